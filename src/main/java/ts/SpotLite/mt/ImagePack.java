/*
 * Abstract description of a pack of image pairs, plus static helpers that read a scene name.
 * Subclasses fill mPairs in initPack, and getPairs hands that array out. A scene name is either
 * one of four fixed names mapped by hand or a "package/title" string that getPackageName and
 * getTitle split on the slash.
 */
package ts.SpotLite.mt;

import android.content.Context;

import ts.SpotLite.R;

/**
 * Describes a pack of image pairs. Neither public constructor sets mPairs, so getPairs returns
 * null until a subclass's initPack assigns it.
 */
public abstract class ImagePack {

	protected int mId;
	protected ImagePair[] mPairs;
	protected String mName;
	protected String mDesc;
	protected String mDifficulty;
	protected String mIconUri;
	
	protected long mCreatedDate;
	protected long mAddedDate;
	protected boolean mIsActive;


	public ImagePack(int id, String name, String desc, String difficulty, String iconUri, boolean isActive) {
		mId = id;
		mName = name;
		mDesc = desc;
		mDifficulty = difficulty;
		mIconUri = iconUri;
		mIsActive = isActive;
	}
	
	/**
	 * Short form for packs known only by id and difficulty: the text fields become empty strings
	 * and the pack is active.
	 */
	public ImagePack(int id, String difficulty) {
		mId = id;
		mName = "";
		mDesc = "";
		mDifficulty = difficulty;
		mIconUri = "";
		mIsActive = true;
	}
	
	protected ImagePack() {
	}
	
	public int getId() {
		return mId;
	}
	
	public String getName() {
		return mName;
	}
	
	public String getDescription() {
		return mDesc;
	}
	
	/**
	 * Compares against localized strings, mapping easy to 1, hard to 3, and anything else, medium
	 * or unrecognized, to 2.
	 */
	public int getDifficulty(Context c) {
		if (mDifficulty.equals(c.getString(R.string.difficulty_easy))) {
			return 1;
		} else if (mDifficulty.equals(c.getString(R.string.difficulty_hard))) {
			return 3;
		} else {
			return 2;
		}
	}
	
	public String getIconUri() {
		return mIconUri;
	}
	
	//gets package name
	public static String getPackageName(String sceneName) {
		String rnv;
		// The four fixed names are checked first, so they never reach the slash split.
		if(sceneName.equals("ts.SpotLite/BikiniPack4")){
			rnv = "ts.SpotLite";
		} else if(sceneName.equals("Babes 1")){
			rnv = "ts.BabePack1";
		} else if(sceneName.equals("Footie Pack")){
			rnv = "ts.FootiePack";
		} else if(sceneName.equals("St Pats Pack")){
			rnv = "ts.StPatPack";
		} else {
			//unknown format without a "/" yields an empty string
			if (!sceneName.contains("/")) {
				rnv = "";
			} else {
				// E.g. "ts.Example/Winter Set" yields "ts.Example", while getTitle takes the part
				// after the slash, "Winter Set".
				rnv = sceneName.split("/")[0];
			}
		}
		return rnv;
	}

	public static String getTitle(String sceneName) {
		String rnv;
		if(sceneName.equals("ts.SpotLite/BikiniPack4")){
			rnv = "Starter Pack";
		} else if(sceneName.equals("Babes 1")){
			rnv = "Babe Pack 1";
		} else if(sceneName.equals("Footie Pack")){
			rnv = "Footie Pack";
		}  else if(sceneName.equals("St Pats Pack")){
			rnv = "St Patrick's Day Pack";
		} else {
			//unknown format without a "/" yields an empty string
			if (!sceneName.contains("/")) {
				rnv = "";
			} else {
				rnv = sceneName.split("/")[1];
			}
		}
		return rnv;
	}
	
	/**
	 * Builds the pack's image pairs into mPairs.
	 */
	public abstract void initPack(Context c);
	
	public ImagePair[] getPairs() {
		return mPairs;
	}
}
