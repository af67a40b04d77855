/*
 * Downloads from or posts to a URL on a new thread, feeds the response to a SAX ContentHandler or
 * a JsonContentHandler, and reports the outcome through the Handler created with the view. Each
 * async method first shows the progress bar and message, then starts a FetchRunner or PostRunner.
 * The runner calls fetchContent or postContent and posts doFetchSucceeded or doFetchFailed,
 * depending on the boolean returned. Those two runnables update the views and call the listener on
 * the handler's thread, so initViews should already have run for the views to be found.
 */
package ts.Common.UI;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import ts.Common.utils.JsonContentHandler;
import ts.SpotLite.R;

public class RemoteContentView extends LinearLayout
{
    /**
     * Optional; when null, completion only updates the views.
     */
    private onFetchCompleteListener mListener;
    
    protected ProgressBar mPBar = null;
    protected TextView mMsg = null;
    
    /**
     * Created with the view, so it binds to the Looper of the thread that constructs it, and
     * results are posted to that thread; a thread without a Looper cannot construct this view.
     */
    protected Handler handler = new Handler(); 

    public static final String TAG = "RemoteContentView";
    

    public interface onFetchCompleteListener
    {
        /**
         * bSuccess is true only when the fetch or post returned true; fetchedUrl is always the
         * empty string in the calls made here.
         */
        public abstract void onFetchComplete(boolean bSuccess, String fetchedUrl);
    }

    public RemoteContentView(Context context)
    {
        super(context);
        init(context);        
    }

    public RemoteContentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    
    protected void init(Context context) 
    {
        
    }
    
    public void initViews()
    {
        // Either may be null when the layout lacks these ids, and every later use checks for that.
        mPBar = (ProgressBar)findViewById(R.id.remoteContentPBar);
        mMsg = (TextView)findViewById(R.id.remoteContentMsg);
        
    }

    public void setFetchCompleteListener(onFetchCompleteListener l)
    {
        mListener = l;
    }
    
    /**
     * Shows both views and sets the message from a string resource id; calls made before initViews
     * change nothing, because both fields are still null.
     */
    public void showFetchMessage(int msgResId)
    {
        if(mMsg != null)
            mMsg.setVisibility(VISIBLE);
        
        if(mPBar != null)
            mPBar.setVisibility(VISIBLE);
        
        if(mMsg != null)
            mMsg.setText(msgResId);
    }
    
    public void postContentAsync(String postUrl, JSONObject postData, JsonContentHandler jsonResponseHandler, int msgResId, Context context)
    {
        
        showFetchMessage(msgResId);

        // No XML handler is passed, so the response goes to jsonResponseHandler whenever it is
        // non-null.
        final Thread t = new Thread(new PostRunner(postUrl, postData, null, jsonResponseHandler, context));
        t.start();
    }
    
    /**
     * Inside this method, the parameter named handler hides the Handler field; it is the SAX
     * handler passed on to FetchRunner.
     */
    public void fetchContentAsync(String contentUrl, ContentHandler handler, int msgResId, Context context)
    {
        showFetchMessage(msgResId);

        // FetchRunner takes the context first, unlike PostRunner, which takes it last.
        final Thread t = new Thread(new FetchRunner(context, contentUrl, handler, null));
        t.start();
    }

    public void fetchContentAsync(String contentUrl, JsonContentHandler jsonHandler, int msgResId, Context context)
    {
        showFetchMessage(msgResId);

        final Thread t = new Thread(new FetchRunner(context, contentUrl, null, jsonHandler));
        t.start();
    }

    public class PostRunner implements Runnable
    {
        protected String mPostUrl;
        protected JSONObject mPostData;
        protected ContentHandler mXmlHandler;
        protected JsonContentHandler mJsonHandler;
        protected Context mContext;
        
        public PostRunner(String postUrl, JSONObject postData, ContentHandler xmlHandler, JsonContentHandler jsonHandler, Context context)
        {
            mPostUrl = postUrl;
            mPostData = postData;
            mXmlHandler = xmlHandler;
            mJsonHandler = jsonHandler;
            mContext = context;
        }
        
        @Override
        public void run()
        {
            // Runs on the worker thread; only posting the result runnable reaches the handler's
            // thread.
            boolean result = postContent(mPostUrl, mPostData, mXmlHandler, mJsonHandler, mContext);
            
            if(result)
                handler.post(doFetchSucceeded);
            else
                handler.post(doFetchFailed);
        }
        
    }
    
    public class FetchRunner implements Runnable
    {
        protected String mContentUrl;
        protected ContentHandler mHandler;
        protected JsonContentHandler mJsonHandler;
        protected Context mContext;
        
        public FetchRunner(Context context, String contentUrl, ContentHandler handler, JsonContentHandler jsonHandler)
        {
            mContentUrl = contentUrl;
            mHandler = handler;
            mJsonHandler = jsonHandler;
            mContext = context;
        }
        
        @Override
        public void run()
        {
            // Here handler means the outer Handler field, since this class names its own field
            // mHandler.
            boolean result = fetchContent(mContentUrl, mHandler, mJsonHandler, mContext);
            
            if(result)
                handler.post(doFetchSucceeded);
            else
                handler.post(doFetchFailed);
        }
        
    }
    
    public boolean postContent(String postUrl, JSONObject data, ContentHandler xmlHandler, JsonContentHandler jsonHandler, Context context)
    {       
        // Create a new HttpClient and Post Header
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(postUrl);
        InputStream stream;
        try 
        {
            
            // Sends the JSON object's text as a UTF-8 body.
            StringEntity entity = new StringEntity(data.toString(), "UTF-8");

            httpPost.setEntity(entity);
            httpPost.setHeader("Accept", "application/json");
            httpPost.setHeader("Content-Type", "application/json");
            
            // execute may throw ClientProtocolException, a subclass of IOException, so its catch
            // must come first; either failure returns false before any parsing.
            HttpResponse response = httpClient.execute(httpPost);
                     
            stream = response.getEntity().getContent();
        } 
        catch (ClientProtocolException e) 
        {  
            Log.w(TAG, e);
            
            return false;
        } 
        catch (IOException e) 
        {
            Log.w(TAG, e);
            
            return false;
        }
        
        // processResponse closes the stream before the connection manager is shut down.
        boolean result = processResponse(stream, xmlHandler, jsonHandler);
        httpClient.getConnectionManager().shutdown();
        return result;
    }
    
    
    public boolean fetchContent(String contentUrl, ContentHandler xmlHandler, JsonContentHandler jsonHandler, Context context)
    {
        URL content;
        InputStream stream = null;
        
        try
        {
            // A malformed URL fails at once, before any connection is opened.
            content = new URL(contentUrl);
        }
        catch(MalformedURLException e)
        {
            Log.w(TAG, "remote content url is not valid.", e);
            
            return false;
        }

        try
        {
            URLConnection uc = content.openConnection();
            // Both header values come from string resources, so they can vary with the device
            // locale.
            uc.setRequestProperty("User-Agent",context.getString(R.string.user_agent));  
            uc.setRequestProperty("Accept-Language",context.getString(R.string.accept_language));  
            
            stream = uc.getInputStream();                      
        }
        catch (IOException io)
        {        
            // A connection failure is only logged; stream stays null, and processResponse decides
            // the result from that null stream.
            Log.w(TAG, "Could not open connection.", io);
        }

        return processResponse(stream, xmlHandler, jsonHandler);
    }

    
     /**
      * If both handlers are given, JSON wins; XML is parsed only when jsonHandler is null. Any
      * exception from either parser yields false, which leads the caller to show the failure
      * message. The stream is closed either way.
      */
     public boolean processResponse(InputStream stream, ContentHandler xmlHandler, JsonContentHandler jsonHandler)
     {      
        try
        {
            if(jsonHandler != null)
            {
                jsonHandler.parse(stream);
            }
            else
            {
                SAXParserFactory spf = SAXParserFactory.newInstance();
            
                SAXParser sp;
            
                sp = spf.newSAXParser();
                final XMLReader xr = sp.getXMLReader();

                // Do not resolve external entities from remote content
                try
                {
                    // Parsers that do not know these features throw a SAXException subclass, which
                    // is ignored so that parsing still goes ahead.
                    xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                }
                catch(SAXException ignored)
                {
                }

                xr.setContentHandler(xmlHandler);      
                xr.parse(new InputSource(stream)); 
            }
            
            return true;
        }
        catch(Exception e)
        {       
            Log.e(TAG, "Could not process http request", e);
           
            return false;
        }
        finally
        {
            try
            {
                // Runs after the return value is chosen, including after a parse failure; a null
                // stream is skipped.
                if(stream != null)
                    stream.close();
            }
            catch(IOException ignored)
            {
            }
        }
     }
     
     /**
      * Hides both the progress bar and the message, then reports success to the listener.
      */
     private Runnable doFetchSucceeded = new Runnable()
     {              
         @Override
         public void run() 
         {  
             if(mPBar != null)
                 mPBar.setVisibility(GONE);
             
             if(mMsg != null)
                 mMsg.setVisibility(GONE);
             
             if(mListener != null)
                 mListener.onFetchComplete(true, "");
         }
     };
 
     private Runnable doFetchFailed = new Runnable()
     {              
         @Override
         public void run() 
         {  
             if(mPBar != null)
                 mPBar.setVisibility(GONE);
             
             // The fixed text replaces whatever message showFetchMessage set; the progress bar is
             // hidden while the message stays visible.
             if(mMsg != null)
                 mMsg.setVisibility(VISIBLE);
             
             if(mMsg != null)
                 mMsg.setText("Oh no!  There was a problem retrieving content from the remote server.  Please try again.");

             if(mListener != null)
                 mListener.onFetchComplete(false, "");
         }
     };
}
