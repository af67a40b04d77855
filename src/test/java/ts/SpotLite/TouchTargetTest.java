/*
 * Draws a TouchTarget into a 100×100 bitmap with real native graphics, so pixels can be read. A
 * touch-down is passed to the listener with its coordinates and leaves a blue cross hair through
 * that point, and reset clears it.
 */
package ts.SpotLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TouchTargetTest {

    /** The cross hair's blue, at any coverage. */
    private static boolean blue(int pixel) {
        // The low 24 bits must be pure blue and the alpha nonzero, so partly covered edge pixels
        // also count.
        return (pixel & 0xFFFFFF) == 0x0000FF && pixel >>> 24 > 0;
    }

    private static Bitmap draw(TouchTarget target) {
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel the target leaves alone
        // reads 0.
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        target.draw(new Canvas(b));
        return b;
    }

    @Test
    public void touchShowsACrossHairAndReachesTheListenerUntilReset() {
        TouchTarget target = new TouchTarget(RuntimeEnvironment.getApplication());
        target.layout(0, 0, 100, 100);
        List<String> touches = new ArrayList<>();
        target.setOnImageMapTouchedListener((t, e) -> touches.add(e.getX() + "," + e.getY()));

        // Down and event times are both 0, the touch is at x 40, y 60, and there is no meta state.
        target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 60, 0));
        assertEquals(List.of("40.0,60.0"), touches);
        Bitmap shown = draw(target);
        // (40,10) lies on the vertical line x = 40, (90,60) on the horizontal line y = 60, and
        // (10,10) on neither.
        assertTrue(blue(shown.getPixel(40, 10)));
        assertTrue(blue(shown.getPixel(90, 60)));
        assertEquals(0, shown.getPixel(10, 10));

        target.reset();
        assertEquals(0, draw(target).getPixel(40, 10));
    }
}
