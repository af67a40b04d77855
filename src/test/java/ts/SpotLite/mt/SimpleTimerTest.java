/*
 * Runs a 20 ms SimpleTimer, whose ticks reach the listener through the main looper, and waits for
 * at least two. It then checks that stop leaves the timer not running and that no further tick
 * arrives.
 */
package ts.SpotLite.mt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ts.SpotLite.Wait;

@RunWith(RobolectricTestRunner.class)
public class SimpleTimerTest {

    @Test
    public void ticksWhileRunningAndStopDropsTheTickInFlight() throws InterruptedException {
        int[] ticks = {0};
        SimpleTimer timer = new SimpleTimer(20);
        timer.setOnTickListener(t -> ticks[0]++);
        timer.start();
        Wait.until(() -> ticks[0] >= 2, 3000);

        timer.stop();
        int seen = ticks[0];
        // A sleep of 100 ms spans five periods; draining the looper afterwards would count any
        // tick posted before or after stop.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(seen, ticks[0]);
        assertFalse(timer.isRunning());
    }
}
