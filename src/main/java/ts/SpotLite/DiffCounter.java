/*
 * Draws one of six bundled counter bitmaps, chosen by mCount, at the view's top-left padding
 * corner. init decodes all six images from resources each time a view is constructed. setCount
 * picks an image and requests a redraw, and onDraw draws it unscaled. dispose recycles every
 * bitmap and drops the array, so the view must not be drawn after it.
 */
package ts.SpotLite;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class DiffCounter extends View {

	//-------------------------------------------------------------------
	// Attributes
	//-------------------------------------------------------------------
	protected Bitmap[] mCountImages = new Bitmap[6];
	/**
	 * Index into mCountImages; onDraw needs it to be in 0..5, or the array lookup throws. It
	 * starts at 0.
	 */
	protected int mCount;

	//-------------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------------	
    public DiffCounter(Context context) {
        super(context);
        init(context);
    }

    public DiffCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiffCounter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
	
	//-------------------------------------------------------------------
	// Initialization
	//-------------------------------------------------------------------
    public void init(Context context) {
    	// A display-only view, so touches don't give it focus.
    	setFocusableInTouchMode(false);
    	
    	Resources res = context.getResources();
		mCountImages[0] = BitmapFactory.decodeResource(res, R.drawable.count_0);
		mCountImages[1] = BitmapFactory.decodeResource(res, R.drawable.count_1);
		mCountImages[2] = BitmapFactory.decodeResource(res, R.drawable.count_2);
		mCountImages[3] = BitmapFactory.decodeResource(res, R.drawable.count_3);
		mCountImages[4] = BitmapFactory.decodeResource(res, R.drawable.count_4);
		mCountImages[5] = BitmapFactory.decodeResource(res, R.drawable.count_5);
    }
    
    /**
     * Each bitmap must be non-null here, and the view must not draw afterwards, because onDraw
     * would then index a null array.
     */
    public void dispose() {
    	for(Bitmap bmp : mCountImages)
    		bmp.recycle();
    	
    	mCountImages = null;
    }
	
	//-------------------------------------------------------------------
	// Public API
	//-------------------------------------------------------------------
    public void setCount(int count) {
    	mCount = count;
    	invalidate();
    }

	//-------------------------------------------------------------------
	// Event handlers
	//-------------------------------------------------------------------
	@Override
	public void onDraw(Canvas canvas) {
		// Drawn unscaled at the padding offset; for example, setCount(3) draws the count_3 image.
		canvas.drawBitmap(mCountImages[mCount], getPaddingLeft(), getPaddingTop(), null);
	}
	
}
