/*
 * Lists sick note records in a RecyclerView; each row shows disease, medicine, date and location,
 * with edit and delete controls. Rows are appended one at a time through add, which refreshes the
 * whole list. Delete asks for confirmation, removes the matching SickNoteData records from the
 * default Realm, then drops the row from the adapter. Edit puts a copy of the row into the static
 * ActivityHome.sickNotes list and adds FragmentSickNoteEdit to the activity, so the context passed
 * in must be a FragmentActivity.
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
import com.obvovia.bkkhealthassessment.datatbase.SickNoteData;
import com.obvovia.bkkhealthassessment.fragment.FragmentSickNoteEdit;
import com.obvovia.bkkhealthassessment.model.SickNote;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AdapterSickNote extends RecyclerView.Adapter<AdapterSickNote.ViewHolder> {

    /**
     * Owned by the adapter and filled through add; it starts empty, so the list shows no rows
     * until add is called.
     */
    private List<SickNote> mItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterSickNote(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void add(SickNote data) {
        mItems.add(data);
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_sick_note, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final SickNote item = mItems.get(position);

        holder.data.setText(item.desease);
        holder.data1.setText(item.medecine);
        holder.data2.setText(item.date);
        holder.data3.setText(item.location);
        // date is stored as day/month/year
        String[] split = item.date.split("/");
        // The split must give at least three parts, or split[2] throws
        // ArrayIndexOutOfBoundsException. The raw date set above is replaced by the year, the
        // month name from UtilApps.getMonth and the day, each separated by two spaces.
        String day = split[0];
        String month = split[1];
        String year = split[2];
        holder.data2.setText(year + "  " + UtilApps.getMonth(month) + "  " + day);

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการลบข้อมูลหรือไม่ ?");
                // Not cancelable, so the dialog closes only through one of its two buttons.
                builder.setCancelable(false);

                builder.setPositiveButton(
                        "ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The Realm instance is closed in finally so it is released even
                                // if the transaction throws; executeTransaction commits the delete
                                // or cancels it on an exception.
                                Realm realm = Realm.getDefaultInstance();
                                try {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // Deletes every stored record whose idSickNote equals
                                            // this row's id, so records sharing that id are all
                                            // removed.
                                            realm.where(SickNoteData.class).equalTo("idSickNote", item.id).findAll().deleteAllFromRealm();
                                        }
                                    });
                                } finally {
                                    realm.close();
                                }

                                // The position is the one captured when the row was bound;
                                // notifyItemRangeChanged rebinds the rows after it so their click
                                // handlers pick up their new, shifted positions.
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
                // The static list is emptied first so it holds exactly one entry, a copy of this
                // row, when the edit fragment is opened.
                ActivityHome.sickNotes.clear();
                ActivityHome.sickNotes.add(new SickNote(item.id, item.desease, item.medecine, item.location, item.date));
                replaceFragment();
            }
        });
    }

    public void replaceFragment() {
        FragmentSickNoteEdit fragmentSickNoteEdit = new FragmentSickNoteEdit();
        // The cast throws ClassCastException unless the adapter was built with a FragmentActivity.
        // The fragment is added into R.id.frame over the current content and is not put on the
        // back stack.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame, fragmentSickNoteEdit);
        transaction.commit();
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView data, data1, data2, data3;
        public FrameLayout btn_edit, btn_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            data = itemView.findViewById(R.id.tv_data);
            data1 = itemView.findViewById(R.id.tv_data1);
            data2 = itemView.findViewById(R.id.tv_data2);
            data3 = itemView.findViewById(R.id.tv_data3);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            btn_edit = itemView.findViewById(R.id.btn_edit);
        }
    }

}
