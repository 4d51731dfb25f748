/*
 * Collects a new adult's name, birth date, sex, blood group and profile photo on one form and
 * posts them to the add-adult endpoint. onCreate binds the views and attaches the click listeners,
 * with setSex and setBlood adding the toggle buttons. The date picker fills the shared fields
 * dateIn and Sdate, the image picker fills bitmap, and the confirm handler reads all of them.
 * Confirm checks the fields in a fixed order, checks the age by calendar-year difference through
 * getDateDiff, then sends the form through ServiceConnection. The response's header decides
 * whether an alert is shown with the form left open or a dialog closes the screen.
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

public class ActivityAddAdult extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used for dialogs, resources and the stored account
     * lookup.
     */
    Context context;
    /**
     * Created in onCreate; it sends the form and also resizes picked images in onActivityResult.
     */
    private ServiceConnection serviceConnection;

    EditText edt_name;
    TextView btn_change_img;
    CircleImageView image_profile;

    Button btn_male, btn_female, btn_ab, btn_a, btn_b, btn_o;
    FrameLayout btn_cancel, btn_confirm, date;

    /**
     * Empty until a sex button is tapped, then "male" or "female"; confirm treats the empty string
     * as not chosen.
     */
    String sex = "";
    /**
     * Empty until a blood button is tapped, then one of "AB", "A", "B" or "O"; confirm treats the
     * empty string as not chosen.
     */
    String blood = "";

    TextView tv_date;
    /**
     * Flag that becomes 1 once a birth date is picked and is never reset to 0 in this class, so
     * confirm tests it to tell whether a date exists.
     */
    int Sdate = 0;

    /**
     * Request code shared by both image picker launchers and matched in onActivityResult.
     */
    int PICK_IMAGE = 1234;

    /**
     * Resized profile photo; stays null until an image is picked, and confirm refuses to submit
     * while it is null.
     */
    Bitmap bitmap;
    /**
     * Birth date as yyyy/MM/dd with the Gregorian year, written together with Sdate; it is parsed
     * for the age check and also sent as the birthday field.
     */
    String dateIn = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_adult);
        context = this;

        // Views are looked up before any listener is attached, because setSex, setBlood and the
        // click handlers below all read these fields.
        date = findViewById(R.id.date);
        tv_date = findViewById(R.id.tv_date);
        edt_name = findViewById(R.id.edt_name);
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

        // Both the text link and the photo open the same single-image picker with a camera option;
        // the result comes back to onActivityResult under PICK_IMAGE.
        btn_change_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePicker.create(ActivityAddAdult.this)
                        .folderMode(true) // folder mode
                        .folderTitle("Folder") // folder selection title
                        .imageTitle("Tap to select") // image selection title
                        .single() // single mode
                        .showCamera(true) // show camera or not
                        .imageDirectory("Camera") // directory name for captured image
                        .start(PICK_IMAGE); // start image picker activity with request code
            }
        });

        image_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePicker.create(ActivityAddAdult.this)
                        .folderMode(true) // folder mode
                        .folderTitle("Folder") // folder selection title
                        .imageTitle("Tap to select") // image selection title
                        .single() // single mode
                        .showCamera(true) // show camera or not
                        .imageDirectory("Camera") // directory name for captured image
                        .start(PICK_IMAGE); // start image picker activity with request code
            }
        });


        // These only attach listeners; no sex or blood group is selected until the user taps one.
        setSex();
        setBlood();

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order and only the first failing one is reported, each as an
                // alert that leaves the form as it was.
                if (edt_name.getText().toString().isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกชื่อ - นามสกุล");
                } else if (Sdate == 0) {
                    UtilApps.alerDialog(context, "กรุณากรอกวัน เดือน ปีเกิด");
                } else if (sex.equals("")) {
                    UtilApps.alerDialog(context, "กรุณากรอกเพศ");
                } else if (blood.equals("")) {
                    UtilApps.alerDialog(context, "กรุณากรอกกรุ๊ปเลือด");
                } else if (bitmap == null) {
                    UtilApps.alerDialog(context, "กรุณาเพิ่มรูป");
                } else {

                    try {
                        // dateIn is written only alongside Sdate = 1, so after the Sdate check it
                        // holds the yyyy/MM/dd form this pattern expects; if parsing still failed,
                        // the catch below only prints the trace and the request goes out without
                        // the age check.
                        Date birthDate = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(dateIn);
                        Date todayDate = Calendar.getInstance().getTime();

                        // getDateDiff returns today's year minus the birth year, so a submission
                        // passes only for a difference of 15 to 60 inclusive; someone born in year
                        // Y passes from the first day of Y+15 to the last day of Y+60, whatever
                        // their birth month.
                        if (getDateDiff(todayDate, birthDate) < 15 || getDateDiff(todayDate, birthDate) > 60) {
                            UtilApps.alerDialog(context, "อายุต้องมากกว่า 14 ปีและ น้อยกว่า 59 ปี");
                            // Leaving the click handler here means no request is sent.
                            return;
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    final Map<String, Object> params = new HashMap<>();
                    params.put("api_key", "YOUR_API_KEY");
                    params.put("name", edt_name.getText().toString());
                    params.put("sex", sex);
                    params.put("birthday", dateIn);
                    params.put("blood", blood);
                    // id_user links the new adult to the signed-in account, read through UtilApps.
                    params.put("id_user", UtilApps.getAccountIDUser(context));
                    // bitmap is non-null in this branch because of the check above; the Bitmap
                    // object goes into the same map as the text fields and is handed to
                    // ServiceConnection.post.
                    if (bitmap != null) params.put("img", bitmap);


                    // The callback receives the raw response text; fail only logs the message, so
                    // the user sees no alert when the request fails.
                    serviceConnection.post(true, Constants.URL_ADD_ADULT, params, new ServiceConnection.CallBackListener() {
                        @Override
                        public void callback(String response) {
                            Log.v("REGISTERAAAAAAAA1", response);
                            // Any JSON problem lands in the catch, which logs it and shows an
                            // error dialog while leaving the form open.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int header = jsonObject.getInt("header");
                                String message = jsonObject.getString("message");
                                // Header 200 shows the server's message and keeps the form open
                                // for another try; 201 shows the message in a dialog that cannot
                                // be dismissed except through OK, which finishes the activity. Any
                                // other header shows nothing.
                                if (header == 200) {
                                    UtilApps.alerDialog(context, message);
                                } else if (header == 201) {

                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setMessage(message);
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                                    builder.show();

                                }
                            } catch (Exception e) {
                                Log.e("REGISTERAAAAAAAA1", "Invalid response", e);
                                UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                            }

                        }

                        @Override
                        public void fail(String message) {
                            Log.v("REGISTERAAAAAAAA", message);
                        }

                    });
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before leaving; the positive button finishes the activity
                // and the negative one only dismisses the dialog, keeping whatever was entered.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setMessage("คุณต้องการยกเลิกหรือไม่ ?");
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        dialog.cancel();
                    }
                });

                alertDialogBuilder.setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                AlertDialog mDialog = alertDialogBuilder.create();
                mDialog.show();
            }
        });


        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh calendar on each tap starts at the current time and seeds the picker's
                // initial year, month and day.
                final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        // Marks the date as chosen for the confirm checks.
                        Sdate = 1;
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month + 1);
                        calendar.set(Calendar.DAY_OF_MONTH, day);

                        // DatePicker months are zero-based, hence month + 1; picking day 5 of the
                        // first month gives a string ending in /01/05. The year stays Gregorian
                        // here, unlike the displayed text below.
                        dateIn = String.format("%02d", year) + "/" + String.format("%02d", (month + 1)) + "/" + String.format("%02d", day);

                        // Buddhist-era year for display
                        String getYear = (Integer.parseInt(String.format("%02d", year)) + 543) + "";
                        String getMonth = String.format("%02d", (month + 1));
                        String getDay = String.format("%02d", day);

                        tv_date.setTextColor(getResources().getColor(R.color.green));
                        // Shows the day, the month name that UtilApps.getMonth returns for the
                        // two-digit month, and the year plus 543, so a picked year Y appears as
                        // Y+543; the text turns green to mark the field as filled.
                        tv_date.setText(getDay + "  " + UtilApps.getMonth(getMonth) + "  " + getYear);

                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                // Adding zero years leaves the calendar at the current time, and setMaxDate runs
                // before any date is set, so the picker cannot select a future birth date.
                calendar.add(Calendar.YEAR, 0);
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
            }
        });


    }


    /**
     * Returns date1's year minus date2's year using only the YEAR fields, ignoring month and day.
     * For example, date2 on the last day of year Y and date1 on the first day of Y+15 give 15
     * although just over 14 years have passed; a date1 in an earlier year than date2 gives a
     * negative value.
     */
    public static long getDateDiff(Date date1, Date date2) {

        Calendar date1Calendar = new GregorianCalendar();
        date1Calendar.setTime(date1);

        Calendar date2Calendar = new GregorianCalendar();
        date2Calendar.setTime(date2);

        long diffyear = date1Calendar.get(Calendar.YEAR) - date2Calendar.get(Calendar.YEAR);
        return (diffyear);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and results without data are ignored.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // The picker returns its selection as a parcelable list under "selectedImages"; in
            // single mode only the first entry is used.
            ArrayList<Image> images = data.getParcelableArrayListExtra("selectedImages");
            if (!images.isEmpty()) {

                // The local bitmap shadows the field, so the this.bitmap assignment below is what
                // makes the photo count for confirm.
                Bitmap bitmap = serviceConnection.resizeImageForImageView(images.get(0).getPath());
                image_profile.setImageBitmap(bitmap);
                this.bitmap = bitmap;
            }
        }
    }


    /**
     * Hides the soft keyboard from the window of the view that currently has focus.
     */
    private void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * Makes the two sex buttons act as a pair: tapping one stores its value and gives it white
     * text and a highlighted background, while the other gets black text and the plain background.
     * Male is highlighted with the blue drawable, female with the pink one.
     */
    public void setSex() {
        btn_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "male";
                btn_male.setTextColor(context.getResources().getColor(R.color.white));
                btn_female.setTextColor(context.getResources().getColor(R.color.black));

                // setBackground exists only from API 16 (Jelly Bean), so older devices get the
                // same drawables through setBackgroundDrawable.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
            public void onClick(View v) {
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
     * Same single-choice scheme for the four blood-group buttons: each tap stores the group
     * string, gives the tapped button white text on the blue background and resets the other three
     * to black text on the plain background. Tapping the selected button again only reapplies the
     * same state.
     */
    public void setBlood() {

        // Each handler repeats the text-color and background updates for all four buttons, with
        // the same API 16 check as in setSex.
        btn_ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blood = "AB";
                btn_ab.setTextColor(context.getResources().getColor(R.color.white));
                btn_a.setTextColor(context.getResources().getColor(R.color.black));
                btn_b.setTextColor(context.getResources().getColor(R.color.black));
                btn_o.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
            public void onClick(View v) {
                blood = "A";
                btn_a.setTextColor(context.getResources().getColor(R.color.white));
                btn_b.setTextColor(context.getResources().getColor(R.color.black));
                btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                btn_o.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
            public void onClick(View v) {
                blood = "B";

                btn_b.setTextColor(context.getResources().getColor(R.color.white));
                btn_a.setTextColor(context.getResources().getColor(R.color.black));
                btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                btn_o.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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


        // Every handler resets the other buttons by name, so adding a blood group means adding a
        // reset for it in each existing handler as well.
        btn_o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blood = "O";
                btn_o.setTextColor(context.getResources().getColor(R.color.white));
                btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                btn_a.setTextColor(context.getResources().getColor(R.color.black));
                btn_b.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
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
