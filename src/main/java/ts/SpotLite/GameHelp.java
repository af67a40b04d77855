package ts.SpotLite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Shows the help screen.
 */
public class GameHelp extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.info);
    }
}
