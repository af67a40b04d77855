package ts.SpotLite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameHelpTest {

    @Test
    public void showsTheHelpImage() {
        GameHelp help = Robolectric.setupActivity(GameHelp.class);
        ViewGroup content = help.findViewById(android.R.id.content);
        ImageView image = (ImageView) content.getChildAt(0);
        assertEquals(R.drawable.help_info, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
