/*
 * Collects a child's name, birth date, sex and photo, then registers the child for the current
 * user on the server. The listeners set in onCreate and setSex fill the shared fields sex, Sdate,
 * dateIn and bitmap, and the confirm handler reads them. The confirm handler checks each field in
 * turn, rejects a child aged 15 or over using getDateDiff, and posts the form to
 * Constants.URL_ADD_CHILD. A reply with header 201 shows its message and closes the screen after
 * it is acknowledged. A reply with header 200 only shows the message and leaves the form open.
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

import de.hdodenhof.circleimageview.CircleImageView;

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

public class ActivityAddChild extends AppCompatActivity {


    Context context;
    FrameLayout date,btn_confirm,btn_cancel;
    TextView tv_date,btn_change_img;
    EditText edt_name;
    private ServiceConnection serviceConnection;
    /**
     * Empty until a sex button is tapped, then "male" or "female", which is the value sent to the
     * server.
     */
    String sex = "";
    CircleImageView image_profile;
    Button btn_male,btn_female;
    /**
     * 0 until a date is picked, then 1; the confirm handler uses it to tell whether dateIn has
     * been filled.
     */
    int Sdate = 0;
    /**
     * Request code passed to the image picker and matched in onActivityResult.
     */
    int PICK_IMAGE = 1234;
    /**
     * Resized photo from the picker; it must be non-null before confirming and is sent as "img".
     */
    Bitmap bitmap;
    /**
     * Birth date as "yyyy/MM/dd" in Gregorian years; the confirm handler parses it back with the
     * same pattern.
     */
    String dateIn = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_child);
        this.context = this;
        date = findViewById(R.id.date);
        tv_date = findViewById(R.id.tv_date);
        edt_name = findViewById(R.id.edt_name);
        serviceConnection = new ServiceConnection(this);
        btn_change_img = findViewById(R.id.btn_change_img);

        image_profile = findViewById(R.id.image_profile);
        btn_male = findViewById(R.id.btn_male);
        btn_female = findViewById(R.id.btn_female);


        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancel = findViewById(R.id.btn_cancel);
        // Attaches the sex toggle listeners; it must run after btn_male and btn_female have been
        // found.
        setSex();

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The checks run in the order name, date, sex, photo, and each one returns after
                // its alert, so the user sees only the first missing field.
                if(edt_name.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"\u0e01\u0e23\u0e38\u0e13\u0e32\u0e01\u0e23\u0e2d\u0e01\u0e0a\u0e37\u0e48\u0e2d - \u0e19\u0e32\u0e21\u0e2a\u0e01\u0e38\u0e25");
                    return;
                }
                if(Sdate==0){
                    UtilApps.alerDialog(context,"\u0e01\u0e23\u0e38\u0e13\u0e32\u0e01\u0e23\u0e2d\u0e01\u0e27\u0e31\u0e19 \u0e40\u0e14\u0e37\u0e2d\u0e19 \u0e1b\u0e35\u0e40\u0e01\u0e34\u0e14");
                    return;
                }
                if(sex.equals("")){
                    UtilApps.alerDialog(context,"\u0e01\u0e23\u0e38\u0e13\u0e32\u0e01\u0e23\u0e2d\u0e01\u0e40\u0e1e\u0e28");
                    return;
                }
                if(bitmap==null){
                    UtilApps.alerDialog(context,"\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e23\u0e39\u0e1b");
                    return;
                }

                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                try {
                    Date old = format.parse(dateIn);
                    // The current time is passed first and the birth date second, so the result is
                    // the child's age in whole years.
                    long differenceDates = getDateDiff(Calendar.getInstance().getTime(),old);
                    // Together with getDateDiff, this rejects a child who has turned 15.
                    if(differenceDates > 14){
                        UtilApps.alerDialog(context,"\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e2d\u0e22\u0e01\u0e27\u0e48\u0e32 15 \u0e1b\u0e35");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }




                 // The birthday is sent in its Gregorian "yyyy/MM/dd" form, not the Buddhist-year
                 // text shown on screen.
                 Map<String, Object> postData = new HashMap<>();
                postData.put("api_key", "YOUR_API_KEY");
                postData.put("name", edt_name.getText().toString());
                postData.put("sex", sex);
                postData.put("birthday", dateIn);
                postData.put("id_user", UtilApps.getAccountIDUser(context));
                if(bitmap != null)
                    postData.put("img",bitmap);



                serviceConnection.post(true, Constants.URL_ADD_CHILD, postData, new ServiceConnection.CallBackListener()
                {
                    @Override
                    public void callback(String payload) {
                        Log.v("REGISTERAAAAAAAA1", payload);
                        try{
                            // The reply is JSON with an int "header" and a string "message"; any
                            // other header, or a payload that fails to parse, leaves the screen
                            // unchanged.
                            JSONObject jj = new JSONObject(payload);
                            int header = jj.getInt("header");
                            String message = jj.getString("message");
                            if(header == 200){
                                UtilApps.alerDialog(context,message);
                            }else if(header == 201){
                                // Not cancelable, so the dialog can only be dismissed with its
                                // button, which finishes the activity.
                                new AlertDialog.Builder(context).setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("\u0e15\u0e01\u0e25\u0e07", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                            }
                                        }).show();

                            }

                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void fail(String error) {
                        // A failed request is only logged, and the user gets no alert.
                        Log.v("REGISTERAAAAAAAA", error);
                    }
                });

            }
        });


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 ?");
                // The user must choose one of the two buttons; only the positive one closes the
                // screen.
                builder.setCancelable(false);
                builder.setPositiveButton("\u0e15\u0e01\u0e25\u0e07", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        dialog.cancel();
                    }
                });

                builder.setNegativeButton("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();


            }
        });

        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at the current time, which is both the picker's initial date and its
                // upper limit.
                final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));
                DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int yaer, int month, int day) {
                        // Marks the date as chosen so the confirm check passes.
                        Sdate = 1;

                        calendar.set(Calendar.YEAR, yaer);
                        calendar.set(Calendar.MONTH, month + 1);
                        calendar.set(Calendar.DATE, day);
                        // DatePicker months are 0-based, hence month + 1; for example month index
                        // 0 and day 5 become "01" and "05".
                        dateIn = String.format("%02d",yaer)+"/"+ String.format("%02d",month+1)+"/"+ String.format("%02d",day);
                        // Parses the year back to an int so it can be offset; a picked year of
                        // 2010 is shown as 2553.
                        int aa=Integer.parseInt(String.format("%02d",yaer));
                        String Smonth = String.format("%02d", month+1);
                        String Sday=  String.format("%02d", day);
                        // Buddhist calendar year
                        String Syear = ""+(aa + 543);
                        tv_date.setTextColor(ActivityAddChild.this.getResources().getColor(R.color.green));
                        // Shows the day, then the month name from UtilApps.getMonth, then the
                        // Buddhist year, in green to mark that a date was picked.
                        tv_date.setText(Sday+"  "+ UtilApps.getMonth(Smonth)+"  "+Syear);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                calendar.add(Calendar.YEAR,0);
                // The maximum is set before the dialog is shown, while the calendar still holds
                // the current time, so no future birth date can be picked.
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                dialog.show();
            }
        });


        btn_change_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the picker for one image, with folders and a camera option; the result
                // arrives in onActivityResult under PICK_IMAGE.
                ImagePicker.create(ActivityAddChild.this)
                        .folderMode(true)
                        .folderTitle("Folder")
                        .imageTitle("Tap to select")
                        .single()
                        .showCamera(true)
                        .imageDirectory("Camera")
                        .start(PICK_IMAGE);
            }
        });

        // Tapping the photo itself opens the same picker as the change-image button.
        image_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.create(ActivityAddChild.this)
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
     * Returns the number of whole years from date2 to date1. For example, 2024/01/10 and
     * 2009/12/31 give 14.
     */
    public static long getDateDiff(Date date1, Date date2) {
        Calendar startDate = new GregorianCalendar();
        startDate.setTime(date1);
        Calendar endDate = new GregorianCalendar();
        endDate.setTime(date2);

        // Takes the plain difference of the year fields, then subtracts one if the later date has
        // not yet reached the earlier date's month and day.
        int diffYear = startDate.get(Calendar.YEAR) - endDate.get(Calendar.YEAR);
        int diffMonth = startDate.get(Calendar.MONTH) - endDate.get(Calendar.MONTH);
        // For example, a year difference of 15 with the same month, where the current day is 5 and
        // the birth day is 6, drops to 14.
        if (diffMonth < 0 || (diffMonth == 0 && startDate.get(Calendar.DAY_OF_MONTH) < endDate.get(Calendar.DAY_OF_MONTH))) {
            diffYear--;
        }
        return diffYear;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Get a list of picked images
        if(requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // The picker returns its choices under "selectedImages"; only the first entry is used
            // because the picker was started in single mode.
            ArrayList<Image> images = data.getParcelableArrayListExtra("selectedImages");
            if(!images.isEmpty()){
                String path = images.get(0).getPath();
                // The image is scaled by ServiceConnection before being shown and stored for
                // upload.
                Bitmap bitmap = serviceConnection.resizeImageForImageView(path);
                image_profile.setImageBitmap(bitmap);
                // The local variable shadows the field, so the field is set through this.bitmap.
                this.bitmap = bitmap;
            }
        }
    }

    private void closeKeyboard() {
        // Hides the soft keyboard, using the window token of the view that currently has focus.
        InputMethodManager inputManager = (InputMethodManager)  context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }



    /**
     * The two buttons act as a pair: tapping one records its value and gives it white text and a
     * coloured background, while the other returns to black text and the plain background.
     */
    public void setSex(){
        btn_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "male";
                btn_male.setTextColor(context.getResources().getColor(R.color.white));
                btn_female.setTextColor(context.getResources().getColor(R.color.black));
                // Below API 16 View.setBackground does not exist, so the older
                // setBackgroundDrawable is used instead.
                if(Build.VERSION.SDK_INT < 16){

                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.bg_rec_button_white_blue));
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.bg_rec_button_white_blue1));

                }else{

                    btn_male.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_rec_button_white_blue));
                    btn_female.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_rec_button_white_blue1));

                }
            }
        });
        btn_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "female";
                btn_female.setTextColor(context.getResources().getColor(R.color.white));
                btn_male.setTextColor(context.getResources().getColor(R.color.black));
                if(Build.VERSION.SDK_INT < 16){

                    // Female is highlighted with the pink background, while male uses the blue
                    // one.
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.bg_rec_button_white_pink));
                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.bg_rec_button_white_blue1));

                }else{
                    btn_female.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_rec_button_white_pink));
                    btn_male.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_rec_button_white_blue1));

                }
            }
        });
    }


}
