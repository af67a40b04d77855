package ts.SpotLite;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import ts.SpotLite.mt.SimpleTimer;

/**
 * Main menu activity for the Spot The Difference series of games
 */

public class SpotLite extends Activity {

	/** Local constants */
	public static final String AUTHORITY = "ts.provider.SpotTheDifference";

	/** Main Menu views */
	protected View mMainMenu = null;
	protected TextView txtBanner = null;
	protected ImageButton btnNewGame = null;
	protected ImageButton btnHelp = null;

	/** Members */
	protected Context mContext = null;
	protected ProgressDialog myProgressDialog = null;
	protected boolean mUnwrapSuccess = false;

	/** Handler used to post to the main UI/activity thread */
	protected Handler handler = new Handler();
	protected ViewGroup mSplashScreen = null;
	protected SimpleTimer mSplashTimer = null;

	/** Watch for timer events tick */
	protected boolean mIsActivated = false;
	/**
	 * The first tick from the splash timer enables the menu buttons, so taps during the splash do
	 * nothing.
	 */
	SimpleTimer.onTickListener tickHandler = new SimpleTimer.onTickListener() {
		public void onTick(SimpleTimer timer) {
			activateButtons(timer);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		/** Initiate context */
		mContext = this;

		/** Specify view */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		mSplashScreen = (ViewGroup) findViewById(R.id.splash);
		mMainMenu = findViewById(R.id.mainMenu);
		btnNewGame = (ImageButton) findViewById(R.id.btnNewGame);
		btnHelp = (ImageButton) findViewById(R.id.btnHelp);
		txtBanner = (TextView) findViewById(R.id.bannerText);
		// The buttons get no click listeners until this timer delivers its first tick to
		// tickHandler.
		mSplashTimer = new SimpleTimer(6000);

		/** Fade in the main menu, posted to the UI thread, which alone may animate views */
		handler.post(new SplashRunner(this));

		mSplashTimer.setOnTickListener(tickHandler);
		mSplashTimer.start();
	}

	/**
	 * Timer ticks can arrive more than once. The flag makes listener registration happen once, and
	 * stopping the timer ends further ticks.
	 */
	protected void activateButtons(SimpleTimer splashTimer) {
		/** Don't let these happen more than once */
		if (!mIsActivated) {
			mIsActivated = true;
			splashTimer.stop();

			/** After splash screen expires, register button click listeners */
			btnNewGame.setOnClickListener(NewGameHandler);
			btnHelp.setOnClickListener(HelpHandler);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		/** Initialize view state */
		setViewState();
	}

	/**
	 * Runs on every onResume, so the new game button is visible whenever this activity comes back
	 * to the front.
	 */
	protected void setViewState() {
		btnNewGame.setVisibility(View.VISIBLE);
	}

	/**
	 * Simple runnable implementation will be used as a cheap approach to event
	 * and messaging
	 */
	public class SplashRunner implements Runnable {

		protected Context mContext = null;

		public SplashRunner(Context context) {
			mContext = context;
		}

		public void run() {

			/** transition to main menu */
			Animation fadein = AnimationUtils.loadAnimation(mContext,
					android.R.anim.fade_in);
			// The fade waits 5000 ms, then runs for 5000 ms, so the menu is fully shown 10000 ms
			// after the runner starts.
			fadein.setDuration(5000);
			fadein.setStartOffset(5000);
			mMainMenu.startAnimation(fadein);
		}
	}

	/** Start a new game when button clicked */
	protected OnClickListener NewGameHandler = new OnClickListener() {
		public void onClick(View v) {
				// Explicit intents name the game and help activities directly. ACTION_RUN is set
				// on both.
				Intent iStartGame = new Intent(mContext, LevelMain.class);
				iStartGame.setAction(Intent.ACTION_RUN);
				mContext.startActivity(iStartGame);
		}
	};

	/** Start help activity when button clicked */
	protected OnClickListener HelpHandler = new OnClickListener() {
		public void onClick(View v) {
			Intent iHelp = new Intent(mContext, GameHelp.class);
			iHelp.setAction(Intent.ACTION_RUN);
			mContext.startActivity(iHelp);
		}
	};
}
