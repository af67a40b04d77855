package ts.Universe;

import ts.SpotLite.R;

/**
 * TS Universe's Twitter page.
 */
public class TwitterFeed extends About {

    @Override
    protected int getUrlId() {
        return R.string.tsu_twitter_url;
    }

    @Override
    protected int getBorderId() {
        return R.drawable.twitter_border;
    }
}
