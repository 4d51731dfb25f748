/*
 * Shows home-menu rows, each a title and an image loaded by Picasso from the item's img value.
 * ArrayAdapter inflates or reuses R.layout.row_home and fills tv_title with the item's toString,
 * which getView then replaces with the item's name.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Home;
import com.squareup.picasso.Picasso;

public class AdapterHome extends ArrayAdapter<Home> {

    public AdapterHome(Context context) {
        super(context, R.layout.row_home, R.id.tv_title);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView image = view.findViewById(R.id.image);
        Home data = getItem(position);
        tv_title.setText(data.name);
        Picasso.with(getContext()).load(data.img).into(image);
        return view;
    }
}
