/*
 * Checks the level-summary panel inflated from the game_play_30 layout. After levelUp fills in the
 * figures, each next() call reveals one more line, ending on the total. Pausing swaps the lines
 * for a "Game paused" message and a resume button, and resuming brings back exactly the lines
 * already revealed, so the sequence carries on where it stopped.
 */
package ts.SpotLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SummaryLayoutTest {

    private View root;
    private SummaryLayout summary;

    @Before
    public void inflate() {
        // The panel is found inside a freshly inflated tree with no parent, so initViews is called
        // by hand before levelUp supplies the figures.
        root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.game_play_30, null);
        summary = root.findViewById(R.id.summary);
        summary.initViews();
        // The four figures are level score, help bonus, speed bonus and total; the test expects
        // Previous Score to read 3,000, which is 5000 − 1200 − 300 − 500.
        summary.levelUp(1200, 300, 500, 5000);
    }

    private TextView line(int id) {
        return root.findViewById(id);
    }

    private int visibility(int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void eachNextShowsOneMoreLineUntilTheTotal() {
        // Before the first next(), lines are INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, visibility(R.id.txtLevelScore));
        summary.next();
        assertEquals("Level Score: 1,200", line(R.id.txtLevelScore).getText().toString());
        assertEquals(View.INVISIBLE, visibility(R.id.txtHelpBonus));
        summary.next();
        summary.next();
        summary.next();
        assertEquals("Speed Bonus: 500", line(R.id.txtTimerBonus).getText().toString());
        assertEquals("Previous Score: 3,000", line(R.id.txtPrevScore).getText().toString());
        // Four calls have revealed level score, help bonus, speed bonus and previous score, but
        // not the total, so the panel is not yet complete.
        assertFalse(summary.isComplete());
        summary.next();
        assertEquals("TOTAL: 5,000", line(R.id.txtTotal).getText().toString());
        assertTrue(summary.isComplete());
        // A sixth call after the total leaves the panel complete.
        summary.next();
        assertTrue(summary.isComplete());
    }

    @Test
    public void pauseHidesTheLinesAndResumeRestoresThem() {
        summary.next();
        summary.next();
        // The skip button is shown by hand so the resume checks can confirm it comes back after
        // the pause.
        summary.findViewById(R.id.btnSkip).setVisibility(View.VISIBLE);
        summary.pauseGame(SummaryLayout.ePauseReason.OTHER);
        assertEquals("Game paused", line(R.id.txtMsg).getText().toString());
        assertEquals(View.GONE, visibility(R.id.txtLevelScore));
        assertEquals(View.VISIBLE, visibility(R.id.btnResume));

        // After two earlier reveals, resume shows level score and help bonus again but leaves the
        // speed bonus INVISIBLE until the next call.
        summary.resumeGame();
        assertEquals("Level complete!", line(R.id.txtMsg).getText().toString());
        assertEquals("Level Score: 1,200", line(R.id.txtLevelScore).getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.txtHelpBonus));
        assertEquals(View.INVISIBLE, visibility(R.id.txtTimerBonus));
        assertEquals(View.GONE, visibility(R.id.btnResume));
        assertEquals(View.VISIBLE, visibility(R.id.btnSkip));
        summary.next();
        assertEquals(View.VISIBLE, visibility(R.id.txtTimerBonus));
    }
}
