package ts.SpotLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpotLiteTest {

    private SpotLite menu;

    /**
     * The buttons work only after the splash timer's first tick, six seconds after onCreate. The
     * tick reaches the menu only when the main looper runs, which setup first does in visible():
     * the early tap comes before that, however long the start takes.
     */
    @Before
    public void startAndWaitForSplashTick() {
        ActivityController<SpotLite> controller = Robolectric.buildActivity(SpotLite.class).create();
        menu = controller.get();
        menu.findViewById(R.id.btnNewGame).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        Wait.until(() -> menu.mIsActivated, 8000);
    }

    @Test
    public void newGameStartsLevelMain() {
        menu.findViewById(R.id.btnNewGame).performClick();
        assertEquals(LevelMain.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpStartsGameHelp() {
        menu.findViewById(R.id.btnHelp).performClick();
        assertEquals(GameHelp.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
