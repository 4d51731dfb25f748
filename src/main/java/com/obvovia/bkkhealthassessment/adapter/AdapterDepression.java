/*
 * Shows a list of questions, each with a row of answer buttons built at bind time from the
 * question's choices. Button i is labelled with choiceName[i] and coloured by its index through
 * UtilApps.setColorPoint. A tap highlights only that button within its question. It also writes
 * the matching questionId entry into the item's id and sets its point to 0. The answer is kept in
 * the items, while the highlight lives only on the views, which are rebuilt with nothing selected
 * whenever a row is bound again.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model_return.SadQuestion;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.obvovia.bkkhealthassessment.utils.Utils;

import java.util.Collections;
import java.util.List;

public class AdapterDepression extends RecyclerView.Adapter<AdapterDepression.ViewHolder> {


    private List<SadQuestion> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Five dp converted to pixels, used as the margin on all four sides of each answer button's
     * view.
     */
    int d = 0;
    /**
     * One LayoutParams instance built in the constructor and set on every answer view in every
     * row.
     */
    LinearLayout.LayoutParams layoutParams;


    public AdapterDepression(Context context, List<SadQuestion> animals) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = animals;
        this.context = context;

        d = Utils.dp2px(context, 5);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(d, d, d, d);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_depression_question, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_title.setText(mItems.get(position).question);

        // Recycled holders still hold the previous question's buttons, so they are removed before
        // new ones are added; otherwise choices would pile up.
        holder.layout_choice.removeAllViews();
        // The number of buttons follows questionId; choiceName must have at least as many entries
        // or get(i) throws.
        for (int i = 0; i < mItems.get(position).questionId.size(); i++) {
            final int finalI = i;
            // Inflated with no parent, so any layout params from the XML root are not applied; the
            // shared params are set just below instead.
            View view = View.inflate(context, R.layout.button_answer, null);
            final Button button = view.findViewById(R.id.btn_item);
            button.setText(mItems.get(position).choiceName.get(i));
            UtilApps.setColorPoint(context,button, i);
            view.setLayoutParams(layoutParams);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselects every answer view in this question. setSelected on a ViewGroup is
                    // also passed to the views inside it, so the buttons lose their highlight
                    // before the tapped one is selected.
                    for (int i = 0; i < holder.layout_choice.getChildCount(); i++) {
                        holder.layout_choice.getChildAt(i).setSelected(false);
                    }
                    button.setSelected(true);
                    mItems.get(position).point = 0;
                    // finalI fixes the loop index for this button, so choosing the third button
                    // stores questionId.get(2) as the item's id.
                    mItems.get(position).id = mItems.get(position).questionId.get(finalI);
                }
            });
            holder.layout_choice.addView(view);
        }


    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_title;
        public LinearLayout layout_choice;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            layout_choice = itemView.findViewById(R.id.layout_choice);
        }
    }
}
