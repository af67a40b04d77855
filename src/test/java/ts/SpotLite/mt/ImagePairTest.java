/*
 * Checks ImagePair's unscrambling of a 600×200 composite into two 300×200 images, using a
 * 200-entry block list. It also checks the validity rule for a pair, the comma-separated form of
 * the block list, and diffSpot's hit test.
 */
package ts.SpotLite.mt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePairTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A 600x200 composite whose block b (column b % 20, row b / 20) has its own colour. */
    private static Bitmap numberedComposite() {
        // The composite is 20 columns by 10 rows of 30×20 blocks. For example, block 47 is column
        // 7, row 2, filling (210,40) to (240,60) with colour 0xFF000000 | 48.
        Bitmap composite = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(composite);
        Paint paint = new Paint();
        for (int b = 0; b < 200; b++) {
            paint.setColor(0xFF000000 | (b + 1));
            canvas.drawRect(b % 20 * 30, b / 20 * 20, b % 20 * 30 + 30, b / 20 * 20 + 20, paint);
        }
        return composite;
    }

    private static ImagePair pairOf(Bitmap composite) {
        // The anonymous subclass returns the given composite (or null) from getComposite, so no
        // resources are loaded.
        return new ImagePair(0) {
            @Override
            public Bitmap getComposite(Context c) {
                return composite;
            }
        };
    }

    private static diffSpot[] spots(int n) {
        diffSpot[] spots = new diffSpot[n];
        for (int i = 0; i < n; i++) {
            // There are n spots of 5×5, placed 10 apart along the top edge.
            spots[i] = new diffSpot(i * 10, 0, 5, 5);
        }
        return spots;
    }

    @Test
    public void unscrambleBuildsBothImagesBlockByBlock() {
        // This is a reversed list: target block i takes composite block 199 − i.
        int[] blocks = new int[200];
        for (int i = 0; i < 200; i++) {
            blocks[i] = 199 - i;
        }
        ImagePair pair = pairOf(numberedComposite());
        pair.setBlockArray(blocks);
        assertTrue(pair.unscrambleComposite(context));
        // Targets 0–99 form image1 as 10 columns by 10 rows. For example, i = 13 is column 3, row
        // 1, sampled at the block centre (105,30), and should carry source block 186's colour,
        // 0xFF000000 | 187.
        for (int i : new int[] {0, 13, 99}) {
            assertEquals(0xFF000000 | (blocks[i] + 1),
                    pair.getImage1().getPixel(i % 10 * 30 + 15, i / 10 * 20 + 10));
        }
        // Targets 100–199 fill image2 in the same layout after subtracting 100. For example, i =
        // 123 becomes block 23, sampled at (105,50).
        for (int i : new int[] {100, 123, 199}) {
            assertEquals(0xFF000000 | (blocks[i] + 1),
                    pair.getImage2().getPixel(i % 100 % 10 * 30 + 15, i % 100 / 10 * 20 + 10));
        }
        assertEquals(300, pair.getImage2().getWidth());
        assertEquals(200, pair.getImage2().getHeight());

        // Index 200 is beyond the composite's last block, 199, so unscrambling reports false, as
        // it does for a null composite.
        blocks[5] = 200;
        ImagePair outside = pairOf(numberedComposite());
        outside.setBlockArray(blocks);
        assertFalse(outside.unscrambleComposite(context));
        assertFalse(pairOf(null).unscrambleComposite(context));
    }

    @Test
    public void validNeedsBothImagesAndFiveSpots() {
        ImagePair pair = new ImagePair(0);
        pair.setDiffSpots(spots(5));
        // Spots alone are not enough; the pair needs both images, and then exactly the four-spot
        // case fails.
        assertFalse(pair.isValid());
        pair.setImage1(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        pair.setImage2(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        assertTrue(pair.isValid());
        pair.setDiffSpots(spots(4));
        assertFalse(pair.isValid());
    }

    @Test
    public void blockArrayStringRoundTrips() {
        ImagePair pair = new ImagePair(0);
        // Three entries are padded with zeros to 200, and parsing the printed form back reproduces
        // the same string.
        pair.setBlockArray("5,7,9");
        String text = pair.getBlockArrayString();
        assertTrue(text.startsWith("5,7,9,0,0,"));
        assertEquals(200, text.split(",").length);

        ImagePair copy = new ImagePair(0);
        copy.setBlockArray(text);
        assertEquals(text, copy.getBlockArrayString());
    }

    @Test
    public void spotHitTestIncludesItsEdges() {
        // Reading the arguments as x, y, width and height, the spot covers x 10–30 and y −5–5, and
        // the test expects both edges to count as inside.
        diffSpot spot = new diffSpot(10, -5, 20, 10);
        assertTrue(spot.isIn(10, -5));
        assertTrue(spot.isIn(30, 5));
        assertTrue(spot.isIn(20, 0));
        assertFalse(spot.isIn(30.5f, 0));
        assertFalse(spot.isIn(9.5f, 0));
        assertFalse(spot.isIn(20, 5.5f));
        assertFalse(spot.isIn(20, -6));
    }
}
