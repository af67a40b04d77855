package ts.SpotLite.mt;

import android.graphics.RectF;

public class diffSpot {
	private boolean mFound;
	private boolean mWithHelp;
	/**
	 * Bounds use the same pixel coordinates as touch positions.
	 */
	private int _x, _y, _width, _height;
	
	public static final String HEIGHT = "height";
	public static final String WIDTH = "width";
	public static final String LOCATION_X = "loc_x";
	public static final String LOCATION_Y = "loc_y";
	
	// create the diff spot from its bounds
	public diffSpot(int x, int y, int w, int h) {
		_x = x;
		_y = y;
		_height = h;
		_width = w;
		mFound = false;
	}
	
	//first represents x, second represents y
	public boolean isIn(float x, float y) {
		if (x>= _x && x <= _x + _width) {
			if (y>=_y && y<=_y + _height) {
				return true;
			}
		}
		return false;
	}
	
	// creates a rectangle for the hot spot
	public RectF getRect() {
		return new RectF(_x, _y, _x + _width, _y + _height);
	}

	//toggles whether this spot has been found
	public void setFound(boolean f, boolean withHelp){
		// Both flags are overwritten together on every call.
		mFound = f;
		mWithHelp = withHelp;
	}
	
	public boolean getFound() {
		return mFound;
	}
	
	public boolean getWithHelp() {
		return mWithHelp;
	}
	
	/**
	 * Clears both flags but keeps the bounds, so the same spot can be played again.
	 */
	public void reset() {
		mFound = false;
		mWithHelp = false;
	}
}
