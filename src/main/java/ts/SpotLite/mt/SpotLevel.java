package ts.SpotLite.mt;

// point values awarded during a round
public class SpotLevel {
	/**
	 * Point values awarded during a round; constants only, no state.
	 */
	public static final int PTS_FOUND_DIFF = 200;
	public static final int PTS_HELP_BONUS = 100;
	public static final int PTS_SPEED_BONUS = 10;
}
