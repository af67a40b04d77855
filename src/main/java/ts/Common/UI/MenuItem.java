package ts.Common.UI;

import android.graphics.drawable.Drawable;

/**
 * One row of a menu list: the id that a click switches on, and the title and icon that
 * HomeScreenListAdapter shows.
 */
public class MenuItem {
    protected int mId;
    protected String mTitle;
    protected String mDescription;
    protected Drawable mIcon;

    public MenuItem(int id, String title, String description, Drawable icon) {
        mId = id;
        mTitle = title;
        mDescription = description;
        mIcon = icon;
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public Drawable getIcon() {
        return mIcon;
    }
}
