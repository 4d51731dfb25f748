/*
 * Shows a list of single-choice options as buttons, with at most one highlighted at a time.
 * Tapping either the row container or its button clears the selection on every entry, marks the
 * tapped entry, and redraws all rows. Binding reads each entry's select flag to pick the text
 * colour and background. It shows the row's edit field, prefilled with the text given to the
 * constructor, only when the selected option's label equals one fixed string. The list passed in
 * is stored and changed in place, so the caller sees the selection through its own reference.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.CheckBox;

import java.util.Collections;
import java.util.List;

public class AdapterCheckBox extends RecyclerView.Adapter<AdapterCheckBox.ViewHolder> {


    /**
     * Holds the caller's list object itself, not a copy, so the replacements made in the click
     * handlers show up in the caller's list.
     */
    private List<CheckBox> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Text written into every row's edit field on each bind; it must not be null, because toString
     * is called on it.
     */
    private String edt;


    public AdapterCheckBox(Context context, List<CheckBox> animals, String edt) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = animals;
        this.context = context;
        this.edt = edt;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_checkbox1, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Holders are recycled, so the field is hidden here and again in the else branch; only the
        // selected fixed-label branch below makes it visible.
        holder.edt_order.setText(edt.toString());
        holder.edt_order.setVisibility(View.GONE);
        holder.myTextView.setText(mItems.get(position).name);

        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < mItems.size(); i++) {
                    // Every entry is replaced by a new CheckBox built from just its name and
                    // false. Then only the tapped position gets select = true, and
                    // notifyDataSetChanged rebinds every row so the earlier choice loses its
                    // highlight.
                    mItems.set(i, new CheckBox(mItems.get(i).name, false));
                }
                mItems.get(position).select = true;
                notifyDataSetChanged();
            }
        });

        // Same handler as the container's, so a tap on the label and a tap around it give the same
        // result.
        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < mItems.size(); i++) {
                    mItems.set(i, new CheckBox(mItems.get(i).name, false));
                }
                mItems.get(position).select = true;
                notifyDataSetChanged();
            }
        });


        // Both branches set colour, field visibility and background, so a recycled holder never
        // keeps the look of the row it showed before.
        if (mItems.get(position).select) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            if (holder.myTextView.getText().equals("อื่นๆ")) {
                holder.edt_order.setVisibility(View.VISIBLE);
            } else {
                holder.edt_order.setVisibility(View.GONE);
            }
            // setBackground exists only from API 16, so older devices fall back to
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
            }
        } else {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.edt_order.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * myTextView is the option's Button and btn is the surrounding LinearLayout; both are given
     * click listeners during binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public Button myTextView;
        public EditText edt_order;
        public LinearLayout btn;

        public ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.btn_item1);
            edt_order = itemView.findViewById(R.id.edt_order);
            btn = itemView.findViewById(R.id.btn);
        }
    }
}
