/*
 * Lists annual health records in a RecyclerView and lets the user delete or edit each one. Callers
 * fill the list through add. Binding turns the stored strings into a Buddhist-era date,
 * unit-labelled measurements, a computed BMI and two decoded images. Delete asks for confirmation,
 * removes the matching rows from the default Realm, and then drops the item from the list. Edit
 * puts a copy of the item into the shared static ActivityHome.annualHealthRecords list and then
 * shows FragmentAnnualHealthRecordEdit in R.id.frame.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.AnnualHealthRecordData;
import com.obvovia.bkkhealthassessment.fragment.FragmentAnnualHealthRecordEdit;
import com.obvovia.bkkhealthassessment.model.AnnualHealthRecord;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

public class AdapterAnnualHealthRecord extends RecyclerView.Adapter<AdapterAnnualHealthRecord.ViewHolder> {
    /**
     * This is the adapter's only data source; add and the delete handler are the only methods that
     * change it.
     */
    private List<AnnualHealthRecord> mItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public AdapterAnnualHealthRecord(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }
    /**
     * notifyDataSetChanged rebinds every row, including rows added earlier, after each single add.
     */
    public void add(AnnualHealthRecord item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.row_annual_health_record, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AnnualHealthRecord item = mItems.get(position);
        holder.tv_location.setText(item.location);

        // stored as yyyy/MM/dd, shown in the Buddhist era
        String txtDate = item.date;
        // The date must have three slash-separated parts with a numeric year first. The month part
        // is passed unchanged to UtilApps.getMonth.
        String[] parts = txtDate.split("/");
        String year = "" + (Integer.parseInt(parts[0]) + 543);
        String month = parts[1];
        String date = parts[2];
        holder.tv_year.setText(year);
        holder.tv_date.setText(date + "  " + UtilApps.getMonth(month) + "  " + year);
        holder.tv_kg.setText(item.kg+" กิโลกรัม");
        holder.tv_cm.setText(item.cm+" เซนติเมตร");
        holder.tv_blood_pressure.setText(item.bloodPressure + " มิลลิเมตรปรอท");
        // kg and cm must be numeric strings; Double.parseDouble throws otherwise. Example: 170 cm
        // and 65 kg give m = 1.7 and 65 / 2.89 ≈ 22.49 before UtilApps.round is applied with 2.
        double cm = Double.parseDouble(item.cm);
        double kg = Double.parseDouble(item.kg);
        double m = cm/100;
        String bmi = ""+ UtilApps.round((kg/(m*m)),2);
        holder.tv_bmi.setText(bmi);
        holder.tv_waist.setText(item.waist+" นิ้ว");

        // An empty medicine or order text is shown as "-" so the row never shows a blank value.
        if(item.medecine.isEmpty()){
            holder.tv_order.setText("-");
        }
        else {
            holder.tv_order.setText(item.medecine);
        }

        if(item.order.isEmpty()){
            holder.tv_order1.setText("-");
        }
        else {
            holder.tv_order1.setText(item.order);
        }
        // img holds encoded image bytes that are decoded on every bind. When img is null the
        // drawable is cleared, so a recycled row does not keep another record's picture.
        if (item.img != null) {
            Bitmap bMap = BitmapFactory.decodeStream(new ByteArrayInputStream(item.img));
            holder.img.setImageBitmap(bMap);
        } else {
            holder.img.setImageDrawable(null);
        }

        if (item.img2 != null) {
            Bitmap bMap = BitmapFactory.decodeStream(new ByteArrayInputStream(item.img2));
            holder.img2.setImageBitmap(bMap);
        } else {
            holder.img2.setImageDrawable(null);
        }
        // The confirmation dialog cannot be dismissed by tapping outside it or pressing back, so
        // the user must pick one of the two buttons.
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

                                // The transaction deletes every row whose idAnnualHealthRecord
                                // equals item.id. The finally block closes this Realm instance
                                // even if the transaction throws.
                                Realm db = Realm.getDefaultInstance();
                                try {
                                    db.executeTransaction( new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            realm.where(AnnualHealthRecordData.class).equalTo("idAnnualHealthRecord", item.id).findAll().deleteAllFromRealm();
                                        }
                                    });
                                } finally {
                                    db.close();
                                }
                                // The item leaves the in-memory list only after the Realm delete.
                                // The range notification rebinds the rows that follow, so their
                                // click listeners capture their new positions.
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
                // Clearing first leaves exactly one record, a field-by-field copy of this row's
                // item, in the shared static list.
                ActivityHome.annualHealthRecords.clear();
                ActivityHome.annualHealthRecords.add(new AnnualHealthRecord(item.id, item.img, item.img2, item.medecine, item.location, item.kg, item.cm,
                        item.waist, item.date, item.bloodPressure, item.order));
                replaceFragment();
            }
        });

    }
    /**
     * The context must be a FragmentActivity, or the cast throws. add, rather than replace, puts
     * the edit fragment on top of whatever R.id.frame already holds, and the transaction is not
     * added to the back stack.
     */
    public void replaceFragment(){
        FragmentAnnualHealthRecordEdit fragment = new FragmentAnnualHealthRecordEdit();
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
        public FrameLayout btn_edit;
        public FrameLayout btn_delete;
        /**
         * The views are looked up once per holder, so binding does not repeat findViewById.
         */
        public TextView tv_location,tv_kg,tv_cm,tv_bmi,tv_waist,tv_order,tv_date,tv_blood_pressure,tv_year,tv_order1;
        public ImageView img,img2;
        public ViewHolder(View itemView) {
            super(itemView);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            tv_year = itemView.findViewById(R.id.tv_year);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_kg = itemView.findViewById(R.id.tv_kg);
            tv_cm = itemView.findViewById(R.id.tv_cm);
            tv_blood_pressure = itemView.findViewById(R.id.tv_blood_pressure);
            tv_bmi = itemView.findViewById(R.id.tv_bmi);
            tv_waist = itemView.findViewById(R.id.tv_waist);
            img = itemView.findViewById(R.id.img);
            tv_order = itemView.findViewById(R.id.tv_order);
            img2 = itemView.findViewById(R.id.img2);
            tv_order1 = itemView.findViewById(R.id.tv_order1);
        }
    }

}
