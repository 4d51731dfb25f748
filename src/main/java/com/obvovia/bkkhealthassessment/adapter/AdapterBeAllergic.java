/*
 * Lists allergy records in a RecyclerView, showing the date, medicine, allergy and treatment text,
 * with delete and edit buttons on each row. Callers fill the list through add. Binding rewrites
 * the stored yyyy/MM/dd date as day, month text and Buddhist-era year. Delete asks for
 * confirmation, removes the matching BeAllergicData rows from the default Realm, and then drops
 * the item from the list. Edit puts a copy of the item into the shared static
 * ActivityHome.beAllergic list and then adds FragmentBeAllergicEdit over R.id.frame.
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
import com.obvovia.bkkhealthassessment.datatbase.BeAllergicData;
import com.obvovia.bkkhealthassessment.fragment.FragmentBeAllergicEdit;
import com.obvovia.bkkhealthassessment.model.BeAllergic;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AdapterBeAllergic extends RecyclerView.Adapter<AdapterBeAllergic.ViewHolder> {
    /**
     * This list is filled only through add and shrunk only by the delete handler.
     */
    private List<BeAllergic> mItems = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context context;

    public AdapterBeAllergic(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }
    /**
     * Each add rebinds the whole list through notifyDataSetChanged.
     */
    public void add(BeAllergic item) {
        mItems.add(item);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_be_allergic, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BeAllergic item = mItems.get(position);
        holder.tv_date.setText(item.date);
        holder.tv_data1.setText(item.medecine);
        holder.tv_data2.setText(item.allergic);
        holder.tv_data3.setText(item.heal);

        // stored as yyyy/MM/dd, shown in the Buddhist era
        String txtDate = item.date;
        // The date needs three slash-separated parts with a numeric year first, or parsing throws.
        // The year is shown 543 higher, and the month part goes to UtilApps.getMonth unchanged.
        String[] parts = txtDate.split("/");
        String year = "" + (Integer.parseInt(parts[0]) + 543);
        String month = parts[1];
        String date = parts[2];

        // This formatted text replaces the raw date set on tv_date at the start of binding.
        holder.tv_date.setText(date + "  " + UtilApps.getMonth(month) + "  " + year);
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCancelable(false) forces the user to answer with one of the two buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการลบข้อมูลหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The transaction removes every row whose idBeAllergic equals
                                // item.id. The finally block closes this Realm instance whether or
                                // not the transaction throws.
                                Realm deleteRealm = Realm.getDefaultInstance();
                                try {
                                    deleteRealm.executeTransaction( new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            realm.where(BeAllergicData.class).equalTo("idBeAllergic", item.id).findAll().deleteAllFromRealm();
                                        }
                                    });
                                } finally {
                                    deleteRealm.close();
                                }
                                // The list changes only after the Realm delete has run. Rebinding
                                // the following range refreshes the positions captured by later
                                // rows' listeners.
                                mItems.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, mItems.size());




                                dialog.cancel();
                            }
                        });

                builder.setNegativeButton(
                        "ยกเลิก",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });

        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first makes this row's copy the only entry in the shared static list.
                // The copy includes item.img even though the row never displays it.
                ActivityHome.beAllergic.clear();
                ActivityHome.beAllergic.add(new BeAllergic(item.id, item.date, item.medecine, item.allergic, item.heal, item.img));
                replaceFragment();
            }
        });

    }
    /**
     * The context must be a FragmentActivity for the cast. The fragment is added on top of
     * R.id.frame without a back-stack entry.
     */
    public void replaceFragment(){
        FragmentBeAllergicEdit fragment = new FragmentBeAllergicEdit();
        FragmentTransaction transaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame, fragment);
        transaction.commit();
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mItems.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_date,tv_data1,tv_data2,tv_data3;
        public FrameLayout btn_edit,btn_delete;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_date = itemView.findViewById(R.id.tv_date);
            tv_data1 = itemView.findViewById(R.id.tv_data1);
            tv_data2 = itemView.findViewById(R.id.tv_data2);
            tv_data3 = itemView.findViewById(R.id.tv_data3);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            btn_delete = itemView.findViewById(R.id.btn_delete);
        }
    }

}
