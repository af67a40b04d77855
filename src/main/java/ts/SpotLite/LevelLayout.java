/*
 * Runs one round of a spot-the-difference game. startLevel resets the counters and the timer, then
 * loads the pair's two bitmaps into the top and bottom image views, both sharing one diffSpot
 * list. A touch on either view is tested against that list: a hit marks the spot found and raises
 * the counter, while a miss vibrates and costs timer ticks. help reveals the next unfound spot. At
 * five found spots, input is locked and the completion listener, when set, is notified. initViews
 * and setImagePair must run before first or nextLevel, because startLevel dereferences the fields
 * they fill.
 */
package ts.SpotLite;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ts.SpotLite.mt.ImagePair;
import ts.SpotLite.mt.diffSpot;

public class LevelLayout extends RelativeLayout {
	public interface onLevelCompletedListener {
		public void onLevelCompleted();
	}

	public interface onDifferenceFoundListener {
		public void onDifferenceFound();
	}

	private onLevelCompletedListener mCompletedListener;
	private onDifferenceFoundListener mFoundListener;

	protected HelpBar mHelpBar;
	protected ImageMapView mTopImg;
	protected ImageMapView mBottomImg;
	protected DiffCounter mCounter;
	protected TimerBar mTimer;
	protected ImagePair mImagePair;
	protected int mFound;
	protected int mHelped;
	protected boolean mCompleted;
	protected boolean mLocked;
	protected Vibrator mVibe;
	protected int mLevel;

	/**
	 * Ticks taken from the timer for each touch that lands on no unfound spot.
	 */
	protected static final int ERRANT_CLICK_PENALTY = 6;
	Context mContext;

	public LevelLayout(Context context) {
		super(context);
		init(context);
	}

	public LevelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LevelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	protected void init(Context c) {
		mContext = c;
		mVibe = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public void first() {
		mLevel = 1;
		startLevel();
	}

	public void nextLevel() {
		mLevel++;
		startLevel();
	}

	public void setImagePair(ImagePair pair) {
		mImagePair = pair;
	}

	public int getLevel() {
		return mLevel;
	}

	public boolean isCompleted() {
		return mCompleted;
	}

	public void initViews() {
		mTimer = (TimerBar) this.findViewById(R.id.timer);
		mTopImg = (ImageMapView) this.findViewById(R.id.imgTop);
		mBottomImg = (ImageMapView) this.findViewById(R.id.imgBottom);
		mHelpBar = (HelpBar) this.findViewById(R.id.btnHelp);
		mCounter = (DiffCounter) this.findViewById(R.id.diffCounter);

		mTopImg.setOnImageMapTouchedListener(ImageMapTouchEvent);
		mBottomImg.setOnImageMapTouchedListener(ImageMapTouchEvent);

	}

	public boolean help() {
		// A hint is given only while at most four spots are found. Otherwise false is returned so
		// the caller knows nothing happened. Hinted spots also raise mHelped, which getUserFound
		// subtracts.
		if (mFound <= 4) {
			for (diffSpot spot : mImagePair.getDiffSpots()) {
				if (!spot.getFound()) {
					spot.setFound(true, true);
					mFound++;
					mHelped++;
					mCounter.setCount(mFound);
					break;
				}

			}
			mTopImg.invalidate();
			mBottomImg.invalidate();
			if (mFound == 5 && mCompletedListener != null) {
				mCompleted = true;
				mLocked = true;
				// mCompleted and mLocked are set either way, but the listener hears of completion
				// only while the timer still has ticks left.
				if (mTimer.getTicksRemaining() > 0)
					mCompletedListener.onLevelCompleted();
			}
			return true;
		}
		return false;
	}

	protected void clearLevel() {

	}

	protected void startLevel() {
		mFound = 0;
		mHelped = 0;
		mCounter.setCount(0);
		mCompleted = false;
		mLocked = false;
		mTimer.reset();
		Bitmap image1 = mImagePair.getImage1();
		Bitmap image2 = mImagePair.getImage2();
		// The parity of the current millisecond picks the order, e.g. at an even time image2 goes
		// on top and image1 on the bottom.
		boolean bSwap = System.currentTimeMillis() % 2 == 0;

		mTopImg.reset();
		mTopImg.setDiffSpots(mImagePair.getDiffSpots());
		mTopImg.setImageBitmap((bSwap ? image2 : image1));

		mBottomImg.reset();
		mBottomImg.setDiffSpots(mImagePair.getDiffSpots());
		mBottomImg.setImageBitmap((bSwap ? image1 : image2));

	}

	/**
	 * The counter is disposed only when bFinal is true; both views' bitmaps are always cleared.
	 */
	public void dispose(boolean bFinal) {
		if (bFinal) {
			mCounter.dispose();
		}
		mTopImg.setImageBitmap(null);
		mBottomImg.setImageBitmap(null);
	}

	public void reveal() {
		mTopImg.reveal();
		mBottomImg.reveal();
	}

	private ImageMapView.onImageMapTouchedListener ImageMapTouchEvent =
			new ImageMapView.onImageMapTouchedListener() {

				@Override
				public void onImageMapTouched(ImageMapView v, MotionEvent event) {
					if (!mLocked) {
						float x = event.getX();
						float y = event.getY();
						boolean found = false;
						for (diffSpot spot : mImagePair.getDiffSpots()) {
							// The touch point is shifted by the view's padding before the spot
							// test. The loop has no break, so overlapping unfound spots under one
							// touch are all counted.
							if (spot.isIn(x - v.getPaddingLeft(), y
									- v.getPaddingTop())
									&& !spot.getFound()) {
								spot.setFound(true, false);
								found = true;
								if (mFoundListener != null)
									mFoundListener.onDifferenceFound();

								mFound++;
								mCounter.setCount(mFound);
							}
						}
						if (!found) {
							mVibe.vibrate(50);
							mTimer.tick(ERRANT_CLICK_PENALTY);
							// Once misses drain the timer below one tick, further touches are
							// ignored.
							if (mTimer.getTicksRemaining() < 1)
								mLocked = true;
						}
						mTopImg.invalidate();
						mBottomImg.invalidate();

						// Here the listener runs before mCompleted is set, so isCompleted still
						// returns false inside the callback.
						if (mFound == 5 && mCompletedListener != null) {
							mCompletedListener.onLevelCompleted();
							mCompleted = true;
							mLocked = true;
						}

					}

				}
			};

	public void setOnLevelCompletedListener(onLevelCompletedListener l) {

		mCompletedListener = l;
	}

	public void setOnDifferenceFoundListener(onDifferenceFoundListener l) {

		mFoundListener = l;
	}

	public int getUserFound() {
		// Counts only spots the player found, e.g. 5 found with 2 from help gives 3.
		return mFound - mHelped;
	}
}
