/*
 * Lets the user edit the first entry of ActivityHome.healthRecords and send the changes to
 * Constants.URL_ADULT_EDIT_HEALTH. onCreateView fills the screen from that record and wires eight
 * ruler pickers, a date picker and a blood-pressure dialog; all of them write into TextViews and
 * into dateIn. The confirm handler parses those TextViews back to integers, so each must hold only
 * digits, and blood pressure must read "A / B", when confirm is pressed. Five of the values are
 * checked against fixed inclusive bounds, which colour the text green or red and load a matching
 * icon through Picasso. The back button, the cancel button and the hardware back key return to
 * FragmentHealthRecord through replaceFragment; confirm stores the values in
 * ActivityHome.healthRecordAnswer and moves to FragmentHealthRecordReturn.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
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
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model.HealthRecordAnswer;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentHealthRecordEdit extends Fragment {


    FrameLayout btn_confirm, btn_cancel;
    Context context;
    LinearLayout btnBack;
    /**
     * Each TextView shows one value being edited and is read back by the confirm handler. tv_kg,
     * tv_cm and tv_waist are filled by ruler_picker, ruler_picker1 and ruler_picker2. tv_good,
     * tv_bad and tv_sugar are filled by ruler_picker3 to ruler_picker5. tv_data4 and tv_data5 are
     * filled by ruler_picker6 and ruler_picker7.
     */
    TextView tv_title, tv_good, tv_bad, tv_sugar, tv_kg, tv_cm, tv_waist, tv_date, tv_blood_pressure, tv_data4, tv_data5;
    int sDate = 0;
    FrameLayout date, blood_pressure;
    int sBloodPressure = 0;
    /**
     * The eight rulers are bound in onCreateView, each to one TextView. Each ruler's listener
     * writes the picked number as plain digits, and that is the form the confirm handler parses.
     */
    RulerValuePicker ruler_picker, ruler_picker1, ruler_picker2, ruler_picker3, ruler_picker4, ruler_picker5, ruler_picker6, ruler_picker7;
    /**
     * Created once per view in onCreateView with the activity context. Only the confirm handler
     * uses it, to send the edited record.
     */
    private ServiceConnection serviceConnection;
    /**
     * Holds the date sent under "date", in Gregorian yyyy/MM/dd form. It starts as the stored
     * record's date and is replaced only when the user picks a day in the date dialog.
     */
    String dateIn = "";
    /**
     * These are the icons beside the five range-checked values: img1 to img5 follow tv_good,
     * tv_bad, tv_sugar, tv_data4 and tv_data5, in that order.
     */
    ImageView img1, img2, img3, img4, img5;

    public FragmentHealthRecordEdit() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The add-record layout is reused for editing. The title text is replaced below, and every
        // field is then preset from the stored record.
        View view = inflater.inflate(R.layout.fragment_health_record_add, container, false);
        // Holds the hosting activity. The dialogs, the ServiceConnection and the Picasso calls
        // made during setup all use it.
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        serviceConnection = new ServiceConnection(context);
        ruler_picker = view.findViewById(R.id.ruler_picker);
        ruler_picker1 = view.findViewById(R.id.ruler_picker1);
        ruler_picker2 = view.findViewById(R.id.ruler_picker2);
        ruler_picker3 = view.findViewById(R.id.ruler_picker3);
        ruler_picker4 = view.findViewById(R.id.ruler_picker4);
        ruler_picker5 = view.findViewById(R.id.ruler_picker5);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("แก้ไขบันทึกข้อมูลสุขภาพ");
        img1 = view.findViewById(R.id.img1);
        img2 = view.findViewById(R.id.img2);
        img3 = view.findViewById(R.id.img3);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        date = view.findViewById(R.id.date);
        blood_pressure = view.findViewById(R.id.blood_pressure);
        tv_good = view.findViewById(R.id.tv_good);
        tv_bad = view.findViewById(R.id.tv_bad);
        tv_sugar = view.findViewById(R.id.tv_sugur);
        tv_kg = view.findViewById(R.id.tv_kg);
        tv_cm = view.findViewById(R.id.tv_cm);
        tv_waist = view.findViewById(R.id.tv_waist);
        tv_date = view.findViewById(R.id.tv_date);
        tv_blood_pressure = view.findViewById(R.id.tv_blood_pressure);
        ruler_picker6 = view.findViewById(R.id.ruler_picker6);
        ruler_picker7 = view.findViewById(R.id.ruler_picker7);
        img4 = view.findViewById(R.id.img4);
        img5 = view.findViewById(R.id.img5);
        tv_data4 = view.findViewById(R.id.tv_data4);
        tv_data5 = view.findViewById(R.id.tv_data5);
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The earliest selectable day is answer_adult.get(0).year parsed as yyyy/MM/dd. If
                // any step throws, the empty catch ends the click and no dialog appears. This
                // happens, for example, when that string does not match the pattern or the list is
                // empty.
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                    Date dOld = format.parse(ActivityHome.answer_adult.get(0).year);
                    final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));
                    DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month + 1);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            // dateIn keeps the Gregorian year and a 1-based month, each zero
                            // padded. For example, picker month index 2 with day 5 gives a string
                            // ending in /03/05, the same shape as the stored record date it
                            // replaces.
                            dateIn = String.format("%02d", year) + "/" + String.format("%02d", (month + 1)) + "/" + String.format("%02d", dayOfMonth);
                            // Buddhist era year for display
                            int yearFuture = Integer.parseInt(String.format("%02d", year));
                            // Only the displayed text gets the shifted year. dateIn above still
                            // holds the Gregorian year that is sent to the server.
                            yearFuture = yearFuture + 543;
                            String yearFutureStr = yearFuture + "";
                            int month1 = month + 1;
                            String month1Str = String.format("%02d", month1);
                            String dayStr = String.format("%02d", dayOfMonth);
                            tv_date.setTextColor(getResources().getColor(R.color.green));
                            // The shown date is the padded day, then whatever UtilApps.getMonth
                            // returns for the two-digit month, then the shifted year, separated by
                            // double spaces.
                            tv_date.setText(dayStr + "  " + UtilApps.getMonth(month1Str) + "  " + yearFutureStr);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                    dialog.getDatePicker().setMinDate(dOld.getTime());
                    calendar.add(Calendar.YEAR, 0);
                    // The latest selectable day is the moment of the click, taken from the
                    // calendar built for this click, so days after today cannot be chosen.
                    dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    dialog.show();
                } catch (Exception e) {

                }

            }
        });
        // The initial date text comes from the stored record's date. That date must have three
        // slash-separated parts in year, month, day order, and the year must be numeric. The year
        // is shown plus 543, as in the picker callback, while dateIn keeps the raw value.
        dateIn = ActivityHome.healthRecords.get(0).date;
        String arr[] = ActivityHome.healthRecords.get(0).date.split("/");
        int yearFuture = Integer.parseInt(arr[0]);
        yearFuture = yearFuture + 543;
        String yearFutureStr = yearFuture + "";
        String month1Str = arr[1];
        String dayStr = arr[2];
        tv_date.setTextColor(getResources().getColor(R.color.green));
        tv_date.setText(dayStr + "  " + UtilApps.getMonth(month1Str) + "  " + yearFutureStr);
        final List<String> baseData = new ArrayList<>();

        for (int k = 0; k < 300; k++) {
            baseData.add(k + "");
        }
        final TwoStepPickerDialog dialog = new TwoStepPickerDialog.Builder(context)
                .withBaseData(baseData)
                .withOkButton("ตกลง")
                .withCancelButton("ยกเลิก")
                .withBaseOnLeft(true)
                .withOnStepDataRequested(new OnStepDataRequestedListener() {
                    @Override
                    public List<String> onStepDataRequest(int step) {
                        return baseData;
                    }
                })
                .withDialogListener(new OnStepPickListener() {
                    @Override
                    public void onStepPicked(int base, int step) {
                        tv_blood_pressure.setTextColor(getResources().getColor(R.color.blue));
                        tv_blood_pressure.setText(baseData.get(base) + " / " + baseData.get(step));
                    }

                    @Override
                    public void onDismissed() {

                    }
                })
                .build();
        // Each tap builds a fresh dialog with two number pickers. Both are limited to 1 to 250 and
        // start at 120 and 80, so earlier picks are not remembered.
        blood_pressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                final NumberPicker numberPicker = new NumberPicker(context);
                numberPicker.setMaxValue(250);
                numberPicker.setMinValue(1);
                numberPicker.setValue(120);
                final NumberPicker numberPicker1 = new NumberPicker(context);
                numberPicker1.setMaxValue(250);
                numberPicker1.setMinValue(1);
                numberPicker1.setValue(80);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(50, 50);
                params.gravity = Gravity.CENTER;
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.weight = 1;
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params2.weight = 1;
                layout.setLayoutParams(params);
                // Both pickers get weight 1 in the horizontal layout, so they share the dialog
                // width equally. The left picker is the first number and the right one the second.
                layout.addView(numberPicker, params1);
                layout.addView(numberPicker1, params2);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("ระบุความดันโลหิต");
                alertDialogBuilder.setView(layout);
                // With setCancelable(false), the dialog closes only through its two buttons. The
                // negative button leaves tv_blood_pressure unchanged.
                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                tv_blood_pressure.setTextColor(getResources().getColor(R.color.blue));
                                // Writes the two values as "A / B", for example "120 / 80". The
                                // confirm handler splits this form on the slash into number_on and
                                // number_blow.
                                tv_blood_pressure.setText(numberPicker.getValue() + " / " + numberPicker1.getValue());
                                sBloodPressure = 1;
                            }
                        })
                        .setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
        // The initial blood pressure text is the stored record's string, unchanged. Confirm can
        // parse it only if it has an integer on each side of a single slash.
        tv_blood_pressure.setTextColor(getResources().getColor(R.color.blue));
        tv_blood_pressure.setText(ActivityHome.healthRecords.get(0).bloodPressure);

        // The back button asks for confirmation first. Only the positive choice replaces this
        // screen with FragmentHealthRecord; the edits are not sent.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder builder;
                builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการย้อนกลับหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton("ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                FragmentHealthRecord fragmentHealthRecord = new FragmentHealthRecord();
                                replaceFragment(fragmentHealthRecord);
                                dialog.cancel();
                            }
                        });
                builder.setNegativeButton("ยกเลิก",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                android.app.AlertDialog alert = builder.create();
                alert.show();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: "120 / 80" splits into "120 " and " 80", which are trimmed to 120 and
                // 80. Text without a slash makes tensionArray[1] throw, and non-digit text makes
                // parseInt throw. Either one ends the click before any request is built or any
                // screen change happens.
                String tensionArray[] = tv_blood_pressure.getText().toString().split("/");
                int numberOn = Integer.parseInt(tensionArray[0].trim());
                int numberBlow = Integer.parseInt(tensionArray[1].trim());

                // The request keys differ from the field names: tv_cm goes under "tall", tv_kg
                // under "fat", tv_good under "cholesterol", tv_bad under "ldl", tv_sugar under
                // "kidney", tv_data4 under "sugar" and tv_data5 under "hdl". Each parseInt call
                // here needs digit-only text.
                Map<String, Object> params = new HashMap<>();
                // The id of the first stored health record selects which entry the server edits.
                // It must be the same record used to preset the screen.
                params.put("id", ActivityHome.healthRecords.get(0).id);
                params.put("tall", Integer.parseInt(tv_cm.getText().toString()));
                params.put("fat", Integer.parseInt(tv_kg.getText().toString()));
                params.put("waist", Integer.parseInt(tv_waist.getText().toString()));
                params.put("number_on", numberOn);
                params.put("number_blow", numberBlow);
                params.put("cholesterol", Integer.parseInt(tv_good.getText().toString()));
                params.put("ldl", Integer.parseInt(tv_bad.getText().toString()));
                params.put("kidney", Integer.parseInt(tv_sugar.getText().toString()));
                params.put("sugar", Integer.parseInt(tv_data4.getText().toString()));
                params.put("hdl", Integer.parseInt(tv_data5.getText().toString()));
                params.put("date", dateIn);
                params.put("blood_fat", "xx");
                // The user id comes from UtilApps.getAccountIDUser and the adult id from the first
                // answer_adult entry, so that list must be non-empty when confirm is pressed.
                params.put("id_user", UtilApps.getAccountIDUser(context));
                params.put("id_adult", ActivityHome.answer_adult.get(0).id);
                params.put("api_key", "YOUR_API_KEY");
                // Neither the success handler nor the fail handler changes the screen or the
                // shared lists. They only log the reply and show a dialog.
                serviceConnection.post(true, Constants.URL_ADULT_EDIT_HEALTH, params, new ServiceConnection.CallBackListener() {
                    @Override
                    public void callback(String result) {
                        Log.v("REGISTERAAAAAAAA1", result);
                        try {
                            JSONObject object = new JSONObject(result);
                            // getInt and getString throw if the "header" or "message" key is
                            // missing. That also lands in the catch below and shows the failure
                            // notice.
                            int header = object.getInt("header");
                            String message = object.getString("message");
                            // The server's message is shown only for header 200. A reply that is
                            // not valid JSON shows a general failure notice.
                            if (header == 200) {
                                UtilApps.alerDialog(context, message);
                            }
                        } catch (Exception e) {
                            UtilApps.alerDialog(context, "บันทึกข้อมูลไม่สำเร็จ");
                        }


                    }

                    @Override
                    public void fail(String result) {

                        // The failure path logs the text it receives and shows the same notice
                        // used when a reply cannot be parsed.
                        Log.v("REGISTERAAAAAAAA", result);
                        UtilApps.alerDialog(context, "บันทึกข้อมูลไม่สำเร็จ");
                    }
                });

                // This runs right after post is called within the same click, not inside the
                // callback. So the answer list and the next screen are set whatever the server
                // replies. Clearing first leaves the list holding only this one answer.
                ActivityHome.healthRecordAnswer.clear();

                // Argument order is tall, fat, waist, the blood pressure text as shown, then the
                // tv_good, tv_bad, tv_sugar, tv_data4 and tv_data5 values. The TextViews are
                // parsed a second time here, so they must still hold digits.
                ActivityHome.healthRecordAnswer.add(new HealthRecordAnswer(Integer.parseInt(tv_cm.getText().toString()), Integer.parseInt(tv_kg.getText().toString()),
                        Integer.parseInt(tv_waist.getText().toString()), tv_blood_pressure.getText().toString(),
                        Integer.parseInt(tv_good.getText().toString()), Integer.parseInt(tv_bad.getText().toString()), Integer.parseInt(tv_sugar.getText().toString())
                        , Integer.parseInt(tv_data4.getText().toString()), Integer.parseInt(tv_data5.getText().toString())));
                FragmentHealthRecordReturn healthRecordReturn = new FragmentHealthRecordReturn();
                replaceFragment(healthRecordReturn);
            }
        });

        // Behaves like the back button, with its own prompt text. Only the positive choice returns
        // to FragmentHealthRecord, and nothing is sent.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder builder;
                builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการยกเลิกหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton("ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                FragmentHealthRecord fragmentHealthRecord = new FragmentHealthRecord();
                                replaceFragment(fragmentHealthRecord);
                                dialog.cancel();
                            }
                        });
                builder.setNegativeButton("ยกเลิก",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                android.app.AlertDialog alert = builder.create();
                alert.show();
            }
        });


        // Both the settled and the intermediate callbacks write the value, so the text follows the
        // ruler while it is still moving.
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
        // Values from 120 to 200 inclusive show green text with result_happy; anything else shows
        // red with result_verysad. For example, 200 is green and 201 is red. The same check is
        // repeated in both callbacks and again after the record is loaded, so a bound change must
        // be made in all three places.
        ruler_picker3.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_good.setText(selectedValue + "");
                if (selectedValue >= 120 && selectedValue <= 200) {
                    tv_good.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img1);
                } else {
                    tv_good.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img1);
                }
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_good.setText(selectedValue + "");
                if (selectedValue >= 120 && selectedValue <= 200) {
                    tv_good.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img1);
                } else {
                    tv_good.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img1);
                }
            }
        });
        // Inclusive bound of 60 to 130 for tv_bad and img2. For example, 59 turns red and 60 turns
        // green.
        ruler_picker4.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_bad.setText(selectedValue + "");
                if (selectedValue >= 60 && selectedValue <= 130) {
                    tv_bad.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img2);
                } else {
                    tv_bad.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img2);
                }
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_bad.setText(selectedValue + "");
                if (selectedValue >= 60 && selectedValue <= 130) {
                    tv_bad.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img2);
                } else {
                    tv_bad.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img2);
                }
            }
        });
        // Inclusive bound of 7 to 20 for tv_sugar and img3. For example, 6 and 21 are red, while 7
        // and 20 are green.
        ruler_picker5.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_sugar.setText(selectedValue + "");
                if (selectedValue >= 7 && selectedValue <= 20) {
                    tv_sugar.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img3);
                } else {
                    tv_sugar.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img3);
                }
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_sugar.setText(selectedValue + "");
                if (selectedValue >= 7 && selectedValue <= 20) {
                    tv_sugar.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img3);
                } else {
                    tv_sugar.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img3);
                }
            }
        });

        // Inclusive bound of 70 to 99 for tv_data4 and img4. For example, 99 is green and 100 is
        // red.
        ruler_picker6.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_data4.setText(selectedValue + "");
                if (selectedValue >= 70 && selectedValue <= 99) {
                    tv_data4.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img4);
                } else {
                    tv_data4.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img4);
                }
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_data4.setText(selectedValue + "");
                if (selectedValue >= 70 && selectedValue <= 99) {
                    tv_data4.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img4);
                } else {
                    tv_data4.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img4);
                }
            }
        });


        // Inclusive bound of 35 to 100 for tv_data5 and img5. For example, 34 is red and 100 is
        // green.
        ruler_picker7.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_data5.setText(selectedValue + "");
                if (selectedValue >= 35 && selectedValue <= 100) {
                    tv_data5.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img5);
                } else {
                    tv_data5.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img5);
                }
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_data5.setText(selectedValue + "");
                if (selectedValue >= 35 && selectedValue <= 100) {
                    tv_data5.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img5);
                } else {
                    tv_data5.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img5);
                }
            }
        });

        // The rulers are moved to the stored values after their listeners are attached. fat goes
        // to ruler_picker and tall to ruler_picker1, matching tv_kg and tv_cm, and data1 to data5
        // go to ruler_picker3 to ruler_picker7.
        ruler_picker.selectValue(ActivityHome.healthRecords.get(0).fat);

        ruler_picker1.selectValue(ActivityHome.healthRecords.get(0).tall);
        ruler_picker2.selectValue(ActivityHome.healthRecords.get(0).waist);
        ruler_picker3.selectValue(ActivityHome.healthRecords.get(0).data1);
        ruler_picker4.selectValue(ActivityHome.healthRecords.get(0).data2);
        ruler_picker5.selectValue(ActivityHome.healthRecords.get(0).data3);
        ruler_picker6.selectValue(ActivityHome.healthRecords.get(0).data4);
        ruler_picker7.selectValue(ActivityHome.healthRecords.get(0).data5);
        // Colours and icons are set here directly from the stored values, using the same bounds as
        // the listeners. The first screen therefore matches the loaded record whether or not
        // selectValue calls the listeners.
        if (ActivityHome.healthRecords.get(0).data1 >= 120 && ActivityHome.healthRecords.get(0).data1 <= 200) {
            tv_good.setTextColor(getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(img1);
        } else {
            tv_good.setTextColor(getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(img1);
        }
        if (ActivityHome.healthRecords.get(0).data2 >= 60 && ActivityHome.healthRecords.get(0).data2 <= 130) {
            tv_bad.setTextColor(getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(img2);
        } else {
            tv_bad.setTextColor(getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(img2);
        }
        if (ActivityHome.healthRecords.get(0).data3 >= 7 && ActivityHome.healthRecords.get(0).data3 <= 20) {
            tv_sugar.setTextColor(getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(img3);
        } else {
            tv_sugar.setTextColor(getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(img3);
        }
        if (ActivityHome.healthRecords.get(0).data4 >= 70 && ActivityHome.healthRecords.get(0).data4 <= 99) {
            tv_data4.setTextColor(getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(img4);
        } else {
            tv_data4.setTextColor(getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(img4);
        }
        if (ActivityHome.healthRecords.get(0).data5 >= 35 && ActivityHome.healthRecords.get(0).data5 <= 100) {
            tv_data5.setTextColor(getResources().getColor(R.color.green));
            Picasso.with(context).load(R.drawable.result_happy).into(img5);
        } else {
            tv_data5.setTextColor(getResources().getColor(R.color.red));
            Picasso.with(context).load(R.drawable.result_verysad).into(img5);
        }
        return view;
    }

    private void closeKeyboard() {
        // hides the keyboard for the view
        // which currently has focus
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Swaps whatever is shown in R.id.frame for the given fragment and commits. There is no
     * addToBackStack call, so the transaction is not recorded for popping.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus to receive key events. That
        // is how the hardware back key reaches the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_UP event triggers the swap, so one press replaces the screen
                // once rather than on both key down and key up. Returning true consumes the event;
                // other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentHealthRecord fragmentHealthRecord = new FragmentHealthRecord();
                    replaceFragment(fragmentHealthRecord);
                    return true;
                }
                return false;
            }
        });
    }
}
