package ts.SpotLite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ts.SpotLite.mt.CommonUtils;

/**
 * Panel for pause, level-up, game-over and error messages. initViews must be called after
 * inflation and before any other method, because they all use the cached child views.
 */
public class SummaryLayout extends LinearLayout {

  /** Definitions */
  public enum ePauseReason {
    WRONG_ORIENTATION,
    OTHER
  }
  public enum eSummaryStep {
    STEP_SHOW_MESSAGE,
    STEP_SHOW_LEVEL_SCORE,
    STEP_SHOW_HELP_BONUS,
    STEP_SHOW_SPEED_BONUS,
    STEP_SHOW_PREV_SCORE,
    STEP_SHOW_TOTAL
  }

  /** Members */
  protected TextView mMsg = null;
  protected TextView mLevelScoreTxt = null;
  protected TextView mHelpBonusTxt = null;
  protected TextView mSpeedBonusTxt = null;
  protected TextView mPrevScoreTxt = null;
  protected TextView mTotalTxt = null;
  protected TextView mWarningTxt = null;
  protected ImageButton mResumeBtn = null;
  protected ImageButton mSkipBtn = null;


  protected eSummaryStep mStep = null;
  protected int mLevelScore;
  protected int mHelpBonus;
  protected int mSpeedBonus;
  protected int mPrevScore;
  protected int mTotalScore;
  protected boolean mIsComplete = false;
  protected boolean mIsLevelSummary = false;

  protected String mSaveMsg = null;
  protected String mSaveLScore = null;
  protected String mSaveHBonus = null;
  protected String mSaveSBonus = null;
  protected String mSavePScore = null;
  protected String mSaveTotal = null;
  protected boolean mSaveSkip = false;

  /** Constructors */
  public SummaryLayout(Context context) {
    super(context);
    init();
  }

  public SummaryLayout(Context context, AttributeSet attrs) {
    /** Inflate the attributes using the specified context layout */
    super(context, attrs);
    init();
  }

  /**
   * STEP_SHOW_MESSAGE makes next() do nothing until levelUp moves the step forward.
   */
  protected void init() {
    mIsComplete = false;
    mStep = eSummaryStep.STEP_SHOW_MESSAGE;
  }

  /** Cache references to sub views we'll be adjusting */
  public void initViews() {
    mMsg = (TextView)findViewById(R.id.txtMsg);
    mLevelScoreTxt = (TextView)findViewById(R.id.txtLevelScore);
    mHelpBonusTxt = (TextView)findViewById(R.id.txtHelpBonus);
    mSpeedBonusTxt = (TextView)findViewById(R.id.txtTimerBonus);
    mPrevScoreTxt = (TextView)findViewById(R.id.txtPrevScore);
    mTotalTxt = (TextView)findViewById(R.id.txtTotal);
    mWarningTxt = (TextView)findViewById(R.id.txtWarning);
    mResumeBtn = (ImageButton)findViewById(R.id.btnResume);
    mSkipBtn = (ImageButton)findViewById(R.id.btnSkip);
  }

  /**
   * When game is paused, show the pause message as well as any current
   * statistics that have been set vi {@link #levelUp(int, int, int, int)}
   */
  public void pauseGame(ePauseReason reason) {

    /** Save all the summary info so it can be restored when play is resumed */
    saveState();
    // Collapses all score lines, so the pause screen shows only the message and the warning or
    // resume button.
    reset(true);

    /** Main message */
    mMsg.setText(R.string.msg_pause);

    // WRONG_ORIENTATION shows no resume button, so leaving that pause depends on the caller
    // calling resumeGame.
    switch(reason) {
    case WRONG_ORIENTATION:
      mWarningTxt.setText("Close keyboard to continue...");
      mWarningTxt.setVisibility(View.VISIBLE);
      break;
    case OTHER:
      mResumeBtn.setVisibility(View.VISIBLE);
      break;
    default:
      break;
    }
  }

  /**
   * A level summary keeps its hidden lines INVISIBLE so revealed lines keep their place. Other
   * summaries collapse them.
   */
  public void resumeGame() {
    // The skip button may have been shown during the pause, once the next pair loaded.
    mSaveSkip |= mSkipBtn.getVisibility() == View.VISIBLE;
    reset(!mIsLevelSummary);
    /** Restore the pre-invocation state of pause or level up summary */
    resetState();
  }

  /** Show all the info from last level of played, then allow user to skip each
   * step until complete or skipped.
   * @param levelScore the end-level score for this level
   * @param helpBonus the bonus for skipped pairs this level
   * @param speedBonus the bonus for time of play this level
   * @param totalScore the player's total score, including this level
   */
  public void levelUp(int levelScore, int helpBonus, int speedBonus, int totalScore) {

    /** Store the scores for incremental display as user clicks 'skip' button */
    mIsLevelSummary = true;
    reset(false);
    mLevelScore = levelScore;
    mHelpBonus = helpBonus;
    mSpeedBonus = speedBonus;
    mTotalScore = totalScore;
    // The previous score is derived from the total. For example, total 5000 minus (1200 + 300 +
    // 500) gives 3000.
    mPrevScore = mTotalScore - 
    (mLevelScore + mHelpBonus + mSpeedBonus);
    // The message line is already shown, so the first next() reveals the level score.
    mStep = eSummaryStep.STEP_SHOW_LEVEL_SCORE;

    /** Main message */
    mMsg.setText(R.string.msg_level_up);
  }

  /** At end of game, show the final score and some special message */
  public void gameOver(int totalScore) {
    /** Not a level summary - no skip functionality */
    mIsLevelSummary = false;
    reset(true);
    /** Show the game over message and the final score */
    mMsg.setText(R.string.msg_over);
    mTotalTxt.setText("Score: " + CommonUtils.addCommas(totalScore));
    mTotalTxt.setVisibility(View.VISIBLE);
  }

  /** Notify user of missed file, resource cache, etc */
  public void gameError(String errDesc) {
    /** Not a level summary - no skip functionality */
    mIsLevelSummary = false;
    reset(true);
    /** Show the error title and description */
    mMsg.setText(R.string.msg_error_title);
    mWarningTxt.setText(errDesc);
    mWarningTxt.setVisibility(View.VISIBLE);
  }

  protected void saveState() {

    /** Hang on to these pieces of info for resume / redisplay */
    mSaveMsg = (String) mMsg.getText();
    // A hidden line is saved as "" so resetState leaves it hidden on resume.
    mSaveLScore = mLevelScoreTxt.getVisibility() == View.VISIBLE ? (String) mLevelScoreTxt.getText() : "";
    mSaveHBonus = mHelpBonusTxt.getVisibility() == View.VISIBLE ? (String) mHelpBonusTxt.getText() : "";
    mSaveSBonus = mSpeedBonusTxt.getVisibility() == View.VISIBLE ? (String) mSpeedBonusTxt.getText() : "";
    mSavePScore = mPrevScoreTxt.getVisibility() == View.VISIBLE ? (String) mPrevScoreTxt.getText() : "";
    mSaveTotal = mTotalTxt.getVisibility() == View.VISIBLE ? (String) mTotalTxt.getText() : "";
    mSaveSkip = mSkipBtn.getVisibility() == View.VISIBLE;
  }

  protected void resetState() {
    // Empty lines stay INVISIBLE, holding their space, for a level summary and are GONE otherwise.
    int retainSpace = mIsLevelSummary ? View.INVISIBLE : View.GONE;
    // The skip button returns only to a level summary that showed it, so it never starts a level
    // whose pair has not loaded.
    mSkipBtn.setVisibility(mIsLevelSummary && mSaveSkip ? View.VISIBLE : View.GONE);

    /** Restore the info saved for resume / redisplay */
    mMsg.setText(mSaveMsg);
    mMsg.setVisibility(mSaveMsg == "" ? retainSpace : View.VISIBLE); 
    mLevelScoreTxt.setText(mSaveLScore);
    mLevelScoreTxt.setVisibility(mSaveLScore == "" ? retainSpace : View.VISIBLE); 
    mHelpBonusTxt.setText(mSaveHBonus);
    mHelpBonusTxt.setVisibility(mSaveHBonus == "" ? retainSpace : View.VISIBLE); 
    mSpeedBonusTxt.setText(mSaveSBonus);
    mSpeedBonusTxt.setVisibility(mSaveSBonus == "" ? retainSpace : View.VISIBLE); 
    mPrevScoreTxt.setText(mSavePScore);
    mPrevScoreTxt.setVisibility(mSavePScore == "" ? retainSpace : View.VISIBLE); 
    mTotalTxt.setText(mSaveTotal);
    mTotalTxt.setVisibility(mSaveTotal == "" ? retainSpace : View.VISIBLE); 
  }

  protected void reset(boolean reclaimSpace) {
    /** Hide everything */
    mIsComplete = false;
    // reclaimSpace true means GONE, and the layout collapses. False means INVISIBLE, which keeps
    // each line's slot so revealing one later does not shift the others.
    mLevelScoreTxt.setVisibility(reclaimSpace ? View.GONE : View.INVISIBLE);
    mHelpBonusTxt.setVisibility(reclaimSpace ? View.GONE : View.INVISIBLE);
    mSpeedBonusTxt.setVisibility(reclaimSpace ? View.GONE : View.INVISIBLE);
    mPrevScoreTxt.setVisibility(reclaimSpace ? View.GONE : View.INVISIBLE);
    mTotalTxt.setVisibility(reclaimSpace ? View.GONE : View.INVISIBLE);
    // Resume and skip are always hidden here. Each caller shows the controls it needs.
    mResumeBtn.setVisibility(View.GONE);
    mWarningTxt.setVisibility(reclaimSpace ? View.GONE : View.INVISIBLE);
    mSkipBtn.setVisibility(View.GONE);
  }

  /** Called when the next message button gets clicked */
  public void next() {

    // Each call reveals one line and moves to the next step. Once STEP_SHOW_TOTAL is reached the
    // step stops changing, so later calls show the total again and keep mIsComplete true.
    switch(mStep) {
    case STEP_SHOW_LEVEL_SCORE:
      mLevelScoreTxt.setVisibility(View.VISIBLE);
      mLevelScoreTxt.setText("Level Score: " + CommonUtils.addCommas(mLevelScore));
      mStep = eSummaryStep.STEP_SHOW_HELP_BONUS;
      break;
    case STEP_SHOW_HELP_BONUS:
      mHelpBonusTxt.setVisibility(View.VISIBLE);
      mHelpBonusTxt.setText("Help Bonus: "
          + CommonUtils.addCommas(mHelpBonus));
      mStep = eSummaryStep.STEP_SHOW_SPEED_BONUS;
      break;
    case STEP_SHOW_SPEED_BONUS:
      mSpeedBonusTxt.setVisibility(View.VISIBLE);
      mSpeedBonusTxt.setText("Speed Bonus: "
          + CommonUtils.addCommas(mSpeedBonus));
      mStep = eSummaryStep.STEP_SHOW_PREV_SCORE;
      break;
    case STEP_SHOW_PREV_SCORE:
      mPrevScoreTxt.setVisibility(View.VISIBLE);
      mPrevScoreTxt.setText("Previous Score: "
          + CommonUtils.addCommas(mPrevScore));
      mStep = eSummaryStep.STEP_SHOW_TOTAL;
      break;
    case STEP_SHOW_TOTAL:
      mTotalTxt.setVisibility(View.VISIBLE);
      mTotalTxt.setText("TOTAL: "
          + CommonUtils.addCommas(mTotalScore));
      // This is the only place that sets completion. reset clears it again.
      mIsComplete = true;
      break;
    case STEP_SHOW_MESSAGE:
    default:
      break;
    }
  }

  /**
   * Call this at the end of each level summary so we know when we can move on
   * 
   * @return true if the summary has been completely displayed, false if not
   */
  public boolean isComplete() {
    // Becomes true only after next() has shown the total line.
    return mIsComplete;
  }

}
