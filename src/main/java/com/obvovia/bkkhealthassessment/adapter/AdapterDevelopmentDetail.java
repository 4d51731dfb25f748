/*
 * Feeds a ListView with one flat list of DetailDevelopment rows, where some positions are section
 * headers and the rest are item rows. Callers append with addItem or addSectionHeaderItem; both
 * push onto mData, and the header variant also records the new index in sectionHeader.
 * getItemViewType reads that set, so getView knows which layout to inflate and which fields to
 * bind. Item rows show the name, a category icon picked by exact match on the name, and a result
 * icon picked by the work field, while header rows show only the title.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.DetailDevelopment;

import java.util.ArrayList;
import java.util.TreeSet;

public class AdapterDevelopmentDetail extends BaseAdapter {

    /**
     * View type codes must stay within 0 to getViewTypeCount()-1, because ListView keeps one
     * recycle pool per code.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private ArrayList<DetailDevelopment> mData = new ArrayList<DetailDevelopment>();
    /**
     * Holds the indices in mData that are headers: addItem(a), addSectionHeaderItem(h), addItem(b)
     * gives mData [a, h, b] and sectionHeader {1}, so position 1 renders as a header.
     */
    private TreeSet<Integer> sectionHeader = new TreeSet<Integer>();
    private LayoutInflater mInflater;
    private Context mContext;

    public AdapterDevelopmentDetail(Context context){
        this.mContext = context;
        mInflater = (LayoutInflater)  mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItem(final DetailDevelopment item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addSectionHeaderItem(final DetailDevelopment item) {
        mData.add(item);
        // size()-1 is the header's index only because it is read right after the add, while the
        // new item is still last.
        sectionHeader.add(mData.size()-1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return sectionHeader.contains(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two type codes above, so ListView never hands a recycled header view to
        // an item row or the reverse.
        return 2;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public void clear() {
        mData.clear();
        // Both collections are cleared together; clearing only mData would leave old header
        // indices that mark future rows at those positions as headers.
        sectionHeader.clear();
        notifyDataSetChanged();
    }

    @Override
    public DetailDevelopment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever rows are inserted before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        ViewHolder holder = null;
        int type = getItemViewType(position);

        // A fresh view gets a holder with only its own layout's fields filled; the rest stay null,
        // and binding below reads only the fields for the same type.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                case TYPE_ITEM:
                    convertView = mInflater.inflate(R.layout.row_detail_development, null);
                    holder.img_status = convertView.findViewById(R.id.img_status);
                    holder.img_status2 = convertView.findViewById(R.id.img_status2);
                    holder.tv_name = convertView.findViewById(R.id.tv_name);
                    break;
                case TYPE_HEADER:
                    convertView = mInflater.inflate(R.layout.section_header_vaccine, null);
                    holder.section_header = convertView.findViewById(R.id.section_header);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        switch (type) {
            case TYPE_ITEM:
                holder.tv_name.setText(mData.get(position).name);

                // The category icon comes from an exact, case-sensitive string match on name
                // against five fixed category names, each mapped to its own drawable.
                if(mData.get(position).name.equals("การเคลื่อนไหว")){
                   // setBackground exists only from API 16, so older devices use
                   // setBackgroundDrawable for the same result.
                   if (Build.VERSION.SDK_INT < 16) {
                       holder.img_status.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.kid_development_move));
                   }else{
                       holder.img_status.setBackground(ContextCompat.getDrawable(context, R.drawable.kid_development_move));
                   }
                }else if(mData.get(position).name.equals("การใช้กล้ามเนื้อมัดเล็กและสติปัญญา")){
                    if (Build.VERSION.SDK_INT < 16) {
                        holder.img_status.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.kid_development_muscle));
                    }else{
                        holder.img_status.setBackground(ContextCompat.getDrawable(context, R.drawable.kid_development_muscle));
                    }
                }else if(mData.get(position).name.equals("การเข้าใจภาษา")){
                    if (Build.VERSION.SDK_INT < 16) {
                        holder.img_status.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.kid_development_understandlanguage));
                    }else{
                        holder.img_status.setBackground(ContextCompat.getDrawable(context, R.drawable.kid_development_understandlanguage));
                    }
                }else if(mData.get(position).name.equals("การใช้ภาษา")){
                    if (Build.VERSION.SDK_INT < 16) {
                        holder.img_status.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.kid_development_language));
                    }else{
                        holder.img_status.setBackground(ContextCompat.getDrawable(context, R.drawable.kid_development_language));
                    }
                }
                else if(mData.get(position).name.equals("การช่วยเหลือตัวเองและสังคม")){
                    if (Build.VERSION.SDK_INT < 16) {
                        holder.img_status.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.kid_development_self));
                    }else{
                        holder.img_status.setBackground(ContextCompat.getDrawable(context, R.drawable.kid_development_self));
                    }
                }

                // work equal to "yes" shows result_good and "no" shows result_bad, compared
                // case-sensitively.
                if(mData.get(position).work.equals("yes")){
                    if (Build.VERSION.SDK_INT < 16) {
                        holder.img_status2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.result_good));
                    }else{
                        holder.img_status2.setBackground(ContextCompat.getDrawable(context, R.drawable.result_good));
                    }
                }else if(mData.get(position).work.equals("no")){
                    if (Build.VERSION.SDK_INT < 16) {
                        holder.img_status2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.result_bad));
                    }else{
                        holder.img_status2.setBackground(ContextCompat.getDrawable(context, R.drawable.result_bad));
                    }
                }

                break;
            case TYPE_HEADER:
                holder.section_header.setText(mData.get(position).title);
                break;
        }
        return convertView;
    }

    /**
     * Caches the row's child views in its tag, so findViewById runs only when a row is first
     * inflated.
     */
    public static class ViewHolder {
        public ImageView img_status;
        public ImageView img_status2;
        public TextView tv_name;
        public TextView section_header;
    }
}
