package ts.SpotLite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

//represents a simple image map where the user touches the image and sees a cross hair with
//callback functionality to notify the listener where the event took place
public class TouchTarget extends ImageView {
	private Paint mCrossHairPaint;
	private float locX;
	private float locY;
	private onImageMapTouchedListener mListener;
	
	public TouchTarget(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TouchTarget(Context context) {
		super(context);
		init();
	}
	
	//initialize control properties
	protected void init() {
		this.setFocusableInTouchMode(true);
		mCrossHairPaint = new Paint();
		mCrossHairPaint.setARGB(255, 0, 0, 255);
	}
	
	//reset the control to a clean state without the cross hair visible
	public void reset() {
		// -1 hides the cross hair, because onDraw draws only when both coordinates are above 0.
		locX = -1;
		locY = -1;
		invalidate();
	}
	
	//provide event functionality	
	public interface onImageMapTouchedListener {
		void onImageMapTouched(TouchTarget target, MotionEvent e);
	}
	
	public void setOnImageMapTouchedListener(onImageMapTouchedListener l) {
		mListener = l;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN records a point. Returning true for every event keeps the rest of the
		// gesture coming to this view.
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			locX = event.getX();
			locY = event.getY();
			// With a listener set, redrawing is left to it; invalidate is called here only when
			// there is none.
			if (mListener != null) {
				mListener.onImageMapTouched(this, event);
			} else {
				invalidate();
			}
		}
		return true;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
	      super.onDraw(canvas);
	      // A touch exactly on the left or top edge (0) shows no cross hair.
	      if (locX > 0 && locY > 0) {
		      canvas.drawLine(locX, 0, locX, this.getHeight(), mCrossHairPaint);
		      canvas.drawLine(0, locY, this.getWidth(), locY, mCrossHairPaint);
	      }
	}
}
