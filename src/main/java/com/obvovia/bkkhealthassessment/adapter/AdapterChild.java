/*
 * Fills the people row layout for each child with name, a localized sex label, an age in years and
 * months counted from the stored birth date, and a profile picture. The superclass creates or
 * reuses the row and puts the item's text into the title view. The name is then set there
 * directly. The photo is loaded with Picasso from a fixed base URL plus the child's image name.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Child;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class AdapterChild extends ArrayAdapter<Child> {
    public AdapterChild(Context context) {
        super(context, R.layout.row_people, R.id.tv_title);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or recycles the row and sets tv_title from the item; that text
        // is replaced by the child's name below.
        View view = super.getView(position, convertView, parent);
        CircleImageView imgeProfile = view.findViewById(R.id.image_profile);
        TextView textView = view.findViewById(R.id.tv_title);
        TextView tvSex = view.findViewById(R.id.tv_sex);
        TextView tvYear = view.findViewById(R.id.tv_year);

        Child child = getItem(position);

        // Only the exact values male and female, after trimming, set the label; any other value
        // leaves the text view as it already was.
        if (child.sex.trim().equals("male")) {
            tvSex.setText("ชาย");
        } else if (child.sex.trim().equals("female")) {
            tvSex.setText("หญิง");
        }
        textView.setText(child.name);

        try {
            // The birth date must be year/month/day; if parsing fails, the trace is printed and
            // the age view keeps its previous text.
            Date dateBirth = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(child.year);
            tvYear.setText(getDateDiff(Calendar.getInstance().getTime(), dateBirth));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // With no image name, any pending load is cancelled and the layout's plain image comes back.
        if (child.img == null) {
            Log.v("aaaaa", "not");
            Picasso.with(getContext()).cancelRequest(imgeProfile);
            imgeProfile.setImageResource(R.color.black2);
        } else {
            // The image name is appended straight to the base URL constant to form the address
            // Picasso loads into the circular view.
            Picasso.with(getContext()).load(Constants.URL_IMAGE_CHILD + child.img).into(imgeProfile);
        }


        return view;
    }

    /**
     * Counts whole calendar months using only the year and month fields, ignoring days. If the
     * years differ by 5 and the new month is two below the old one, difference = 5*12 - 2 = 58,
     * giving 4 years and 10 months. If the old date is later, the count is negative; Java division
     * and remainder truncate toward zero, so -14 gives -1 and -2.
     */
    public static String getDateDiff(Date newData, Date oldData) {
        Calendar newDataCalendar = new GregorianCalendar();
        newDataCalendar.setTime(newData);
        Calendar oldDataCalendar = new GregorianCalendar();
        oldDataCalendar.setTime(oldData);
        long difference = (newDataCalendar.get(Calendar.YEAR) - oldDataCalendar.get(Calendar.YEAR)) * 12 + (newDataCalendar.get(Calendar.MONTH) - oldDataCalendar.get(Calendar.MONTH));
        long diffYear = difference / 12;
        long diffMonth = difference % 12;
        return (((int)(diffYear)) + "  ปี  " + diffMonth + "  เดือน  ");
    }
}
