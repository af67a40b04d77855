package ts.Universe;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import ts.Common.UI.WebContent;
import ts.SpotLite.R;

/**
 * TS Universe's About page in a WebView. Games and TwitterFeed are the same screen with another
 * page and border.
 */
public class About extends Activity {
    protected WebContent mRootView;
    protected WebView mWeb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mRootView = new WebContent(this);
        mRootView.initViews();
        mRootView.setBannerImage(R.drawable.ts_banner);
        setContentView(mRootView);
        mRootView.setBorderResource(getBorderId());

        mWeb = (WebView)findViewById(R.id.webView);
        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.loadUrl(getString(getUrlId()));
    }

    protected int getUrlId() {
        return R.string.tsu_about_url;
    }

    protected int getBorderId() {
        return R.drawable.universe_border;
    }
}
