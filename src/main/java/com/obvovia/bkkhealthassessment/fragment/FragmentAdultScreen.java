package com.obvovia.bkkhealthassessment.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nguyenhoanglam.imagepicker.activity.ImagePicker;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.utils.PickDate;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * What the adults' screens added to the first ones share. The back key goes to backTo(). A list of
 * the adult's own records, kept in Realm only (list()), shows its adapter, goes back to
 * FragmentAdultDetail with btnBack and adds through add(). A form for such a record (form()) takes
 * a date picked between the adult's birth date and today, kept as "yyyy/MM/dd", and the pictures
 * img and img2 where the layout has them; back and cancel ask first; confirm checks the input,
 * saves the record in one transaction and goes back to its list.
 */
public abstract class FragmentAdultScreen extends FragmentRecordScreen {
    Context context;
    /**
     * The record date's label: PickDate keeps the date in it.
     */
    TextView tv_date;
    int PICK_IMAGE = 1234;
    int PICK_IMAGE1 = 1235;
    ImageView img, img2;
    /**
     * The pictures picked for img and img2 on this screen, or null.
     */
    Bitmap bitmap, bitmap1;

    /**
     * Where back goes: from a record list to the adult's page, from a form to its list.
     */
    protected Fragment backTo() {
        return new FragmentAdultDetail();
    }

    /**
     * Opens a list's add screen.
     */
    void add() {
    }

    /**
     * The message of the first check that fails, or null; a date is always required first.
     */
    String check() {
        return null;
    }

    /**
     * Stores a form's record; runs inside a transaction.
     */
    void save(Realm realm) {
    }

    /**
     * Wires a list screen's inflated layout to the adapter and returns it.
     */
    View list(View view, RecyclerView.Adapter adapter) {
        backOn(view.findViewById(R.id.btnBack));
        view.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Wires a form screen's inflated layout and returns it.
     */
    View form(View view) {
        context = getActivity();
        tv_date = view.findViewById(R.id.tv_date);
        img = pick((ImageView) view.findViewById(R.id.img), PICK_IMAGE);
        img2 = pick((ImageView) view.findViewById(R.id.img2), PICK_IMAGE1);
        view.findViewById(R.id.date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PickDate.show(tv_date, new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(ActivityHome.answer_adult.get(0).year).getTime(),
                            System.currentTimeMillis());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context).setMessage("คุณต้องการยกเลิกหรือไม่ ?").setCancelable(false)
                        .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                replaceFragment(backTo());
                            }
                        }).setNegativeButton("ยกเลิก", null).show();
            }
        };
        view.findViewById(R.id.btnBack).setOnClickListener(back);
        view.findViewById(R.id.btn_cancel).setOnClickListener(back);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = PickDate.picked(tv_date).isEmpty() ? "กรุณากรอกวันที่" : check();
                if (message != null) {
                    UtilApps.alerDialog(context, message);
                    return;
                }
                Realm instance = Realm.getDefaultInstance();
                try {
                    instance.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            save(realm);
                        }
                    });
                } finally {
                    instance.close();
                }
                replaceFragment(backTo());
            }
        });
        return view;
    }

    /**
     * Makes a tap on the picture (where the layout has one) open the image picker.
     */
    ImageView pick(ImageView picture, final int requestCode) {
        if (picture != null) {
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePicker.create(FragmentAdultScreen.this).folderMode(true).folderTitle("Folder").imageTitle("Tap to select")
                            .single().showCamera(true).imageDirectory("Camera").start(requestCode);
                }
            });
        }
        return picture;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("selectedImages");
            if (!images.isEmpty()) {
                Bitmap picked = new ServiceConnection(context).resizeImageForImageView(images.get(0).getPath());
                if (requestCode == PICK_IMAGE) {
                    bitmap = picked;
                    img.setImageBitmap(picked);
                } else if (requestCode == PICK_IMAGE1) {
                    bitmap1 = picked;
                    img2.setImageBitmap(picked);
                }
            }
        }
    }

    /**
     * Shows stored picture bytes, if any.
     */
    static void show(ImageView picture, byte[] bytes) {
        if (bytes != null) {
            picture.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    /**
     * The picture as PNG bytes, as FragmentAnnualHealthRecordEdit stores pictures, or the stored
     * bytes when none was picked.
     */
    static byte[] png(Bitmap picked, byte[] stored) {
        if (picked == null) {
            return stored;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        picked.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }
}
