/*
 * Draws a horizontal bar, with a darker band over its lower half, that shrinks as ticks are
 * removed from a budget of 100. tick subtracts time, rescales both rectangles to the share left
 * and recolours green to orange to red. reset restores 100 ticks, green paints and full width, and
 * a listener is told when the count reaches zero.
 */
package ts.SpotLite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TimerBar extends View {
	protected enum eWarningLevel {WARNING_HIGH, WARNING_MEDIUM, WARNING_LOW};
	
	private onTimeExpiredListener mListener;
	protected Paint mTimerPaint;
	protected Paint mShadowPaint;
	protected RectF mTimerRect;
	protected RectF mShadowRect;
	/**
	 * Remaining time out of 100; the bar's right edge is scaled by mTicks / 100.
	 */
	protected int mTicks = 100;
	protected eWarningLevel mTimerWarningLevel;
	
	public TimerBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TimerBar(Context context) {
		super(context);
		init();
	}
	
	protected void init() {
		reset();

	}
	
	//remove a single tick
	public void tick() {
		tick(1);
	}
	
	//remove a specified # of ticks
	public void tick(int ticks) {
		// Reaching or passing zero clamps the count to 0 and fires the listener; each further tick
		// at zero fires it again.
		if (mTicks - ticks > 0) {
			mTicks -= ticks;
		} else {
			mTicks = 0;
			if (mListener != null) mListener.onTimeExpired();
		}
		int elWidth = this.getWidth();
		int pLeft = this.getPaddingLeft();
		int pRight = this.getPaddingRight();
		int elViewableWidth = elWidth - pLeft - pRight;
		// E.g. width 200 with 10 px padding on each side gives 180 usable px, so at 50 ticks the
		// right edge is 180 * 0.5 + 10 = 100.
		float newRight = elViewableWidth * (mTicks / 100.0f) + pLeft;
		mTimerRect.set(this.getPaddingLeft(), this.getPaddingTop(), newRight, this.getHeight() - this.getPaddingBottom());
		mShadowRect = new RectF(mTimerRect.left, mTimerRect.top + mTimerRect.height()/2, mTimerRect.right, mTimerRect.bottom);

		//change color depending on time left
		if (mTicks < 67 && mTimerWarningLevel != eWarningLevel.WARNING_MEDIUM) {
			mTimerPaint.setARGB(255,255, 153, 0);
			mShadowPaint.setARGB(255,185, 111, 0);
			mTimerWarningLevel = eWarningLevel.WARNING_MEDIUM;
		}
		if (mTicks < 33 && mTimerWarningLevel != eWarningLevel.WARNING_HIGH) {
			mTimerPaint.setARGB(255,255, 0, 0);
			mShadowPaint.setARGB(255,175, 0, 0);
			mTimerWarningLevel = eWarningLevel.WARNING_HIGH;
		}
		invalidate();
	}
	
	//initialize to a clean state
	public void reset() {
		mTimerWarningLevel = eWarningLevel.WARNING_LOW;
		mTicks = 100;
		mTimerPaint = new Paint();
		mTimerPaint.setARGB(255,0, 255, 0);
		mShadowPaint = new Paint();
		mShadowPaint.setARGB(255,0, 175, 0);
		int pLeft = this.getPaddingLeft();
		int pTop = this.getPaddingTop();
		int pRight = this.getPaddingRight();
		int pBottom = this.getPaddingBottom();
		int w = this.getWidth();
		int h = this.getHeight();
		// When reset runs from the constructor the view has not been laid out, so width and height
		// are 0 and the bar stays empty until the first tick sizes it.
		mTimerRect = new RectF(pLeft,pTop, w - pRight, h - pBottom);
		mShadowRect = new RectF(mTimerRect.left, mTimerRect.top + mTimerRect.height()/2, mTimerRect.right, mTimerRect.bottom);
		invalidate();
	}
	
	//get the # of ticks left
	public int getTicksRemaining() {
		return mTicks;
	}
	
	//provide event listener functionality
	public interface onTimeExpiredListener {
		void onTimeExpired();
	}
	
	public void setOnTimeExpiredListener(onTimeExpiredListener l) {
		mListener = l;
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawRect(mTimerRect, mTimerPaint);
		canvas.drawRect(mShadowRect, mShadowPaint);
	}
}
