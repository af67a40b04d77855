package ts.Common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ts.Common.UI.MenuItem;
import ts.SpotLite.R;

/**
 * Shows each MenuItem as a row of R.layout.menu_list_item: its icon and its title.
 */
public class HomeScreenListAdapter extends ArrayAdapter<MenuItem> {

    protected LayoutInflater mInflater;

    public HomeScreenListAdapter(Context context, ArrayList<MenuItem> items) {
        super(context, R.layout.menu_list_item, items);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = (convertView != null) ? convertView
                : mInflater.inflate(R.layout.menu_list_item, parent, false);
        MenuItem item = getItem(position);

        ((ImageView)row.findViewById(R.id.itemIcon)).setImageDrawable(item.getIcon());
        ((TextView)row.findViewById(R.id.itemTitle)).setText(item.getTitle());
        return row;
    }
}
