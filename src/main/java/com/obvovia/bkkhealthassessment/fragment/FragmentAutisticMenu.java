/*
 * Collects the child's details before an autism screening test: name, respondent, parent
 * education, sex and birth date. onCreateView wires every control, and the button groups keep each
 * choice as an int flag plus a Thai label in fields. The date dialog writes the computed age into
 * tv_year. The done button checks the flags in a fixed order and parses that age. When the age is
 * 1 to 4, it stores a single record in the shared ActivityHome.autistic_result list and moves to
 * FragmentAutisticTest; the back button and the hardware back key return to FragmentHome.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model_answer.autistic_result;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the form state in instance fields that the click listeners change and the done listener
 * reads, so every listener shares one copy of each choice.
 */
public class FragmentAutisticMenu extends Fragment {

    /**
     * Set from getActivity() in onCreateView; the selection listeners and alert dialogs rely on it
     * being assigned before any click arrives.
     */
    Context context;
    LinearLayout btnBack;
    LinearLayout btn_done;
    Button btn_male, btn_female;
    Button btn_type1, btn_type2, btn_type3, btn_type4;
    FrameLayout date;
    Button btn_education1, btn_education2, btn_education3, btn_education4;
    TextView tv_year, tv_date;
    EditText edt_name;
    /**
     * Each flag is 0 until its group gets a choice and 1 after it; the done button reads 0 as "not
     * chosen yet". The years flag turns 1 once a birth date is picked, not when an age is known.
     */
    int education = 0, years = 0, sex = 0, type = 0;
    /**
     * The label strings hold the Thai text of the chosen button and are what goes into the saved
     * record. The years1 label is filled only on submit, from the age shown in tv_year.
     */
    String education1 = "";
    String years1 = "";
    String sex1 = "";
    String type1 = "";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view to its container.
        View view = inflater.inflate(R.layout.fragment_autistic_menu, container, false);
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        btn_done = view.findViewById(R.id.btn_done);
        btn_male = view.findViewById(R.id.btn_male);
        btn_female = view.findViewById(R.id.btn_female);
        date = view.findViewById(R.id.date);
        tv_date = view.findViewById(R.id.tv_date);
        edt_name = view.findViewById(R.id.edt_name);
        btn_type1 = view.findViewById(R.id.btn_type1);
        btn_type2 = view.findViewById(R.id.btn_type2);
        btn_type3 = view.findViewById(R.id.btn_type3);
        btn_type4 = view.findViewById(R.id.btn_type4);
        btn_education1 = view.findViewById(R.id.btn_education1);
        btn_education2 = view.findViewById(R.id.btn_education2);
        btn_education3 = view.findViewById(R.id.btn_education3);
        btn_education4 = view.findViewById(R.id.btn_education4);
        tv_year = view.findViewById(R.id.tv_year);
        // The back button replaces this screen with a new FragmentHome, so any input already
        // entered is dropped.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FragmentHome();
                replaceFragment(fragment);
            }
        });

        // These three calls attach listeners to the buttons looked up above, so they must run
        // after those findViewById calls.
        setSex();
        setType();
        setEducation();
        // The current time is taken once, when the view is built; every age computed in the date
        // dialog is measured against this moment.
        final Date currentTime = Calendar.getInstance().getTime();
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh calendar on each tap gives today's date as the dialog's start position
                // and its upper limit.
                final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));
                final DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear + 1);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The birth-date flag is set before parsing so the done button treats the
                        // date as given.
                        years = 1;
                        // The chosen date is rebuilt as text for parsing. For example, year 2020,
                        // month index 2 and day 5 become "2020/03/05", since DatePicker months
                        // start at 0.
                        String _xday = String.format("%02d", year) + "/" + String.format("%02d", monthOfYear + 1) + "/" + String.format("%02d", dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        try {
                            Date begin = sdf.parse(_xday);
                            // The age in whole years is written as plain digits, because the done
                            // button later reads it back with Integer.parseInt.
                            tv_year.setText(getDiffYears(begin, currentTime) + "");
                        } catch (ParseException e) {
                            // an unparseable date leaves the age unchanged
                        }
                        // shown year is in the Buddhist era
                        String year_th = (Integer.parseInt(String.format("%02d", year)) + 543) + "";
                        String mouth_th = String.format("%02d", monthOfYear + 1);
                        String day_th = String.format("%02d", dayOfMonth);
                        // Green text marks the date as chosen, in place of the field's default
                        // look.
                        tv_date.setTextColor(getResources().getColor(R.color.green));
                        // The shown date is day, month name and year, separated by two spaces.
                        // UtilApps.getMonth gets the two-digit month, so 2020/03/05 shows as "05",
                        // the name for "03", then 2563.
                        tv_date.setText(day_th + "" + "  " + "" + UtilApps.getMonth(mouth_th) + "" + "  " + "" + year_th);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                calendar.add(Calendar.YEAR, 0);
                // The dialog's maximum is the calendar's current time, so no birth date after
                // today can be picked.
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                dialog.show();
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: name, respondent, education, sex, birth date. Only the
                // first missing item is reported, and nothing is saved until every check passes.
                if (edt_name.getText().toString().isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกชื่อ-สกุล ของเด็ก");
                } else if (type == 0) {
                    UtilApps.alerDialog(context, "กรุณากรอกผู้ตอบ");
                } else if (education == 0) {
                    UtilApps.alerDialog(context, "กรุณากรอกระดับการศึกษา");
                } else if (sex == 0) {
                    UtilApps.alerDialog(context, "กรุณากรอกเพศ");
                } else if (years == 0) {
                    UtilApps.alerDialog(context, "กรุณากรอกวัน เดือน ปีเกิด");
                } else {
                    // The age comes from tv_year's text as set by the date dialog, not from a
                    // stored number.
                    int data = Integer.parseInt(tv_year.getText().toString());
                    years1 = "" + data;
                    // Only ages 1 to 4 inclusive go on. A child born 2021-06-15, submitted on
                    // 2024-06-10, is 2 and passes; a child under one year gets 0 and sees the age
                    // alert instead.
                    if (data >= 1 && data <= 4) {
                        // The shared static list is cleared first, so it holds exactly one record,
                        // this child's, when the test screen opens. The constructor takes sex,
                        // age, education, respondent and name, in that order.
                        ActivityHome.autistic_result.clear();
                        ActivityHome.autistic_result.add(new autistic_result(sex1, years1, education1, type1, edt_name.getText().toString()));
                        Fragment fragment = new FragmentAutisticTest();
                        replaceFragment(fragment);
                    } else {
                        UtilApps.alerDialog(context, "แบบประเมินเฉพาะเด็กที่มีอายุ 1 - 4 ปี");
                    }

                }
            }
        });

        return view;
    }

    /**
     * Hides the soft keyboard using the window token of the view that has focus. It expects the
     * activity to have a focused view, since getCurrentFocus() is used directly.
     */
    private void closeKeyboard() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Gives the number of full years from first to last. It subtracts the calendar years, then
     * takes one off when last falls earlier in the year than first's month and day. For example,
     * 2021-06-15 to 2024-06-10 gives 3 - 1 = 2, while 2021-06-10 to 2024-06-10 stays 3.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        // Months are compared first; a day comparison only matters when both dates fall in the
        // same month.
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    /**
     * Using Locale.US gives a Gregorian calendar, so the YEAR values compared above are Gregorian
     * years whatever the device locale. Each call returns a new Calendar, so callers never share
     * one.
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    /**
     * Two buttons act as one choice. Each click sets the flag and label, gives the pressed button
     * white text and its colored background, and resets the other button to black text and the
     * plain background.
     */
    public void setSex() {
        btn_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 1;
                sex1 = "ชาย";
                btn_male.setTextColor(context.getResources().getColor(R.color.white));
                btn_female.setTextColor(context.getResources().getColor(R.color.black));
                // View.setBackground exists only from API level 16, so older devices use the
                // deprecated setBackgroundDrawable with the same drawables.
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
            public void onClick(View v) {
                // The female choice uses the pink drawable where the male choice uses blue. Both
                // reset the other button to the same plain drawable.
                sex = 1;
                sex1 = "หญิง";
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
     * Four respondent buttons act as one exclusive choice. The clicked one gets white text and the
     * blue background, and the other three are reset, so only one ever looks selected.
     */
    public void setType() {
        btn_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                // The Thai label, not the button position, is what ends up in the saved record as
                // the respondent.
                type1 = "บิดา";
                btn_type1.setTextColor(context.getResources().getColor(R.color.white));
                btn_type2.setTextColor(context.getResources().getColor(R.color.black));
                btn_type3.setTextColor(context.getResources().getColor(R.color.black));
                btn_type4.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        btn_type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                type1 = "มารดา";
                btn_type2.setTextColor(context.getResources().getColor(R.color.white));
                btn_type1.setTextColor(context.getResources().getColor(R.color.black));
                btn_type3.setTextColor(context.getResources().getColor(R.color.black));
                btn_type4.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_type2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        btn_type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                type1 = "ญาติ/ผู้ปกครอง";
                btn_type3.setTextColor(context.getResources().getColor(R.color.white));
                btn_type1.setTextColor(context.getResources().getColor(R.color.black));
                btn_type2.setTextColor(context.getResources().getColor(R.color.black));
                btn_type4.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_type3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        // This handler resets the other three buttons in the order 2, 3, 1; the order does not
        // matter, because each reset is independent.
        btn_type4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                type1 = "ครู";
                btn_type4.setTextColor(context.getResources().getColor(R.color.white));
                btn_type2.setTextColor(context.getResources().getColor(R.color.black));
                btn_type3.setTextColor(context.getResources().getColor(R.color.black));
                btn_type1.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    btn_type4.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_type4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
    }

    /**
     * Works like setType for the four education levels. The flag marks that a level was chosen,
     * and the label carries which one.
     */
    public void setEducation() {
        btn_education1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                education = 1;
                // Each education button stores its own fixed Thai label; the done button passes on
                // only the label from the last click.
                education1 = "ต่ำกว่าประถมศึกษา";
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

        btn_education2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                education = 1;
                education1 = "ประถมศึกษา";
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

        btn_education3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                education = 1;
                education1 = "มัธยมศึกษา";
                btn_education3.setTextColor(context.getResources().getColor(R.color.white));
                btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                btn_education4.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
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
            }
        });

        btn_education4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                education = 1;
                education1 = "ปริญญาตรีหรือสูงกว่า";
                btn_education4.setTextColor(context.getResources().getColor(R.color.white));
                btn_education2.setTextColor(context.getResources().getColor(R.color.black));
                btn_education3.setTextColor(context.getResources().getColor(R.color.black));
                btn_education1.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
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
        });
    }

    /**
     * Swaps the fragment shown in the R.id.frame container and commits at once. No back-stack
     * entry is added, which is why back navigation is handled by hand in onResume.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus, or it would not receive
        // the key events handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // The listener is attached again on every resume, replacing the earlier one, so back keeps
        // working after the screen returns to the foreground.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of BACK is handled, so a single press opens FragmentHome once
                // instead of on both down and up. Returning true consumes the event, so the
                // activity's default back action does not also run; other keys return false and
                // pass through.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Fragment fragment1 = new FragmentHome();
                    replaceFragment(fragment1);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
