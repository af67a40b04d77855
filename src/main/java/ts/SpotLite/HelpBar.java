/*
 * Shows one of four bundled bitmaps chosen by mHelps, which starts at 3, and reports each press to
 * a listener. init decodes the images and sets the starting index. setHelps changes the index and
 * redraws, and onTouchEvent calls onHelpBurned on every press. The view never changes mHelps
 * itself, so the listener's owner must call setHelps to update the picture. dispose recycles the
 * bitmaps, after which the view must not draw.
 */
package ts.SpotLite;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HelpBar extends View {
	
	public interface onHelpBurnedListener {
		public void onHelpBurned();
	}
	
	//-------------------------------------------------------------------
	// Attributes
	//-------------------------------------------------------------------
	protected Bitmap[] mHelpImages = new Bitmap[4];
	/**
	 * Index into mHelpImages; onDraw needs it to be in 0..3, or the array lookup throws.
	 */
	protected int mHelps;
	
	private onHelpBurnedListener mListener;

	
	//-------------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------------
    public HelpBar(Context context) {
        super(context);
        init(context);
    }

    public HelpBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
	
	//-------------------------------------------------------------------
	// Initialization
	//-------------------------------------------------------------------
    protected void init(Context context) {
    	// Lets the view take focus on touch, unlike the display-only counter.
    	setFocusableInTouchMode(true);
    	
    	Resources res = context.getResources();
		mHelpImages[0] = BitmapFactory.decodeResource(res, R.drawable.help0);
		mHelpImages[1] = BitmapFactory.decodeResource(res, R.drawable.help1);
		mHelpImages[2] = BitmapFactory.decodeResource(res, R.drawable.help2);
		mHelpImages[3] = BitmapFactory.decodeResource(res, R.drawable.help3);
		mHelps = 3;
    }

    public void dispose() {
    	for(Bitmap bmp : mHelpImages)
    		bmp.recycle();
    	
    	mHelpImages = null;
    }

	//-------------------------------------------------------------------
	// Public API
	//-------------------------------------------------------------------
    public void setHelps(int helps) {
    	mHelps = helps;
    	invalidate();
    }
    
    public void setOnHelpBurnedListener(onHelpBurnedListener l) {
    	mListener = l;
    }
	//-------------------------------------------------------------------
	// Event handlers
	//-------------------------------------------------------------------
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Fires only on a press, not on move or release, and fires on every press whatever mHelps
		// is.
		if ((event.getAction() == MotionEvent.ACTION_DOWN) && (mListener != null))
			mListener.onHelpBurned();
		
		// Returning true consumes the whole gesture, so views behind this one never see these
		// touches.
		return true;
	}

    @Override
	public void onDraw(Canvas canvas) {
		// Drawn unscaled at the view's origin; padding is not applied here.
		canvas.drawBitmap(mHelpImages[mHelps], 0, 0, null);
	}

}
