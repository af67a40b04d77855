package ts.SpotLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import ts.SpotLite.mt.ImagePair;
import ts.SpotLite.mt.diffSpot;

/** The game as a player meets it: real timers, taps on the images, the help bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelMainTest {

    private static final int GREEN = 0xFF00FF00, ORANGE = 0xFFFF9900, RED = 0xFFFF0000;

    private ActivityController<LevelMain> controller;
    private LevelMain game;
    private ImageMapView top, bottom;
    private TimerBar timer;
    private HelpBar helpBar;
    private int ticksAtCreate;

    /**
     * The play timer starts in onCreate, and its ticks reach the bar only when the main looper
     * runs, which setup first does in visible(): the bar is read before that, however long the
     * start takes.
     */
    @Before
    public void start() {
        controller = Robolectric.buildActivity(LevelMain.class).create();
        game = controller.get();
        top = game.findViewById(R.id.imgTop);
        bottom = game.findViewById(R.id.imgBottom);
        timer = game.findViewById(R.id.timer);
        helpBar = game.findViewById(R.id.btnHelp);
        ticksAtCreate = timer.getTicksRemaining();
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
    }

    private static void press(View v, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private diffSpot[] spots() {
        return game.mCurrentPair.getDiffSpots();
    }

    /** A spot whose centre lies in the image and in no other spot. */
    private diffSpot soloSpot() {
        for (diffSpot spot : spots()) {
            RectF r = spot.getRect();
            if (r.centerX() >= 0 && r.centerX() < 300 && r.centerY() >= 0 && r.centerY() < 200
                    && spotsAt(r.centerX(), r.centerY()) == 1) {
                return spot;
            }
        }
        throw new AssertionError("no solo spot");
    }

    private int spotsAt(float x, float y) {
        int n = 0;
        for (diffSpot spot : spots()) {
            n += spot.isIn(x, y) ? 1 : 0;
        }
        return n;
    }

    private PointF missPoint() {
        for (int x = 0; x < 300; x += 3) {
            for (int y = 0; y < 200; y += 3) {
                if (spotsAt(x, y) == 0) {
                    return new PointF(x, y);
                }
            }
        }
        throw new AssertionError("no point off the spots");
    }

    private void tap(diffSpot spot) {
        press(top, spot.getRect().centerX(), spot.getRect().centerY());
    }

    private void miss() {
        PointF p = missPoint();
        press(top, p.x, p.y);
    }

    private static int countPixels(View v, int colour) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                n += b.getPixel(x, y) == colour ? 1 : 0;
            }
        }
        return n;
    }

    private int found() {
        int n = 0;
        for (diffSpot spot : spots()) {
            n += spot.getFound() ? 1 : 0;
        }
        return n;
    }

    @Test
    public void startsLevelOneAndTheTimerRuns() {
        assertEquals(14, game.mPairs.length);
        Bitmap image = ((BitmapDrawable) top.getDrawable()).getBitmap();
        assertEquals(300, image.getWidth());
        assertEquals(200, image.getHeight());
        assertEquals(300, top.getWidth());
        assertEquals(200, bottom.getHeight());
        assertEquals("0", text(R.id.tvScore));
        assertEquals("1", text(R.id.tvLevel));
        assertEquals(0, ((DiffCounter) game.findViewById(R.id.diffCounter)).mCount);
        assertEquals(100, ticksAtCreate);
        assertEquals(3, helpBar.mHelps);

        // A tick after the layout: one handled earlier sized the bar on a width of 0.
        int ticks = timer.getTicksRemaining();
        Wait.until(() -> timer.getTicksRemaining() < ticks, 3000);
        int width = timer.getWidth() - timer.getPaddingLeft() - timer.getPaddingRight();
        assertEquals(width * timer.getTicksRemaining() / 100f, timer.mTimerRect.width(), 0.01f);
    }

    @Test
    public void tapOnASpotFindsIt() {
        diffSpot spot = soloSpot();
        tap(spot);
        assertTrue(spot.getFound());
        assertFalse(spot.getWithHelp());
        assertEquals("200", text(R.id.tvScore));
        assertEquals(1, ((DiffCounter) game.findViewById(R.id.diffCounter)).mCount);
        assertTrue(countPixels(top, GREEN) > 0);
        assertTrue(countPixels(bottom, GREEN) > 0);
    }

    @Test
    public void tapOffTheSpotsVibratesAndCostsTimeUntilInputLocks() {
        int ticks = timer.getTicksRemaining();
        miss();
        assertEquals(ticks - 6, timer.getTicksRemaining());
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(50, shadowOf(vibrator).getMilliseconds());

        while (timer.getTicksRemaining() > 0) {
            miss();
        }
        diffSpot left = null;
        for (diffSpot spot : spots()) {
            left = spot.getFound() ? left : spot;
        }
        tap(left);
        assertFalse(left.getFound());
        assertEquals("0", text(R.id.tvScore));
    }

    @Test
    public void helpBarFindsOneSpotPerHelp() {
        press(helpBar, 10, 10);
        assertEquals(1, found());
        assertTrue(spots()[0].getWithHelp());
        assertEquals(2, game.mHelps);
        assertEquals(2, helpBar.mHelps);
        assertTrue(countPixels(top, ORANGE) > 0);

        press(helpBar, 10, 10);
        press(helpBar, 10, 10);
        press(helpBar, 10, 10);
        assertEquals(3, found());
        assertEquals(0, game.mHelps);
        assertEquals("0", text(R.id.tvScore));
    }

    @Test
    public void fiveFoundShowTheSummaryThenTheSkipButtonStartsLevelTwo() {
        for (diffSpot spot : spots()) {
            if (!spot.getFound()) {
                tap(spot);
            }
        }
        assertEquals(LevelMain.eGameState.GAME_LEVEL_COMPLETE, game.mState);
        int speedBonus = timer.getTicksRemaining() * 10;
        SummaryLayout summary = game.findViewById(R.id.summary);

        Wait.until(() -> shown(R.id.txtLevelScore), 6000);
        assertTrue(shown(R.id.summary));
        Wait.until(summary::isComplete, 10000);
        assertEquals("Level Score: 1,000", text(R.id.txtLevelScore));
        assertEquals("Help Bonus: 300", text(R.id.txtHelpBonus));
        assertEquals("Speed Bonus: " + speedBonus, text(R.id.txtTimerBonus).replace(",", ""));
        assertEquals("Previous Score: 0", text(R.id.txtPrevScore));
        assertEquals("TOTAL: " + (1300 + speedBonus), text(R.id.txtTotal).replace(",", ""));

        Wait.until(() -> shown(R.id.btnSkip), 5000);
        game.findViewById(R.id.btnSkip).performClick();
        assertEquals("2", text(R.id.tvLevel));
        assertEquals(549, game.mPlayTimer.getInterval());
        assertTrue(shown(R.id.levelLayout));
        assertFalse(shown(R.id.summary));
        assertEquals(0, found());
        assertEquals(100, timer.getTicksRemaining());
    }

    @Test
    public void timeRunningOutSpendsHelpsRevealsAndSendsTheScore() {
        tap(soloSpot());
        while (timer.getTicksRemaining() > 0) {
            miss();
        }
        assertEquals(0, game.mHelps);
        assertEquals(4, found());
        assertTrue(countPixels(top, RED) > 0);
        assertTrue(countPixels(bottom, RED) > 0);

        Wait.until(() -> game.mState == LevelMain.eGameState.GAME_OVER && shown(R.id.summary), 10000);
        Wait.until(() -> shadowOf(game).peekNextStartedActivity() != null, 5000);
        assertEquals(game.getString(R.string.msg_over), text(R.id.txtMsg));
        assertEquals("Score: 200", text(R.id.txtTotal));
        Intent score = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, score.getAction());
        assertEquals("content://ts.HallOfFame.highScores/scores", score.getDataString());
        Bundle b = score.getBundleExtra("score_bundle");
        assertEquals(200.0, b.getDouble("score"), 0);
        assertEquals("SpotLite", b.getString("app_name"));
    }

    @Test
    public void pauseShowsTheMessageAndResumeContinuesPlay() {
        controller.pause();
        assertEquals(game.getString(R.string.msg_pause), text(R.id.txtMsg));
        assertTrue(shown(R.id.btnResume));
        assertFalse(shown(R.id.levelLayout));
        controller.resume();

        int ticks = timer.getTicksRemaining();
        game.findViewById(R.id.btnResume).performClick();
        assertTrue(shown(R.id.levelLayout));
        assertFalse(shown(R.id.summary));
        Wait.until(() -> timer.getTicksRemaining() < ticks, 3000);
    }

    @Test
    public void aHelpThatEndsTheLevelIsNotPaidAsABonus() {
        for (int i = spots().length - 1; found() < 4; i--) {
            if (!spots()[i].getFound()) {
                tap(spots()[i]);
            }
        }
        press(helpBar, 10, 10);
        assertEquals(LevelMain.eGameState.GAME_LEVEL_COMPLETE, game.mState);
        SummaryLayout summary = game.findViewById(R.id.summary);
        assertEquals(200, summary.mHelpBonus);
        assertEquals(800 + 200 + timer.getTicksRemaining() * 10, summary.mTotalScore);
    }

    @Test
    public void resumeAfterAPauseBeforeTheNextPairLoadedShowsSkipOnlyOnceItLoads() {
        for (diffSpot spot : spots()) {
            if (!spot.getFound()) {
                tap(spot);
            }
        }
        controller.pause().resume();
        game.findViewById(R.id.btnResume).performClick();
        assertFalse(shown(R.id.btnSkip));
        Wait.until(() -> shown(R.id.btnSkip), 10000);
        game.findViewById(R.id.btnSkip).performClick();
        assertEquals("2", text(R.id.tvLevel));
        assertEquals(0, found());
    }

    private void turn(int orientation) {
        Configuration config = new Configuration(game.getResources().getConfiguration());
        config.orientation = orientation;
        controller.configurationChange(config);
    }

    @Test
    public void landscapePausesWithAWarningAndPortraitResumes() {
        turn(Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(LevelMain.eGameState.GAME_PAUSED, game.mState);
        assertEquals("Close keyboard to continue...", text(R.id.txtWarning));
        assertTrue(shown(R.id.txtWarning));
        assertFalse(shown(R.id.btnResume));

        turn(Configuration.ORIENTATION_PORTRAIT);
        assertEquals(LevelMain.eGameState.GAME_PLAYING, game.mState);
        assertTrue(shown(R.id.levelLayout));
    }

    @Test
    public void leavingTheAppWhilePausedInLandscapeStillResumesInPortrait() {
        turn(Configuration.ORIENTATION_LANDSCAPE);
        controller.pause().resume();
        turn(Configuration.ORIENTATION_PORTRAIT);
        assertEquals(LevelMain.eGameState.GAME_PLAYING, game.mState);
        assertTrue(shown(R.id.levelLayout));
        assertFalse(shown(R.id.summary));
    }

    /** Every composite undecodable. */
    @Implements(ImagePair.class)
    public static class ShadowUndecodablePair {
        @Implementation
        protected Bitmap getComposite(Context c) {
            return null;
        }
    }

    @Test
    @Config(instrumentedPackages = "ts.SpotLite.mt", shadows = ShadowUndecodablePair.class)
    public void noUsablePairShowsTheError() {
        assertNotNull(game);
        assertEquals(game.getString(R.string.msg_error_title), text(R.id.txtMsg));
        assertEquals(game.getString(R.string.warn_no_images), text(R.id.txtWarning));
        assertTrue(shown(R.id.summary));
        assertFalse(shown(R.id.levelLayout));
    }
}
