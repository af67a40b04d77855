package ts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README), not part of the test suite: starts one activity under
 * Robolectric, lets 11 s of its clock pass (SpotLite's menu has faded in by then), saves the
 * screen as target/screen-NAME.png and prints the texts shown on it.
 * mvn -B test -Dtest=ShowScreen -Dactivity=SpotLite
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    @Test
    public void show() throws Exception {
        String name = System.getProperty("activity", "HomeScreen");
        Activity activity = Robolectric.buildActivity(findActivity(name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // A first frame starts the animations, as a device's first frame does.
        draw(screen, bitmap);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        draw(screen, bitmap);
        File png = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getName() + " saved as " + png.getAbsolutePath());
        printTexts(screen);
    }

    /** Robolectric draws no frames, so the frame time that animations read is set here. */
    static void draw(View screen, Bitmap bitmap) throws Exception {
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object info = attachInfo.get(screen);
        Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        drawingTime.setLong(info, SystemClock.uptimeMillis());
        bitmap.eraseColor(0);
        screen.draw(new Canvas(bitmap));
    }

    static Class<? extends Activity> findActivity(String name) throws ClassNotFoundException {
        for (String prefix : new String[] {"", "ts.SpotLite.", "ts.Common.UI.", "ts.Universe."}) {
            try {
                return Class.forName(prefix + name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }

    static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
