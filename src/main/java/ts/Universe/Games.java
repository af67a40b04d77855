package ts.Universe;

import ts.SpotLite.R;

/**
 * TS Universe's games page.
 */
public class Games extends About {

    @Override
    protected int getUrlId() {
        return R.string.tsu_games_url;
    }
}
