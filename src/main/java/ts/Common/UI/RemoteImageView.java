/*
 * Downloads a bitmap over HTTP and draws it inside the view's padded area using one of five
 * stretch modes. fetchContentAsync records the URL and starts a thread running FetchRunner.
 * FetchRunner calls fetchContent, which stores the decoded bitmap through keepFetched and then
 * posts a success or failure runnable to the handler. That runnable hides the progress bar,
 * redraws and notifies the listener. mRemoteImage is shared between the fetching threads and
 * onDraw, which both lock on the view, and setRemoteImage skips the download and shows a given
 * bitmap directly.
 */
package ts.Common.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class RemoteImageView extends ImageView implements iRemoteWidget {

	/**
	 * Read only in onDraw and set with setStretchMethod; NINE_SLICE also needs setNineSliceCenter
	 * to have been called.
	 */
	public enum eStretchMethod {
		NONE,		// don't stretch
		CENTER,		// center in control
		SKEW_FIT,   // stretch non-proportionally to exactly fill
		ZOOM_FIT,	// stretch proportionally to fill
		NINE_SLICE	// stretch in 9 regions
	};
	
	protected static final String TAG = "RemoteImageView";
		
	protected ProgressBar mPBar = null;
	/**
	 * Created on the thread that constructs the view and bound to its Looper, so the posted result
	 * runnables run there, normally the UI thread.
	 */
	protected Handler handler = new Handler();
	
	/**
	 * The URL last given to fetchContentAsync. Read on the fetching threads, so that only its
	 * download may set mRemoteImage.
	 */
	protected volatile String mRemoteUrl;
	/**
	 * The downloaded or given bitmap; while it is non-null it replaces the background and onDraw
	 * paints it.
	 */
	protected Bitmap mRemoteImage;
	protected Drawable mLocalImage;
	protected iRemoteWidget mWidget;
	protected eStretchMethod mMethod = eStretchMethod.NONE;
	
	// for NINE_SLICE method
	protected Rect mNineSliceCenter;
	
	/**
	 * -1 means no override for that side; any value from 0 up replaces the base class's
	 * measurement in onMeasure.
	 */
	protected int mReqHeight = -1;
	protected int mReqWidth = -1;
	
    private iRemoteWidget.onFetchRemoteContentCompleteListener mListener;
    
    public RemoteImageView(Context context) {
        super(context);
        init();
    }

    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RemoteImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setFetchRemoteContentCompleteListener(iRemoteWidget.onFetchRemoteContentCompleteListener l) {
		mListener = l;
	}
    
    /**
     * Stores the view itself so the posted runnables can hand it to the listener as the
     * iRemoteWidget.
     */
    public void init() {
    	mWidget = this;
    }
    
    public void setStretchMethod(eStretchMethod method) {
    	mMethod = method;
    }
    
    public void setNineSliceCenter(Rect center) {
    	mNineSliceCenter = center;
    }
    
    public void initViews() {
    	// Captures whatever background is set when this is called; later background changes are
    	// not picked up.
    	mLocalImage = getBackground();
    }
    
    /**
     * Both progress helpers do nothing while mPBar is null.
     */
    protected void showProgressBar() {
    	if (mPBar != null)
    		mPBar.setVisibility(VISIBLE);
    }
    
    protected void hideProgressBar() {
    	if (mPBar != null)
    		mPBar.setVisibility(GONE);
    }
    
    /**
     * Sets the image on the calling thread without the lock or the URL check, and calls
     * invalidate, so call it on the UI thread; a download still running for mRemoteUrl can replace
     * it when it finishes.
     */
    public void setRemoteImage(Bitmap image) {
    	mRemoteImage = image;
    	hideProgressBar();
    	setImage();
    }
    
    public void fetchContentAsync(String imageUrl) {
    	// Set before the thread starts, so any earlier download for another URL is dropped by
    	// keepFetched when it finishes.
    	mRemoteUrl = imageUrl;
    	showProgressBar();
		// Each call starts a new thread; earlier threads are not stopped, and they still post
		// their result runnable.
		new Thread(new FetchRunner(imageUrl)).start();
    }
    
    /**
     * Blocks until the download ends, so call it off the UI thread, as FetchRunner does. Returns
     * true only when a bitmap was decoded; every failure path leaves mRemoteImage null, unless
     * fetchContentAsync has since been given another URL, whose result is kept.
     */
    public boolean fetchContent(String imageUrl) {
    	HttpURLConnection conn = null;
    	URL myFileUrl = null;      
    	Bitmap image = null;
		try {
			// A malformed URL fails before any connection is opened.
			myFileUrl = new URL(imageUrl);
		} catch (MalformedURLException e) {
			Log.w(TAG, "Could not resolve image URL [" + imageUrl + "]");
			keepFetched(imageUrl, null);
			return false;
		}
        try {
            conn= (HttpURLConnection)myFileUrl.openConnection();
            conn.setDoInput(true);
            // A read timeout of 0 means no timeout, so a stalled server keeps this thread blocked.
            conn.setReadTimeout(0);

            conn.connect();
            InputStream is = conn.getInputStream();

            // decodeStream returns null when the bytes are not a decodable image; that null
            // reaches keepFetched, and the method returns false.
            image = BitmapFactory.decodeStream(is);
           
        } catch (ProtocolException e) {
            Log.w(TAG, "Could not download Image from remote server.  Please try again later.");
            keepFetched(imageUrl, null);
            return false;
        } catch (IOException | ClassCastException e) {
            // ClassCastException: the URL is not http, so its connection is no HttpURLConnection.
            Log.w(TAG, "Could not download Image from remote server.  Please try again later.");
            keepFetched(imageUrl, null);
            return false;
        } finally {
        	 // conn stays null only when openConnection or the cast threw, so every connection
        	 // that was opened is released, whether decoding succeeded or failed.
        	 if (conn != null)
        		 conn.disconnect();
        }
        keepFetched(imageUrl, image);
        return image != null;  	
    }
    
    /**
     * Runs on the fetching thread, under the lock that onDraw holds, so the image can't change
     * between onDraw's check and its use. A download whose URL is no longer the one last given to
     * fetchContentAsync is dropped, so a slower, older download can't replace a newer image.
     */
    private synchronized void keepFetched(String imageUrl, Bitmap image) {
    	// mRemoteUrl is null when fetchContent was only ever called directly, so that result is
    	// always kept. For example, async calls for a and then b leave mRemoteUrl as b, and a's
    	// late result is ignored.
    	if (mRemoteUrl == null || mRemoteUrl.equals(imageUrl))
    		mRemoteImage = image;
    }
    
    /**
     * Clears the background so it doesn't show behind the remote image; with no image the
     * background stays, and invalidate schedules onDraw either way.
     */
    private void setImage() {
    	if (mRemoteImage != null)
    		setBackgroundDrawable(null);
    	
    	invalidate();
    }
    
	/**
	 * Pass -1 for a side to keep the base class's measurement; for example, requestSize(120, -1)
	 * forces a width of 120 and keeps the measured height.
	 */
	public void requestSize(int width, int height) {
    	mReqHeight = height;
    	mReqWidth = width;
    	requestLayout();
    }
    
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// let the base class do the work
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// override base class decisions about measurement
		int height = (mReqHeight > -1)? mReqHeight : getMeasuredHeight();
		// The requested size is used as is, even when it exceeds what the parent's measure spec
		// allows.
		int width = (mReqWidth > -1)? mReqWidth : getMeasuredWidth();
		setMeasuredDimension(width, height);
	}
	
	@Override
	public synchronized void onDraw(Canvas canvas) {
		// The base ImageView draws first, so the remote bitmap is painted over any drawable it
		// shows.
		super.onDraw(canvas);
		
		if (mRemoteImage != null) {
			// The padded content area in view coordinates; every mode positions the bitmap
			// relative to it.
			Rect innerRect = new Rect(getPaddingLeft(), getPaddingTop(), 
					getWidth()-getPaddingRight(),
					getHeight()-getPaddingBottom());
			
			Rect src = new Rect(0, 0, mRemoteImage.getWidth(), mRemoteImage.getHeight());
			
			// Spare room on each axis; it is negative when the bitmap is larger than the padded
			// area.
			int xDiff = (innerRect.width() - src.width());
			int yDiff = (innerRect.height() - src.height());
			
			Rect dst, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9;
			Rect dest1, dest2, dest3, dest4, dest5, dest6, dest7, dest8, dest9;

			switch (mMethod) {
			default:
			case NONE:
				canvas.drawBitmap(mRemoteImage, innerRect.left, innerRect.top, null);
				break;
				
			case CENTER:
				// Splits the spare room evenly; for example, a 200 px inner width and a 100 px
				// bitmap start 50 px in, while a 300 px bitmap starts 50 px before the left edge.
				canvas.drawBitmap(mRemoteImage, innerRect.left + (xDiff/2), innerRect.top + (yDiff/2), null);
				break;
					
			case SKEW_FIT:
				// Stretches the whole bitmap onto the padded area, ignoring its aspect ratio.
				canvas.drawBitmap(mRemoteImage, src, innerRect, null);
				break;
				
			case ZOOM_FIT:
				// The side that needs the larger scale fills the padded area; the other scales by the
				// same factor and may overflow it.
				if (innerRect.width() * src.height() >= innerRect.height() * src.width()) {
					// Example: a 200x100 padded area and a 100x100 bitmap give 200*100 >= 100*100,
					// so the width fills and the height becomes 100*200/100 = 200, overflowing
					// below; integer division truncates.
					dst = new Rect(innerRect.left, innerRect.top, innerRect.right, innerRect.top + src.height() * innerRect.width() / src.width());
				} else
					dst = new Rect(innerRect.left, innerRect.top, innerRect.left + src.width() * innerRect.height() / src.height(), innerRect.bottom);
					
				canvas.drawBitmap(mRemoteImage, src, dst, null);
				break;
				
			case NINE_SLICE:
				// mNineSliceCenter is in bitmap pixels and must be set before drawing in this
				// mode; the nine source slices are the four corners, the four edges and the center
				// around it.
				slice1 = new Rect(0, 0, mNineSliceCenter.left, mNineSliceCenter.top);
				slice2 = new Rect(slice1.right, 0, mNineSliceCenter.width() + mNineSliceCenter.left, slice1.bottom);
				slice3 = new Rect(mNineSliceCenter.right, 0, src.width(), mNineSliceCenter.top);
				slice4 = new Rect(0, mNineSliceCenter.top, mNineSliceCenter.left, mNineSliceCenter.bottom);
				slice5 = mNineSliceCenter;
				slice6 = new Rect(mNineSliceCenter.right, mNineSliceCenter.top, src.width(), mNineSliceCenter.bottom);
				slice7 = new Rect(0, mNineSliceCenter.bottom, mNineSliceCenter.left, src.height());
				slice8 = new Rect(mNineSliceCenter.left, mNineSliceCenter.bottom, mNineSliceCenter.right, src.height());
				slice9 = new Rect(mNineSliceCenter.right, mNineSliceCenter.bottom, src.width(), src.height());
				
				// scale destination map to fill square accordingly
				dest1 = new Rect(slice1.left, slice1.top, slice1.right, slice1.bottom);
				// Corners keep their size, top and bottom edges and the center widen by xDiff,
				// side edges and the center grow by yDiff, and slices right of or below the center
				// shift by that amount. For example, a 30x30 bitmap with center (10,10,20,20) in a
				// 100x50 area gives xDiff 70 and yDiff 20, so dest5 is (10,10,90,40) and dest9 is
				// (90,40,100,50).
				dest2 = new Rect(slice2.left, slice2.top, slice2.right + xDiff, slice2.bottom);
				dest3 = new Rect(slice3.left + xDiff, slice3.top, slice3.right + xDiff, slice3.bottom);
				dest4 = new Rect(slice4.left, slice4.top, slice4.right, slice4.bottom + yDiff);
				dest5 = new Rect(slice5.left, slice5.top, slice5.right + xDiff, slice5.bottom + yDiff);
				dest6 = new Rect(slice6.left + xDiff, slice6.top, slice6.right + xDiff, slice6.bottom + yDiff);
				dest7 = new Rect(slice7.left, slice7.top + yDiff, slice7.right, slice7.bottom + yDiff);
				dest8 = new Rect(slice8.left, slice8.top + yDiff, slice8.right + xDiff, slice8.bottom + yDiff);
				dest9 = new Rect(slice9.left + xDiff, slice9.top + yDiff, slice9.right + xDiff, slice9.bottom + yDiff);
				
				// shift destinations into the padded area
				dest1.offset(innerRect.left, innerRect.top);
				dest2.offset(innerRect.left, innerRect.top);
				dest3.offset(innerRect.left, innerRect.top);
				dest4.offset(innerRect.left, innerRect.top);
				dest5.offset(innerRect.left, innerRect.top);
				dest6.offset(innerRect.left, innerRect.top);
				dest7.offset(innerRect.left, innerRect.top);
				dest8.offset(innerRect.left, innerRect.top);
				dest9.offset(innerRect.left, innerRect.top);
				
				canvas.drawBitmap(mRemoteImage, slice1, dest1, null);
				canvas.drawBitmap(mRemoteImage, slice2, dest2, null);
				canvas.drawBitmap(mRemoteImage, slice3, dest3, null);
				canvas.drawBitmap(mRemoteImage, slice4, dest4, null);
				canvas.drawBitmap(mRemoteImage, slice5, dest5, null);
				canvas.drawBitmap(mRemoteImage, slice6, dest6, null);
				canvas.drawBitmap(mRemoteImage, slice7, dest7, null);
				canvas.drawBitmap(mRemoteImage, slice8, dest8, null);
				canvas.drawBitmap(mRemoteImage, slice9, dest9, null);
				break;
			}
		}
	}
	
	protected int mLocalViewId;
	
	public void setLocalViewId(int id) {
		mLocalViewId = id;
	}
	
	public int getLocalViewId() {
		return mLocalViewId;
	}
		
	/**
	 * Runs on the handler's thread after a fetch; the listener receives the view, the outcome and
	 * an empty message.
	 */
	private Runnable doFetchSucceeded = new Runnable() {
        public void run() {
        	hideProgressBar();
        	setImage();
        	if (mListener != null)
        		mListener.onFetchComplete(mWidget, true, "");
        }
    };
     
    /**
     * Like the success runnable but reports false; setImage still redraws, and keeps the
     * background while mRemoteImage is null.
     */
    private Runnable doFetchFailed = new Runnable() {
        public void run() {
        	hideProgressBar();
        	setImage();
        	if (mListener != null)
        		mListener.onFetchComplete(mWidget, false, "");
        }
    };
    
	/**
	 * Carries its own URL so keepFetched can compare it with mRemoteUrl when the download ends.
	 */
	public class FetchRunner implements Runnable {
		protected String mImageUrl;
		
		public FetchRunner(String contentUrl) {
			mImageUrl = contentUrl;
		}
		public void run() {
			// Only the outcome is posted back; the download itself stays on this worker thread.
			if (fetchContent(mImageUrl))
				handler.post(doFetchSucceeded);
			else
				handler.post(doFetchFailed);
		}
	}
}
