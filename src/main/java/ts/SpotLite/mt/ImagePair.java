/*
 * Holds the two pictures of a spot-the-difference pair and the spots where they differ. Both
 * pictures are rebuilt from one composite bitmap, loaded from a resource when mCompositeId is
 * positive and otherwise from mCompositeUri, by copying 30x20 blocks in the order mBlocks gives.
 * mBlocks can be saved and restored as a comma-separated string, and the spots are set from
 * outside and reset by clear.
 */
package ts.SpotLite.mt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

public class ImagePair {
	public static final int BLOCK_WIDTH = 30;
	public static final int BLOCK_HEIGHT = 20;
	protected int mId;
	protected String mName;
	protected String mDesc;
	protected int mDifficulty = 0;
	private diffSpot[] mSpots = null; 

	protected Bitmap mComposite;

	protected Bitmap image1; 
	protected Bitmap image2;
	
	protected Uri mCompositeUri;
	/**
	 * 200 source-block indices: entries 0-99 build image1 and entries 100-199 build image2.
	 */
	protected int[] mBlocks = new int[200];
	
	protected int mCompositeId;
	
	public ImagePair(int compositeId) {
		mCompositeId = compositeId;
	}
	
	public ImagePair(int id, String name, String desc, int difficulty) {
		mId = id;
		mName = name;
		mDesc = desc;
		mDifficulty = difficulty;
	}
	
	protected ImagePair(String n, String d) {
		mName = n;
		mDesc = d;
	}
	
	//call this method instead of finalize to release the bitmaps
	public void dispose(boolean appFinal) {
		// Only the two pictures are recycled; the composite is never kept between calls.
		if(image1!=null) {
			
			image1.recycle();
			image1=null;
		}
		if(image2!=null) {
			
			image2.recycle();
			image2=null;
		}
	}
	
	public Bitmap getComposite(Context c) {
		Bitmap map = null;
		if (mCompositeId > 0) {
			//load resource
			Resources r = c.getResources();
			map = BitmapFactory.decodeResource(r, mCompositeId);
		} else {
			//load from SD
			try {
				// A failure here is logged and leaves map null, which unscrambleComposite reports
				// as false.
				map = MediaStore.Images.Media.getBitmap(c.getContentResolver(), mCompositeUri);
			} catch(Exception e) {
				Log.w("Pair_getComposite", e);
			}
		}
		return map;
	}
	
	public void setCompositeId(int compositeId) {
		mCompositeId = compositeId;
	}
	
	//creates the 2 images by reorganizing the blocks array
	public boolean unscrambleComposite(Context c) {
		
    	Bitmap b = getComposite(c);

    	//fails silently when no composite is available
    	if(b == null) return false;
    	Bitmap.Config cfg = b.getConfig();
    	try {
    		image1 = Bitmap.createBitmap(300, 200, cfg);
    		image2 = Bitmap.createBitmap(300, 200, cfg);
    		
    		Canvas c1 = new Canvas(image1);
    		Canvas c2 = new Canvas(image2);
    		
    		Paint src = new Paint();
    		Paint dst = new Paint();
    		
    		Rect sR = new Rect();
    		Rect dR = new Rect();
    		
    		src.setAntiAlias(false);
    		src.setDither(false);
    		src.setFilterBitmap(false);
    		
    		dst.setAntiAlias(false);
    		dst.setDither(false);
    		dst.setFilterBitmap(true);
    		
    		Matrix m = new Matrix();
    		
    		for(int i=0;i<200; i++){

    			// Each picture is a 10 by 10 grid of blocks, 300x200 px, and i % 100 picks the
    			// cell, filled row by row.
    			int preXY = i % 100;
    			int x = preXY % 10;
    			int y = preXY / 10;

    			int left = x * BLOCK_WIDTH;
    			int top = y * BLOCK_HEIGHT;
    			dR.set(left, top, left + BLOCK_WIDTH, top + BLOCK_HEIGHT);

    			// The composite is read as 20 blocks per row. E.g. i = 105 with mBlocks[105] = 47
    			// fills cell 5 of image2 at (150, 0) from column 7, row 2 of the composite, at
    			// (210, 40).
    			int blkX = mBlocks[i] % 20;
    			int blkY = mBlocks[i] / 20;

    			int srcLeft = blkX * BLOCK_WIDTH;
    			int srcTop = blkY * BLOCK_HEIGHT;
    			sR.set(srcLeft, srcTop, srcLeft + BLOCK_WIDTH, srcTop + BLOCK_HEIGHT);

    			// The identity matrix makes this a plain 30x20 copy of the block.
    			Bitmap temp=Bitmap.createBitmap(b, srcLeft, srcTop, BLOCK_WIDTH, BLOCK_HEIGHT, m, false);
    			if (i<100) {
    				c1.drawBitmap(temp, left, top, src);
				}else {
					c2.drawBitmap(temp, left, top, src);
				}

    		}
    	} catch(Exception e) {
    		// The composite is recycled on both paths, so each call decodes it afresh; on failure
    		// image1 and image2 may be left partly drawn.
    		b.recycle();
    		return false;
    	}
    	b.recycle();
		return true;
	}
		
	public boolean isValid() {
		if(image1 == null) return false;
		if(image2 == null) return false;
		// A valid pair needs both pictures and at least five spots.
		if(mSpots.length < 5) return false;
		return true;
	}
	
	//gets a serializable string representation of the block array
	public String getBlockArrayString() {
		StringBuilder s = new StringBuilder("");
		for(int i=0; i<mBlocks.length; i++) {
			if(i>0) {
				s.append(",");
			}
			s.append(mBlocks[i]);
		}
		return s.toString();
	}
	
	public void setBlockArray(String str) {
		String[] arr = str.split(",");
		for(int i=0; i<arr.length; i++) {
			// Values fill mBlocks from index 0, and entries past the last parsed value keep what
			// they held.
			mBlocks[i] = Integer.parseInt(arr[i]);
		}
	}
	
	public void setBlockArray(int[] arr) {
		// The array is used as given, and unscrambleComposite reads its first 200 entries.
		mBlocks = arr;
	}
	
	public void setCompositeUri(Uri uri) {
		mCompositeUri = uri;
	}

	public void setImage1(Bitmap b) {
		image1 = b;
	}
	
	public void setImage2(Bitmap b) {
		image2 = b;
	}
	
	public int getId() {
		return mId;
	}
	
	public Bitmap getImage1() {
		return image1;
	}
	
	public Bitmap getImage2() {
		return image2;
	}
	
	public void setDiffSpots(diffSpot[] spots) {
		mSpots = spots;
	}
	
	public diffSpot[] getDiffSpots() {
		return mSpots;
	}

	public void clear() {
		for (diffSpot s : mSpots) {
			s.reset();
		}
	}
}
