/*
 * Builds a form for adding one health record: ruler pickers write integer text into labels for
 * body measurements and five lab values, a date dialog sets the check date, and a number-picker
 * dialog sets blood pressure as "upper / lower" text. The labels themselves hold the form's state.
 * The confirm handler reads their text back, parses it, posts it through ServiceConnection,
 * refills the shared ActivityHome.healthRecordAnswer list and swaps in FragmentHealthRecordReturn.
 * Two int flags record whether the date and blood pressure dialogs have been confirmed, and
 * confirm will not proceed until both are set. Back, cancel and the hardware back key all swap in
 * FragmentHealthRecord through replaceFragment.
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

public class FragmentHealthRecordAdd extends Fragment {

    LinearLayout btnBack;
    FrameLayout btn_cancel;
    /**
     * Each picker writes to one label: ruler_picker to tv_kg, ruler_picker1 to tv_cm,
     * ruler_picker2 to tv_waist, ruler_picker3 to tv_good, ruler_picker4 to tv_bad, ruler_picker5
     * to tv_sugar, ruler_picker6 to tv_data4 and ruler_picker7 to tv_data5.
     */
    RulerValuePicker ruler_picker, ruler_picker1, ruler_picker2, ruler_picker3, ruler_picker4, ruler_picker5, ruler_picker6, ruler_picker7;
    TextView tv_title;
    FrameLayout btn_confirm;
    ImageView img1, img2, img3, img4, img5;
    /**
     * These labels double as the stored values: each holds the integer text its picker last
     * reported, and confirm parses that text with Integer.parseInt, so they must only ever hold
     * plain digits.
     */
    TextView tv_good, tv_bad, tv_sugar, tv_cm, tv_kg, tv_waist;
    TextView tv_data4, tv_data5;
    Context context;
    FrameLayout date, blood_pressure;
    /**
     * Set to 1 when the date or blood pressure dialog is confirmed, and never cleared while this
     * view lives; 0 means that dialog has not been confirmed yet and blocks the confirm button.
     */
    int sDate = 0, sBloodPressure=0;
    TextView tv_date, tv_blood_pressure;
    /**
     * Date sent to the server in yyyy/MM/dd form with the Gregorian year; it stays empty until a
     * date is picked, and confirm cannot get past the sDate check while it is empty.
     */
    String dateIn="";

    /**
     * Created anew in every onCreateView with the host activity as context; it carries the single
     * POST issued by the confirm button.
     */
    private ServiceConnection serviceConnection;
    /**
     * Does all wiring in one pass: finds views, attaches the date, blood pressure, navigation and
     * confirm handlers, then seeds the five lab rulers and their labels; nothing is read from
     * savedInstanceState, so a recreated view starts again from these defaults.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_health_record_add, container, false);
        // Kept in a field because the dialogs and listeners created below run later and each needs
        // a Context to build its dialog or notice.
        context = getActivity();
        serviceConnection  = new ServiceConnection(context);
        btnBack = view.findViewById(R.id.btnBack);
        ruler_picker = view.findViewById(R.id.ruler_picker);
        ruler_picker1 = view.findViewById(R.id.ruler_picker1);
        ruler_picker2 = view.findViewById(R.id.ruler_picker2);
        ruler_picker3 = view.findViewById(R.id.ruler_picker3);
        ruler_picker4 = view.findViewById(R.id.ruler_picker4);
        ruler_picker5 = view.findViewById(R.id.ruler_picker5);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("เพิ่มบันทึกข้อมูลสุขภาพ");

        img1 = view.findViewById(R.id.img1);
        img2 = view.findViewById(R.id.img2);
        img3 = view.findViewById(R.id.img3);


        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        date = view.findViewById(R.id.date);
        blood_pressure = view.findViewById(R.id.blood_pressure);
        tv_good =view.findViewById(R.id.tv_good);
        tv_bad =view.findViewById(R.id.tv_bad);
        tv_sugar =view.findViewById(R.id.tv_sugur);
        tv_kg =view.findViewById(R.id.tv_kg);
        tv_cm =view.findViewById(R.id.tv_cm);
        tv_waist =view.findViewById(R.id.tv_waist);
        tv_date = view.findViewById(R.id.tv_date);
        tv_blood_pressure = view.findViewById(R.id.tv_blood_pressure);

        ruler_picker6 = view.findViewById(R.id.ruler_picker6);
        ruler_picker7 = view.findViewById(R.id.ruler_picker7);

        img4 = view.findViewById(R.id.img4);
        img5 = view.findViewById(R.id.img5);

        tv_data4 = view.findViewById(R.id.tv_data4);
        tv_data5 = view.findViewById(R.id.tv_data5);


        //DATE
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The earliest selectable day comes from the first entry of
                    // ActivityHome.answer_adult, whose year field must be text in yyyy/MM/dd form;
                    // if the list is empty or the text does not parse, the exception lands in the
                    // catch below and no dialog appears.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd",Locale.ENGLISH);
                    Date mindate = sdf.parse(ActivityHome.answer_adult.get(0).year);
                    // Supplies the dialog's starting year, month and day, so the picker opens on
                    // the current day.
                    final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));
                    DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // Marks the date as chosen so confirm passes its first check.
                            sDate = 1;
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month + 1);
                            calendar.set(Calendar.DAY_OF_MONTH, day);

                            // DatePicker months are zero-based, hence month + 1; padding to two
                            // digits turns month index 0 into "01" and day 5 into "05", while a
                            // four-digit year is left unchanged.
                            dateIn = String.format("%02d", year) + "/" +
                                    String.format("%02d", (month + 1)) + "/" +
                                    String.format("%02d", day);

                            // Buddhist era year for display
                            String yearIn = (Integer.parseInt(String.format("%02d", year)) + 543) + "";
                            String monthIn = String.format("%02d", (month + 1));
                            String dayIn = String.format("%02d", day);

                            tv_date.setTextColor(getResources().getColor(R.color.green));
                            // Shown as day, month name from UtilApps.getMonth for the two-digit
                            // month, and the converted year, separated by two spaces; only dateIn,
                            // not this text, is sent on confirm.
                            tv_date.setText(dayIn +"  "+ UtilApps.getMonth(monthIn)+"  "+yearIn);



                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    // Both limits are in milliseconds; the minimum is the start of the parsed day
                    // in the default time zone, which SimpleDateFormat uses when parsing.
                    datePicker.getDatePicker().setMinDate(mindate.getTime());
                    calendar.add(Calendar.YEAR, 0);

                    // Calendar still holds the moment taken when the click ran, because onDateSet
                    // has not fired yet, so the latest selectable day is today.
                    datePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    datePicker.show();
                }catch (Exception e){

                }
            }
        });


        List<String> baseData = new ArrayList<>();
        for (int i = 0; i <= 299; i++) {
            baseData.add(i+"");
        }

        new TwoStepPickerDialog.Builder(context).withBaseData(baseData)
                .withOkButton("ตกลง").withCancelButton("ยกเลิก").withBaseOnLeft(true).withOnStepDataRequested(new OnStepDataRequestedListener() {
            @Override
            public List<String> onStepDataRequest(int pickedValuePosition) {
                //Providing the next base data list depending on the picked value index
                return baseData;
            }
        }).withDialogListener(new OnStepPickListener() {
            @Override
            public void onStepPicked(int baseIndex, int nextIndex) {
                tv_blood_pressure.setTextColor(getResources().getColor(R.color.blue));

                tv_blood_pressure.setText(baseData.get(baseIndex)+" / "+baseData.get(nextIndex));
                sBloodPressure = 1;
            }

            @Override
            public void onDismissed() {
            }
        }).build();
        // A fresh pair of pickers is built on every tap, so the dialog always opens at 120 over 80
        // rather than at the last confirmed reading.
        blood_pressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);


                final NumberPicker numberPicker = new NumberPicker(context);
                // Both pickers allow 1 to 250; the left one is the upper reading and the right one
                // the lower, matching the order written into tv_blood_pressure.
                numberPicker.setMaxValue(250);
                numberPicker.setMinValue(1);
                numberPicker.setValue(120);

                final NumberPicker numberPicker1 = new NumberPicker(context);
                numberPicker1.setMaxValue(250);
                numberPicker1.setMinValue(1);
                numberPicker1.setValue(80);


                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(50, 50);
                linearParams.gravity = Gravity.CENTER;


                LinearLayout.LayoutParams numPicerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Weight 1 on each picker splits the row's width evenly between the two.
                numPicerParams.weight = 1;


                LinearLayout.LayoutParams numPicerParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                numPicerParams1.weight = 1;


                 linearLayout.setLayoutParams(linearParams);

                linearLayout.addView(numberPicker, numPicerParams);
                linearLayout.addView(numberPicker1, numPicerParams1);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("ระบุความดันโลหิต");
                builder.setView(linearLayout);
                // Not cancelable, so only the two buttons close the dialog; the negative button
                // leaves the label and sBloodPressure as they were, so an earlier confirmed
                // reading survives.
                builder.setCancelable(false)
                        .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                tv_blood_pressure.setTextColor(getResources().getColor(R.color.blue));
                                // Written as "upper / lower", for example "120 / 80"; confirm
                                // splits exactly this shape on the slash, so the separator must
                                // stay.
                                tv_blood_pressure.setText(numberPicker.getValue()+" / "+numberPicker1.getValue());
                                sBloodPressure = 1;
                            }
                        }).setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                AlertDialog alert = builder.create();
                alert.show();

            }
        });


        // Asks first because leaving replaces this fragment and drops everything entered in the
        // form.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการย้อนกลับหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "ตกลง",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Goes to the record list fragment instead of popping a back
                                // stack, since replaceFragment never adds to one.
                                FragmentHealthRecord nextFrag= new FragmentHealthRecord();
                                replaceFragment(nextFrag);
                                dialog.cancel();
                            }
                        });

                builder.setNegativeButton(
                        "ยกเลิก",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                android.app.AlertDialog alert11 = builder.create();
                alert11.show();

            }
        });


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order, so with both the date and the blood pressure missing only
                // the date notice shows.
                if(sDate==0) {
                    UtilApps.alerDialog(context, "กรุณากรอกวันที่ตรวจ");
                    return;
                }

                if(sBloodPressure==0) {
                    UtilApps.alerDialog(context, "กรุณากรอกคามดันโลหิต");
                    return;
                }


                // For "120 / 80" the split gives "120 " and " 80", and trim turns them into 120
                // and 80; sBloodPressure being 1 means the dialog has already written that shape.
                String[] parts = tv_blood_pressure.getText().toString().split("/");

                int uBP = Integer.parseInt(parts[0].trim());
                int bBP = Integer.parseInt(parts[1].trim());


            // Every int parse happens while filling the map, before post is called, so a label
            // holding anything but digits throws here and nothing is sent.
            Map<String,Object> map = new HashMap<>();
            // Keys do not follow the label names one to one: tv_good goes to cholesterol, tv_bad
            // to ldl, tv_sugar to kidney, tv_data4 to sugar and tv_data5 to hdl.
            map.put("tall",Integer.parseInt(tv_cm.getText().toString()));
            map.put("fat",Integer.parseInt(tv_kg.getText().toString()));
            map.put("waist",Integer.parseInt(tv_waist.getText().toString()));
            map.put("number_on",uBP);
            map.put("number_blow",bBP);
            map.put("cholesterol",Integer.parseInt(tv_good.getText().toString()));
            map.put("ldl",Integer.parseInt(tv_bad.getText().toString()));
            map.put("kidney",Integer.parseInt(tv_sugar.getText().toString()));
            map.put("sugar",Integer.parseInt(tv_data4.getText().toString()));
            map.put("hdl",Integer.parseInt(tv_data5.getText().toString()));
            map.put("date",dateIn);
            map.put("blood_fat","xx");
            // Ties the record to the logged-in account and to the first entry of
            // ActivityHome.answer_adult, the same entry that bounds the date picker.
            map.put("id_user", UtilApps.getAccountIDUser(context));
            map.put("id_adult",ActivityHome.answer_adult.get(0).id);

            map.put("api_key","YOUR_API_KEY");

            // Nothing below waits for this callback. The shared list is refilled and the fragment
            // replaced right after post returns, so the callback may run after this fragment has
            // left the screen; a failure then shows its notice over the next one.
            serviceConnection.post(true, Constants.URL_ADULT_ADD_HEALTH, map, new ServiceConnection.CallBackListener() {
                @Override
                public void callback(String result) {
                    // getInt and getString throw when a key is absent or of the wrong type, so a
                    // well-formed body without a header or message also ends in the failure
                    // notice.
                    Log.v("REGISTERAAAAAAAA1",result);
                    try {
                        JSONObject json = new JSONObject(result);
                        int header = json.getInt("header");
                        String message = json.getString("message");

                        // The server's message is shown only for header 200. A body that fails to
                        // parse shows a general failure notice.
                        if (header == 200) {
                            UtilApps.alerDialog(context,message);

                        }


                    }catch (Exception e){
                        UtilApps.alerDialog(context, "บันทึกข้อมูลไม่สำเร็จ");
                    }
                }

                @Override
                public void fail(String error) {
                    // A transport failure logs the error text and shows the same notice as an
                    // unparsable body, so the user cannot tell the two apart.
                    Log.v("REGISTERAAAAAAAA",error);
                    UtilApps.alerDialog(context, "บันทึกข้อมูลไม่สำเร็จ");
                }
            });

            // Clearing first leaves the shared list with exactly one entry, built from the values
            // just entered, however many records were added before.
            ActivityHome.healthRecordAnswer.clear();

            // Re-parses the labels rather than reusing the map, and keeps blood pressure as its
            // display string, for example "120 / 80", instead of the two parsed ints.
            ActivityHome.healthRecordAnswer.add(new HealthRecordAnswer(
                    Integer.parseInt(tv_cm.getText().toString()),
                    Integer.parseInt(tv_kg.getText().toString()),
                    Integer.parseInt(tv_waist.getText().toString()),
                    tv_blood_pressure.getText().toString(),
                    Integer.parseInt(tv_good.getText().toString()),
                    Integer.parseInt(tv_bad.getText().toString()),
                    Integer.parseInt(tv_sugar.getText().toString()),
                    Integer.parseInt(tv_data4.getText().toString()),
                    Integer.parseInt(tv_data5.getText().toString())

            ));


                FragmentHealthRecordReturn nextFrag= new FragmentHealthRecordReturn();
                replaceFragment(nextFrag);

            }
        });


        // Same confirm-then-leave flow as the back button, with its own question.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการยกเลิกหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "ตกลง",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                FragmentHealthRecord nextFrag= new FragmentHealthRecord();
                                replaceFragment(nextFrag);
                                dialog.cancel();
                            }
                        });

                builder.setNegativeButton(
                        "ยกเลิก",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                android.app.AlertDialog alert11 = builder.create();
                alert11.show();





            }
        });

        // Each ruler reports both while dragging and when it settles, and both callbacks run the
        // same code, so the label follows the finger; the first three rulers only copy the value,
        // with no colouring or face image.
        ruler_picker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_kg.setText(selectedValue+"");
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_kg.setText(selectedValue+"");

            }
        });

        ruler_picker1.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_cm.setText(selectedValue+"");
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_cm.setText(selectedValue+"");

            }
        });

        ruler_picker2.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                    tv_waist.setText(selectedValue+"");
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                    tv_waist.setText(selectedValue+"");
            }
        });


        // Seeds the label and the ruler with the same starting value, so confirm finds a parseable
        // number even if this ruler is never touched.
        tv_good.setTextColor(getResources().getColor(R.color.green));
        tv_good.setText("120");
        ruler_picker3.selectValue(120);
        ruler_picker3.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
               tv_good.setText(selectedValue+"");
               // Inclusive green band of 120 to 200: 119 or 201 turns the label red and loads the
               // very sad face into img1, while 120 and 200 stay green with the happy face.
               if (selectedValue >= 120 && selectedValue <= 200){
                   tv_good.setTextColor(getResources().getColor(R.color.green));

                   // Picasso loads the drawable resource into the ImageView; the happy and very
                   // sad faces are the only two states each lab image takes.
                   Picasso.with(getContext()).load(R.drawable.result_happy).into(img1);
               } else {
                   tv_good.setTextColor(getResources().getColor(R.color.red));

                   Picasso.with(getContext()).load(R.drawable.result_verysad).into(img1);
               }
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_good.setText(selectedValue+"");
                if (selectedValue >= 120 && selectedValue <= 200){
                    tv_good.setTextColor(getResources().getColor(R.color.green));

                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img1);
                } else {
                    tv_good.setTextColor(getResources().getColor(R.color.red));

                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img1);
                }

            }
        });


        // Starts at 60, the low end of the green band checked below, so the form opens green.
        tv_bad.setTextColor(getResources().getColor(R.color.green));
        tv_bad.setText("60");
        ruler_picker4.selectValue(60);
        ruler_picker4.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_bad.setText(selectedValue+"");
                 // Green for 60 to 130 inclusive and red otherwise; img2 follows the same split,
                 // so 130 shows the happy face and 131 the very sad one.
                 if (selectedValue >= 60 && selectedValue <= 130){
                     tv_bad.setTextColor(getResources().getColor(R.color.green));
                     Picasso.with(getContext()).load(R.drawable.result_happy).into(img2);

                }else{
                     tv_bad.setTextColor(getResources().getColor(R.color.red));
                     Picasso.with(getContext()).load(R.drawable.result_verysad).into(img2);

                 }
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_bad.setText(selectedValue+"");
                if (selectedValue >= 60 && selectedValue <= 130){
                    tv_bad.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img2);

                }else{
                    tv_bad.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img2);

                }
            }
        });


        tv_sugar.setTextColor(getResources().getColor(R.color.green));
        tv_sugar.setText("7");
        // Starts at 7, the low end of the 7 to 20 green band checked below.
        ruler_picker5.selectValue(7);
        ruler_picker5.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_sugar.setText(selectedValue+"");
                // Inclusive band: 6 and 21 are red with the sad face in img3, while 7 through 20
                // are green and happy.
                if (selectedValue >= 7 && selectedValue <= 20){
                    tv_sugar.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img3);

                }else{
                    tv_sugar.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img3);

                }
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_sugar.setText(selectedValue+"");
                if (selectedValue >= 7 && selectedValue <= 20){
                    tv_sugar.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img3);

                }else{
                    tv_sugar.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img3);

                }
            }
        });


        tv_data4.setTextColor(getResources().getColor(R.color.green));
        tv_data4.setText("70");
        // Starts at 70, the low end of the 70 to 99 green band checked below.
        ruler_picker6.selectValue(70);
        ruler_picker6.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_data4.setText(selectedValue+"");
                     // This band ends at 99, so 100 already turns red and loads the very sad face
                     // into img4.
                     if(selectedValue >= 70 && selectedValue <= 99){
                         tv_data4.setTextColor(getResources().getColor(R.color.green));
                         Picasso.with(getContext()).load(R.drawable.result_happy).into(img4);


                     }else {
                         tv_data4.setTextColor(getResources().getColor(R.color.red));
                         Picasso.with(getContext()).load(R.drawable.result_verysad).into(img4);
                     }


            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_data4.setText(selectedValue+"");
                if(selectedValue >= 70 && selectedValue <= 99){
                    tv_data4.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img4);


                }else {
                    tv_data4.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img4);
                }

            }
        });


        tv_data5.setTextColor(getResources().getColor(R.color.green));
        tv_data5.setText("35");
        // Starts at 35, the low end of the 35 to 100 green band checked below.
        ruler_picker7.selectValue(35);
        ruler_picker7.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                tv_data5.setText(selectedValue+"");
                // Inclusive 35 to 100: 34 is red, while 100 is still green with the happy face in
                // img5.
                if (selectedValue >= 35 && selectedValue <= 100){
                    tv_data5.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img5);

                }else{
                    tv_data5.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img5);

                }
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_data5.setText(selectedValue+"");
                if (selectedValue >= 35 && selectedValue <= 100){
                    tv_data5.setTextColor(getResources().getColor(R.color.green));
                    Picasso.with(getContext()).load(R.drawable.result_happy).into(img5);

                }else{
                    tv_data5.setTextColor(getResources().getColor(R.color.red));
                    Picasso.with(getContext()).load(R.drawable.result_verysad).into(img5);

                }
            }
        });





        return view;
    }

    private void closeKeyboard(){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Swaps whatever sits in the activity's R.id.frame container for the given fragment without
     * adding to the back stack, so back cannot return to this form; every screen change in this
     * fragment goes through here.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        // commit schedules the transaction instead of running it at once, so code after a call
        // still runs on this fragment.
        transaction.commit();
    }



    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and hold focus to receive key events at
        // all; requesting it on each resume restores that whenever this screen comes back to the
        // front.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up half of a back press acts, so one press swaps the fragment once;
                // returning true consumes it so the activity's own back handling does not also
                // run, while any other key returns false and passes on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    FragmentHealthRecord nextFrag= new FragmentHealthRecord();
                    replaceFragment(nextFrag);
                    // handle back button's click listener
                    return true;
                }
                return false;
            }
        });

    }


}
