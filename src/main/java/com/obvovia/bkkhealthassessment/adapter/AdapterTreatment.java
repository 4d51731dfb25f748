/*
 * Lists treatment records in a RecyclerView and lets the user delete or edit each one. Rows are
 * appended one at a time through add; binding formats the stored date for display and wires two
 * buttons. Delete asks for confirmation, removes the matching TreatmentData rows from the default
 * Realm and then drops the row from the list. Edit copies the record into the static
 * ActivityHome.treatments list and opens FragmentTreatmentEdit over the current screen.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.TreatmentData;
import com.obvovia.bkkhealthassessment.fragment.FragmentTreatmentEdit;
import com.obvovia.bkkhealthassessment.model.Treatment;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AdapterTreatment extends RecyclerView.Adapter<AdapterTreatment.ViewHolder> {

    /**
     * Starts empty and changes only through add and the delete handler, so this adapter owns the
     * list outright.
     */
    private List<Treatment> mItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public AdapterTreatment(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Appends one record and rebinds every row so the new one appears at the end.
     */
    public void add(Treatment treatment) {
        mItems.add(treatment);
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_treatment, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Treatment treatment = mItems.get(position);
        final int pos = position;
        holder.tv_date.setText(treatment.date);
        holder.tv_medecine.setText(treatment.medecine);
        holder.tv_location.setText(treatment.location);
        holder.tv_doctor.setText(treatment.doctor);
        holder.tv_result.setText(treatment.result);
        // The stored date is split on "/" into year, month and day. The year part gets 543 added,
        // and the row shows the day, the month name from UtilApps.getMonth and the shifted year,
        // each separated by two spaces. A date with fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric year throws NumberFormatException.
        String a[]=treatment.date.split("/");
        int b = Integer.parseInt(a[0]);
        // convert to Buddhist Era year
        b += 543;
        String ds1 = b + "";
        String date = a[1];
        String date1 = a[2];
        holder.tv_date.setText(date1+"  "+ UtilApps.getMonth(date)+"  "+ds1);
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการลบข้อมูลหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Opens its own Realm instance for the delete and closes it in
                                // finally, so the instance is released even if the transaction
                                // throws.
                                Realm deleteRealm = Realm.getDefaultInstance();
                                try {
                                    deleteRealm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // Deletes every TreatmentData whose idTreatment equals
                                            // this record's id, so all rows sharing that id go
                                            // together.
                                            realm.where(TreatmentData.class)
                                                    .equalTo("idTreatment",treatment.id)
                                                    .findAll().deleteAllFromRealm();
                                        }
                                    });
                                } finally {
                                    deleteRealm.close();
                                }

                                // The list entry is removed only after the Realm delete returns.
                                // notifyItemRangeChanged then rebinds the rows after it so their
                                // captured positions are refreshed.
                                mItems.remove(pos);
                                notifyItemRemoved(pos);
                                notifyItemRangeChanged(pos, mItems.size());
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
                // Clearing the static list first leaves exactly one copy of this record in it
                // before the edit fragment opens.
                ActivityHome.treatments.clear();
                ActivityHome.treatments.add(new Treatment(treatment.id, treatment.location, treatment.doctor, treatment.result, treatment.medecine, treatment.date));
                replaceFragment();
            }
        });
    }

    /**
     * Adds FragmentTreatmentEdit to the R.id.frame container of the hosting activity. context must
     * be a FragmentActivity, because the cast throws ClassCastException otherwise. The transaction
     * uses add, so the current fragment stays underneath the new one.
     */
    public void replaceFragment() {
        Fragment fragment = new FragmentTreatmentEdit();
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame, fragment);
        transaction.commit();
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return mItems.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_medecine, tv_location, tv_result, tv_doctor, tv_date;
        public FrameLayout btn_edit, btn_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_medecine = itemView.findViewById(R.id.tv_medecine);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_result = itemView.findViewById(R.id.tv_result);
            tv_doctor = itemView.findViewById(R.id.tv_doctor);
            tv_date = itemView.findViewById(R.id.tv_date);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            btn_delete = itemView.findViewById(R.id.btn_delete);

        }
    }

}
