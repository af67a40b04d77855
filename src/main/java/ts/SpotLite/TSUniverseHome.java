/*
 * Builds a title-less home screen whose list shows three entries, About, Games and Twitter, each
 * tagged with a MENU_ id. onCreate fills mMenuItems and populateMenu wraps that same list in the
 * adapter, so a clicked row's position indexes straight back into mMenuItems. onListItemClick
 * turns the item's id into a class name, and launchIntent loads that class by reflection from the
 * ts.Universe package and starts it as an activity.
 */
package ts.SpotLite;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;

import ts.Common.UI.MenuContent;
import ts.Common.UI.MenuItem;
import ts.Common.UI.RemoteImageView;
import ts.Common.adapters.HomeScreenListAdapter;

public class TSUniverseHome extends ListActivity {
    final static public String TAG = "FreePlayMenu";

	final static public int MENU_ABOUT = 0;
    final static public int MENU_GAMES = 1;
    final static public int MENU_TWITTER = 2;

    final static public String HOF_PACKAGE_NAME = "ts.PhotoSpy";
    
	final static public String BACKGROUND_IMAGE_URL = "http://www.studio.example/android/PhotoSpy/images/home_bg.png";
   
	//CONTROLS
    protected ArrayList<MenuItem> mMenuItems;
    protected MenuContent mRootView;
    protected ListView mMenu;
    protected RemoteImageView mRemoteMenuBG = null;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView below, because Android
        // rejects window features once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = new MenuContent(this);
        mRootView.initViews();
        mRootView.setBannerImage(R.drawable.ts_banner);
        setContentView(mRootView);
        mRootView.setBorderResource(R.drawable.universe_border);
        
        // Each item's id is the MENU_ constant that onListItemClick switches on, and the order of
        // these adds sets the on-screen row order.
        mMenuItems = new ArrayList<MenuItem>();
        mMenuItems.add(new MenuItem(MENU_ABOUT, getString(R.string.mnu_about), "", this.getResources().getDrawable(R.drawable.mnu_universe)));
        mMenuItems.add(new MenuItem(MENU_GAMES, getString(R.string.mnu_games), "", this.getResources().getDrawable(R.drawable.mnu_games)));
        mMenuItems.add(new MenuItem(MENU_TWITTER, getString(R.string.mnu_twitter), "", this.getResources().getDrawable(R.drawable.mnu_twitter)));
        populateMenu();
    }

    protected void populateMenu() {
        setListAdapter(new HomeScreenListAdapter(this, mMenuItems));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        try {
            // Any exception from the lookup or the launch is caught below and only logged as a
            // warning.
            MenuItem mi = mMenuItems.get(position);
            if(mi != null) {
                switch(mi.getId()) { 
	                case MENU_ABOUT:
	                    launchIntent("About");
	                    break;
	                case MENU_GAMES:
	                    launchIntent("Games");
	                    break;
	                case MENU_TWITTER:
	                    launchIntent("TwitterFeed");
	                    break;
	                default:
	                    break;
                }
            }
        } catch(Exception ex) {
            Log.w(TAG, "Could not display news story.");
        }
    }

    protected void launchIntent(String className) {
        try {
            // The class is resolved at run time from the name, e.g. "Games" becomes
            // ts.Universe.Games; if no such class exists the exception is swallowed and nothing
            // starts.
            Intent i = new Intent(this, Class.forName("ts.Universe." + className));
            i.setAction(Intent.ACTION_RUN);
            startActivity(i);
        } catch(ClassNotFoundException e) { }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No options items are added, so the returned true only allows an empty menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return true;
    }
}
