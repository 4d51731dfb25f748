/*
 * Shows saved health records as RecyclerView rows, grading five numeric readings and a
 * blood-pressure string against fixed bounds and colouring each result. Records arrive one at a
 * time through add. onBindViewHolder sets every status view on each bind, so a recycled row keeps
 * nothing from its previous record. Each row's delete button asks for confirmation, removes
 * matching HealthRecordData rows from the default Realm and then drops the row from mItems. The
 * edit button puts a copy of the record into the static ActivityHome.healthRecords list and then
 * adds FragmentHealthRecordEdit over the frame container.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.HealthRecordData;
import com.obvovia.bkkhealthassessment.fragment.FragmentHealthRecordEdit;
import com.obvovia.bkkhealthassessment.model.HealthRecord;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AdapterHealthRecord extends RecyclerView.Adapter<AdapterHealthRecord.ViewHolder> {
    /**
     * Rows in display order; only add and the delete handler change this list.
     */
    private List<HealthRecord> mItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    /**
     * The context is used for resources, Picasso, the confirmation dialog and the fragment
     * transaction, and replaceFragment casts it to FragmentActivity.
     */
    public AdapterHealthRecord(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Appends to the end and redraws every row with notifyDataSetChanged, so adding n records
     * causes n full refreshes.
     */
    public void add(HealthRecord healthRecord) {
        mItems.add(healthRecord);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_health_record, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HealthRecord item = mItems.get(position);
        // item.date must be year/month/day with at least three parts and a numeric year, otherwise
        // the indexing or parseInt throws. For "2020/05/17" the row reads "17  <month name>
        // 2563": 543 is added to the year, and the month part goes through UtilApps.getMonth.
        String[] datas = item.date.split("/");
        String y = datas[0];
        String m = datas[1];
        String d = datas[2];
        int yy = Integer.parseInt(y);
        y = yy + 543 + "";
        holder.tv_date.setText(d + "  " + UtilApps.getMonth(m) + "  " + y);

        // Each reading has its own bounds, and both comparisons are strict. Above the upper bound
        // shows the high label in red with the sad image, and below the lower bound shows the low
        // label in red with the sad image. Anything between, bounds included, shows the normal
        // label in green with the happy image. For data1, 120 and 200 are both normal and 201 is
        // high.
        if (item.data1 > 200) {
            holder.tv_status.setText("สูงกว่าปกติ");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status);
        } else if (item.data1 < 120) {
            holder.tv_status.setText("ต่ำกว่าปกติ");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status);
        } else {
            holder.tv_status.setText("ปกติ");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(holder.img_status);
        }

        // data2 is normal from 60 to 130 inclusive.
        if (item.data2 > 130) {
            holder.tv_status1.setText("สูงกว่าปกติ");
            holder.tv_status1.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status1);
        } else if (item.data2 < 60) {
            holder.tv_status1.setText("ต่ำกว่าปกติ");
            holder.tv_status1.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status1);
        } else {
            holder.tv_status1.setText("ปกติ");
            holder.tv_status1.setTextColor(context.getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(holder.img_status1);
        }

        // data3 is normal from 7 to 20 inclusive.
        if (item.data3 > 20) {
            holder.tv_status2.setText("สูงกว่าปกติ");
            holder.tv_status2.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status2);
        } else if (item.data3 < 7) {
            holder.tv_status2.setText("ต่ำกว่าปกติ");
            holder.tv_status2.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status2);
        } else {
            holder.tv_status2.setText("ปกติ");
            holder.tv_status2.setTextColor(context.getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(holder.img_status2);
        }

        // data4 goes to tv_status4, not tv_status3, which holds blood pressure; it is normal from
        // 70 to 99 inclusive.
        if (item.data4 > 99) {
            holder.tv_status4.setText("สูงกว่าปกติ");
            holder.tv_status4.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status4);
        } else if (item.data4 < 70) {
            holder.tv_status4.setText("ต่ำกว่าปกติ");
            holder.tv_status4.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status4);
        } else {
            holder.tv_status4.setText("ปกติ");
            holder.tv_status4.setTextColor(context.getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(holder.img_status4);
        }

        // data5 is normal from 35 to 100 inclusive.
        if (item.data5 > 100) {
            holder.tv_status5.setText("สูงกว่าปกติ");
            holder.tv_status5.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status5);
        } else if (item.data5 < 35) {
            holder.tv_status5.setText("ต่ำกว่าปกติ");
            holder.tv_status5.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status5);
        } else {
            holder.tv_status5.setText("ปกติ");
            holder.tv_status5.setTextColor(context.getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(holder.img_status5);
        }

        // bloodPressure must look like "120/80"; spaces around either number are trimmed, but a
        // missing part or a non-number throws.
        String[] data3 = item.bloodPressure.split("/");
        int data31 = Integer.parseInt(data3[0].trim());
        int data32 = Integer.parseInt(data3[1].trim());
        // Either value past its limit is enough: 135/85 and 125/90 are both high.
        if (data31 >= 130 || data32 >= 90) {
            holder.tv_status3.setText("สูงกว่าปกติ");
            holder.tv_status3.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status3);
        } else if (data31 < 90 || data32 < 60) {
            holder.tv_status3.setText("ต่ำกว่าปกติ");
            holder.tv_status3.setTextColor(context.getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(holder.img_status3);
        } else {
            holder.tv_status3.setText("ปกติ");
            holder.tv_status3.setTextColor(context.getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(holder.img_status3);
        }

        // Nothing is deleted unless the dialog's positive button is pressed.
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(
                        context);
                builder.setMessage("คุณต้องการลบข้อมูลหรือไม่ ?");
                // With cancelable off, back and outside taps do not close the dialog, so only its
                // two buttons do.
                builder.setCancelable(false);
                builder.setPositiveButton("ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // A Realm instance is opened for each delete and closed in finally
                                // even if the transaction throws. Every stored row whose
                                // idHealthRecord equals this record's id is removed, so duplicates
                                // go too.
                                Realm realm = Realm.getDefaultInstance();
                                try {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            realm.where(HealthRecordData.class).equalTo("idHealthRecord", item.id).findAll().deleteAllFromRealm();
                                        }
                                    });
                                } finally {
                                    realm.close();
                                }
                                // for data list
                                mItems.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, mItems.size());
                                dialog.cancel();
                            }
                        });
                builder.setNegativeButton("ยกเลิก",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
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
                // The shared static list is cleared first so it holds exactly one record: a fresh
                // HealthRecord copied field by field from the tapped one.
                ActivityHome.healthRecords.clear();
                ActivityHome.healthRecords.add(new HealthRecord(item.id, item.tall, item.fat, item.waist, item.bloodPressure,
                        item.data1, item.data2, item.data3, item.data4, item.data5, item.date));
                replaceFragment();
            }
        });
    }

    /**
     * Uses add rather than replace, so whatever is already in R.id.frame stays underneath the edit
     * fragment. The cast throws if the adapter was built with a context that is not a
     * FragmentActivity.
     */
    public void replaceFragment() {
        FragmentHealthRecordEdit fragmentHealthRecordEdit = new FragmentHealthRecordEdit();
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame, fragmentHealthRecordEdit);
        transaction.commit();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Looks up all row views once when the row is created, so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_date;
        public TextView tv_status;
        public ImageView img_status;
        public TextView tv_status1;
        public ImageView img_status1;
        public TextView tv_status2;
        public ImageView img_status2;
        public TextView tv_status3;
        public ImageView img_status3;
        public TextView tv_status4;
        public ImageView img_status4;
        public TextView tv_status5;
        public ImageView img_status5;
        public FrameLayout btn_delete;
        public FrameLayout btn_edit;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_status1 = itemView.findViewById(R.id.tv_status1);
            tv_status2 = itemView.findViewById(R.id.tv_status2);
            tv_status3 = itemView.findViewById(R.id.tv_status3);
            tv_status4 = itemView.findViewById(R.id.tv_status4);
            tv_status5 = itemView.findViewById(R.id.tv_status5);
            img_status = itemView.findViewById(R.id.img_status);
            img_status1 = itemView.findViewById(R.id.img_status1);
            img_status2 = itemView.findViewById(R.id.img_status2);
            img_status3 = itemView.findViewById(R.id.img_status3);
            img_status4 = itemView.findViewById(R.id.img_status4);
            img_status5 = itemView.findViewById(R.id.img_status5);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            btn_delete = itemView.findViewById(R.id.btn_delete);

        }
    }

}
