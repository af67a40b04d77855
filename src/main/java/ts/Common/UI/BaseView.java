/*
 * A FrameLayout that stacks a background image, a nine-slice border, a content frame and a banner,
 * all taken from the base_view layout. Construction only records the context, the inflater and the
 * resource ids through init. Nothing is inflated until initViews runs, so initViews must be called
 * before any setter, since every setter uses the image views it looks up. Subclasses pass their
 * own ids through the five-argument init, and initViews later decodes and inflates them.
 */
package ts.Common.UI;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ts.SpotLite.R;

public class BaseView extends FrameLayout 
{
    protected Context           mContext;
    protected Resources         mResources;
    protected LayoutInflater    mInflater;
    protected RemoteImageView   mBGImage;
    protected RemoteImageView   mBorderImage;
    protected RemoteImageView   mBanner;
    protected FrameLayout       mContentFrame;
    
    /**
     * Resource ids for the images and the content layout; every constructor here sets them to
     * zero, meaning none, because initViews only uses values above zero.
     */
    protected int               mBackgroundId;
    protected int               mBorderId;
    protected int               mContentId;
    protected int               mBannerId;
    
    public BaseView(Context context) 
    {
        super(context);
        init(context, 0, 0, 0, null);
    }

    public BaseView(Context context, AttributeSet attrs) 
    {
        super(context, attrs);
        init(context, 0,0,0, attrs);
    }
    
    public BaseView(Context context, AttributeSet attrs, int defStyle) 
    {
        super(context, attrs, defStyle);

        init(context, 0,0,0, attrs);
    }
       
    /**
     * Only records values, so a later call replaces the ids; this is how a subclass replaces the
     * zeros set by the constructors here.
     */
    protected void init(Context context, int bgSrc, int borderSrc, int contentSrc, AttributeSet attrs) 
    {
        mContext = context;
        
        mInflater = 
                (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        mBackgroundId = bgSrc;
        mBorderId = borderSrc;
        mContentId = contentSrc;
    }
    
    public void initViews() 
    {
        mInflater.inflate(R.layout.base_view, this, true);
        
        mBGImage = (RemoteImageView)findViewById(R.id.bgImage);  
        mBGImage.initViews();
        mBGImage.setStretchMethod(RemoteImageView.eStretchMethod.CENTER);
        
        mBorderImage = (RemoteImageView)findViewById(R.id.borderImage);
        mBorderImage.initViews();
        mBorderImage.setStretchMethod(RemoteImageView.eStretchMethod.NINE_SLICE);
        // Marks the stretchable middle of the border bitmap as left 50, top 50, right 250, bottom
        // 150, a region 200 wide and 100 high.
        mBorderImage.setNineSliceCenter(new Rect(50, 50, 250, 150));
        
        mContentFrame = (FrameLayout)findViewById(R.id.contentView);
        
        mBanner = (RemoteImageView)findViewById(R.id.bannerImage);  
        mBanner.initViews();
        // The banner starts hidden, and only setBannerImage makes it visible.
        mBanner.setVisibility(GONE);
        mBanner.setStretchMethod(RemoteImageView.eStretchMethod.SKEW_FIT);
        
        mResources = mContext.getResources();
        
        // If decoding runs out of memory, the image is left unset and the content layout below is
        // still inflated.
        try
        {
            if(mBackgroundId > 0)
                mBGImage.setRemoteImage(BitmapFactory.decodeResource(mResources, mBackgroundId));
            
            if(mBorderId > 0)
                mBorderImage.setRemoteImage(BitmapFactory.decodeResource(mResources, mBorderId));
        }
        catch(OutOfMemoryError e)
        {
        }
        
        if(mContentId > 0)
            mInflater.inflate(mContentId, mContentFrame);
    }
    
    public void setBackgroundUrl(String url)
    {
        this.mBGImage.fetchContentAsync(url);
    }
    
    public void setBannerImage(int resId)
    {
        mBannerId = resId;
        
        mBanner.setRemoteImage(BitmapFactory.decodeResource(mContext.getResources(), mBannerId));
        mBanner.setVisibility(VISIBLE);
    }

    public void setBorderResource(int resId)
    {
        mBorderId = resId;
        
        this.mBorderImage.setRemoteImage(BitmapFactory.decodeResource(mContext.getResources(), mBorderId));
    }
    
    /**
     * Overrides the View method so the bitmap goes into mBGImage rather than becoming this view's
     * own background; unlike initViews, an OutOfMemoryError here is not caught.
     */
    @Override
    public void setBackgroundResource(int resId)
    {
        mBackgroundId = resId;
        
        this.mBGImage.setRemoteImage(BitmapFactory.decodeResource(mContext.getResources(), mBackgroundId));
    }
}
