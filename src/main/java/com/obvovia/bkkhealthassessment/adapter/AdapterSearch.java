package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Search;

/**
 * Search row with a title and a subtitle. Items live in ArrayAdapter's own storage, so they are
 * added through add() or addAll() and read back with getItem().
 */
public class AdapterSearch extends ArrayAdapter<Search> {
    public AdapterSearch(Context context) {
        super(context, R.layout.row_search, R.id.tv_title);
    }

    /**
     * super.getView inflates row_search only when convertView is null, and fills tv_title with the
     * item's toString(). The setText calls below overwrite that text.
     */
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        // Recycle a View that has already been loaded.
        // This will inflate the view, but only if necessary
        View v = super.getView(pos, convertView, parent);

        // Now just grab the two views, and populate them
        TextView tv_title_item = v.findViewById(R.id.tv_title);
        TextView tv_map_item = v.findViewById(R.id.tv_subtitle);

        // The underlying data for each row of data.
        // Note that getItem() is used instead of accessing the
        // data directly.

        Search item = getItem(pos);
        tv_title_item.setText(item.title);
        tv_map_item.setText(item.subtitle);

        // Return the one, true view, which is now
        // populated with data
        return v;
    }
}
