/*
 * Lets the user edit the first adult record held in ActivityHome.answer_adult. onCreate binds the
 * views and calls getProfile, which fetches that record from the server and fills the name, photo,
 * birthday label and the sex and blood-group toggles. The fields sex, blood, dateIn and bitmap are
 * the shared state: server data seeds them, and the toggle listeners from setSex and setBlood, the
 * date picker and onActivityResult overwrite them. The confirm handler reads all of them into one
 * POST, after checking the birthday and age. If getProfile's callback runs after the user has
 * already picked a value, it overwrites that choice.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nguyenhoanglam.imagepicker.activity.ImagePicker;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ActivityEditAdult extends AppCompatActivity {
    Context context;
    FrameLayout btn_confirm;
    FrameLayout btn_cancel;
    Button btn_male;
    Button btn_female;
    Button btn_ab;
    Button btn_a;
    Button btn_b;
    Button btn_o;
    /**
     * Used by getProfile, the confirm handler and onActivityResult; it is built in onCreate before
     * getProfile runs, because getProfile uses it immediately.
     */
    private ServiceConnection serviceConnection;
    /**
     * Selected blood group: "AB", "A", "B" or "O", or empty until the server record or a button
     * sets it; it is posted as-is, so an empty string goes out if neither happens.
     */
    String blood="";
    /**
     * "male" or "female" once chosen or loaded, otherwise empty; posted unchanged as the sex
     * field.
     */
    String sex="";
    CircleImageView image_profile;
    /**
     * Birthday as year/month/day with slashes, such as "1990/05/07". getProfile and the date
     * picker write it, and the confirm age check parses it and posts it. The tv_date label uses a
     * different display format, so this field, not the label, is the value that leaves the screen.
     */
    String dateIn ="";
    /**
     * Shows the birthday as day, month name and Buddhist-era year; the confirm handler checks
     * whether its text is empty.
     */
    TextView tv_date;
    FrameLayout date;
    EditText tv_name;
    /**
     * Request code given to the image picker and matched in onActivityResult; both launch points
     * use this field, so the two sides stay equal.
     */
    int PICK_IMAGE=1234;
    TextView btn_change_img;
    /**
     * Resized photo chosen in this session; it stays null unless onActivityResult receives a pick,
     * and only then does the edit request get an img entry.
     */
    Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_adult);
        context = this;
        date = findViewById(R.id.date);
        tv_date = findViewById(R.id.tv_date);
        tv_name = findViewById(R.id.tv_name);
        serviceConnection = new ServiceConnection(this);
        btn_change_img = findViewById(R.id.btn_change_img);
        image_profile = findViewById(R.id.image_profile);

        btn_male = findViewById(R.id.btn_male);
        btn_female = findViewById(R.id.btn_female);
        btn_ab = findViewById(R.id.btn_ab);
        btn_a = findViewById(R.id.btn_a);
        btn_b = findViewById(R.id.btn_b);
        btn_o = findViewById(R.id.btn_o);

        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancel = findViewById(R.id.btn_cancel);
        // getProfile writes to every view found above and uses serviceConnection, so it has to
        // stay after the findViewById calls and the ServiceConnection construction; setSex and
        // setBlood then attach the toggle listeners.
        getProfile();
        setSex();
        setBlood();
        Realm.getDefaultInstance().close();
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record being edited is the first entry of ActivityHome's static answer_adult
                // list; that list must hold at least one element before this screen opens, or
                // get(0) throws.
                String id =  ActivityHome.answer_adult.get(0).id;
                // tv_date is empty only until a birthday is loaded or picked; while it is empty,
                // an alert is shown and nothing is sent.
                if(tv_date.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกชื่อ - นามสกุล");
                    return;
                }
                try {
                    // dateIn holds the birthday as yyyy/MM/dd; the label text is formatted for display only
                    Date date1 = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(dateIn);
                    Date date2 = Calendar.getInstance().getTime();
                    // getDateDiff(now, birthday) is the current calendar year minus the birth
                    // year, so month and day play no part; differences from 15 through 60 pass.
                    // Example: birth year 2000 passes in every current year from 2015 through
                    // 2060, whatever the month and day.
                    if(ActivityEditAdult.getDateDiff(date2, date1)<15||ActivityEditAdult.getDateDiff(date2, date1)>60){
                        UtilApps.alerDialog(context,"อายุต้องมากกว่า 14 ปีและ น้อยกว่า 59 ปี");
                        return;
                    }
                } catch (ParseException e) {
                    // If dateIn does not parse, as with its initial empty value, this only prints
                    // the stack trace; the age check is then skipped and the request below is
                    // still built and sent.
                    e.printStackTrace();
                }
                // Request body: the record id read again from answer_adult, the current name text,
                // the sex, blood and dateIn fields, the account id from UtilApps, and the api_key
                // value.
                Map<String, Object> postData = new HashMap<>();
                postData.put("api_key", "YOUR_API_KEY");
                postData.put("name", tv_name.getText().toString());
                postData.put("id", ActivityHome.answer_adult.get(0).id);
                postData.put("sex", sex);
                postData.put("birthday", dateIn);
                postData.put("blood", blood);
                postData.put("id_user", UtilApps.getAccountIDUser(context));
                // The photo is attached only when one was picked on this screen; otherwise the
                // request has no img key.
                if(bitmap!=null) {
                    postData.put("img", bitmap);
                }
                // The response comes back through CallBackListener: callback receives the response
                // body, while fail receives a text that is only logged, which leaves the user on
                // the form.
                serviceConnection.post(true, Constants.URL_EDIT_ADULT,postData, new ServiceConnection.CallBackListener() {
                    @Override
                    public void callback(String result) {
                        Log.v("REGISTERAAAAAAAA1",result);
                        try {
                            // Any JSON error, including a missing header or message key, lands in
                            // the empty catch below, so the user sees nothing for such a response.
                            JSONObject jsonObject = new JSONObject(result);
                            int header = jsonObject.getInt("header");
                            String message = jsonObject.getString("message");
                            // Header 200 shows the server message and leaves the form open. Header
                            // 201 shows the message in a dialog that cannot be dismissed, and its
                            // only button finishes the activity. Any other header is ignored.
                            if(header==200){
                                UtilApps.alerDialog(context,message);
                            }
                            else if(header==201){
                                new AlertDialog.Builder(context)
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("ตกลง",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        finish();
                                                    }
                                                }).show();
                            }
                        }catch (Exception ex){

                        }
                    }
                    @Override
                    public void fail(String result) {
                        Log.v("REGISTERAAAAAAAA",result);
                    }
                });
            }
        });
        // Asks before leaving: the positive button finishes the activity and the negative one only
        // closes the dialog; setCancelable(false) forces one of the two choices.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการยกเลิกหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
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
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A new Calendar is made on each tap, so the picker opens on today's date
                    // rather than on the birthday already chosen.
                    final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));
                    final DatePickerDialog.OnDateSetListener dateStart = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear + 1);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                            // DatePicker months are zero-based, hence +1. Example: year 1990,
                            // monthOfYear 4, day 7 gives dateIn "1990/05/07" and the label "07  "
                            // + getMonth("05") + "  2533". The %02d pads month and day to two
                            // digits and leaves a four-digit year unchanged.
                            dateIn =  String.format("%02d",year)+"/"+String.format("%02d",(monthOfYear+1))+"/"+String.format("%02d", dayOfMonth) ;
                            // displayed year is in the Buddhist era (+543)
                            String dayview = ""+(Integer.parseInt(String.format("%02d",year))+543);
                            String month = String.format("%02d",(monthOfYear+1));
                            String day= String.format("%02d",dayOfMonth);
                            // Green text marks the label as filled; getProfile applies the same
                            // colour when the birthday comes from the server.
                            tv_date.setTextColor(getResources().getColor(R.color.green));
                            tv_date.setText(day + "  " +UtilApps.getMonth(month) + "  " + dayview);
                        }
                    };
                    // The picker starts at the calendar's current year, month and day.
                    final DatePickerDialog mDatePickerDialog = new DatePickerDialog(context, dateStart, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    calendar.add(Calendar.YEAR, 0);
                    // The maximum date is the current moment, so future birthdays cannot be
                    // selected; the age range is enforced only when the user confirms.
                    mDatePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    mDatePickerDialog.show();
                } catch (Exception ex) {

                }
            }
        });
        // Tapping this button or the photo itself opens the same single-image picker with the
        // camera allowed, and the result returns to onActivityResult under PICK_IMAGE.
        btn_change_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePicker.create(ActivityEditAdult.this)
                        .folderMode(true)
                        .folderTitle("Folder")
                        .imageTitle("Tap to select")
                        .single()
                        .showCamera(true)
                        .imageDirectory("Camera")
                        .start(PICK_IMAGE);
            }
        });
        // Same launch as btn_change_img, so picker options have to change in both builder chains.
        image_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePicker.create(ActivityEditAdult.this)
                        .folderMode(true)
                        .folderTitle("Folder")
                        .imageTitle("Tap to select")
                        .single()
                        .showCamera(true)
                        .imageDirectory("Camera")
                        .start(PICK_IMAGE);
            }
        });
    }
    /**
     * Loads the record with answer_adult's first id from Constants.URL_GET_BY_ID_ADULT and copies
     * its fields into the form and the shared state. Only header 201 is handled; other headers
     * leave the form unfilled. One catch wraps every step, so a missing key or a parse error stops
     * filling at that point: if blood is missing, for example, the name, photo, date and sex are
     * already set.
     */
    public void getProfile(){
        Map<String, Object> postData = new HashMap<>();
        postData.put("id", ActivityHome.answer_adult.get(0).id);
        postData.put("api_key", "YOUR_API_KEY");
        serviceConnection.post(false, Constants.URL_GET_BY_ID_ADULT,postData, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String result) {
                Log.v("REGISTERAAAAAAAA1",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int header = jsonObject.getInt("header");
                    jsonObject.getString("message");
                    if(header==201){
                        // data is read as a string and parsed a second time, so it must hold a
                        // JSON object with name, img, birthday, sex and blood keys.
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject2=new JSONObject(data);
                        tv_name.setText(jsonObject2.getString("name"));

                        // The img value is appended directly to Constants.URL_IMAGE_ADULT to form
                        // the photo URL, and Picasso loads it into image_profile.
                        Picasso.with(context)
                                .load(Constants.URL_IMAGE_ADULT + jsonObject2.getString("img"))
                                .into(image_profile);
                        // The server birthday goes into dateIn unchanged, so it must already be
                        // year/month/day with slashes, or the confirm age check cannot parse it.
                        dateIn =  jsonObject2.getString("birthday");
                        // Splitting on '/' gives year, month and day, and the year is shown in the
                        // Buddhist era. Example: "1985/11/03" displays "03  " + getMonth("11") + "
                        // 2528". A non-numeric year or fewer than three parts throws here, before
                        // sex and blood are applied.
                        String[] parts = jsonObject2.getString("birthday").split("/");
                        String dayview = ""+(Integer.parseInt(parts[0])+543);
                        String month = parts[1];
                        String day= parts[2];
                        tv_date.setTextColor(getResources().getColor(R.color.green));
                        tv_date.setText(day + "  " +UtilApps.getMonth(month)  + "  " + dayview);
                        // Mirrors the btn_male and btn_female listeners in setSex, with the same
                        // colours and drawables; any value other than "male" or "female" leaves
                        // sex empty and both buttons untouched.
                        if(jsonObject2.getString("sex").equals("male")){
                            sex="male";
                            btn_male.setTextColor(context.getResources().getColor(R.color.white));
                            btn_female.setTextColor(context.getResources().getColor(R.color.black));
                            // setBackground exists only from API 16, so older devices use
                            // setBackgroundDrawable with the same drawable; the same split appears
                            // in every toggle below.
                            if (Build.VERSION.SDK_INT < 16) {
                                btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }

                        }
                        else if(jsonObject2.getString("sex").equals("female")){
                            sex="female";
                            btn_female.setTextColor(context.getResources().getColor(R.color.white));
                            btn_male.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < 16) {
                                btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                                btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                                btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }

                        }
                        // Same styling as setBlood's four listeners: the chosen button gets white
                        // text and bg_rec_button_white_blue, and the other three get black text
                        // and bg_rec_button_white_blue1. Matching is exact and case-sensitive, so
                        // "ab" matches nothing and leaves blood empty.
                        if(jsonObject2.getString("blood").equals("AB")){
                            blood="AB";
                            btn_ab.setTextColor(context.getResources().getColor(R.color.white));
                            btn_a.setTextColor(context.getResources().getColor(R.color.black));
                            btn_b.setTextColor(context.getResources().getColor(R.color.black));
                            btn_o.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < 16) {
                                btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }
                        else if(jsonObject2.getString("blood").equals("A")){
                            blood="A";
                            btn_a.setTextColor(context.getResources().getColor(R.color.white));
                            btn_b.setTextColor(context.getResources().getColor(R.color.black));
                            btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                            btn_o.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < 16) {
                                btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }
                        else if(jsonObject2.getString("blood").equals("B")){
                            blood="B";
                            btn_b.setTextColor(context.getResources().getColor(R.color.white));
                            btn_a.setTextColor(context.getResources().getColor(R.color.black));
                            btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                            btn_o.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < 16) {
                                btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }
                        else if(jsonObject2.getString("blood").equals("O")){
                            blood="O";
                            btn_o.setTextColor(context.getResources().getColor(R.color.white));
                            btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                            btn_a.setTextColor(context.getResources().getColor(R.color.black));
                            btn_b.setTextColor(context.getResources().getColor(R.color.black));
                            if (Build.VERSION.SDK_INT < 16) {
                                btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            } else {
                                btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                                btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                                btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                            }
                        }

                    }
                }catch (Exception ex){

                }
            }
            @Override
            public void fail(String result) {
                Log.v("REGISTERAAAAAAAA",result);
            }
        });

    }
    /**
     * Returns the year of date1 minus the year of date2, each read from a GregorianCalendar in the
     * default time zone. Month and day are ignored, and the result is negative when date2 falls in
     * a later year. Example: any day in 2030 against any day in 2000 returns 30.
     */
    public   static long getDateDiff(Date date1, Date date2) {

        Calendar calendar1 = new GregorianCalendar();
        calendar1.setTime(date1);
        Calendar calendar2 = new GregorianCalendar();
        calendar2.setTime(date2);

        int diffyear =  calendar1.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR);
        return diffyear;
    }
    /**
     * Attaches the two sex toggles, and each click overwrites sex and restyles both buttons so
     * only one looks selected. The female choice uses the pink drawable and the male choice the
     * blue one, while the unselected button reverts to bg_rec_button_white_blue1; getProfile
     * repeats these styles.
     */
    public void setSex(){
        btn_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex="male";
                btn_male.setTextColor(context.getResources().getColor(R.color.white));
                btn_female.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex="female";
                btn_female.setTextColor(context.getResources().getColor(R.color.white));
                btn_male.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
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
     * Hides the soft keyboard using the window token of the view that currently has focus.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's own request code with RESULT_OK and a non-null Intent is handled, so
        // backing out of the picker keeps the previous photo and bitmap.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // The picker returns its list in the selectedImages extra; with single() it holds at
            // most one image, and an empty list leaves everything unchanged.
            ArrayList<Image> images = data.getParcelableArrayListExtra("selectedImages");
            if (!images.isEmpty()) {
                // ServiceConnection resizes the file at the picked path before display, and the
                // same Bitmap is stored for upload, so the image the user sees is the one confirm
                // sends.
                Bitmap  myBitmap = serviceConnection.resizeImageForImageView(images.get(0).getPath());
                image_profile.setImageBitmap(myBitmap);
                bitmap = myBitmap;
            }
        }
    }
    /**
     * Attaches the four blood-group toggles, which act as one radio group: each click stores its
     * label in blood, gives its own button white text and bg_rec_button_white_blue, and resets the
     * other three to black text and bg_rec_button_white_blue1. getProfile repeats these styles
     * when loading, so a colour or drawable change has to be made in both places.
     */
    public void setBlood(){
        btn_ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blood="AB";
                btn_ab.setTextColor(context.getResources().getColor(R.color.white));
                btn_a.setTextColor(context.getResources().getColor(R.color.black));
                btn_b.setTextColor(context.getResources().getColor(R.color.black));
                btn_o.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blood="A";
                btn_a.setTextColor(context.getResources().getColor(R.color.white));
                btn_b.setTextColor(context.getResources().getColor(R.color.black));
                btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                btn_o.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blood="B";
                btn_b.setTextColor(context.getResources().getColor(R.color.white));
                btn_a.setTextColor(context.getResources().getColor(R.color.black));
                btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                btn_o.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
        btn_o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blood="O";
                btn_o.setTextColor(context.getResources().getColor(R.color.white));
                btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                btn_a.setTextColor(context.getResources().getColor(R.color.black));
                btn_b.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
    }
}
