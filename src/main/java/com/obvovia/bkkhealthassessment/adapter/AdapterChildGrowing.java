/*
 * Lists a child's growth records (height, age, weight, head size and date) from a list the adapter
 * owns and fills through add and clear. Each row turns its year/month/day date into day, month
 * name and year plus 543. Delete asks for confirmation, removes the matching GrowingData rows from
 * the default Realm, then drops the row from the list. Edit places a single ChildGrowingEdit in
 * ActivityHome's static childGrowingEdit list and adds an edit fragment into the frame container.
 * That edit step requires ActivityHome.answer_child to hold at least one entry and the context to
 * be a FragmentActivity.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.GrowingData;
import com.obvovia.bkkhealthassessment.fragment.FragmentChildGrowingEdit;
import com.obvovia.bkkhealthassessment.model.ChildGrowing;
import com.obvovia.bkkhealthassessment.model.ChildGrowingEdit;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AdapterChildGrowing extends RecyclerView.Adapter<AdapterChildGrowing.ViewHolder> {


    private List<ChildGrowing> mItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;


    public AdapterChildGrowing(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Each add triggers a full rebind, so adding many records one by one redraws the list each
     * time.
     */
    public void add(ChildGrowing item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        // The size is taken before clearing because the removal notice needs the old count; after
        // clear it would be 0.
        final int size = mItems.size();
        mItems.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_chlid_growing, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ChildGrowing item = mItems.get(position);
        holder.tv_cm.setText(item.height);
        holder.tv_year.setText(item.age);
        // This raw value is overwritten below by the formatted date.
        holder.tv_date.setText(item.date);
        holder.tv_kg.setText(item.weight);
        holder.tv_head.setText(item.head);
        final String dateBirth = item.date;
        // item.date must have at least three slash-separated parts with a numeric first part, or
        // the split and parse throw during binding.
        String[] spitDate = dateBirth.split("/");
        // Buddhist era year
        String year = (Integer.parseInt(spitDate[0]) + 543) + "";
        String mouth = spitDate[1];
        String day = spitDate[2];

        holder.tv_date.setText(day + "  " + UtilApps.getMonth(mouth) + "  " + year);

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการลบข้อมูลหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The Realm instance is opened for this deletion only and closed in
                        // finally, even if the transaction throws.
                        Realm defaultRealm = Realm.getDefaultInstance();
                        try {
                            defaultRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Every GrowingData whose idGrowing equals this row's userID
                                    // is deleted, whether that matches none, one or several
                                    // records.
                                    RealmResults<GrowingData> data = realm.where(GrowingData.class)
                                            .equalTo("idGrowing", item.userID).findAll();
                                    data.deleteAllFromRealm();
                                }
                            });
                        } finally {
                            defaultRealm.close();
                        }
                        // position was captured when this row was bound. notifyItemRangeChanged
                        // rebinds the rows after it so their listeners capture their new, shifted
                        // positions.
                        mItems.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, mItems.size());
                        dialog.cancel();
                    }
                });
                builder.setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first leaves the shared static list holding exactly the one record
                // being edited when the edit fragment opens.
                ActivityHome.childGrowingEdit.clear();
                ActivityHome.childGrowingEdit.add(new ChildGrowingEdit(item.userID,
                        item.weight,
                        item.height,
                        item.head,
                        item.date,
                        ActivityHome.answer_child.get(0).id));
                replaceFragment();
            }
        });
    }

    /**
     * Uses add rather than replace, so the edit fragment is placed over whatever is already in
     * R.id.frame, and no back-stack entry is recorded. The cast fails unless the adapter's context
     * is a FragmentActivity.
     */
    public void replaceFragment() {
        FragmentChildGrowingEdit fragment = new FragmentChildGrowingEdit();
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame, fragment);
        transaction.commit();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_head;
        public TextView tv_kg;
        public TextView tv_date;
        public TextView tv_cm;
        public TextView tv_year;
        public FrameLayout btn_delete, btn_edit;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_head = itemView.findViewById(R.id.tv_head);
            tv_kg = ((TextView) itemView.findViewById(R.id.tv_kg));
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_cm = itemView.findViewById(R.id.tv_cm);
            tv_year = itemView.findViewById(R.id.tv_year);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            btn_edit = itemView.findViewById(R.id.btn_edit);
        }
    }
}
