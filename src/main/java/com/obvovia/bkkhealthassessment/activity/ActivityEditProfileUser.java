/*
 * Loads the signed-in user's profile from a server, shows it in an editable form, and posts the
 * edited values back. onCreate binds the views and wires the cancel dialog, the area spinner, the
 * birthday picker and the save button. It then calls getProfile and registers the choice-button
 * listeners through setSex, setCareer, setEducation and setStatus. The chosen values live in
 * shared String fields (sex, dateIn, status1, career, education): both the button listeners and
 * the getProfile response handler write them, and changeProfile reads them for validation and for
 * the request body. Each choice group is a row of buttons where a click gives the chosen one white
 * text and a highlight background and resets the rest to black text and the plain background.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps both the view references and the form state in plain instance fields. None of them is
 * written to the saved-instance Bundle, so the form contents exist only in these fields and in the
 * views themselves.
 */
public class ActivityEditProfileUser extends AppCompatActivity {
    /**
     * Set to the activity itself in onCreate, before anything else uses it. It serves as the
     * Context for dialogs, resource lookups, the ServiceConnection and the UtilApps account
     * lookups.
     */
    Context context;
    /**
     * Built once in onCreate with this activity's context. getProfile and changeProfile both post
     * through it and pass a CallBackListener, whose callback method receives the reply text and
     * whose fail method receives an error text.
     */
    ServiceConnection serviceConnection;

    /**
     * Only name and last name are checked for emptiness in changeProfile; the email text is sent
     * as typed, even when empty.
     */
    EditText edt_name,edt_lastname,edt_email;
    /**
     * Filled from R.array.area_array. changeProfile sends the selected item's text, and getProfile
     * selects the entry whose text equals the server's area value.
     */
    Spinner area;

    /**
     * A click on btn_change_password runs changeProfile, which validates the form and posts it.
     * btn_cancel opens a confirmation dialog that can close the activity.
     */
    LinearLayout btn_change_password, btn_cancel;
    /**
     * Four button groups. Male/female sets sex. status1 to status3 set status1, where the third is
     * the free-text choice. career1 to career5 set career, where the fourth is the free-text
     * choice. education1 to education4 set education and have no free-text choice.
     */
    Button btn_male, btn_female,
            btn_status1, btn_status2, btn_status3,
            btn_career1, btn_career2, btn_career3, btn_career4, btn_career5,
            btn_education1, btn_education2, btn_education3, btn_education4;
    /**
     * edt_order holds free text for the status group and edt_order1 for the career group. Each is
     * shown only while its group's free-text choice is active, and its text is sent in place of
     * the marker value.
     */
    EditText edt_order,edt_order1;
    /**
     * Holds "male", "female", or "" until one is chosen. While it is "", changeProfile refuses to
     * post.
     */
    String sex = "";
    /**
     * Tapping this layout opens the birthday picker. tv_date then shows the day, a month name from
     * UtilApps.getMonth, and the year plus 543, separated by two spaces.
     */
    FrameLayout date;
    TextView tv_date;
    /**
     * Birthday as a zero-padded Gregorian yyyy/MM/dd string, for example "1990/05/07", sent as the
     * birthday field. It stays "" if neither the picker nor the profile reply sets it, and it is
     * then sent empty because changeProfile does not check it.
     */
    String dateIn = "";
    /**
     * Holds one of the two fixed status values, the free-text marker, or "" while nothing is
     * chosen. The marker tells changeProfile to require and send the text of edt_order instead.
     */
    String status1 = "";
    /**
     * Holds one of four fixed career values, the free-text marker that switches to edt_order1's
     * text, or "" while nothing is chosen.
     */
    String career = "";
    /**
     * Holds one of four fixed education values, or "" while nothing is chosen. No free-text path
     * exists for this group.
     */
    String education = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_edit_profile_user);
        // Assigned first because the ServiceConnection constructor and every listener below read
        // this field.
        context = this;
        serviceConnection = new ServiceConnection(context);

        edt_name = findViewById(R.id.edt_name);
        edt_lastname = findViewById(R.id.edt_lastname);
        area = findViewById(R.id.area);
        btn_male = findViewById(R.id.btn_male);
        btn_female = findViewById(R.id.btn_female);
        date = findViewById(R.id.date);
        tv_date = findViewById(R.id.tv_date);
        edt_email = findViewById(R.id.edt_email);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_change_password = findViewById(R.id.btn_change_password);
        btn_status1 = findViewById(R.id.btn_status1);
        btn_status2 = findViewById(R.id.btn_status2);
        btn_status3 = findViewById(R.id.btn_status3);
        edt_order = findViewById(R.id.edt_order);
        // Hidden at start; only the third status button or a server status that matches neither
        // fixed value makes it visible.
        edt_order.setVisibility(View.GONE);
        btn_career1 = findViewById(R.id.btn_career1);
        btn_career2 = findViewById(R.id.btn_career2);
        btn_career3 = findViewById(R.id.btn_career3);
        btn_career4 = findViewById(R.id.btn_career4);
        btn_career5 = findViewById(R.id.btn_career5);
        edt_order1 = findViewById(R.id.edt_order1);
        // Hidden at start in the same way; only the fourth career button or a server career that
        // matches no fixed value shows it.
        edt_order1.setVisibility(View.GONE);
        btn_education1 = findViewById(R.id.btn_education1);
        btn_education2 = findViewById(R.id.btn_education2);
        btn_education3 = findViewById(R.id.btn_education3);
        btn_education4 = findViewById(R.id.btn_education4);

        // The cancel button asks for confirmation before leaving, so unsaved edits are not dropped
        // by a stray tap.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setMessage("คุณต้องการยกเลิกหรือไม่ ?");
                // Not cancelable, so the back key or a tap outside does not dismiss it; the user
                // must press one of the two buttons.
                alert.setCancelable(false);
                alert.setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The positive button ends the activity, and the dialog is cancelled as
                        // well so it does not outlive the closing screen.
                        finish();
                        dialogInterface.cancel();
                    }
                });
                alert.setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The negative button only closes the dialog and leaves the form as it
                        // was.
                        dialogInterface.cancel();
                    }
                });
                alert.create().show();
            }
        });

        // Registers the male and female click listeners. It runs again below; a View keeps a
        // single OnClickListener, so the second call replaces these listeners with identical ones.
        setSex();

        // Uses the platform's simple spinner layouts. The order of R.array.area_array sets the
        // positions that getProfile's matching loop walks through.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.area_array));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        area.setAdapter(adapter);


        // Each tap builds a fresh Calendar at the current moment, so the picker always opens on
        // today's date rather than on a previously chosen birthday.
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance(new Locale("th_TH"));
                // DatePicker reports monthOfYear counting from zero, so every use below adds 1 to
                // get the calendar month.
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, monthOfYear + 1);
                        c.set(Calendar.DATE, dayOfMonth);
                        // Worked case: picking 7 May 1990 gives year 1990, monthOfYear 4 and
                        // dayOfMonth 7, so dateIn becomes "1990/05/07". %02d pads only values
                        // below 10, so the four-digit year passes through unchanged.
                        dateIn = String.format("%02d", year) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + String.format("%02d", (dayOfMonth));
                        // Displayed year is in the Buddhist Era (+543)
                        String nowYear = "" + (Integer.parseInt(String.format("%02d", year)) + 543);
                        // Continuing the example, nowYear is 2533, nowMonth is "05" and nowDay is
                        // "07". tv_date then reads "07", the month name for "05", and "2533". The
                        // green text color marks that a date has been set.
                        String nowMonth = String.format("%02d", (monthOfYear + 1));
                        String nowDay = String.format("%02d", (dayOfMonth));
                        tv_date.setTextColor(getResources().getColor(R.color.green));
                        tv_date.setText(nowDay + "  " + UtilApps.getMonth(nowMonth) + "  " + nowYear);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                // Adding zero years leaves c at the moment the dialog was opened, so setMaxDate
                // stops the picker at today and no future birthday can be chosen. The c.set calls
                // in onDateSet run later and do not move this limit.
                c.add(Calendar.YEAR, 0);
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
        });

        // Despite the button's name, its only action is to run changeProfile, which validates the
        // form and posts the profile.
        btn_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeProfile();

            }
        });

        // Requests the stored profile; its reply handler writes the same state fields and button
        // styles that the listeners below manage. Listener registration does not depend on the
        // reply, since the handler sets fields and views directly instead of simulating clicks.
        getProfile();
        setSex();
        setCareer();
        setEducation();
        setStatus();
    }

    /**
     * Checks the form in a fixed order: name, last name, sex, status, status free text, career,
     * career free text, education. The first failing check shows an alert and nothing is posted.
     * Only when all pass is the request body built and sent. Birthday, email and area are never
     * checked.
     */
    public void changeProfile() {
        // isEmpty rejects only zero-length text, so a name made of spaces passes this check.
        if (edt_name.getText().toString().isEmpty()) {
            UtilApps.alerDialog(context, "กรุณากรอกชื่อ");
        } else if (edt_lastname.getText().toString().isEmpty()) {
            UtilApps.alerDialog(context, "กรุณากรอกนามสกุล");
        } else if (sex.equals("")) {
            UtilApps.alerDialog(context, "กรุณากรอกเพศ");
        } else if (status1.equals("")) {
            UtilApps.alerDialog(context, "กรุณากรอกสถานภาพสมรส");
        } else if ((status1.equals("อื่นๆ") || status1 == "อื่นๆ") && edt_order.getText().toString().isEmpty()) {
            UtilApps.alerDialog(context, "กรุณากรอกสถานภาพสมรส");
        } else if (career.equals("")) {
            UtilApps.alerDialog(context, "กรุณากรอกอาชีพ");
        } else if ((career.equals("อื่นๆ") || career == "อื่นๆ") && edt_order1.getText().toString().isEmpty()) {
            UtilApps.alerDialog(context, "กรุณากรอกอาชีพ");
        } else if (education.equals("")) {
            UtilApps.alerDialog(context, "กรุณากรอกระดับการศึกษา");
        } else {
            // The spinner's current item text is sent as is; after getProfile this is the server's
            // area when it matched an entry, otherwise whatever item is selected.
            String area_string = area.getSelectedItem().toString();
            // Request body: api_key, the account's tel and id from UtilApps, and the form fields.
            // The same tel, id and api_key keys are sent by getProfile.
            Map<String, Object> data = new HashMap<>();
            data.put("api_key", "YOUR_API_KEY");
            data.put("tel", UtilApps.getAccountTel(context));
            data.put("id", UtilApps.getAccountIDUser(context));
            data.put("name",edt_name.getText().toString());
            data.put("lastname",edt_lastname.getText().toString());
            data.put("email",edt_email.getText().toString());
            data.put("sex",sex);
            // Sent as yyyy/MM/dd, or as "" when no birthday was loaded or picked.
            data.put("birthday",dateIn);
            data.put("area",area_string);
            // For the free-text option, the typed text is sent in place of the marker and is what
            // the server receives. Otherwise the fixed value is sent.
            if(career.equals("อื่นๆ") ||  career == "อื่นๆ") {
                data.put("career",edt_order1.getText().toString());
            }else  {
                data.put("career",career);
            }
            if(status1.equals("อื่นๆ") ||  status1 == "อื่นๆ"){
                data.put("status",edt_order.getText().toString());
            }else{
                data.put("status",status1);
            }
            // Education has no free-text path, so the selected fixed value is always sent
            // directly.
            data.put("education",education);



            // The reply is JSON with an integer header and a message string. A 201 header also
            // carries a data field.
            serviceConnection.post(true, Constants.URL_CHANGE_PROFILE_USER, data, new ServiceConnection.CallBackListener() {
                @Override
                public void callback(String response) {
                    Log.v("REGISTERAAAAAAAA1", response);

                    try {
                        JSONObject jsonObject =
                                new JSONObject(response);
                        // Both keys are required. If either is missing, getInt or getString throws
                        // and control jumps to the empty catch below, so nothing is shown.
                        int head = jsonObject.getInt("header");
                        String text = jsonObject.getString("message");

                        // Header 200 only shows the server's message in an alert and leaves the
                        // form open for further edits.
                        if(head == 200){
                            UtilApps.alerDialog(context, text);

                        }else if(head == 201){
                            // For 201 the data text is parsed as a JSON object before the dialog
                            // is built. A 201 reply without a parsable data object therefore ends
                            // in the catch below and shows no dialog.
                            String data = jsonObject.getString("data");
                            JSONObject jsonDetail = new JSONObject(data);

                            AlertDialog.Builder alert = new AlertDialog.Builder(context);
                            alert.setMessage(text);
                            // Not cancelable, so the user must press the button. Pressing it
                            // closes the activity after a 201 reply.
                            alert.setCancelable(false);
                            alert.setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();

                                    dialogInterface.cancel();
                                }
                            });

                            alert.create().show();
                        }


                    } catch (Exception e1) {

                    }
                }


                @Override
                public void fail(String error) {
                    Log.v("REGISTERAAAAAAAA", error);
                }


            });
        }
    }


    /**
     * Sends tel, id and api_key and fills the form from the reply. Header 200 shows only the
     * server's message. Header 201 fills the name, last name, email, birthday, sex, status,
     * career, education and area, in that order, from the data object.
     */
    public void getProfile(){
        Map<String, Object> data = new HashMap<>();
        data.put("tel",UtilApps.getAccountTel(context));
        data.put("id",UtilApps.getAccountIDUser(context));
        data.put("api_key","YOUR_API_KEY");
        serviceConnection.post(true, Constants.URL_GET_PROFILE_USER, data, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String response) {
                Log.v("REGISTERAAAAAAAA1", response);

                // Any missing key or parse error ends the handler here with an error message.
                // Fields already filled before the error keep their values.
                try {
                    JSONObject jsonObject =
                            new JSONObject(response);
                    int head = jsonObject.getInt("header");
                    String text = jsonObject.getString("message");

                    // Header 200 carries only a message, shown in an alert, and the form keeps its
                    // empty starting state.
                    if(head == 200){

                        UtilApps.alerDialog(context, text);

                    }else if(head == 201){
                        // data is read with getString and parsed again. getString returns the JSON
                        // text of a nested object as well as a plain string, so either form of
                        // data parses here.
                        String data = jsonObject.getString("data");
                        JSONObject jsonDetail = new JSONObject(data);

                        edt_name.setText(jsonDetail.getString("name"));
                        edt_lastname.setText(jsonDetail.getString("lastname"));
                        // getString returns the text "null" for a JSON null. A JSON null is shown
                        // as an empty field, so a missing email shows as an empty field.
                        String str = jsonDetail.getString("email");
                        String email = jsonDetail.isNull("email") ? "" : str;
                        edt_email.setText(email);
                        // Green text marks the date as set, the same color the picker uses.
                        tv_date.setTextColor(getResources().getColor(R.color.green));
                        // Date.parse reads the server's birthday text and the result is
                        // reformatted as zero-padded yyyy/MM/dd. If Date.parse cannot read the
                        // text it throws, and the catch below shows an error instead of every field
                        // applied after this line: sex, status, career, education and area.
                        String getDate = (new SimpleDateFormat("yyyy/MM/dd").format(Date.parse(jsonDetail.getString("birthday"))));
                        tv_date.setText(getDate);
                        // dateIn keeps the Gregorian form, so saving without touching the picker
                        // sends the loaded birthday back unchanged.
                        dateIn = getDate;
                        // Splitting the normalized text gives year, month and day. For example,
                        // "1990/05/07" gives "1990", "05" and "07", so the display reads "07", the
                        // month name for "05", and "2533". This replaces the Gregorian text set
                        // two lines above.
                        String[] s = getDate.split("/");
                        String nowYear = "" + (Integer.parseInt(s[0]) + 543);
                        String nowMonth = s[1];
                        String nowDay = s[2];
                        tv_date.setText(nowDay + "  " + UtilApps.getMonth(nowMonth) + "  " + nowYear);
                        // Only the exact text "male" selects male. Any other value, including ""
                        // or "null", falls through to female and sets sex, so the sex check in
                        // changeProfile never blocks a loaded profile.
                        if(jsonDetail.getString("sex").equals("male")){
                            sex = "male";
                            btn_male.setTextColor(context.getResources().getColor(R.color.white));
                            btn_female.setTextColor(context.getResources().getColor(R.color.black));
                            // setBackground exists only from API 16 (JELLY_BEAN); older devices
                            // use the older setBackgroundDrawable, which takes the same drawable.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }else {
                            sex = "female";
                            btn_female.setTextColor(context.getResources().getColor(R.color.white));
                            btn_male.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                                btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                                btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }
                        // The second status button stands for this value, so it is highlighted and
                        // the free-text field is hidden.
                        if(jsonDetail.getString("status").equals("สมรส")){
                            edt_order.setVisibility(View.GONE);
                            status1 = "สมรส";
                            btn_status2.setTextColor(context.getResources().getColor(R.color.white));
                            btn_status1.setTextColor(context.getResources().getColor(R.color.black));
                            btn_status3.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                btn_status2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_status1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_status3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_status2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_status1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_status3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }else if(jsonDetail.getString("status").equals("โสด")){
                            edt_order.setVisibility(View.GONE);
                            status1 = "โสด";
                            btn_status1.setTextColor(context.getResources().getColor(R.color.white));
                            btn_status2.setTextColor(context.getResources().getColor(R.color.black));
                            btn_status3.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                btn_status1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_status2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_status3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_status1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_status2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_status3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }else {
                            // Any other status, including an empty one, is treated as free text:
                            // the marker is stored, edt_order is shown holding the server text,
                            // and the third button is highlighted. An empty server status
                            // therefore blocks saving until text is typed.
                            status1 = "อื่นๆ";
                            edt_order.setVisibility(View.VISIBLE);
                            edt_order.setText(jsonDetail.getString("status"));
                            btn_status3.setTextColor(context.getResources().getColor(R.color.white));
                            btn_status1.setTextColor(context.getResources().getColor(R.color.black));
                            btn_status2.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                btn_status3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_status1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_status2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_status3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_status1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_status2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }

                        // Career values map to buttons as follows: btn_career1, btn_career2 and
                        // btn_career3 hold the first three fixed values, btn_career5 holds the
                        // fourth fixed value, and btn_career4 is the free-text choice. Each branch
                        // hides edt_order1 and highlights its own button.
                        if(jsonDetail.getString("career").equals("ค้าขาย")){
                            career = "ค้าขาย";
                            edt_order1.setVisibility(View.GONE);
                            btn_career1.setTextColor(context.getResources().getColor(R.color.white));
                            btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career5.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
                        }else if(jsonDetail.getString("career").equals("รับจ้างรายวัน")){
                            career = "รับจ้างรายวัน";
                            edt_order1.setVisibility(View.GONE);
                            btn_career2.setTextColor(context.getResources().getColor(R.color.white));
                            btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career5.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
                        }else if(jsonDetail.getString("career").equals("ข้าราชการ / วิสาหกิจ")){
                            career = "ข้าราชการ / วิสาหกิจ";
                            edt_order1.setVisibility(View.GONE);
                            btn_career3.setTextColor(context.getResources().getColor(R.color.white));
                            btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career5.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
                        }else if(jsonDetail.getString("career").equals("พนักงานบริษัทเอกชน")){
                            career = "พนักงานบริษัทเอกชน";
                            edt_order1.setVisibility(View.GONE);
                            btn_career5.setTextColor(context.getResources().getColor(R.color.white));
                            btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                btn_career5.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_career1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_career5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_career1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }else  {
                            // Any career text that matches no fixed value becomes free text: the
                            // marker is stored and edt_order1 shows the server text, so saving
                            // unchanged sends that same text back.
                            career = "อื่นๆ";
                            edt_order1.setVisibility(View.VISIBLE);
                            edt_order1.setText(jsonDetail.getString("career"));
                            btn_career4.setTextColor(context.getResources().getColor(R.color.white));
                            btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                            btn_career5.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                btn_career4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_career1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career5.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_career4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_career1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_career2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));

                            }

                        }

                        // The four education values map in order to btn_education1 through
                        // btn_education4. There is no else branch, so an unknown value leaves
                        // education at its current value ("" at first) and no button highlighted,
                        // and changeProfile then blocks the save until a button is pressed.
                        if(jsonDetail.getString("education").equals("ต่ำกว่าประถมศึกษา")){
                            education = "ต่ำกว่าประถมศึกษา";
                            btn_education1.setTextColor(context.getResources().getColor(R.color.white));
                            btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                            btn_education3.setTextColor(context.getResources().getColor(R.color.black));
                            btn_education4.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
                        }else if(jsonDetail.getString("education").equals("ประถมศึกษา")){
                            education = "ประถมศึกษา";
                            btn_education2.setTextColor(context.getResources().getColor(R.color.white));
                            btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                            btn_education3.setTextColor(context.getResources().getColor(R.color.black));
                            btn_education4.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
                        }else if(jsonDetail.getString("education").equals("มัธยมศึกษา")){
                            education = "มัธยมศึกษา";
                            btn_education3.setTextColor(context.getResources().getColor(R.color.white));
                            btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                            btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                            btn_education4.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                btn_education3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_education2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_education1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_education4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_education3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_education2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_education1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_education4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }else if(jsonDetail.getString("education").equals("ปริญญาตรีหรือสูงกว่า")){
                            education = "ปริญญาตรีหรือสูงกว่า";
                            btn_education4.setTextColor(context.getResources().getColor(R.color.white));
                            btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                            btn_education3.setTextColor(context.getResources().getColor(R.color.black));
                            btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                btn_education4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_education2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_education3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_education1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_education4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_education2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_education3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_education1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }

                        // Walks the spinner entries and selects the first whose text equals the
                        // server's area. When none matches, the selection stays where it was, at
                        // position 0 after setAdapter. The area key is read inside the loop, so a
                        // missing key throws only when the adapter has at least one entry.
                        for (int i =0;i<area.getAdapter().getCount();i++){
                            if (area.getItemAtPosition(i).toString().equals(jsonDetail.getString("area"))){
                                area.setSelection(i);
                                break;
                            }
                        }


                    }


                } catch (Exception e1) {
                    // Reached when the reply is not JSON, lacks a read key, or has a birthday that
                    // Date.parse cannot read. The error is logged and a general alert is shown.
                    Log.e("ActivityEditProfileUser", "Profile response error", e1);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }


            @Override
            public void fail(String error) {
                // Only logs the error; the form stays empty and every choice field stays "", so
                // changeProfile blocks saving until the user fills everything in.
                Log.v("REGISTERAAAAAAAA", error);
            }


        });
    }
    /**
     * Registers the two sex buttons. Each click stores its value, gives the clicked button white
     * text and its highlight, and resets the other to black text with the plain background. Male
     * uses the blue highlight and female the pink one.
     */
    public void setSex() {

        // Same styling as the male branch in getProfile, so a loaded profile and a click look
        // identical.
        btn_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "male";
                btn_male.setTextColor(context.getResources().getColor(R.color.white));
                btn_female.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        // Female uses the pink highlight drawable. The male button is always reset to the plain
        // background so only one appears selected.
        btn_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "female";
                btn_female.setTextColor(context.getResources().getColor(R.color.white));
                btn_male.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                    btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
    }
    /**
     * Registers the three status buttons. The first two store fixed values and hide edt_order
     * without clearing its text. The third stores the free-text marker and shows edt_order again.
     * Example: choose the third, type text, then the first; the text stays hidden and is not sent,
     * and choosing the third again brings it back.
     */
    public void setStatus() {

        // First status button: stores its fixed value and hides the free-text field, since that
        // text is not sent for a fixed value.
        btn_status1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_order.setVisibility(View.GONE);
                status1 = "โสด";
                btn_status1.setTextColor(context.getResources().getColor(R.color.white));
                btn_status2.setTextColor(context.getResources().getColor(R.color.black));
                btn_status3.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
        // Second status button: stores the other fixed value, which getProfile maps back to this
        // button.
        btn_status2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_order.setVisibility(View.GONE);
                status1 = "สมรส";
                btn_status2.setTextColor(context.getResources().getColor(R.color.white));
                btn_status1.setTextColor(context.getResources().getColor(R.color.black));
                btn_status3.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
        // Third status button: stores the marker, so changeProfile requires and sends edt_order's
        // text in its place.
        btn_status3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status1 = "อื่นๆ";
                edt_order.setVisibility(View.VISIBLE);
                btn_status3.setTextColor(context.getResources().getColor(R.color.white));
                btn_status1.setTextColor(context.getResources().getColor(R.color.black));
                btn_status2.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
     * Registers the five career buttons. Buttons 1, 2, 3 and 5 store fixed values and hide
     * edt_order1; button 4 stores the free-text marker and shows it. Each click gives the chosen
     * button white text and the highlight, and resets the other four to black text with the plain
     * background.
     */
    public void setCareer() {

        // First career button: stores the same fixed value that getProfile's first career branch
        // checks for.
        btn_career1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                career = "ค้าขาย";
                edt_order1.setVisibility(View.GONE);
                btn_career1.setTextColor(context.getResources().getColor(R.color.white));
                btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                btn_career5.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
        // Second career button: stores its fixed value and resets the other four buttons.
        btn_career2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                career = "รับจ้างรายวัน";
                edt_order1.setVisibility(View.GONE);
                btn_career2.setTextColor(context.getResources().getColor(R.color.white));
                btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                btn_career5.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
        // Third career button: its value contains " / ", which must stay identical to the text
        // getProfile compares against.
        btn_career3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                career = "ข้าราชการ / วิสาหกิจ";
                edt_order1.setVisibility(View.GONE);
                btn_career3.setTextColor(context.getResources().getColor(R.color.white));
                btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                btn_career5.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
        // Fourth career button is the free-text choice: the marker is stored and edt_order1 is
        // shown, and changeProfile sends the typed text in place of the marker.
        btn_career4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                career = "อื่นๆ";
                edt_order1.setVisibility(View.VISIBLE);
                btn_career4.setTextColor(context.getResources().getColor(R.color.white));
                btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                btn_career5.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
        // Fifth career button stores the fourth fixed value; it is listed after the free-text
        // button in the field order.
        btn_career5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                career = "พนักงานบริษัทเอกชน";
                edt_order1.setVisibility(View.GONE);
                btn_career5.setTextColor(context.getResources().getColor(R.color.white));
                btn_career1.setTextColor(context.getResources().getColor(R.color.black));
                btn_career2.setTextColor(context.getResources().getColor(R.color.black));
                btn_career4.setTextColor(context.getResources().getColor(R.color.black));
                btn_career3.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
     * Registers the four education buttons, each storing one fixed value. The strings must match
     * getProfile's comparisons exactly, or a loaded profile would highlight nothing.
     */
    public  void setEducation() {

        // First education button: stores its value and resets buttons 2 to 4.
        btn_education1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                education = "ต่ำกว่าประถมศึกษา";
                btn_education1.setTextColor(context.getResources().getColor(R.color.white));
                btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                btn_education3.setTextColor(context.getResources().getColor(R.color.black));
                btn_education4.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
        // Second education button: stores its value and resets buttons 1, 3 and 4.
        btn_education2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                education = "ประถมศึกษา";
                btn_education2.setTextColor(context.getResources().getColor(R.color.white));
                btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                btn_education3.setTextColor(context.getResources().getColor(R.color.black));
                btn_education4.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
        // Third education button: stores its value and resets the other three.
        btn_education3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                education = "มัธยมศึกษา";
                btn_education3.setTextColor(context.getResources().getColor(R.color.white));
                btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                btn_education4.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
        // Fourth education button: stores its value and resets buttons 1 to 3.
        btn_education4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                education = "ปริญญาตรีหรือสูงกว่า";
                btn_education4.setTextColor(context.getResources().getColor(R.color.white));
                btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                btn_education3.setTextColor(context.getResources().getColor(R.color.black));
                btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
     * Hides the soft keyboard using the window token of the focused view. It must be called while
     * some view has focus, because getCurrentFocus returns null when none does.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
