package ts.Common.UI;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ts.SpotLite.GameHelp;
import ts.SpotLite.LevelMain;
import ts.SpotLite.PackDetail;
import ts.SpotLite.R;
import ts.SpotLite.TSUniverseHome;
import ts.SpotLite.packs.LitePack2;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private HomeScreen home;

    @Before
    public void startHome() {
        home = Robolectric.setupActivity(HomeScreen.class);
        assertEquals(6, home.getListView().getAdapter().getCount());
    }

    private Intent clickRow(int position) {
        shadowOf(home.getListView()).performItemClick(position);
        return shadowOf(home).getNextStartedActivity();
    }

    private String pageOf(Intent packIntent) {
        PackDetail detail = Robolectric.buildActivity(PackDetail.class, packIntent).setup().get();
        return shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void newGameStartsLevelMain() {
        assertEquals(LevelMain.class.getName(), clickRow(0).getComponent().getClassName());
    }

    @Test
    public void fullVersionSearchesTheStore() {
        assertEquals("market://search?q=pname:ts.SpotTheDifference", clickRow(1).getDataString());
    }

    @Test
    public void gameHelpStartsGameHelp() {
        assertEquals(GameHelp.class.getName(), clickRow(2).getComponent().getClassName());
    }

    @Test
    public void firstPackRowShowsPackTwoPage() {
        Intent pack = clickRow(3);
        assertEquals(PackDetail.class.getName(), pack.getComponent().getClassName());
        assertEquals(2, pack.getIntExtra(PackDetail.KEY_PACK_ID, 0));
        assertEquals("http://www.studio.example/android/SpotTheDifference/packs/BikiniPack4/info.htm",
                pageOf(pack));
    }

    @Test
    public void secondPackRowShowsPackOnePage() {
        Intent pack = clickRow(4);
        assertEquals(1, pack.getIntExtra(PackDetail.KEY_PACK_ID, 0));
        assertEquals(LitePack2.PACK_URL, pageOf(pack));
    }

    @Test
    public void universeRowStartsTSUniverseHome() {
        assertEquals(TSUniverseHome.class.getName(), clickRow(5).getComponent().getClassName());
    }
}
