package ts.SpotLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpotLiteTest {

    private SpotLite menu;

    /** The buttons work only after the splash timer's first tick, six seconds after the start. */
    @Before
    public void startAndWaitForSplashTick() {
        menu = Robolectric.setupActivity(SpotLite.class);
        menu.findViewById(R.id.btnNewGame).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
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
