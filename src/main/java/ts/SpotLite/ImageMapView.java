/*
 * Overlays an ImageView's picture with oval outlines for each diffSpot and forwards presses to a
 * listener. setDiffSpots supplies the spots, and onDraw reads each spot's found state on every
 * redraw, drawing found spots at once and missed spots only after reveal. reveal also stops
 * touches from reaching the listener until reset clears the flag. reset does not redraw, so it
 * takes effect at the next invalidate.
 */
package ts.SpotLite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import ts.SpotLite.mt.diffSpot;

public class ImageMapView extends ImageView {

	public interface onImageMapTouchedListener {
		public void onImageMapTouched(ImageMapView view, MotionEvent event);
	}
	
	
	//-------------------------------------------------------------------
	// Attributes
	//-------------------------------------------------------------------
   	protected float mLastX = -1, mLastY = -1;
    
   	private onImageMapTouchedListener mListener;

   	
	/**
	 * While null, onDraw draws no ovals.
	 */
	protected diffSpot[] mSpots = null;
	protected Paint mFoundPaint, mHelpPaint, mMissedPaint;
	/**
	 * When true, unfound spots are outlined and presses are no longer forwarded.
	 */
	protected boolean mRevealMisses;
   	
	//-------------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------------
    public ImageMapView(Context context) {
        super(context);
        init();
    }

    public ImageMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
	
	//-------------------------------------------------------------------
	// Initialization
	//-------------------------------------------------------------------
	protected void init() {
    	setFocusableInTouchMode(true);
    	
    	mRevealMisses = false;
    	
    	// initialize paints for found spots
    	mFoundPaint = new Paint();
    	mFoundPaint.setARGB(255, 0x00, 0xff, 0x00);
    	// All three paints draw 3 px outlines only, so the image stays visible inside each oval.
    	mFoundPaint.setStyle(Paint.Style.STROKE);
    	mFoundPaint.setStrokeWidth(3);

    	mHelpPaint = new Paint();
    	mHelpPaint.setARGB(255, 0xff, 0x99, 0x00);
    	mHelpPaint.setStyle(Paint.Style.STROKE);
    	mHelpPaint.setStrokeWidth(3);

    	// initialize paints for missed spots
    	mMissedPaint = new Paint();
    	mMissedPaint.setARGB(255, 0xff, 0x00, 0x00);
    	mMissedPaint.setStyle(Paint.Style.STROKE);
    	mMissedPaint.setStrokeWidth(3);
    }

	//-------------------------------------------------------------------
	// Public API
	//-------------------------------------------------------------------	
	public void reveal() {
		mRevealMisses = true;
		// Redraws at once so missed spots appear immediately.
		invalidate();
	}
	
	public void reset() {
		mRevealMisses = false;
	}
	
	/**
	 * Only the reference is stored; spot state is read at each draw, so invalidate after changing
	 * it.
	 */
	public void setDiffSpots(diffSpot[] spots) {
		mSpots = spots;
	}
	
	public void setOnImageMapTouchedListener(onImageMapTouchedListener l) {
		mListener = l;
	}

	//-------------------------------------------------------------------
	// Event Handlers
	//-------------------------------------------------------------------
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Forwards only presses, and only before reveal; the event is consumed either way.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			if (mListener != null)
				if (!mRevealMisses)
					mListener.onImageMapTouched(this, event);
		
		return true;
	}
	
	@Override 
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// draw spot ovals
		if (mSpots != null)
			for(diffSpot spot : mSpots) {
				
				// found spots in green (orange if found with help), missed ones in red on reveal
				RectF spotBounds = spot.getRect();
				// Shifts each spot by the padding, so spot coordinates count from the padded
				// content's top-left corner.
				int offsetX = getPaddingLeft();
				int offsetY = getPaddingTop();
				spotBounds.offset(offsetX, offsetY);
				
				if (spot.getFound()) {
					if (spot.getWithHelp()) {
						canvas.drawOval(spotBounds, mHelpPaint);
					} else
						canvas.drawOval(spotBounds, mFoundPaint);
				} else if (mRevealMisses)
					canvas.drawOval(spotBounds, mMissedPaint);
			}
	}
	
	
}
