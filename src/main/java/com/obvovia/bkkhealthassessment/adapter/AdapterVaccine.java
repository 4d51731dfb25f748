package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Vaccine;
import com.obvovia.bkkhealthassessment.utils.PickDate;

import java.util.TreeSet;

/**
 * A child's vaccines in one ListView: a header row (its title, the age) before the vaccines of
 * each section, and per vaccine its name and, once given, the date.
 */
public class AdapterVaccine extends ArrayAdapter<Vaccine> {
    /**
     * The positions of the header rows; rows are only ever appended.
     */
    private TreeSet<Integer> sectionHeader = new TreeSet<>();

    public AdapterVaccine(Context context) {
        super(context, R.layout.row_vaccine, R.id.tv_name);
    }

    public void addItem(Vaccine item) {
        add(item);
    }

    public void addSectionHeaderItem(Vaccine item) {
        sectionHeader.add(getCount());
        add(item);
    }

    @Override
    public int getItemViewType(int position) {
        return sectionHeader.contains(position) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Vaccine vaccine = getItem(position);
        if (sectionHeader.contains(position)) {
            TextView header = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.section_header_vaccine, parent, false));
            header.setText(vaccine.title);
            return header;
        }
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(R.id.tv_name)).setText(vaccine.name);
        bindItem((TextView) view.findViewById(R.id.tv_date), (ImageView) view.findViewById(R.id.img_status), vaccine);
        return view;
    }

    /**
     * A given vaccine shows its date and the content_vaccine image; one not yet given, icn_vaccine.
     */
    void bindItem(TextView tv_date, ImageView img_status, Vaccine vaccine) {
        if (vaccine.select) {
            tv_date.setText(PickDate.thai(vaccine.date));
            img_status.setImageResource(R.drawable.content_vaccine);
        } else {
            tv_date.setText("ยังไม่ได้รับวัคซีน");
            img_status.setImageResource(R.drawable.icn_vaccine);
        }
    }
}
