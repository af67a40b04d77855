/*
 * Checks the countdown bar, which starts at 100 ticks and calls its expiry listener on reaching
 * zero and again on every later tick. The paint colour depends only on the ticks left.
 */
package ts.SpotLite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimerBarTest {

    /**
     * These are opaque ARGB values, compared directly with the bar's paint colour.
     */
    private static final int GREEN = 0xFF00FF00, ORANGE = 0xFFFF9900, RED = 0xFFFF0000;

    private final TimerBar bar = new TimerBar(RuntimeEnvironment.getApplication());

    @Test
    public void expiresAtZeroAndEveryLaterTickNotifiesAgain() {
        int[] expired = {0};
        bar.setOnTimeExpiredListener(() -> expired[0]++);
        // With 100 at the start, 99 ticks leave 1, and a further 6 stop at 0 rather than going
        // below it.
        bar.tick(99);
        assertEquals(1, bar.getTicksRemaining());
        assertEquals(0, expired[0]);
        bar.tick(6);
        assertEquals(0, bar.getTicksRemaining());
        assertEquals(1, expired[0]);
        bar.tick();
        assertEquals(2, expired[0]);
        bar.reset();
        assertEquals(100, bar.getTicksRemaining());
    }

    @Test
    public void colourStepsFromGreenToOrangeBelow67AndRedBelow33() {
        // The counts run 100 → 67 (green), 66 (orange), 33 (orange), 32 (red). After a reset, one
        // jump to 20 goes straight to red.
        bar.tick(33);
        assertEquals(GREEN, bar.mTimerPaint.getColor());
        bar.tick();
        assertEquals(ORANGE, bar.mTimerPaint.getColor());
        bar.tick(33);
        assertEquals(ORANGE, bar.mTimerPaint.getColor());
        bar.tick();
        assertEquals(RED, bar.mTimerPaint.getColor());

        bar.reset();
        assertEquals(GREEN, bar.mTimerPaint.getColor());
        bar.tick(80);
        assertEquals(RED, bar.mTimerPaint.getColor());
    }
}
