/*
 * Builds and runs a registration form: onCreate binds the views, fills the area spinner, shows an
 * opening dialog and installs listeners for the sex, status, career and education button groups
 * and for the birth date picker. Each button group writes one String field and restyles its
 * buttons so that only one looks selected, and the date picker sets dateIn and the Sdate flag. The
 * register button reads those fields and the text boxes, stops at the first failed check with an
 * alert, and otherwise posts every value as a map through ServiceConnection. The reply is parsed
 * as JSON, and its header decides whether the screen shows a message or closes.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ActivityRegisterUser extends AppCompatActivity {
    /**
     * Set to the activity itself in onCreate; every listener below uses it for resources,
     * drawables and dialogs, so it must be assigned before any listener can fire.
     */
    Context context;
    Spinner area;
    /**
     * edt_order holds the free-text status and edt_order1 the free-text career; both start hidden
     * and are shown only when the matching btn_status3 or btn_career4 is chosen.
     */
    EditText edt_email,edt_name,edt_lastname,edt_tel,edt_password,edt_repassword,edt_order,edt_order1;
    /**
     * An empty string in sex, status, career or education means nothing is chosen yet, and the
     * register checks test for exactly that. dateIn holds the Gregorian birth date as
     * year/month/day and is only meaningful once Sdate is 1.
     */
    String sex = "",dateIn = "",status ="",career = "",education="";
    /**
     * Four single-choice groups: male/female, three status buttons, five career buttons and four
     * education buttons. Each click handler styles its own button as selected and every other
     * button in the same group as unselected.
     */
    Button btn_male,btn_female,btn_status1,btn_status2,btn_status3,
            btn_career1,btn_career2,btn_career3,btn_career4,btn_career5,
            btn_education1,btn_education2,btn_education3,btn_education4;
    FrameLayout date;
    TextView tv_date;
    LinearLayout btn_register;
    /**
     * Birth-date flag: 0 until onDateSet runs, then 1 for the rest of the activity's life. The
     * register button refuses to submit while it is 0.
     */
    int Sdate = 0;
    /**
     * Holds the dialog built and shown by dialog() during onCreate, so onDestroy can dismiss it if
     * it is still on screen.
     */
    private Dialog dialog;
    ServiceConnection serviceConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_user);
        context = this;
        // dialog() inflates its own layout, so it does not depend on the form views bound below.
        // It is shown over the form as soon as the activity starts.
        dialog();
        // Created once per activity and reused for every submit of the register button.
        serviceConnection = new ServiceConnection(context);

        area = findViewById(R.id.area);
        btn_male = findViewById(R.id.btn_male);
        btn_female = findViewById(R.id.btn_female);
        date = findViewById(R.id.date);
        tv_date = findViewById(R.id.tv_date);

        edt_email = findViewById(R.id.edt_email);
        edt_tel = findViewById(R.id.edt_tel);
        edt_name = findViewById(R.id.edt_name);
        edt_lastname = findViewById(R.id.edt_lastname);
        edt_password = findViewById(R.id.edt_password);
        edt_repassword = findViewById(R.id.edt_repassword);
        btn_register = findViewById(R.id.btn_register);
        btn_status1 = findViewById(R.id.btn_status1);//โสด
        btn_status2 = findViewById(R.id.btn_status2);//สมรส
        btn_status3 = findViewById(R.id.btn_status3);//อื่น ๆ
        edt_order = findViewById(R.id.edt_order);//status
        // Hidden at start because no status is chosen; btn_status3 shows it and the other two
        // status buttons hide it again.
        edt_order.setVisibility(View.GONE);
        btn_career1 = findViewById(R.id.btn_career1);//ค้าขาย
        btn_career2 = findViewById(R.id.btn_career2);//รับจ้างรายวัน
        btn_career3 = findViewById(R.id.btn_career3);//ข้าราชการ วิสาหกิจ
        btn_career4 = findViewById(R.id.btn_career4);//อื่น ๆ
        btn_career5 = findViewById(R.id.btn_career5);//พนักงานบริษัทเอกชน
        edt_order1 = findViewById(R.id.edt_order1);//career
        // Hidden at start for the same reason; only btn_career4 makes it visible.
        edt_order1.setVisibility(View.GONE);

        btn_education1 = findViewById(R.id.btn_education1);//ต่ำกว่าประถมศึกษา
        btn_education2 = findViewById(R.id.btn_education2);//ประถมศึกษา
        btn_education3 = findViewById(R.id.btn_education3);//มัธยมศึกษา
        btn_education4 = findViewById(R.id.btn_education4);//ปริญญาตรีหรือสูงกว่า

        // The spinner items come from the area_array string resource, and the text of the selected
        // item is sent as-is under the "area" key.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.area_array));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        area.setAdapter(adapter);

        // Only installs click listeners. Until the user taps a button in a group, that group's
        // field stays empty and registration is blocked.
        setSex();
        setCareer();
        setEducation();
        setStatus();


        // Opens a date picker and turns the chosen day into two forms: dateIn for the server, and
        // a display string with a Buddhist-era year for tv_date.
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created at click time, so the picker opens on today's date and the same instant
                // is used as the upper limit below.
                final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));
                DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month + 1);
                        calendar.set(Calendar.DATE, day);
                        // Set before the strings are built so the register check sees a date as
                        // chosen right after this callback.
                        Sdate = 1;

                        // DatePicker months are 0-based, hence month + 1. Example: year 1990,
                        // month 0, day 5 gives "1990/01/05". A four-digit year is not changed by
                        // %02d.
                        dateIn = String.format("%02d", (year)) + "/"+String.format("%02d", (month + 1)) + "/"+String.format("%02d", (day));
                        // Converts to the Buddhist-era year by adding 543, e.g. 1990 becomes 2533.
                        // Formatting and then parsing leaves the year value unchanged.
                        String thaiYear = ((Integer.parseInt(String.format("%02d", (year))))+543)+"";
                        String thaimonth = String.format("%02d", (month + 1));
                        String thaiday = String.format("%02d", (day));

                        tv_date.setTextColor(getResources().getColor(R.color.green));
                        // Shows day, month name and Buddhist-era year, e.g. "05  <name for 01>
                        // 2533", with the month name taken from UtilApps.getMonth.
                        tv_date.setText(thaiday + "  " + UtilApps.getMonth(thaimonth) + "  " + thaiYear);

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

                calendar.add(Calendar.YEAR, 0);
                // onDateSet has not run yet, so the calendar still holds the click-time instant;
                // this blocks any future birth date.
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                dialog.show();

            }
        });

        // Checks the form in a fixed order and shows one alert for the first failing rule only, so
        // the user fixes one field per tap. Only when every check passes does it build and post
        // the request. Email is never checked and may be sent empty.
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The phone number is checked first, then password, confirmation, birth date,
                // name, surname, sex, status, career and education, in that order.
                if(edt_tel.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกเบอร์โทรศัพท์");
                }else if(edt_tel.getText().toString().length()<10){
                    UtilApps.alerDialog(context,"กรุณากรอกเบอร์โทรศัพท์ให้ครบ 10 หลัก");
                }else if(edt_password.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกรหัสผ่าน");
                }else if(edt_password.getText().toString().length()<8){
                    UtilApps.alerDialog(context,"กรุณากรอกรหัสผ่านให้ครบ 8 หลัก");
                }else if(edt_repassword.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกยืนยันรหัสผ่าน");
                }else if(!edt_password.getText().toString().equals(edt_repassword.getText().toString())){
                    UtilApps.alerDialog(context,"รหัสผ่านไม่ตรงกัน");
                }else if (Sdate == 0) {
                    UtilApps.alerDialog(context,"กรุณากรอกวัน เดือน ปีเกิด");
                }else if(edt_name.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกชื่อ");
                }else if(edt_lastname.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกนามสกุล");
                }else if(sex.equals("")){
                    UtilApps.alerDialog(context,"กรุณากรอกเพศ");
                }else if(status.equals("")){
                    UtilApps.alerDialog(context,"กรุณากรอกสถานภาพสมรส");
                }else if((status.equals("อื่นๆ") || status == "อื่นๆ") && edt_order.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกสถานภาพสมรส");
                }else if(career.equals("")){
                    UtilApps.alerDialog(context,"กรุณากรอกอาชีพ");
                }else if((career.equals("อื่นๆ") || career == "อื่นๆ") && edt_order1.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกอาชีพ");
                }else if(education.equals("")){
                    UtilApps.alerDialog(context,"กรุณากรอกระดับการศึกษา");
                }else{


                    // Reads whatever the spinner shows, which is its first item if the user never
                    // changed it.
                    String area_str = area.getSelectedItem().toString();
                    // Collects every form value under the keys the register endpoint receives; all
                    // values are Strings, even though the map is typed to Object.
                    Map<String, Object> map =new HashMap<>();
                    map.put("api_key","YOUR_API_KEY");
                    map.put("tel",edt_tel.getText().toString());
                    map.put("name",edt_name.getText().toString());
                    map.put("lastname",edt_lastname.getText().toString());
                    map.put("email",edt_email.getText().toString());
                    map.put("sex",sex);
                    // Sent with the Gregorian year as built in onDateSet (e.g. "1990/01/05"), not
                    // with the Buddhist-era year shown on screen.
                    map.put("birthday",dateIn+"");
                    map.put("area",area_str);

                    // When btn_career4 is selected, the text in edt_order1 is sent as career;
                    // career itself keeps its value, so a second submit reads the current text
                    // and runs the empty check again.
                    if(career.equals("อื่นๆ") || career == "อื่นๆ"){
                        map.put("career",edt_order1.getText().toString());
                    }else{
                        map.put("career",career);
                    }
                    // Same for status: the edt_order text is sent and status keeps its value.
                    if(status.equals("อื่นๆ") || status == "อื่นๆ"){
                        map.put("status",edt_order.getText().toString());
                    }else{
                        map.put("status",status);
                    }

                    // Education has no free-text option, so the button value is sent directly.
                    map.put("education",education);
                    // The password is sent as typed; the confirmation box is only compared locally
                    // and is not sent.
                    map.put("password",edt_password.getText().toString());

                    // The callback receives the raw reply text; the JSON must hold an int "header"
                    // and a string "message".
                    serviceConnection.post(true, Constants.URL_REGISTER_USER, map, new ServiceConnection.CallBackListener() {
                        @Override
                        public void callback(String success) {
                            Log.v("REGISTERAAAAAAAA1",success);
                            try {
                                JSONObject jsonObject = new JSONObject(success);
                                // If either key is missing or the reply is not JSON, an exception
                                // is thrown and the catch below shows the generic retry alert.
                                int header = jsonObject.getInt("header");
                                String body = jsonObject.getString("message");
                                // Header 200: the message is shown and the form stays open, so the
                                // user can change fields and submit again.
                                if(header == 200){
                                    UtilApps.alerDialog(context,body);
                                }else if(header == 201){
                                    new AlertDialog.Builder(context)
                                            .setMessage(body)
                                            .setCancelable(false)
                                            .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    finish();
                                                }
                                            }).show();
                                }
                            }catch (Exception e){
                                // Covers bad JSON and missing keys; the user gets a generic retry
                                // message instead of the screen staying silent.
                                Log.e("REGISTERAAAAAAAA", "invalid reply", e);
                                UtilApps.alerDialog(context,"เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                            }
                        }

                        @Override
                        public void fail(String fail) {
                            // A failed request is only logged here; no alert is shown from this
                            // callback.
                            Log.v("REGISTERAAAAAAAA",fail);
                        }
                    });


                }
            }
        });


    }

    /**
     * Hides the soft keyboard using the window token of the view that currently has focus, so a
     * focused view must exist when this is called.
     */
    private void closeKeyboard(){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // ซ่อนแป้นพิมพ์จากโปรแกรม
        imm . hideSoftInputFromWindow (getCurrentFocus() .getWindowToken() ,InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /**
     * Wires the two sex buttons: the tapped one gets white text and a highlighted background, and
     * the other gets black text and the unselected background.
     */
    public void setSex(){
        btn_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "male";
                btn_male.setTextColor(context.getResources().getColor(R.color.white));
                btn_female.setTextColor(context.getResources().getColor(R.color.black));
                // View.setBackground exists only from API 16, so older devices use the deprecated
                // setBackgroundDrawable with the same drawable.
                if(Build.VERSION.SDK_INT < 16){
                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue) );
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1) );
                }else{
                    btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue) );
                    btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1) );
                }

            }
        });
        btn_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Female is stored as "female" and highlighted with the pink drawable, while male
                // uses the blue one; both reset the other button to the same unselected drawable.
                sex = "female";
                btn_female.setTextColor(context.getResources().getColor(R.color.white));
                btn_male.setTextColor(context.getResources().getColor(R.color.black));
                if(Build.VERSION.SDK_INT < 16){
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink) );
                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1) );
                }else{
                    btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink) );
                    btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1) );
                }
            }
        });
    }

    /**
     * Wires the three status buttons. Each tap stores that button's value in status and makes it
     * the only highlighted button in the group.
     */
    public void setStatus(){
        btn_status1.setOnClickListener(new View.OnClickListener() {//โสด
            @Override
            public void onClick(View view) {
                // The free-text box is hidden but its text is kept. That text is only sent when
                // status holds the btn_status3 value, so leftover text is ignored here.
                edt_order.setVisibility(View.GONE);
                status = "โสด";
                btn_status1.setTextColor(context.getResources().getColor(R.color.white));
                btn_status2.setTextColor(context.getResources().getColor(R.color.black));
                btn_status3.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_status1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_status2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_status3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_status1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_status2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_status3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_status2.setOnClickListener(new View.OnClickListener() {//สมรส
            @Override
            public void onClick(View view) {
                edt_order.setVisibility(View.GONE);
                status = "สมรส";
                btn_status2.setTextColor(context.getResources().getColor(R.color.white));
                btn_status1.setTextColor(context.getResources().getColor(R.color.black));
                btn_status3.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_status2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_status1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_status3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_status2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_status1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_status3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_status3.setOnClickListener(new View.OnClickListener() {//อื่น ๆ
            @Override
            public void onClick(View view) {
                // This value is what the register checks compare against, so it must stay
                // identical to the literal used there, or the free-text box would be neither
                // required nor sent.
                status = "อื่นๆ";
                // Shown so the user can type the status that the register step sends in place of
                // this value.
                edt_order.setVisibility(View.VISIBLE);
                btn_status3.setTextColor(context.getResources().getColor(R.color.white));
                btn_status1.setTextColor(context.getResources().getColor(R.color.black));
                btn_status2.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_status3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_status1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_status2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_status3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_status1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_status2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }

            }
        });
    }

    /**
     * Wires the five career buttons in the same single-choice way as setStatus, with btn_career4
     * as the only one that reveals edt_order1.
     */
    public void setCareer(){
        btn_career1.setOnClickListener(new View.OnClickListener() {//ค้าขาย
            @Override
            public void onClick(View view) {
                career = "ค้าขาย";
                edt_order1.setVisibility(View.GONE);
                btn_career1.setTextColor(context.getResources().getColor(R.color.white));
                btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                btn_career5.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_career1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_career2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career5.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_career1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_career2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_career2.setOnClickListener(new View.OnClickListener() {//รับจ้างรายวัน
            @Override
            public void onClick(View view) {
                career = "รับจ้างรายวัน";
                edt_order1.setVisibility(View.GONE);
                btn_career2.setTextColor(context.getResources().getColor(R.color.white));
                btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                btn_career5.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_career2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_career1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career5.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_career2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_career1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_career3.setOnClickListener(new View.OnClickListener() {//ข้าราชการ / วิสาหกิจ
            @Override
            public void onClick(View view) {
                // Sent to the server exactly as written here, including the spaces around the
                // slash.
                career = "ข้าราชการ / วิสาหกิจ";
                edt_order1.setVisibility(View.GONE);
                btn_career3.setTextColor(context.getResources().getColor(R.color.white));
                btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                btn_career5.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_career3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_career1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career5.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_career3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_career1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_career4.setOnClickListener(new View.OnClickListener() {//อื่น ๆ
            @Override
            public void onClick(View view) {
                // Must match the literal tested in the register checks; that match is what makes
                // edt_order1 required and sent instead of this value.
                career = "อื่นๆ";
                // Every other career button hides this box again, without clearing its text.
                edt_order1.setVisibility(View.VISIBLE);
                btn_career4.setTextColor(context.getResources().getColor(R.color.white));
                btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                btn_career5.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_career4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_career1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career5.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_career4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_career1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }

            }
        });
        btn_career5.setOnClickListener(new View.OnClickListener() {//พนักงานบริษัท
            @Override
            public void onClick(View view) {
                career = "พนักงานบริษัทเอกชน";
                edt_order1.setVisibility(View.GONE);
                btn_career5.setTextColor(context.getResources().getColor(R.color.white));
                btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                btn_career3.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_career5.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_career1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_career5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_career1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_career3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }

            }
        });
    }

    /**
     * Wires the four education buttons. Each stores its own value in education and highlights only
     * itself; there is no free-text option in this group.
     */
    public void setEducation(){
        btn_education1.setOnClickListener(new View.OnClickListener() {//ต่ำกว่าประถมศึกษา
            @Override
            public void onClick(View view) {
                education = "ต่ำกว่าประถมศึกษา";
                btn_education1.setTextColor(context.getResources().getColor(R.color.white));
                btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                btn_education3.setTextColor(context.getResources().getColor(R.color.black));
                btn_education4.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_education1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_education2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_education1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_education2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_education2.setOnClickListener(new View.OnClickListener() {//ประถมศึกษา
            @Override
            public void onClick(View view) {
                education = "ประถมศึกษา";
                btn_education2.setTextColor(context.getResources().getColor(R.color.white));
                btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                btn_education3.setTextColor(context.getResources().getColor(R.color.black));
                btn_education4.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_education2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_education1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_education2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_education1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_education3.setOnClickListener(new View.OnClickListener() {//มัธยมศึกษา
            @Override
            public void onClick(View view) {
                education = "มัธยมศึกษา";
                btn_education3.setTextColor(context.getResources().getColor(R.color.white));
                btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                btn_education4.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_education3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_education1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_education3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_education1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_education4.setOnClickListener(new View.OnClickListener() {//ปริญญาตรี หรือ สูงกว่า
            @Override
            public void onClick(View view) {
                education = "ปริญญาตรีหรือสูงกว่า";
                btn_education4.setTextColor(context.getResources().getColor(R.color.white));
                btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                btn_education3.setTextColor(context.getResources().getColor(R.color.black));
                btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_education4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_education1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_education4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_education1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_education3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
    }

    /**
     * Builds the opening details dialog from dialog_details without a title bar, shows it straight
     * away and keeps it in the dialog field.
     */
    public void dialog(){
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //ลบ title bar
        dialog.setContentView(R.layout.dialog_details);
        // The user can also close it with back or an outside tap, besides btn_eat.
        dialog.setCancelable(true);
        Button btn_eat = dialog.findViewById(R.id.btn_eat);
        btn_eat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() closes the dialog; it is not rebuilt or shown again while this activity
                // lives.
                dialog.cancel();
            }
        });
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        // Dismissing a still-visible dialog before the activity is destroyed keeps its window from
        // staying attached to a dead activity, which Android reports as a leaked window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

}
