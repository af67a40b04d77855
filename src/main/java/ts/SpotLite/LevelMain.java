/*
 * Runs one spot-the-difference game as a state machine held in mState, which two SimpleTimer
 * listeners drive: the play timer ticks the TimerBar during play, and the summary timer steps
 * through the level-end, summary, reveal and game-over screens. loadPacks merges the image pairs
 * of two packs into mPairs when the activity is created. nextPair then hands out one pair per
 * level, loading its images and skipping any pair that fails to load. When a level is finished,
 * bonuses are added, the summary is shown, and the next pair is fetched on a worker thread that
 * signals the UI handler so the skip button can start the next level. When time runs out, any
 * helps left are spent; if they don't finish the level, the answer is revealed, the game ends and
 * the score is posted in an insert intent.
 */
package ts.SpotLite;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.TextView;

import java.util.Random;

import ts.SpotLite.mt.CommonUtils;
import ts.SpotLite.mt.ImagePair;
import ts.SpotLite.mt.SimpleTimer;
import ts.SpotLite.mt.SpotLevel;
import ts.SpotLite.packs.LitePack;
import ts.SpotLite.packs.LitePack2;

public class LevelMain extends Activity {
	protected static final String HIGH_SCORE_KEY = "abc";
	public static final Uri HIGH_SCORE_URI = 
		Uri.parse("content://ts.HallOfFame.highScores/scores");

	
	/**
	 * Both timer listeners read these states; GAME_PAUSED is entered only through doPause, which
	 * keeps the state it replaced in mPrePauseState.
	 */
	public enum eGameState {
		GAME_INIT,
		GAME_PAUSED,
		GAME_LEVEL_COMPLETE,
		GAME_SUMMARY_COMPLETE,
		GAME_SUMMARIZING,
		GAME_PLAYING,
		GAME_REVEAL,
		GAME_OVER
	};
	protected eGameState mPrePauseState;
	protected eGameState mState;
	protected final int PAUSE_SPEED = 1200;
	protected final int SUMMARY_SPEED = 1200;
	/**
	 * END_LEVEL_SPEED is how long the summary timer waits before a finished level or a reveal
	 * moves on, while SUMMARY_SPEED paces each step of the summary.
	 */
	protected final int END_LEVEL_SPEED = 3000;
	protected SimpleTimer mPlayTimer, mSumTimer;
	protected TimerBar mTimer = null;
	protected MediaController mMediaController;
	protected Context mContext;
	
	protected LevelLayout mLevelLayout = null;
	protected SummaryLayout mSummary = null;
	protected ImageButton mResume = null;
	protected ImageButton mSkipBtn = null;
	protected HelpBar mHelpBar = null;
	
	protected TextView mScoreText = null;
	protected TextView mLevelText = null;
	/**
	 * Play timer interval, recomputed by nextLevel from the level number so that later levels tick
	 * faster.
	 */
	protected int mSpeed = 1000;
	/**
	 * Helps left in this game; each unused help pays PTS_HELP_BONUS at a level end, and
	 * doTimeExpired spends all that remain.
	 */
	protected int mHelps = 3;
	protected int mScore = 0;
	protected int mLevel = 1;
	/**
	 * Counts only the differences found in the current level for the summary, while mScore keeps
	 * the running total with bonuses; nextLevel sets it back to zero.
	 */
	protected int mLevelScore = 0; 
	
	protected ImagePair[] mPairs;
	/**
	 * mLastPair keeps the finished level's pair so that nextLevel can dispose of it once the new
	 * pair is showing.
	 */
	protected ImagePair mCurrentPair, mLastPair;
	
	protected static final int PAIR_FETCH_COMPLETE = 260;
	
	protected SimpleTimer.onTickListener onPlayTick = 
		new SimpleTimer.onTickListener() {
			@Override
			public void onTick(SimpleTimer src) {
				// Ticks advance the TimerBar only while playing; a tick in any state other than
				// playing or paused goes to recoverState, which does nothing.
				switch(mState) {
				case GAME_PLAYING:
					mTimer.tick();
					break;
				case GAME_PAUSED:
					break;
				default:
					recoverState();
					break;
				}
			}
	};
	
	protected SimpleTimer.onTickListener onSumTick = 
		new SimpleTimer.onTickListener() {
			@Override
			public void onTick(SimpleTimer src) {
				switch(mState) {
				case GAME_SUMMARIZING:
					if(mSummary.isComplete()) {
						mState = eGameState.GAME_SUMMARY_COMPLETE;
					} else {
						mSummary.next();
					}
					break;
				case GAME_SUMMARY_COMPLETE:
					mSumTimer.stop();
					break;
				// The first tick after a level ends swaps in the summary, switches the timer to
				// SUMMARY_SPEED and starts loading the next pair while the summary plays.
				case GAME_LEVEL_COMPLETE:
					mSumTimer.stop();
					mSumTimer.setInterval(SUMMARY_SPEED);
					mSummary.setVisibility(View.VISIBLE);
					mLevelLayout.setVisibility(View.GONE);
					fetchNextLevel();
					mState = eGameState.GAME_SUMMARIZING;
					mSumTimer.start();					

					break;
				// The reveal stays on screen for one END_LEVEL_SPEED tick; the next tick reaches
				// GAME_OVER and ends the game.
				case GAME_REVEAL:
					mState = eGameState.GAME_OVER;
					break;
				case GAME_OVER:
					mSumTimer.stop();
					mLevelLayout.setVisibility(View.GONE);
					mSummary.setVisibility(View.VISIBLE);
					mSummary.gameOver(mScore);
					doGameOver();
					break;
				default:
					break;
				}
			}
	};
	
	/**
	 * mLevel is raised before the fetch so that nextPair starts from the new level's index; the
	 * skip button stays hidden until the worker reports the pair.
	 */
	protected void fetchNextLevel() {
		mLastPair = mCurrentPair;
		++mLevel;
		
		mSkipBtn.setVisibility(View.GONE);
		(new Thread(new PairFetcher())).start();		
		
	}
	
	protected void recoverState() {
	}
	
	@Override 
	public void onConfigurationChanged(Configuration newConfig) {
		// Landscape pauses the game with a wrong-orientation reason; any other orientation
		// resumes, which has no effect unless the game is paused.
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			doPause(SummaryLayout.ePauseReason.WRONG_ORIENTATION);
		} else {
			doResume();
		}
		
		super.onConfigurationChanged(newConfig);
	}
	
	@Override 
	public void onPause() {
		// Once the answer is revealed or the game is over, leaving the activity doesn't pause, so
		// the summary timer can still finish the game.
		if(mState != eGameState.GAME_OVER && 
		   mState != eGameState.GAME_REVEAL) {
			doPause(SummaryLayout.ePauseReason.OTHER);
		}
		super.onPause();
	}
	
	protected void doPause(SummaryLayout.ePauseReason reason) {
		// A second pause keeps what the first one saved, so resuming brings back the state before both.
		if(mState == eGameState.GAME_PAUSED) {
			return;
		}
		mPrePauseState = mState;
		// A game-over that gets paused keeps GAME_OVER as its state, and doResume then ignores it
		// because doResume acts only on GAME_PAUSED.
		if(mState != eGameState.GAME_OVER) {
			mState = eGameState.GAME_PAUSED;
		}
		mPlayTimer.stop();
		mSumTimer.stop();
		mLevelLayout.setVisibility(View.GONE);
		mSummary.setVisibility(View.VISIBLE);
		mSummary.pauseGame(reason);
	}
	
	public void doResume() {
		if(mState == eGameState.GAME_PAUSED) {
			mState = mPrePauseState;
			// Any saved state other than playing goes back to the summary screen, and its timer
			// picks up in that state.
			if(mState != eGameState.GAME_PLAYING) {
				mSummary.resumeGame();
				mSumTimer.start();
			} else {
				// Play resumes behind the pause message, so the images come back in its place.
				mSummary.setVisibility(View.GONE);
				mLevelLayout.setVisibility(View.VISIBLE);
				mPlayTimer.start();
			}
		}
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game_play_30);
        mContext = this;
        
        mState = eGameState.GAME_INIT;
        
        mSummary = (SummaryLayout)findViewById(R.id.summary);
        mSummary.initViews();
        mSummary.setVisibility(View.GONE);
        mLevelLayout = (LevelLayout)findViewById(R.id.levelLayout);
        mLevelLayout.setVisibility(View.VISIBLE);
        mLevelLayout.setOnDifferenceFoundListener(DifferenceFoundHelper);
        mLevelLayout.setOnLevelCompletedListener(LevelCompletedHelper);
        mResume = (ImageButton)findViewById(R.id.btnResume);
        mResume.setOnClickListener(ResumeGameHandler);
        
        mSkipBtn = (ImageButton)findViewById(R.id.btnSkip);
        mSkipBtn.setOnClickListener(SkipSummaryHandler);
        mSkipBtn.setVisibility(View.GONE);
        
        mPlayTimer = new SimpleTimer(mSpeed);
        mPlayTimer.setOnTickListener(onPlayTick);
        
        mSumTimer = new SimpleTimer(SUMMARY_SPEED);
        mSumTimer.setOnTickListener(onSumTick);
        
        mMediaController = new MediaController(this);

        // loadPacks must run before newGame because nextPair reads mPairs, and the timers and
        // listeners above must already exist when newGame starts play.
        loadPacks();

        newGame();        
    }
    protected View.OnClickListener ResumeGameHandler = 
    	new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doResume();
			}    	
    };
    
    protected View.OnClickListener SkipSummaryHandler = 
    	new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fetched pair can still be null; in that case foundPair shows the no-images
				// error instead of starting the level.
				if(foundPair()) {
					mState = eGameState.GAME_PLAYING;
					nextLevel();
					mSkipBtn.setVisibility(View.GONE);
				}
			}    	
    };
    
    /**
     * The handler is created on the UI thread with the activity, so messages posted by PairFetcher
     * are handled there and can safely change views.
     */
    public Handler myGUIUpdateHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			// the next pair is loaded, so the summary may be skipped
			case PAIR_FETCH_COMPLETE:
				mSkipBtn.setVisibility(View.VISIBLE);
				break;

			}
		}
    };
    
    /**
     * Runs nextPair off the UI thread, so loading a pair's images doesn't block the summary
     * animation.
     */
    protected class PairFetcher implements Runnable {
		@Override
		public void run() {
			mCurrentPair = nextPair();
			Message m = new Message();
			m.what = PAIR_FETCH_COMPLETE;
			myGUIUpdateHandler.sendMessage(m);
		}
    }

    
    protected void loadPacks() {
    	LitePack p = new LitePack();
    	p.initPack(mContext);
    	
    	ImagePair[] pairs1 = p.getPairs();
    	
    	LitePack2 p2 = new LitePack2();
    	p2.initPack(mContext);
    	ImagePair[] pairs2 = p2.getPairs();
        
    	// The merged array holds the first pack's pairs followed by the second pack's pairs.
    	mPairs = new ImagePair[pairs1.length + pairs2.length];
    	
    	for(int n = 0; n < pairs1.length; ++n) {
    		mPairs[n] = pairs1[n];
    	}
    	for(int z = 0; z < pairs2.length; ++z) {
    		mPairs[pairs1.length + z] = pairs2[z];
    	}
    }
    
    /**
     * Swaps each slot with a randomly chosen one, which reorders the pairs each time nextPair
     * wraps back to the start.
     */
    protected void shufflePairs() {
    	Random rgen = new Random();
    	for(int i = 0; i < mPairs.length; ++i) {
    		int randomPosition = rgen.nextInt(mPairs.length);
    		ImagePair temp = mPairs[i];
    		mPairs[i] = mPairs[randomPosition];
    		mPairs[randomPosition] = temp;
    	}
    }
    
    /**
     * Starts at index mLevel - 1, wraps modulo the array length and reshuffles whenever it lands
     * on index 0, trying at most mPairs.length pairs. For example, with 5 pairs at level 7, n is
     * 6, so slot 1 is tried first and a failure moves on to slot 2. If every pair fails, or the
     * array is empty, the result is null.
     */
    protected ImagePair nextPair() {
    	int n = mLevel - 1;
    	ImagePair p;
    	int count = 0;
    	
    	while(count < mPairs.length) {
    		if(n % mPairs.length == 0) {
    			shufflePairs();
    		}
    		p = mPairs[n % mPairs.length];
    		if(initPair(p)) {
    			return p;
    		}
    		++n;
    		++count;
    	}
    	
    	return null;
    }
    
    /**
     * A pair that lacks either image is built from its composite; a failed build or any exception
     * rejects the pair, and otherwise clear runs and isValid gives the answer.
     */
    protected boolean initPair(ImagePair pair) {
    	try {
    		if((pair.getImage1() == null || pair.getImage2() == null) &&
    		   !pair.unscrambleComposite(mContext)) {
    			return false;
    		}
    		pair.clear();
    	} catch (Exception ex) {
    		return false;
    	}
    	
    	return pair.isValid();
    }
    
    /**
     * On a missing pair it ends the game with the no-images error and returns false; callers start
     * a level only on true.
     */
    protected boolean foundPair() {
    	if(mCurrentPair == null) {
    		mState = eGameState.GAME_OVER;
			mSummary.gameError(getString(R.string.warn_no_images));
			mSummary.setVisibility(View.VISIBLE);
			mLevelLayout.setVisibility(View.GONE);
    		return false;
    	}
    	return true;
    }
    
    /**
     * Resets the scores, binds the banner views, loads the first pair and starts play; if no pair
     * loads, the game is over before any play begins.
     */
    protected void newGame() {
    	mScore = 0;
    	mLevelScore = 0;
    	mScoreText = (TextView)findViewById(R.id.tvScore);
    	mLevelText = (TextView)findViewById(R.id.tvLevel);
    	mLevelLayout.initViews();
    	mCurrentPair = nextPair();
    	if(foundPair()) {
    		mLevelLayout.setImagePair(mCurrentPair);
    		mLevelLayout.first();
        	mTimer = (TimerBar)findViewById(R.id.timer);
        	mTimer.setOnTimeExpiredListener(TimeExpiredHandler);
        	mHelpBar = (HelpBar)findViewById(R.id.btnHelp);
        	mHelpBar.setHelps(3);
        	mHelpBar.setOnHelpBurnedListener(HelpBurnedHandler);
       
        	updateLevelBanner();
        	
        	mState = eGameState.GAME_PLAYING;
        	mPlayTimer.start();
    	}
    }
    
    protected void nextLevel() {
    	mLevelScore = 0;
    	mSummary.setVisibility(View.GONE);
    	mLevelLayout.setVisibility(View.VISIBLE);
    	
    	// For example, level 2 gives accel 450.8 and an interval of 549, while level 10 gives 470
    	// and 530.
    	float accel = 450 + 0.2f * (mLevel * mLevel);
    	mSpeed = Math.round(1000 - accel);
    	
    	if(foundPair()) {
    		mLevelLayout.setImagePair(mCurrentPair);
    		updateLevelBanner();
    		mTimer.reset();
    		mLevelLayout.startLevel();
        	mPlayTimer.setInterval(mSpeed);
        	mPlayTimer.start();
        	// The old pair is disposed of only after the new one is showing, and not when the same
        	// pair comes round again; any exception from dispose is ignored.
        	try {
	    		if(mLastPair != mCurrentPair) {
	    			mLastPair.dispose(false);
	    		}
	    	} catch (Exception ex) {
	    	}
    	}
    }
    
    protected void updateLevelBanner() {
    	mScoreText.setText(CommonUtils.addCommas(mScore));
    	mLevelText.setText(Integer.toString(mLevel));
    }
    
    /**
     * Stops both timers and releases every pair's images, the help bar and the layout before the
     * score is posted.
     */
    protected void doGameOver() {
    	mPlayTimer.stop();
    	mSumTimer.stop();
    	for(ImagePair p : mPairs) {
    		p.dispose(true);
    	}
    	mHelpBar.dispose();
    	mLevelLayout.dispose(true);
    	
    	broadcastScore();
    }
    
    /**
     * Sends the score as an insert action on HIGH_SCORE_URI, with its details in a bundle under
     * score_bundle; if no activity accepts the intent, the exception is dropped and the game
     * simply ends.
     */
    protected void broadcastScore() {
    	Intent i = new Intent();
        i.setData(HIGH_SCORE_URI);
        i.setAction(Intent.ACTION_INSERT);
        
        Bundle b = new Bundle();
        b.putDouble("score", mScore);
        b.putString("app_name", "SpotLite");
        b.putString("app_key", HIGH_SCORE_KEY);
        b.putBoolean("show_scores", true);
        i.putExtra("score_bundle", b);
        
        try {
        	startActivity(i);
        }
        catch(ActivityNotFoundException ex) {
        	// no high score app handles the intent
        }
    }
    
    protected TimerBar.onTimeExpiredListener TimeExpiredHandler = 
    	new TimerBar.onTimeExpiredListener() {
			@Override
			public void onTimeExpired() {
				doTimeExpired();
			}
    };
    
    protected LevelLayout.onLevelCompletedListener LevelCompletedHelper = 
    	new LevelLayout.onLevelCompletedListener() {
			@Override
			public void onLevelCompleted() {
				doLevelCompleted();	
			}
    };
    
    protected LevelLayout.onDifferenceFoundListener DifferenceFoundHelper = 
    	new LevelLayout.onDifferenceFoundListener() {
			@Override
			public void onDifferenceFound() {
				// Each difference found adds PTS_FOUND_DIFF to both the running total and the
				// level score.
				mScore += SpotLevel.PTS_FOUND_DIFF;
				mLevelScore += SpotLevel.PTS_FOUND_DIFF;
				updateLevelBanner();				
			}
    };
    
    protected HelpBar.onHelpBurnedListener HelpBurnedHandler = 
	    new HelpBar.onHelpBurnedListener() {
			@Override
			public void onHelpBurned() {
				if(mHelps > 0) {
					// Spent before help() runs, since a help that ends the level is not paid as a
					// bonus; given back when the layout refuses it.
					--mHelps;
					if(!mLevelLayout.help()) {
						++mHelps;
					}
					mHelpBar.setHelps(mHelps);
				}
			}
	};
    
    /**
     * Spends the remaining helps one at a time; if a help finishes the level, the level completes
     * and only the unspent helps count towards the bonus. Otherwise the answer is revealed and the
     * summary timer ends the game after END_LEVEL_SPEED.
     */
    protected void doTimeExpired() {
		mPlayTimer.stop();
		while(mHelps > 0) {
			mLevelLayout.help();
			--mHelps;
			mHelpBar.setHelps(mHelps);
			if(mLevelLayout.isCompleted()) {
				doLevelCompleted();
				return;
			}
		}
		
    	mLevelLayout.reveal();
    	mSummary.gameOver(mScore);
    	mState = eGameState.GAME_REVEAL;
    	mSumTimer.setInterval(END_LEVEL_SPEED);
    	mSumTimer.start();
    }
    
    protected void doLevelCompleted() {
		mPlayTimer.stop();
		mSumTimer.setInterval(END_LEVEL_SPEED);
		mState = eGameState.GAME_LEVEL_COMPLETE;
		// For example, with 2 helps left and 5 ticks remaining, 2 × PTS_HELP_BONUS plus 5 ×
		// PTS_SPEED_BONUS is added to mScore before the summary shows it.
		int helpBonus = mHelps * SpotLevel.PTS_HELP_BONUS;
		int speedBonus = mTimer.getTicksRemaining() * SpotLevel.PTS_SPEED_BONUS;
		mScore += helpBonus + speedBonus;
		
		mSummary.levelUp(mLevelScore, 
				helpBonus, 
				speedBonus,
				mScore);
		
		// One END_LEVEL_SPEED interval later, the first tick moves GAME_LEVEL_COMPLETE on into the
		// summary.
		mSumTimer.start();
    }
}
