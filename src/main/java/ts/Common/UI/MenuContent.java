/*
 * A BaseView whose content frame holds the menu layout; initViews hides the progress bar and
 * message view from that content, and clearRemoteView hides both again.
 */
package ts.Common.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import ts.SpotLite.R;

public class MenuContent extends BaseView
{
    
    TextView mMsgBox;
    ProgressBar mProg;
    
    public MenuContent(Context context)
    {
        super(context);
        init(context, null);
    }

    public MenuContent(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public MenuContent(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        
        init(context, attrs);
    }
    
    /**
     * The BaseView constructor has already called the five-argument init with zeros, and this
     * two-argument overload then sets the content id to the menu layout. It is not an override, so
     * BaseView's constructor never reaches it.
     */
    protected void init(Context context, AttributeSet attrs) 
    {
        super.init(context, 0, 0, R.layout.menu,  attrs);
    }
    
    @Override
    public void initViews()
    {
        super.initViews();
        
        mProg = (ProgressBar)findViewById(R.id.remoteContentPBar);
        
        if(mProg != null)
            mProg.setVisibility(GONE);
        
        mMsgBox = (TextView)findViewById(R.id.remoteContentMsg);
        
        if(mMsgBox != null)
            mMsgBox.setVisibility(GONE);       
    }
    
    
    public void clearRemoteView()
    {
        if(mProg != null)
            mProg.setVisibility(GONE);
        
        if(mMsgBox != null)
            mMsgBox.setVisibility(GONE);  
    }
}
