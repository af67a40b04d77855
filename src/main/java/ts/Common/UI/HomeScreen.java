/*
 * A list screen that builds a fixed menu over a MenuContent root view and turns each tapped row
 * into an activity launch, a market search or a pack detail screen. onCreate fills mMenuItems and
 * hands that same list to HomeScreenListAdapter, so a row's position is also its index into
 * mMenuItems when onListItemClick looks up the tapped item. The item's id, not its position, picks
 * the action in the switch.
 */
package ts.Common.UI;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;

import ts.Common.adapters.HomeScreenListAdapter;
import ts.SpotLite.PackDetail;
import ts.SpotLite.R;

public class HomeScreen extends ListActivity 
{
	public static final String TAG = "FreePlayMenu";

	public static final String HOF_PACKAGE_NAME 	= "ts.PhotoSpy";
	
	/**
	 * Ids carried by each MenuItem and matched in onListItemClick; they are not list positions.
	 */
	public static final int MENU_NEW_GAME 	= 0;
	public static final int MENU_FULL_VERSION 	= 1;
	public static final int MENU_GAME_HELP 	= 2;
	public static final int MENU_PACK1	 	= 3;
	public static final int MENU_PACK2 		= 4;
    public static final int MENU_UNIVERSE = 5; 
    public static final int MENU_FEATURE = 6; 

	
	public static final String BACKGROUND_IMAGE_URL = "http://www.studio.example/android/PhotoSpy/images/home_bg.png";

	
	protected MenuContent mRootView;
	protected ListView mMenu;
	protected ArrayList<MenuItem> mMenuItems;
	protected RemoteImageView mRemoteMenuBG = null;

		
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    
	    // Window features must be requested before setContentView, or Android throws.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		       
        mRootView = new MenuContent(this);
        // initViews must run before setBannerImage and setBorderResource, because both use the
        // image views it looks up.
        mRootView.initViews();
        
		this.setContentView(mRootView);

		
		mRootView.setBannerImage(R.drawable.banner);
		mRootView.setBorderResource(R.drawable.home_border);
	
		
        // The order of the adds sets the row order; the two pack rows share one label and differ
        // only by icon.
        mMenuItems = new ArrayList<MenuItem>();
	
		mMenuItems.add(new MenuItem(MENU_NEW_GAME,
			getString(R.string.mnu_new_game),
			"",
			getResources().getDrawable(R.drawable.mnu_free_play)));

		
		mMenuItems.add(new MenuItem(MENU_FULL_VERSION,
			getString(R.string.mnu_full_version),
			"",
			getResources().getDrawable(R.drawable.mnu_buy_spot)));
		
		mMenuItems.add(new MenuItem(MENU_GAME_HELP,
				getString(R.string.mnu_game_help),
				"",
				getResources().getDrawable(R.drawable.mnu_game_help)));

		
		mMenuItems.add(new MenuItem(MENU_PACK1,
            getString(R.string.mnu_pack_detail),
            "",
            getResources().getDrawable(R.drawable.mnu_pack1)));
		
		mMenuItems.add(new MenuItem(MENU_PACK2,
            getString(R.string.mnu_pack_detail),
            "",
            getResources().getDrawable(R.drawable.mnu_pack2)));
		
		mMenuItems.add(new MenuItem(MENU_UNIVERSE,
            getString(R.string.mnu_ts_universe),
            "",
            getResources().getDrawable(R.drawable.mnu_universe)));
			
   		populateMenu();
                
	}
    
	protected void populateMenu()
	{
		HomeScreenListAdapter adapter = new HomeScreenListAdapter(this, mMenuItems);

		setListAdapter(adapter);	
	}
	
    @Override
	protected void onListItemClick(ListView l, View v, int position, long id) 
    {
		// Catches failures from any launch path, such as startActivity finding no activity for the
		// market URI; the failure is logged and the tap is dropped.
		try
	    {
	    	MenuItem item = mMenuItems.get(position);
	    	
	    	if(item != null)
	    	{
	    		// An id without a case does nothing.
	    		switch(item.getId())
		    	{
		    		case MENU_NEW_GAME:
		    			launchIntent("LevelMain");
		    			
		    			break;
		    			
		    		case MENU_FULL_VERSION:
		    			launchMarket("ts.SpotTheDifference");
		    			
		    			break;
		    			
		    		case MENU_GAME_HELP:
		    			launchIntent("GameHelp");
		    			
		    			break;
		    			
		    		case MENU_PACK1:
		    			// The pack id sent to PackDetail is 2 for this row and 1 for the next.
		    			showPackDetail(2);
		    			
		    			break;
		    			
		    		case MENU_PACK2:
		    			showPackDetail(1);
		    			
		    			break;
		    			
		    		case MENU_UNIVERSE:
		    		    launchIntent("TSUniverseHome");
		    		    
		    		    break;
		    	}
	    	}
	    	
	    }
	    catch(Exception e)
	    {
	    	
	    	Log.w(TAG, "Could not display news story.");
	    }
	    
    }
    
    /**
     * Resolves the class by name in the ts.SpotLite package, so "LevelMain" becomes
     * ts.SpotLite.LevelMain; an unknown name is silently ignored and nothing opens.
     */
    protected void launchIntent(String className)
    {
    	try
		{
		    Intent i = new Intent(this, Class.forName("ts.SpotLite." + className));
		    i.setAction(Intent.ACTION_RUN);
			
		    startActivity(i);
		}
		catch(ClassNotFoundException e)
		{
		}
    }
    
    
    protected void launchMarket(String app)
    {
        Intent iMarket = new Intent();
        
        iMarket.setData(Uri.parse("market://search?q=pname:" + app));
        
        
        startActivity(iMarket);
    }
    
    
    /**
     * Passes the pack id to PackDetail as an int extra under PackDetail.KEY_PACK_ID.
     */
    protected void showPackDetail(int packId)
    {
       
        Intent iPack = new Intent(this, PackDetail.class);
        
        iPack.setAction(Intent.ACTION_RUN);
        
        Bundle b = new Bundle();
        
        b.putInt(PackDetail.KEY_PACK_ID, packId);
        
        iPack.putExtras(b);

        startActivity(iPack);
    }

	
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        return true;
    }

    /* Handles item selections */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) 
    {
		
        return true;
    }
	
}
