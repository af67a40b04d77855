/*
 * Checks ImagePack's static helpers that turn a scene name into a package name and a title, its
 * difficulty mapping, and CommonUtils.addCommas grouping digits in threes.
 */
package ts.SpotLite.mt;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ts.SpotLite.packs.LitePack2;

@RunWith(RobolectricTestRunner.class)
public class ImagePackTest {

    private static int difficultyOf(String name) {
        // The anonymous subclass has an empty initPack, so only getDifficulty's reading of the
        // name is exercised.
        return new ImagePack(1, name) {
            @Override
            public void initPack(Context c) {
            }
        }.getDifficulty(RuntimeEnvironment.getApplication());
    }

    @Test
    public void namesComeFromTheFixedListOrTheSceneName() {
        // Some names map to fixed answers. Any other name with slashes gives the text before the
        // first slash as the package and the second segment as the title, and a name with no slash
        // gives empty strings for both.
        assertEquals("ts.SpotLite", ImagePack.getPackageName("ts.SpotLite/BikiniPack4"));
        assertEquals("Starter Pack", ImagePack.getTitle("ts.SpotLite/BikiniPack4"));
        assertEquals("ts.BabePack1", ImagePack.getPackageName("Babes 1"));
        assertEquals("St Patrick's Day Pack", ImagePack.getTitle("St Pats Pack"));
        assertEquals("ts.SpotLite", ImagePack.getPackageName(LitePack2.PACK_NAME));
        assertEquals("Back to School Pack", ImagePack.getTitle(LitePack2.PACK_NAME));
        assertEquals("a", ImagePack.getPackageName("a/b/c"));
        assertEquals("b", ImagePack.getTitle("a/b/c"));
        assertEquals("", ImagePack.getPackageName("No Slash"));
        assertEquals("", ImagePack.getTitle("No Slash"));
    }

    @Test
    public void difficultyIsEasyOneHardThreeElseTwo() {
        assertEquals(1, difficultyOf("Easy"));
        assertEquals(3, difficultyOf("Hard"));
        // Any name other than Easy or Hard maps to 2.
        assertEquals(2, difficultyOf("Moderate"));
    }

    @Test
    public void addCommasGroupsThousands() {
        assertEquals("0", CommonUtils.addCommas(0));
        assertEquals("999", CommonUtils.addCommas(999));
        assertEquals("1,000", CommonUtils.addCommas(1000));
        assertEquals("123,456", CommonUtils.addCommas(123456));
        assertEquals("1,234,567", CommonUtils.addCommas(1234567));
    }
}
