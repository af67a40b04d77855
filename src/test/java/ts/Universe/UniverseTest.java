/*
 * Rows 0, 1 and 2 are paired with About, Games and TwitterFeed and with the URL string each should
 * load. Every case builds a fresh home activity.
 */
package ts.Universe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ts.SpotLite.R;
import ts.SpotLite.TSUniverseHome;

/** Each TS Universe row opens its page: the started activity loads its URL in its WebView. */
@RunWith(RobolectricTestRunner.class)
public class UniverseTest {

    /**
     * A click on the row's list item starts an activity. That activity is built from the same
     * intent and taken through setup, so its WebView has loaded a page by the time it is checked.
     */
    private void rowOpens(int position, Class<? extends Activity> page, int urlId) {
        TSUniverseHome home = Robolectric.setupActivity(TSUniverseHome.class);
        shadowOf(home.getListView()).performItemClick(position);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());

        Activity opened = Robolectric.buildActivity(page, intent).setup().get();
        WebView web = opened.findViewById(R.id.webView);
        // The WebView shadow's last loaded URL is compared with the string resource, read through
        // the opened activity.
        assertEquals(opened.getString(urlId), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aboutRowOpensAbout() {
        rowOpens(0, About.class, R.string.tsu_about_url);
    }

    @Test
    public void gamesRowOpensGames() {
        rowOpens(1, Games.class, R.string.tsu_games_url);
    }

    @Test
    public void twitterRowOpensTwitterFeed() {
        rowOpens(2, TwitterFeed.class, R.string.tsu_twitter_url);
    }
}
