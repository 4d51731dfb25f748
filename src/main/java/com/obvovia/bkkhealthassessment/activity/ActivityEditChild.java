/*
 * Lets the user edit the first child record held in ActivityHome.answer_child. onCreate binds the
 * views, registers the sex buttons through setSex and calls getProfile, which posts the child's id
 * and fills in the name, photo, birthday and sex from the reply. The birthday is kept in two forms
 * that must stay in step: dateIn holds yyyy/MM/dd for the server and the age check, while tv_date
 * shows the day, the month text and the Buddhist-era year. A picked photo comes back through
 * onActivityResult as a resized bitmap, which the confirm handler adds to its request only when
 * one was picked. Confirm checks the name and, through getDateDiff, the age before posting the
 * edit.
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

public class ActivityEditChild extends AppCompatActivity {
    private ServiceConnection serviceConnection;
    FrameLayout btn_cancel, btn_confirm, date;
    Button btn_male, btn_female;
    TextView btn_change_img, tv_date;
    EditText tv_name;
    /**
     * Set to "male" or "female" by a sex button or by getProfile; if neither happens it stays ""
     * and is sent that way.
     */
    String sex = "";
    /**
     * Stays null until onActivityResult receives a picked image; while it is null the edit request
     * carries no img entry and the stored photo is left alone.
     */
    Bitmap bitmap;
    Context context;
    CircleImageView image_profile;
    /**
     * Request code given to the image picker and matched again in onActivityResult.
     */
    int PICK_IMAGE = 1234;
    /**
     * Birthday as yyyy/MM/dd, set by getProfile or by the date picker. While it is empty the parse
     * in the confirm handler fails, so the user is asked to pick a birthday.
     */
    String dateIn = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_child);
        context = this;
        date = findViewById(R.id.date);
        tv_date = findViewById(R.id.tv_date);
        tv_name = findViewById(R.id.tv_name);
        serviceConnection = new ServiceConnection(this);
        btn_change_img = findViewById(R.id.btn_change_img);
        image_profile = findViewById(R.id.image_profile);
        btn_male = findViewById(R.id.btn_male);
        btn_female = findViewById(R.id.btn_female);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancel = findViewById(R.id.btn_cancel);
        // setSex only registers the button listeners; getProfile then fills the form with the
        // stored values so that the screen opens already filled in.
        setSex();
        getProfile();

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String id = ActivityHome.answer_child.get(0).id;

                // An empty name stops the save before the birthday is even parsed.
                if(tv_name.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกชื่อ - นามสกุล");
                    return;
                }

                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                    // dateIn holds the birthday as yyyy/MM/dd; tv_date only shows the Thai display form
                    Date convertedDate = sdf.parse(dateIn);
                    // This counts completed years of age. For example, today 2024/03/01 against a
                    // birthday of 2009/12/31 gives 14, and the save goes ahead.
                    long year = getDateDiff(Calendar.getInstance().getTime(),convertedDate);
                    // Any year difference above 14 stops the request. If dateIn does not parse,
                    // the user is asked for a birthday and the request does not go out.
                    if(year>14){
                        UtilApps.alerDialog(context,"อายุต้องน้อยกว่า 15 ปี");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    UtilApps.alerDialog(context,"กรุณาเลือกวันเกิด");
                    return;
                }



                // The child id is read again from ActivityHome.answer_child, so the list must
                // still hold the child when confirm is pressed. The user id comes from the account
                // stored by UtilApps.
                Map<String, Object> params = new HashMap<>();
                params.put("api_key", "API_KEY_PLACEHOLDER");
                params.put("name", tv_name.getText().toString());
                params.put("id", ActivityHome.answer_child.get(0).id);
                params.put("sex", sex);
                params.put("birthday", dateIn);
                params.put("id_user", UtilApps.getAccountIDUser(context));

                // The photo goes out only when the user picked a new one in this screen.
                if(bitmap!=null){
                    params.put("img", bitmap);
                }

                serviceConnection.post(true, Constants.URL_EDIT_CHILD, params, new ServiceConnection.CallBackListener() {
                    @Override
                    public void callback(String optputString) {
                        Log.v("REGISTERAAAAAAAA1", optputString);

                        try {
                            JSONObject jsonObject = new JSONObject(optputString);
                            int status = jsonObject.getInt("header");
                            final String message = jsonObject.getString("message");

                            // A 200 reply shows the server message and keeps the form open for
                            // another try. A 201 reply counts as saved: a dialog that cannot be
                            // cancelled shows the message, and its button closes the activity. Any
                            // other status does nothing, and a reply that is not JSON or lacks
                            // header or message ends in the empty catch.
                            if (status == 200) {
                                UtilApps.alerDialog(context,message);
                            } else if (status == 201) {
                                new AlertDialog.Builder(context)
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("ตกลง",
                                                new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                        finish();
                                                    }
                                                }).show();
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void fail(String optputString) {
                        // A failed request is only logged, and the form stays as it was.
                        Log.v("REGISTERAAAAAAAA", optputString);
                    }
                });
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks before leaving. The positive button finishes without saving, and the
                // negative one only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการยกเลิกหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.cancel();
                    }
                });

                builder.setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                // Create the AlertDialog object and show it
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });

        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The calendar starts at the current moment, so the picker opens on today.
                    final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));


                    DatePickerDialog pickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear + 1);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                            // DatePicker months are 0-based, hence the +1. For example, picking 9
                            // May 2012 gives monthOfYear 4 and dateIn "2012/05/09".
                            dateIn = String.format("%02d", year)+ "/" + String.format("%02d", (monthOfYear + 1))+"/"+ String.format("%02d", dayOfMonth);

                            // Only the display uses the Buddhist-era year: 2012 + 543 = 2555, so
                            // tv_date reads "09", the month text from UtilApps.getMonth for "05",
                            // then "2555". dateIn keeps 2012.
                            String year_thai = "" + (Integer.parseInt(String.format("%02d", year)) + 543);
                            String month_thai = String.format("%02d", (monthOfYear + 1));
                            String day_thai = String.format("%02d", dayOfMonth);
                            tv_date.setTextColor(getResources().getColor(R.color.green));
                            tv_date.setText(day_thai + "  " + UtilApps.getMonth(month_thai) + "  " + year_thai);


                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                    int minYear = 0;
                    // min is the same Calendar object as calendar, and adding 0 years leaves it at
                    // the moment the dialog opened. The max date therefore blocks future
                    // birthdays.
                    Calendar min = calendar;

                    min.add(Calendar.YEAR, minYear);

                    pickerDialog.getDatePicker().setMaxDate(min.getTimeInMillis());
                    pickerDialog.show();
                } catch (Exception e) {

                }
            }
        });

        btn_change_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the single-image picker with the camera shown; the result returns to
                // onActivityResult under PICK_IMAGE. Tapping the photo itself opens the same
                // picker.
                ImagePicker.create(ActivityEditChild.this) // Activity or Fragment
                        .folderMode(true) // folder mode
                        .folderTitle("Folder") // folder selection title
                        .imageTitle("Tap to select") // image selection title
                        .single() // single mode
                        .showCamera(true) // show camera
                        .imageDirectory("Camera") // directory name for captured image
                        .start(PICK_IMAGE); // start image picker activity with request code
            }
        });

        image_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePicker.create(ActivityEditChild.this) // Activity or Fragment
                        .folderMode(true) // folder mode
                        .folderTitle("Folder") // folder selection title
                        .imageTitle("Tap to select") // image selection title
                        .single() // single mode
                        .showCamera(true) // show camera
                        .imageDirectory("Camera") // directory name for captured image
                        .start(PICK_IMAGE); // start image picker activity with request code
            }
        });

    }

    public void getProfile() {
        Map<String, Object> params = new HashMap<>();
        // Loads the same child that the confirm handler later edits: the first entry of
        // ActivityHome.answer_child.
        params.put("id", ActivityHome.answer_child.get(0).id);
        params.put("api_key", "API_KEY_PLACEHOLDER");
        serviceConnection.post(false, Constants.URL_GET_BY_ID_CHILD, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String optputString) {
                Log.v("REGISTERAAAAAAAA1", optputString);

                try {
                    JSONObject jsonObject = new JSONObject(optputString);
                    int status = jsonObject.getInt("header");
                    String message = jsonObject.getString("message");

                    // A 200 reply leaves the form empty. A 201 reply carries "data" as a string
                    // that holds the child's JSON object.
                    if (status == 200) {

                    } else if (status == 201) {
                        String data = jsonObject.getString("data");

                        JSONObject jsonObjectDatas = new JSONObject(data);
                        tv_name.setText(jsonObjectDatas.getString("name"));
                        Picasso.with(context).load(Constants.URL_IMAGE_CHILD+jsonObjectDatas.getString("img")).into(image_profile);
                        // Taken as the server sends it. The confirm handler parses it as
                        // yyyy/MM/dd, so any other format makes confirm ask for a birthday.
                        dateIn = jsonObjectDatas.getString("birthday");

                        // Expects year/month/day. For example, "2012/05/09" gives year 2555, month
                        // "05" and day "09". With fewer than three parts this throws, and the
                        // catch skips the sex setup that follows.
                        String[] dates = jsonObjectDatas.getString("birthday").split("/");
                        String year_thai = "" + (Integer.parseInt(dates[0]) + 543);
                        String month_thai =  dates[1];
                        String day_thai =  dates[2];
                        tv_date.setTextColor(getResources().getColor(R.color.green));
                        tv_date.setText(day_thai + "  " + UtilApps.getMonth(month_thai) + "  "+year_thai);

                      // Any sex value other than male or female leaves sex as "" and both buttons
                      // in their default look.
                      if(jsonObjectDatas.getString("sex").equals("male")){
                          sex = "male";
                          btn_male.setTextColor(context.getResources().getColor(R.color.white));
                          btn_female.setTextColor(context.getResources().getColor(R.color.black));
                          // setBackground exists only from API 16 on, so older devices use
                          // setBackgroundDrawable instead.
                          if (Build.VERSION.SDK_INT < 16) {
                              btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                              btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                          } else {
                              btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                              btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                          }
                      }else if(jsonObjectDatas.getString("sex").equals("female")){
                          sex = "female";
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
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void fail(String optputString) {
                Log.v("REGISTERAAAAAAAA", optputString);

            }
        });
    }

    /**
     * Returns the number of whole years from date2 to date1. Month and day are taken into account:
     * 2024/01/01 against 2009/12/31 gives 14, and a later date2 gives a negative value.
     */
    public static long getDateDiff(Date date1, Date date2) {
        Calendar calendar1 = new GregorianCalendar();
        calendar1.setTime(date1);

        Calendar calendar2 = new GregorianCalendar();
        calendar2.setTime(date2);

        int yearns = (calendar1.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR));
        int month = (calendar1.get(Calendar.MONTH) - calendar2.get(Calendar.MONTH));
        // A birthday that has not yet come round this year does not count as a full year. For
        // example, 2024/12/30 against 2009/12/31 gives 15, the month difference is 0 and day 30 <
        // 31, so the result is 14. On 2024/12/31 it stays 15, and confirm refuses the save.
        if (month < 0 || (month == 0 && calendar1.get(Calendar.DAY_OF_MONTH) < calendar2.get(Calendar.DAY_OF_MONTH))) {
            yearns--;
        }


        return yearns;
    }

    private void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's request when it returned successfully with data. A cancelled
        // picker leaves any earlier bitmap in place.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // The picker runs in single mode, so only the first entry of "selectedImages" is used.
            ArrayList<Image> images = data.getParcelableArrayListExtra("selectedImages");
            if (!images.isEmpty()) {
                // The resized bitmap is both shown in the view and kept in bitmap for upload, so
                // the preview matches what is sent.
                Bitmap imageProfie = serviceConnection.resizeImageForImageView(images.get(0).getPath());
                image_profile.setImageBitmap(imageProfie);
                bitmap = imageProfie;
            }
        }
    }

    /**
     * Each button sets sex and swaps the two looks. The chosen button gets white text and a
     * coloured background (blue for male, pink for female), and the other gets black text and the
     * blue1 background. getProfile repeats the same styling to show a loaded value.
     */
    public void setSex(){
        btn_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "male";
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
                sex = "female";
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
}
