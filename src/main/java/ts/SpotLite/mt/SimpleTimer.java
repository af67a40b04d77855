/*
 * Runs a background thread that sleeps for the interval and then posts a message to myTickHandler,
 * which calls the listener on the handler's thread. start makes a new TimeRunner with the current
 * interval, so setInterval takes effect on the next start, and stop asks the runner to finish.
 */
package ts.SpotLite.mt;

import android.os.Handler;
import android.os.Message;

//simple interval timer that delivers ticks through a handler
public class SimpleTimer {

	public interface onTickListener {
		void onTick(SimpleTimer timer);
	}
	
	protected static final int TIME_RUNNER_IDENTIFIER = 257;
	
	protected int mInterval;
	protected boolean mIsRunning;
	protected onTickListener mTickListener;
	protected TimeRunner mRunner;
	
	public SimpleTimer(int interval) {
		mInterval = interval;
	}
	
	public void setInterval(int interval) {
		mInterval = interval;
	}
	
	public int getInterval() {
		return mInterval;
	}
	
	public void setOnTickListener(onTickListener tl) {
		mTickListener = tl;
	}
	
	protected class TimeRunner implements Runnable {

		protected boolean mUnwind;
		protected int mInterval;
		
		public TimeRunner(int interval) {

			if (interval > 0) {
				mInterval = interval;
			} else {
				// Zero or negative intervals become 1 ms.
				mInterval =1;
			}
		}

		public void unwind() {
			mUnwind = true;	
		}
		
		public void run() {
            Thread t = Thread.currentThread();
            if (t != null) {
	            while (!t.isInterrupted() && !mUnwind) { 
	            	try {
		            	Thread.sleep(mInterval);
		            	
	            	} catch (InterruptedException e) {
	            		// Restoring the interrupt flag ends the loop after this pass, which still
	            		// posts one tick.
	            		Thread.currentThread().interrupt();
	            	}
	                Message message = new Message();
	                message.what = TIME_RUNNER_IDENTIFIER;
	                myTickHandler.sendMessage(message);
	            }
            }
		}
	}

    public void start() {

    	mRunner = new TimeRunner(mInterval);
        new Thread(mRunner).start();
        mIsRunning = true;
    }
    
    public void stop() {
        if (mRunner != null) {
	    	mRunner.unwind();
	    	mRunner = null;
        }
    	mIsRunning = false;
    }
    
    public boolean isRunning() {
    	return mIsRunning;
    }
    
    protected void doTick() {
    	if (mTickListener != null) {
    		// A tick posted just before stop is dropped here, since stop clears mIsRunning at once
    		// while the thread may still be sleeping.
    		if(mIsRunning) {
    			mTickListener.onTick(this);
    		}
    	}
    }
    
    /**
     * Created along with the object, so it is bound to the looper of the thread that built this
     * timer.
     */
    public Handler myTickHandler = new Handler()
    {
        public void handleMessage(Message msg) {
            if(msg.what == TIME_RUNNER_IDENTIFIER) {
            	doTick();
            }
        }
    };
}
