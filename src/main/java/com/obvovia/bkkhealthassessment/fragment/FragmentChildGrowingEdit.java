/*
 * Edits one saved growth record of a child, taken from ActivityHome.childGrowingEdit.get(0):
 * height, weight and head size are changed with three ruler pickers, and the date with a picker
 * bounded by the birth date. Each ruler writes its value into a text view. Confirm reads those
 * text views back, writes the integers into the matching GrowingData row in Realm, then posts them
 * with the computed BMI to the edit-growth endpoint. The back button, the cancel button and the
 * hardware back key all return to FragmentChildGrowing; the two buttons ask for confirmation
 * first. The dateIn field links the picker to confirm and stays empty unless a date is picked on
 * this screen.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.GrowingData;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class FragmentChildGrowingEdit extends Fragment {
    private ServiceConnection serviceConnection;
    Context context;
    LinearLayout btnBack;
    /**
     * These hold the values confirm sends, so each must read as a whole number, because confirm
     * parses them with Integer.parseInt.
     */
    TextView tv_date, tv_cm, tv_head, tv_kg;
    /**
     * ruler_picker drives weight (tv_kg), ruler_picker1 drives height (tv_cm) and ruler_picker2
     * drives head size (tv_head).
     */
    RulerValuePicker ruler_picker, ruler_picker1, ruler_picker2;
    FrameLayout btn_cancel, btn_confirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the add screen's layout; the code below fills it from the record being edited
        // instead of leaving it blank.
        View convertView = inflater.inflate(R.layout.fragment_child_growing_add, container, false);
        context = getActivity();
        serviceConnection = new ServiceConnection(context);
        btnBack = convertView.findViewById(R.id.btnBack);
        tv_date = convertView.findViewById(R.id.tv_date);
        tv_kg = convertView.findViewById(R.id.tv_kg);
        tv_cm = convertView.findViewById(R.id.tv_cm);
        tv_head = convertView.findViewById(R.id.tv_head);
        btn_cancel = convertView.findViewById(R.id.btn_cancel);
        btn_confirm = convertView.findViewById(R.id.btn_confirm);
        ruler_picker = convertView.findViewById(R.id.ruler_picker);
        ruler_picker1 = convertView.findViewById(R.id.ruler_picker1);
        ruler_picker2 = convertView.findViewById(R.id.ruler_picker2);

        // childGrowingEdit must hold at least one record before this view is created; get(0) is
        // the record being edited.
        tv_cm.setText(ActivityHome.childGrowingEdit.get(0).height);
        // The stored date is year/month/day with a Gregorian year. For "2019/05/07", ddB[0] is
        // 2019 and is shown as 2562 by adding 543, so the label reads "07  ", then
        // UtilApps.getMonth("05"), then "  2562".
        String[] ddB = ActivityHome.childGrowingEdit.get(0).date.split("/");
        String year = (Integer.parseInt(ddB[0]) + 543) + "";
        String month = ddB[1];
        String date = ddB[2];
        tv_date.setTextColor(getResources().getColor(R.color.green));
        tv_date.setText(date + "  " + UtilApps.getMonth(month) + "  " + year);
        tv_kg.setText(ActivityHome.childGrowingEdit.get(0).weight);
        tv_head.setText(ActivityHome.childGrowingEdit.get(0).head);
        // Going back asks first; only the positive button leaves, replacing this screen with the
        // growth list.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการย้อนกลับหรือไม่ ?");
                builder.setCancelable(false);

                builder.setPositiveButton(
                        "ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                FragmentChildGrowing fragment = new FragmentChildGrowing();
                                replaceFragment(fragment);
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

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the rulers' results from the text views rather than from the pickers. A
                // text that is not a whole number throws NumberFormatException here, and then
                // nothing is saved or sent. Height is turned into metres for the BMI below.
                double doubleW = Integer.parseInt(tv_kg.getText().toString());
                double doubleH = Integer.parseInt(tv_cm.getText().toString()) / 100.0;
                Map<String, Object> params = new HashMap<>();
                params.put("height", Integer.parseInt(tv_cm.getText().toString()));
                params.put("weight", Integer.parseInt(tv_kg.getText().toString()));
                // dateIn is empty unless a date was picked on this screen; if one was, it is
                // year/month/day with a Gregorian year.
                params.put("date", dateIn);
                params.put("head", Integer.parseInt(tv_head.getText().toString()));
                // The value sent is weight divided by the square of height in metres: 20 kg and
                // 110 cm give 20 / (1.1 * 1.1) ≈ 16.53.
                params.put("bmi", doubleW / (doubleH * doubleH));
                params.put("id_user", UtilApps.getAccountIDUser(context));
                // The server identifies the record by the account id, the child from answer_child
                // and the growth id of the edited record.
                params.put("id_child", ActivityHome.answer_child.get(0).id);
                params.put("id", ActivityHome.childGrowingEdit.get(0).growingId);
                params.put("api_key", "YOUR_API_KEY");
                // The list, the child's page and the charts read the stored record, so it takes
                // the edit too.
                Realm realmEdit = Realm.getDefaultInstance();
                try {
                    realmEdit.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Looks up the stored row whose idGrowing matches the edited record.
                            // Weight goes into fat and height into tall, as Integer values taken
                            // back out of params.
                            GrowingData row = realm.where(GrowingData.class).equalTo("idGrowing", ActivityHome.childGrowingEdit.get(0).growingId).findFirst();
                            row.setFat((Integer) params.get("weight"));
                            row.setTall((Integer) params.get("height"));
                            row.setHead((Integer) params.get("head"));
                            // With no date picked, the row keeps its stored date.
                            if (!dateIn.isEmpty()) {
                                row.setDate(dateIn);
                            }
                        }
                    });
                } finally {
                    // Closed in finally so the instance is released even if the transaction
                    // throws.
                    realmEdit.close();
                }
                // The post is asynchronous. The local write above is already committed, and the
                // screen switches right after this call without waiting for the reply.
                serviceConnection.post(true, Constants.URL_CHILD_EDIT_GROWTH, params, new ServiceConnection.CallBackListener() {
                    @Override
                    public void callback(String respone) {
                        Log.v("REGISTERAAAAAAAA1", respone);
                        try {
                            JSONObject mainObject = new JSONObject(respone);
                            int header = mainObject.getInt("header");
                            String message = mainObject.getString("message");
                            // Only a header of 200 shows the server's message. Any other header,
                            // or a reply that is not this JSON, is passed over silently; a failure
                            // is only logged.
                            if (header == 200) {
                                UtilApps.alerDialog(context, message);
                            }
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void fail(String respone) {
                        Log.v("REGISTERAAAAAAAA", respone);
                    }
                });
                FragmentChildGrowing fragment = new FragmentChildGrowing();
                replaceFragment(fragment);

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation flow as the back button, with its own message.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการยกเลิกหรือไม่ ?");
                builder.setCancelable(false);

                builder.setPositiveButton(
                        "ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                FragmentChildGrowing fragment = new FragmentChildGrowing();
                                replaceFragment(fragment);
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

                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                    // The child's birth date, read as yyyy/MM/dd from answer_child.get(0).year,
                    // becomes the earliest day that can be picked. If it does not parse, the catch
                    // below swallows the error and no picker opens.
                    Date dateTorn = sdf.parse(ActivityHome.answer_child.get(0).year);
                    // Created at the current moment, so the picker opens on today. The date
                    // listener later overwrites its fields, but only after the limits below have
                    // been set.
                    final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));
                    DatePickerDialog dialogDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            FragmentChildGrowingEdit.this.date = 1;
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear + 1);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            // DatePicker months start at 0, hence the +1. Choosing 7 May 2019
                            // gives monthOfYear 4 and dateIn "2019/05/07", and the label shows 07,
                            // the month name for "05" and 2562.
                            dateIn = String.format("%02d", year) + "/" + String.format("%02d", monthOfYear + 1) + "/" + String.format("%02d", dayOfMonth);
                            String yOut = (Integer.parseInt(String.format("%02d", year)) + 543) + ""; // Add 543 Buddhist year
                            String mOut = String.format("%02d", monthOfYear + 1);
                            String dOut = String.format("%02d", dayOfMonth);
                            tv_date.setTextColor(getResources().getColor(R.color.green));
                            tv_date.setText(dOut + "  " + UtilApps.getMonth(mOut) + "  " + yOut);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialogDatePicker.getDatePicker().setMinDate(dateTorn.getTime());
                    calendar.add(Calendar.YEAR, 0);
                    // The latest day that can be picked is now, so a measurement cannot be dated
                    // in the future.
                    dialogDatePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    dialogDatePicker.show();
                } catch (Exception e) {


                }
            }
        });

        // The rulers start at the stored values. The stored strings must be whole numbers, or
        // parseInt throws and the view is not built.
        int one = Integer.parseInt(ActivityHome.childGrowingEdit.get(0).weight);
        int two = Integer.parseInt(ActivityHome.childGrowingEdit.get(0).height);
        int thr = Integer.parseInt(ActivityHome.childGrowingEdit.get(0).head);
        ruler_picker.selectValue(one);
        ruler_picker1.selectValue(two);
        ruler_picker2.selectValue(thr);

        // Both callbacks copy the value, so the label follows the ruler while it is still moving,
        // and confirm sees the last value shown.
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
                tv_head.setText(selectedValue + "");
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                tv_head.setText(selectedValue + "");
            }
        });
        return convertView;
    }

    /**
     * Set to 1 once a date is picked.
     */
    int date = 0;
    /**
     * Filled by the date picker as yyyy/MM/dd with a Gregorian year; read by confirm.
     */
    String dateIn = "";

    /**
     * Swaps the content of the R.id.frame container without adding to the back stack, so going
     * back goes through the buttons and the key handler here.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused to receive key events. This is set in onResume so
        // that focus is taken again each time the screen returns.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int key, KeyEvent event) {
                // Acts on the key release only and, unlike the back button, leaves without asking;
                // other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && key == KeyEvent.KEYCODE_BACK) {
                    FragmentChildGrowing fragment = new FragmentChildGrowing();
                    replaceFragment(fragment);
                    return true;
                }
                return false;
            }
        });
    }
}
