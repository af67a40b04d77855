/*
 * Shows the info page for one picture pack in a WebView, inside a WebContent frame with a banner
 * and a border and with JavaScript enabled. The pack is chosen by the integer extra stored under
 * KEY_PACK_ID in the starting intent.
 */
package ts.SpotLite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;

import ts.Common.UI.RemoteImageView;
import ts.Common.UI.WebContent;
import ts.SpotLite.packs.LitePack2;

public class PackDetail extends Activity {
	public static final String HOF_PACKAGE_NAME = "ts.Universe";
	public static final String TAG = "PackDetail";
	public static final String KEY_PACK_ID = "pack_name";
	
	protected WebContent mRootView;
	protected RemoteImageView mRemoteMenuBG = null;
	protected WebView mWeb;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        mRootView = new WebContent(this);
        mRootView.initViews();
        mRootView.setBannerImage(R.drawable.banner);
        setContentView(mRootView);
        mRootView.setBorderResource(R.drawable.home_border);
        
        // The lookup finds the WebView because mRootView was set as the content view just before.
        mWeb = (WebView)findViewById(R.id.webView);
        mWeb.getSettings().setJavaScriptEnabled(true);
        
        Intent i = getIntent();
        Bundle b = i.getExtras();
        if(b != null) {
        	// A missing key reads as 0.
        	int packId = b.getInt(KEY_PACK_ID);
        	
        	// Packs 1 and 2 have a page; any other id, or no extras, leaves the WebView blank.
        	switch(packId) {
				case 1:
					mWeb.loadUrl(LitePack2.PACK_URL);
					break;
				case 2:
					mWeb.loadUrl("http://www.studio.example/android/SpotTheDifference/packs/BikiniPack4/info.htm");
					break;
			}
        }
    }

    /**
     * Returns true without adding any items, so the options menu is empty and a selection does
     * nothing.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }
}
