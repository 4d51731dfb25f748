/*
 * Binds each Adult in the list to a people row, showing a Thai sex label, the name, the age in
 * years and months, and a profile picture. getView lets ArrayAdapter inflate or recycle the row
 * and then fills the other views itself. The age text comes from getDateDiff, which compares the
 * stored birth date with the current date. Pictures load through Picasso from
 * Constants.URL_IMAGE_ADULT plus the item's img value.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Adult;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class AdapterAdult extends ArrayAdapter<Adult> {
    public AdapterAdult(Context context){
        super(context, R.layout.row_people, R.id.tv_title);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses row_people and sets tv_title from the item's toString;
        // the name is written into tv_title again below.
        View v = super.getView(position, convertView, parent);
        CircleImageView img= v.findViewById(R.id.image_profile);
        TextView name = v.findViewById(R.id.tv_title);
        TextView sex = v.findViewById(R.id.tv_sex);
        TextView age = v.findViewById(R.id.tv_year);
        Adult p = getItem(position);
        // Only "male" and "female", after trimming, change the label; any other value leaves the
        // recycled row's earlier text.
        if (p.sex.trim().equals("male")){
            sex.setText("ชาย");
        }else if (p.sex.trim().equals("female")){
            sex.setText("หญิง");
        }
        name.setText(p.name);
        Date d;
        try {
            // The birth date must be in yyyy/MM/dd form. If parsing fails, the stack trace is
            // printed and the age view keeps its earlier text.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd",Locale.ENGLISH);
            d= sdf.parse(p.year);
            //age year
            Date birthday = d;
            Date today = Calendar.getInstance().getTime();
            age.setText(getDateDiff(today,birthday));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(null == p.img){
            Log.v("aaaaa","not");
            // Cancelling first stops a pending load started for this recycled view from later
            // replacing the placeholder colour.
            Picasso.with(getContext()).cancelRequest(img);
            img.setImageResource(R.color.black2);
        }
        else {
            Picasso.with(getContext()).load(Constants.URL_IMAGE_ADULT + p.img).into(img);

        }
        return v;
    }


    /**
     * Counts whole calendar months from date2 to date1 and ignores the days. Example: a July
     * birthday and a March today, 34 years apart, give 408 + (2 − 6) = 404 months, so 33 years 8
     * months. Because Java's % keeps the sign, a date2 five months after date1 gives 0 years and
     * −5 months.
     */
    public static String getDateDiff(Date date1, Date date2) {
        Calendar c1 = new GregorianCalendar();
        c1.setTime(date1);
        Calendar c2 = new GregorianCalendar();
        c2.setTime(date2);

        long month = (c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)) * 12L;
        month += c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH);

        long remainMonth = month % 12;
        long year = month / 12;
        return (int) (year)+"  ปี  "+remainMonth + "  เดือน  " ;

    }
}
