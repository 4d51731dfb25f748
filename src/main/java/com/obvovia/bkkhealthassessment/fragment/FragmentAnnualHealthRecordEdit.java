/*
 * Lets the user edit one stored annual health record, filling an entry form from the first element
 * of ActivityHome.annualHealthRecords. Rulers, a date dialog, a two-number blood pressure dialog
 * and two image pickers update text views, the dateIn string and the bitmap fields. The confirm
 * handler reads that state and writes it back to the matching AnnualHealthRecordData inside a
 * Realm transaction. Dates are kept as Gregorian yyyy/MM/dd and shown with a Buddhist-era year
 * (Gregorian plus 543). Back, cancel and the hardware back key all leave by replacing the frame
 * container with FragmentAnnualHealthRecord.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.hamsa.twosteppickerdialog.OnStepDataRequestedListener;
import com.hamsa.twosteppickerdialog.OnStepPickListener;
import com.hamsa.twosteppickerdialog.TwoStepPickerDialog;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import com.nguyenhoanglam.imagepicker.activity.ImagePicker;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.AnnualHealthRecordData;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Uses the same layout as the add screen. It prefills every field from
 * ActivityHome.annualHealthRecords.get(0), so that list must hold the record to edit before this
 * fragment is shown.
 */
public class FragmentAnnualHealthRecordEdit extends Fragment {
    LinearLayout btnBack;
    TextView tv_title;
    FrameLayout btn_confirm;
    FrameLayout btn_cancel;

    Context context;
    FrameLayout date;
    FrameLayout blood_pressure;
    RulerValuePicker ruler_picker ;
    RulerValuePicker ruler_picker1 ;
    RulerValuePicker ruler_picker2 ;
    /**
     * Set to 1 once the user confirms a date in the picker dialog.
     */
    int sDate = 0;
    /**
     * Set to 1 once the user confirms a value in the blood pressure dialog.
     */
    int sBloodPressure = 0;
    /**
     * Request codes that tell the two ImagePicker results apart in onActivityResult: 1234 returns
     * the image for img, 1235 the image for img2.
     */
    int PICK_IMAGE = 1234;
    int PICK_IMAGE1 = 1235;
    EditText edt_medecine;
    EditText edt_location;
    TextView tv_kg;
    TextView tv_cm;
    TextView tv_waist;
    TextView tv_date;
    TextView tv_blood_pressure;
    ImageView img;
    EditText edt_order;
    ImageView img2;
    /**
     * Current images for img and img2. Each starts as the stored bytes decoded, and is replaced
     * when the user picks a new image. Confirm writes an image back only when its bitmap is
     * non-null, so a null leaves the stored bytes as they are.
     */
    Bitmap bitmap;
    Bitmap bitmap1;
    /**
     * Gregorian date in yyyy/MM/dd form that confirm saves. It starts as the stored date and is
     * replaced by onDateSet.
     */
    String dateIn = "";
    private com.obvovia.bkkhealthassessment.utils.ServiceConnection ServiceConnection;
    /**
     * Inflates the form, copies the record's values into it and wires every control. Nothing is
     * saved until btn_confirm is tapped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_annual_health_record_add, container, false);
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("แก้ไขบันทึกการสุขภาพประจำปี");
        ServiceConnection = new ServiceConnection(context);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        date = view.findViewById(R.id.date);
        blood_pressure = view.findViewById(R.id.blood_pressure);
        edt_medecine = view.findViewById(R.id.edt_medecine);
        edt_location = view.findViewById(R.id.edt_location);
        tv_kg = view.findViewById(R.id.tv_kg);
        tv_cm = view.findViewById(R.id.tv_cm);
        tv_waist = view.findViewById(R.id.tv_waist);
        tv_date = view.findViewById(R.id.tv_date);
        tv_blood_pressure = view.findViewById(R.id.tv_blood_pressure);
        img = view.findViewById(R.id.img);
        edt_order = view.findViewById(R.id.edt_order);
        img2 = view.findViewById(R.id.img2);

        // All values are read from index 0 of the static list, which throws if the list is empty.
        edt_medecine.setText(ActivityHome.annualHealthRecords.get(0).medecine);
        edt_location.setText(ActivityHome.annualHealthRecords.get(0).location);
        tv_kg.setText(ActivityHome.annualHealthRecords.get(0).kg);
        tv_cm.setText(ActivityHome.annualHealthRecords.get(0).cm);
        tv_waist.setText(ActivityHome.annualHealthRecords.get(0).waist);
        dateIn = ActivityHome.annualHealthRecords.get(0).date;
        // The stored date is expected as year/month/day, so spl[0] is the Gregorian year, spl[1]
        // the two-digit month passed to UtilApps.getMonth, and spl[2] the day.
        String[] spl  = ActivityHome.annualHealthRecords.get(0).date.split("/");
        // The int addition runs before the string concatenation. For "2019/03/15", 543 + 2019
        // gives 2562 and then "2562".
        String year = 543 + Integer.parseInt(spl[0]) + "";
        String mounths = spl[1];
        String day = spl[2];
        tv_date.setTextColor(getResources().getColor(R.color.green));
        tv_date.setText(day +"  "+ UtilApps.getMonth(mounths)+"  "+year);
        tv_blood_pressure.setText(ActivityHome.annualHealthRecords.get(0).bloodPressure);
        // img is decoded without a null check, unlike img2 below, which is optional and only
        // decoded when bytes are present.
        bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(ActivityHome.annualHealthRecords.get(0).img));
        img.setImageBitmap(bitmap);
        if(ActivityHome.annualHealthRecords.get(0).img2 != null) {
            bitmap1 = BitmapFactory.decodeStream(new ByteArrayInputStream(ActivityHome.annualHealthRecords.get(0).img2));
            img2.setImageBitmap(bitmap1);
        }
        edt_order.setText(ActivityHome.annualHealthRecords.get(0).order);

        ruler_picker = view.findViewById(R.id.ruler_picker);
        ruler_picker1 = view.findViewById(R.id.ruler_picker1);
        ruler_picker2 = view.findViewById(R.id.ruler_picker2);
        // Each ruler is positioned from the stored string through Integer.parseInt, so a value
        // such as "65.5" would throw NumberFormatException here.
        ruler_picker.selectValue(Integer.parseInt(ActivityHome.annualHealthRecords.get(0).kg));
        ruler_picker1.selectValue(Integer.parseInt(ActivityHome.annualHealthRecords.get(0).cm));
        ruler_picker2.selectValue(Integer.parseInt(ActivityHome.annualHealthRecords.get(0).waist));

        // Captures the fragment so the anonymous listeners can hand it to ImagePicker.create. The
        // result then comes back to this fragment's onActivityResult.
        final FragmentAnnualHealthRecordEdit fragment = this;
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a single-image picker with folder mode and camera enabled. The chosen
                // image arrives in onActivityResult under PICK_IMAGE.
                ImagePicker.create(fragment)
                        .folderMode(true)
                        .folderTitle("Folder")
                        .imageTitle("Tap to select")
                        .single()
                        .showCamera(true)
                        .imageDirectory("Camera")
                        .start(PICK_IMAGE);
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.create(fragment)
                        .folderMode(true)
                        .folderTitle("Folder")
                        .imageTitle("Tap to select")
                        .single()
                        .showCamera(true)
                        .imageDirectory("Camera")
                        .start(PICK_IMAGE1);
            }
        });
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception here, such as a ParseException from the minimum date, lands in the
                // empty catch, and the dialog is then simply not shown.
                try {
                    java.text.DateFormat formatdate = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                    // The earliest selectable date comes from the user's answer_adult record,
                    // parsed as yyyy/MM/dd in the English locale.
                    Date min_date = formatdate.parse(ActivityHome.answer_adult.get(0).year);

                    final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // The DatePicker reports a zero-based month, so monthOfYear +
                                    // 1 is the calendar month used below.
                                    sDate = 1;
                                    calendar.set(Calendar.YEAR, year);
                                    calendar.set(Calendar.MONTH, monthOfYear + 1);
                                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    // Rebuilds the stored date with %02d padding for month and
                                    // day. Year 2020, monthOfYear 2 and day 7 give "2020/03/07".
                                    dateIn = String.format("%02d", year) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + String.format("%02d", dayOfMonth);
                                    // Converts to the Buddhist-era year for display only; 2020
                                    // becomes 2563. dateIn itself stays Gregorian.
                                    String year_th  = 543 +  Integer.parseInt(String.format("%02d", (year))) + "";
                                    String mounth = String.format("%02d", (monthOfYear + 1));
                                    String day =  String.format("%02d", dayOfMonth);
                                    tv_date.setTextColor(getResources().getColor(R.color.green));
                                    tv_date.setText(day +"  " + UtilApps.getMonth(mounth) +"  "+ year_th);

                                }
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    // The minimum date is applied to the picker before it is shown, so earlier
                    // days cannot be chosen.
                    datePickerDialog.getDatePicker().setMinDate(min_date.getTime());

                    // Adding zero years leaves the calendar at the current moment, because
                    // onDateSet has not run yet. The maximum selectable date is therefore now.
                    calendar.add(Calendar.YEAR, 0);
                    datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    datePickerDialog.show();
                } catch (Exception ex) {

                }

            }
        });
        final List<String> baseData = new ArrayList<>();
        for (int i = 0; i < 300; i++) {
            baseData.add(i+"");
        }
        new TwoStepPickerDialog.Builder(context)
                .withBaseData(baseData)
                .withOkButton("ตกลง")
                .withCancelButton("ยกเลิก")
                .withBaseOnLeft(true)
                .withOnStepDataRequested(new OnStepDataRequestedListener() {
                    @Override
                    public List<String> onStepDataRequest(int i) {
                        return baseData;
                    }
                })
                .withDialogListener(new OnStepPickListener() {
                    @Override
                    public void onStepPicked(int baseItem, int resultItem) {
                        tv_blood_pressure.setTextColor(getResources().getColor(R.color.blue));
                        tv_blood_pressure.setText(baseData.get(baseItem) +" / "+ baseData.get(resultItem));
                        sBloodPressure = 1;
                    }

                    @Override
                    public void onDismissed() {

                    }
                })
                .build();
        blood_pressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a dialog with two side-by-side NumberPickers, each ranging from 1 to 250
                // and starting at 120 and 80. Both pickers get equal weight.
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);

                final NumberPicker numberPicker1 = new NumberPicker(context);
                numberPicker1.setMaxValue(250);
                numberPicker1.setMinValue(1);
                numberPicker1.setValue(120);
                final NumberPicker numberPicker2 = new NumberPicker(context);
                numberPicker2.setMaxValue(250);
                numberPicker2.setMinValue(1);
                numberPicker2.setValue(80);
                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(50, 50);
                lp3.gravity = Gravity.CENTER;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1.0f;
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.weight = 1.0f;
                layout.setLayoutParams(lp3);
                layout.addView(numberPicker1, params);
                layout.addView(numberPicker2, params1);
               android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
               builder.setTitle("ระบุความดันโลหิต");
               builder.setView(layout);
               // Not cancelable, so only the two buttons close the dialog. Cancel leaves the text
               // and sBloodPressure untouched.
               builder.setCancelable(false)
                       .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {

                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               tv_blood_pressure.setTextColor(getResources().getColor(R.color.blue));
                               // Saved as "left / right" text; picks of 120 and 80 give "120 /
                               // 80". Confirm stores this string exactly as displayed.
                               tv_blood_pressure.setText(numberPicker1.getValue() +" / "+ numberPicker2.getValue());
                               sBloodPressure = 1;
                           }
                       })
                       .setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog, int id) {
                               dialog.cancel();

                           }
                       });

               android.support.v7.app.AlertDialog alert = builder.create();
               alert.show();

            }
        });


        // Leaving through the back button first asks for confirmation. Edits are discarded because
        // nothing was written to Realm.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการย้อนกลับหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // A new FragmentAnnualHealthRecord instance is created on each exit, not
                        // one restored from a back stack.
                        FragmentAnnualHealthRecord fragment = new FragmentAnnualHealthRecord();
                        replaceFragment(fragment);
                        dialog.cancel();
                    }
                });
                builder.setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });
                android.app.AlertDialog alert = builder.create();
                alert.show();
            }
        });
        // Validates the location and then updates the edited record in place. It navigates away
        // only after the transaction has run.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Realm.init is called before getDefaultInstance so the default configuration
                // exists when this fragment is reached first.
                Realm.init(getActivity());
                final Realm realm = Realm.getDefaultInstance();
                // Loads all records belonging to the current user (answer_adult.get(0).id) for the
                // loop that compares their dates with dateIn.
                final RealmResults<AnnualHealthRecordData> query = realm.where(AnnualHealthRecordData.class).equalTo("idUser",ActivityHome.answer_adult.get(0).id).findAll();
                for(int i = 0;i<query.size();i++){
                    if(ActivityHome.annualHealthRecords.get(0).id != query.get(i).getIdAnnualHealthRecord()) {
                        String beginDate = query.get(i).getDate();
                        String[] splBegin = beginDate.split("/");

                        String beginDate2 = dateIn;
                        String[] splBegin2 = beginDate2.split("/");
                    }
                }

                // An empty location stops the save with an alert. The Realm instance is closed
                // before returning so it is not left open.
                if(edt_location.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกสถานที่");
                    realm.close();
                    return;
                }
                // executeTransaction commits every setter below together, or rolls back if one
                // throws.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Looks up the record by the id of the entry being edited, so the edit
                        // overwrites that row instead of inserting a new one.
                        AnnualHealthRecordData annualHealthRecordData = realm.where(AnnualHealthRecordData.class).equalTo("idAnnualHealthRecord",ActivityHome.annualHealthRecords.get(0).id).findFirst();
                        annualHealthRecordData.setCm(tv_cm.getText().toString());
                        annualHealthRecordData.setKg(tv_kg.getText().toString());
                        annualHealthRecordData.setWaist(tv_waist.getText().toString());
                        annualHealthRecordData.setLocation(edt_location.getText().toString());
                        annualHealthRecordData.setMedecine(edt_medecine.getText().toString());
                        annualHealthRecordData.setDate(dateIn);
                        annualHealthRecordData.setBloodPressure(tv_blood_pressure.getText().toString());
                        annualHealthRecordData.setIdUser(ActivityHome.answer_adult.get(0).id);
                        // The displayed bitmap is re-encoded as PNG before saving; PNG is
                        // lossless, so the quality argument of 100 has no effect. A picked image
                        // is stored at its resized size, not the original's.
                        if(bitmap != null) {
                            Bitmap bmp_out = bitmap;
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bmp_out.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            byte[] byteArray = stream.toByteArray();
                            annualHealthRecordData.setImg(byteArray);
                        }
                        annualHealthRecordData.setOrder(edt_order.getText().toString());
                        if(bitmap1 != null) {
                            Bitmap bmp_out = bitmap1;
                            ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                            bmp_out.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                            byte[] byteArray2 = stream2.toByteArray();
                            annualHealthRecordData.setImg2(byteArray2);
                        }
                    }
                });
                // Closed only after the synchronous transaction has finished, then the fragment
                // leaves the form.
                realm.close();
                FragmentAnnualHealthRecord fragment = new FragmentAnnualHealthRecord();
                replaceFragment(fragment);
            }
        });
        // Same confirmation and exit as btnBack, with a different prompt.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการยกเลิกหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        FragmentAnnualHealthRecord fragment = new FragmentAnnualHealthRecord();
                        replaceFragment(fragment);
                        dialog.cancel();
                    }
                });
                builder.setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });
                android.app.AlertDialog alert = builder.create();
                alert.show();
            }
        });
        // Both callbacks write the text view, so it follows the ruler while dragging as well as
        // when it settles. These text views are what confirm saves.
        ruler_picker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_kg.setText(selectedValue + "");
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_kg.setText(selectedValue + "");
            }
        });
        ruler_picker1.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_cm.setText(selectedValue + "");
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_cm.setText(selectedValue + "");
            }
        });
        ruler_picker2.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_waist.setText(selectedValue + "");
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_waist.setText(selectedValue + "");
            }
        });
        return view;
    }

    /**
     * Handles the ImagePicker results for both image slots. Each slot needs a matching request
     * code, RESULT_OK and non-null data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE  && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns its selection as a parcelable list under the key
            // "selectedImages". Only the first entry is used, matching the single() mode.
            ArrayList<Image> images = data.getParcelableArrayListExtra("selectedImages");

            if(!images.isEmpty()){
                // The file path is resized through ServiceConnection before display. The same
                // bitmap is kept in the field that confirm encodes.
                Bitmap bitmapTmp = ServiceConnection.resizeImageForImageView(images.get(0).getPath());
                img.setImageBitmap(bitmapTmp);
                bitmap = bitmapTmp;
                Log.v("aaaaaaaa",  "aaaa");
            }
        }
        if (requestCode == PICK_IMAGE1  && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("selectedImages");

            if(!images.isEmpty()){
                Bitmap bitmapTmp = ServiceConnection.resizeImageForImageView(images.get(0).getPath());
                img2.setImageBitmap(bitmapTmp);
                bitmap1 = bitmapTmp;
                Log.v("aaaaaaaa",  "aaaa");
            }
        }
    }

    private void closeKeyboard() {
        InputMethodManager manager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /**
     * Swaps the fragment shown in R.id.frame and commits at once. The transaction is not added to
     * the back stack.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }
    /**
     * The view is made focusable and given focus so its key listener receives the hardware back
     * key.
     */
    @Override
    public void onResume() {
        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Reacts only on ACTION_UP, so one key press navigates once. Unlike btnBack, it
                // shows no confirmation.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    FragmentAnnualHealthRecord fragment = new FragmentAnnualHealthRecord();
                    replaceFragment(fragment);
                    // Returning true consumes the back key so the activity does not also handle
                    // it.
                    return true;
                }
                return false;
            }
        } );
    }
}
