package ts.Common.UI;

import android.content.Context;
import android.util.AttributeSet;

import ts.SpotLite.R;

/**
 * A BaseView whose content slot holds R.layout.web, a single WebView with the id webView.
 */
public class WebContent extends BaseView
{
    public WebContent(Context context)
    {
        super(context);
        init(context, null);
    }

    public WebContent(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public WebContent(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs)
    {
        super.init(context, 0, 0, R.layout.web, attrs);
    }
}
