package ts.Common.UI;

import android.content.Context;

import ts.SpotLite.R;

/**
 * A BaseView whose content slot holds R.layout.web, a single WebView with the id webView.
 */
public class WebContent extends BaseView
{
    public WebContent(Context context)
    {
        super(context);
        init(context, 0, 0, R.layout.web, null);
    }
}
