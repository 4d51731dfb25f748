/*
 * Collects a respondent's name, date, age, sex, type, status and career on the first page of a
 * multi-page form, and opens FragmentNCDs2 once every answer passes validation. The choice buttons
 * act as single-select groups: each click stores a fixed string in a field and restyles its group,
 * and the Done handler reads those fields. Answers survive between visits in static lists on
 * ActivityHome. Done rewrites those lists, and getNameDate, getStatus and getCareer read the first
 * Ncds1 entry back into the views whenever the view is created. The Back button and the back key
 * both swap in FragmentHome through replaceFragment.
 */
package com.obvovia.bkkhealthassessment.fragmentNCDs;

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
import com.obvovia.bkkhealthassessment.fragment.FragmentHome;
import com.obvovia.bkkhealthassessment.model_answer.ncds_result;
import com.obvovia.bkkhealthassessment.model_ncds.Ncds1;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.Calendar;
import java.util.Locale;

/**
 * The fragment holds all of its answer state in plain instance fields, so a new instance starts
 * blank until the restore methods copy values back from ActivityHome.ncds1.
 */
public class FragmentNCDs1 extends Fragment {

    /**
     * btn_done runs the validation chain and saves the answers, and btnBack returns to
     * FragmentHome without saving anything.
     */
    LinearLayout btn_done,btnBack;
    /**
     * tv_name and edt_age are read as raw text on Done. edt_order and edt_order1 hold the
     * free-text status and career and are shown only while the matching free-text button is
     * selected.
     */
    EditText tv_name,edt_age,edt_order,edt_order1;
    /**
     * date is the tappable area that opens the date picker, and tv_date shows the chosen or
     * restored date.
     */
    FrameLayout date;
    TextView tv_date;

    /**
     * Each prefix forms one single-select group. A click sets white text and a highlighted
     * background on the pressed button and resets every other button of the same prefix to black
     * text on the plain background.
     */
    Button btn_male,btn_female,btn_type1,btn_type2,btn_type3,btn_status1,btn_status2,btn_status3
            ,btn_career1,btn_career2,btn_career3,btn_career4,btn_career5
            ;

    /**
     * type, sex, status and career hold the selected answer strings. An empty string means
     * unanswered, and the Done chain rejects it.
     */
    String type = "";
    String sex = "";

    /**
     * status and career may hold the free-text marker string set by btn_status3 or btn_career4.
     * Done swaps that marker for the typed text before saving, and the restore methods map an
     * unknown stored value back to the marker.
     */
    String status = "";
    String career = "";

    /**
     * Acts as a flag: 0 until a date is picked or restored, then 1. Done checks it instead of
     * parsing dateIn.
     */
    int Sdate = 0;
    /**
     * The host activity, captured in onCreateView. Every listener and restore method uses it for
     * colours and drawables, so it must be assigned before any of them run.
     */
    Context context;
    /**
     * Gregorian date in yyyy/MM/dd form, saved into both models on Done. The restore path fills it
     * straight from the stored Ncds1.date.
     */
    String dateIn = "";
    public FragmentNCDs1() {
        // Required empty public constructor
    }

    /**
     * Setup order matters here. Views are looked up first, then listeners are attached, and only
     * then are saved answers restored. The restore methods write both the fields and the button
     * styles, so running them earlier would hit null views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ncds1, container, false);

        // Stored before anything else because setSex, setType, setStatus, setCareer and the
        // restore methods all call context.getResources() or ContextCompat with it.
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);

        tv_name = view.findViewById(R.id.tv_name);
        edt_age = view.findViewById(R.id.edt_age);

        btn_male = view.findViewById(R.id.btn_male);
        btn_female = view.findViewById(R.id.btn_female);

        btn_type1 = view.findViewById(R.id.btn_type1);
        btn_type2 = view.findViewById(R.id.btn_type2);
        btn_type3 = view.findViewById(R.id.btn_type3);

        btn_status1 = view.findViewById(R.id.btn_status1);
        btn_status2 = view.findViewById(R.id.btn_status2);
        btn_status3 = view.findViewById(R.id.btn_status3);
        edt_order = view.findViewById(R.id.edt_order);

        btn_career1 = view.findViewById(R.id.btn_career1);
        btn_career2 = view.findViewById(R.id.btn_career2);
        btn_career3 = view.findViewById(R.id.btn_career3);
        btn_career4 = view.findViewById(R.id.btn_career4);
        btn_career5 = view.findViewById(R.id.btn_career5);
        edt_order1 = view.findViewById(R.id.edt_order1);

        btn_done = view.findViewById(R.id.btn_done);
        date = view.findViewById(R.id.date);
        tv_date = view.findViewById(R.id.tv_date);

        // Each of these methods only attaches click listeners. Nothing is selected until the user
        // taps or getNameDate, getStatus and getCareer restore a stored answer.
        setSex();
        setType();
        setStatus();
        setCareer();

        // Leaves without saving. Whatever ActivityHome.ncds1 held from an earlier Done is left
        // untouched, so those answers reappear on the next visit.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentHome fg = new FragmentHome();
                replaceFragment(fg);
            }
        });

        // Each tap builds a fresh calendar and dialog. The listener below captures that calendar,
        // so separate taps never share date state.
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar starts at the current moment. Its fields seed the picker's initial
                // day, and its time value becomes the upper bound set below.
                final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));

                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            // Runs only when the user confirms a date, not when the dialog is
                            // dismissed. Sdate and dateIn stay unchanged on cancel.
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Marks the date as answered, so the Sdate check in the Done chain
                                // passes from now on.
                                Sdate = 1;
                                calendar.set(Calendar.YEAR, year);

                                calendar.set(Calendar.MONTH, monthOfYear + 1);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                // DatePicker months are zero-based, hence the +1. For example,
                                // month index 2 and day 7 give "03" and "07". The "%02d" pad on
                                // the year only matters below 10, so a four-digit year passes
                                // through unchanged.
                                dateIn = String.format("%02d", year) + "/" + String.format("%02d", monthOfYear + 1) + "/" + String.format("%02d", dayOfMonth);

                                // Displayed year is in the Buddhist era
                                String yearIn = "" + (Integer.parseInt(String.format("%02d", year)) + 543);
                                // The same one-based, two-digit month as in dateIn.
                                // UtilApps.getMonth receives it as a string, and its result forms
                                // the middle part of the visible text.
                                String monthIn = String.format("%02d", monthOfYear + 1);
                                String dayIn = String.format("%02d", dayOfMonth);

                                // The green text marks the date as picked. The restore path in
                                // getNameDate sets the text without changing its colour.
                                tv_date.setTextColor(getResources().getColor(R.color.green));
                                // The display form is day, month text and the shifted year,
                                // separated by two spaces. It differs from the slash form saved in
                                // dateIn, which is the only form written to the models.
                                tv_date.setText(dayIn + "  " + UtilApps.getMonth(monthIn) + "  " + yearIn);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                calendar.add(Calendar.YEAR, 0);
                // The cap is read from the calendar before onDateSet can touch it, so it is the
                // moment of the tap and no later day can be picked.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
            }
        });

        // On success this handler overwrites all saved first-page answers and moves to the next
        // page. On any failure it only shows one alert and keeps the page as is.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in order and stop at the first failure, so the user sees only one
                // message at a time, for the earliest missing answer.
                if (tv_name.getText().toString().isEmpty()) {
                    UtilApps.alerDialog(context,"กรุณากรอกชื่อ - นามสกุล");
                } else if (Sdate == 0) {
                    UtilApps.alerDialog(context,"กรุณากรอกวันที่ตรวจ");
                } else if (edt_age.getText().toString().isEmpty()) {
                    UtilApps.alerDialog(context,"กรุณากรอกอายุ");
                } else if (Integer.parseInt(edt_age.getText().toString()) < 15) {
                    UtilApps.alerDialog(context,"กรุณากรอกอายุให้มากกว่าหรือเท่ากับ 15 ปี");
                } else if (sex == "" || sex.isEmpty()) {
                    UtilApps.alerDialog(context,"กรุณากรอกเพศ");
                } else if (type == "" || type.isEmpty()) {
                    UtilApps.alerDialog(context,"กรุณากรอกผู้ตอบคำถาม");
                } else if (status == "" || status.isEmpty()) {
                    UtilApps.alerDialog(context,"กรุณากรอกสถานะ");
                } else if ((status.equals("อื่นๆ") || status == "อื่นๆ") && edt_order.getText().toString().isEmpty()) {
                    UtilApps.alerDialog(context,"กรุณากรอกสถานะ");
                } else if (career == "" || career.isEmpty()) {
                    UtilApps.alerDialog(context,"กรุณากรอกอาชีพ");
                } else if ((career.equals("อื่นๆ") || career == "อื่นๆ") && edt_order1.getText().toString().isEmpty()) {
                    UtilApps.alerDialog(context,"กรุณากรอกอาชีพ");
                } else {
                    // Replaces the marker with the typed text, so the saved value is the user's
                    // own wording. getStatus later treats any value other than the two fixed ones
                    // as free text and puts it back into edt_order.
                    if (status.equals("อื่นๆ") || status == "อื่นๆ") {
                        status = edt_order.getText().toString();
                    }

                    // The same marker-to-text swap for career. It pairs with the final else branch
                    // of getCareer on restore.
                    if (career.equals("อื่นๆ") || career == "อื่นๆ") {
                        career = edt_order1.getText().toString();
                    }

                    // The list is emptied first, so after a successful Done it holds exactly one
                    // ncds_result built from the current answers.
                    ActivityHome.ncds_result.clear();
                    // The argument order here is sex, age, career, type, name, date, status. It
                    // differs from the Ncds1 constructor below, so keep the two calls in step when
                    // adding or moving fields.
                    ActivityHome.ncds_result.add(new ncds_result(sex, edt_age.getText().toString(),
                            career,type,tv_name.getText().toString(),dateIn.toString(), status));

                    // ncds2Type2 and ncds2Type1 are emptied along with ncds1, so every
                    // resubmission of this page drops whatever those lists held from later steps.
                    ActivityHome.ncds1.clear();
                    ActivityHome.ncds2Type2.clear();
                    ActivityHome.ncds2Type1.clear();

                    // This single entry is what getNameDate, getStatus and getCareer read back at
                    // index 0 the next time the page is created.
                    ActivityHome.ncds1.add(new Ncds1(type,tv_name.getText().toString(),
                            sex,edt_age.getText().toString(),status,
                            career,dateIn.toString()));

                    // Navigation happens only after both lists are rewritten, so the next page
                    // sees the new answers.
                    FragmentNCDs2 fragmentNCDs2 = new FragmentNCDs2();
                    replaceFragment(fragmentNCDs2);
                }
            }
        });
        // Restore previously entered answers
        getNameDate();
        // Runs after setStatus, so the restored selection and any edt_order text sit on buttons
        // that already react to clicks.
        getStatus();
        // Like getStatus, this relies on edt_order1 and the career buttons having been looked up
        // earlier in onCreateView.
        getCareer();

        return view;
    }



    /**
     * Hides the soft keyboard tied to the window of the view that currently has focus in the host
     * activity.
     */
    private void closeKeyboard() {

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Puts the given fragment in place of the current content of R.id.frame. The transaction never
     * calls addToBackStack, so this page cannot be restored by back navigation; only
     * ActivityHome's lists carry its answers over.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);

        transaction.commit();
    }

    /**
     * Restores name, date, age, sex and type from the first Ncds1 entry. It does nothing when the
     * list is empty, and it skips each field whose stored string is empty, leaving that view and
     * its field at their defaults.
     */
    public void getNameDate(){

        if(ActivityHome.ncds1.size()!=0){
            if(!ActivityHome.ncds1.get(0).userName.isEmpty()){
                tv_name.setText(ActivityHome.ncds1.get(0).userName);
            }
            // The date is shown as stored, in the yyyy/MM/dd form. Sdate and dateIn are set so the
            // date check passes, and a resubmit keeps the date, without reopening the picker.
            if(!ActivityHome.ncds1.get(0).date.isEmpty()){
                // Setting the flag here lets a restored page pass the date check without reopening
                // the picker.
                Sdate = 1;
                dateIn = ActivityHome.ncds1.get(0).date;
                tv_date.setText(ActivityHome.ncds1.get(0).date);
            }

            // Age is restored as the raw text that was saved, so it goes through the same parse
            // and minimum-age check on the next Done.
            if(!ActivityHome.ncds1.get(0).age.isEmpty()){
                edt_age.setText(ActivityHome.ncds1.get(0).age);
            }
            // Only "male" selects the male button. Any other non-empty stored value selects female
            // and sets sex to "female".
            if(!ActivityHome.ncds1.get(0).sex.isEmpty()){
                if(ActivityHome.ncds1.get(0).sex.equals("male")){
                    sex = "male";
                    btn_male.setTextColor(context.getResources().getColor(R.color.white));
                    btn_female.setTextColor(context.getResources().getColor(R.color.black));

                    // setBackground exists only from API 16 on, so older devices use the older
                    // setBackgroundDrawable call for the same drawable.
                    if (Build.VERSION.SDK_INT < 16) {
                        btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    } else {
                        btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    }
                }else{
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

            // Type is restored only when it equals one of the three fixed strings the type buttons
            // set. Any other value leaves every type button unselected and type empty, so Done
            // will ask for it again.
            if(!ActivityHome.ncds1.get(0).type.isEmpty()){
                if(ActivityHome.ncds1.get(0).type.equals("ผู้ประกันตน")){
                    type = "ผู้ประกันตน";
                    btn_type1.setTextColor(context.getResources().getColor(R.color.white));
                    btn_type2.setTextColor(context.getResources().getColor(R.color.black));
                    btn_type3.setTextColor(context.getResources().getColor(R.color.black));

                    if (Build.VERSION.SDK_INT < 16) {
                        btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                        btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    } else {
                        btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_type2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                        btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    }

                }else if(ActivityHome.ncds1.get(0).type.equals("ข้าราชการ")){
                    type = "ข้าราชการ";
                    btn_type2.setTextColor(context.getResources().getColor(R.color.white));
                    btn_type1.setTextColor(context.getResources().getColor(R.color.black));
                    btn_type3.setTextColor(context.getResources().getColor(R.color.black));

                    if (Build.VERSION.SDK_INT < 16) {
                        btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                        btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    } else {
                        btn_type2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                        btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    }

                }else if(ActivityHome.ncds1.get(0).type.equals("สิทธิหลักประกันสุขภาพถ้วนหน้า")){
                    type = "สิทธิหลักประกันสุขภาพถ้วนหน้า";
                    btn_type3.setTextColor(context.getResources().getColor(R.color.white));
                    btn_type1.setTextColor(context.getResources().getColor(R.color.black));
                    btn_type2.setTextColor(context.getResources().getColor(R.color.black));

                    if (Build.VERSION.SDK_INT < 16) {
                        btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                        btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    } else {
                        btn_type3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                        btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    }

                }
            }

        }

    }

    /**
     * Wires the two sex buttons. Each writes a fixed value to sex and swaps the highlight. The
     * female button uses a pink background where the male one uses blue, and both reset the other
     * to the plain drawable.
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

    /**
     * Wires the three type buttons. The strings written here must match the ones compared in
     * getNameDate, or a saved type will not be restored.
     */
    public void setType(){

        btn_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "ผู้ประกันตน";
                btn_type1.setTextColor(context.getResources().getColor(R.color.white));
                btn_type2.setTextColor(context.getResources().getColor(R.color.black));
                btn_type3.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        btn_type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "ข้าราชการ";
                btn_type2.setTextColor(context.getResources().getColor(R.color.white));
                btn_type1.setTextColor(context.getResources().getColor(R.color.black));
                btn_type3.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_type2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        btn_type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "สิทธิหลักประกันสุขภาพถ้วนหน้า";
                btn_type3.setTextColor(context.getResources().getColor(R.color.white));
                btn_type1.setTextColor(context.getResources().getColor(R.color.black));
                btn_type2.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_type3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_type3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });


    }

    /**
     * Wires the three status buttons. The first two store fixed values and hide edt_order. The
     * third stores the free-text marker and shows edt_order, which Done then requires to be
     * filled.
     */
    public void setStatus(){
        btn_status1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the field keeps its text, but Done ignores that text unless the free-text
                // status is selected.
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

        btn_status2.setOnClickListener(new View.OnClickListener() {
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

        btn_status3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The marker is compared in the Done chain and in the substitution step, so it
                // must stay identical to the literal used there.
                status = "อื่นๆ";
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
     * Restores status from the first Ncds1 entry. The two fixed values reselect their buttons.
     * Anything else is treated as text typed earlier: it goes back into edt_order and the
     * free-text button is selected.
     */
    public void getStatus(){

        if(ActivityHome.ncds1.size()!=0){
            if(!ActivityHome.ncds1.get(0).status.isEmpty()){
                if(ActivityHome.ncds1.get(0).status.equals("โสด")){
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

                }else if(ActivityHome.ncds1.get(0).status.equals("สมรส")){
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

                }else{
                    // This is the reverse of the substitution in Done. The typed text returns to
                    // the field and status becomes the marker again, so a second Done saves the
                    // text once more and does not save the marker.
                    edt_order.setText(ActivityHome.ncds1.get(0).status);
                    edt_order.setVisibility(View.VISIBLE);
                    status = "อื่นๆ";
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
            }

        }

    }

    /**
     * Wires the five career buttons. btn_career4 is the free-text choice that shows edt_order1,
     * and the other four store fixed strings and hide it. The fixed strings must match those in
     * getCareer.
     */
    public void setCareer(){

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

        // Unlike the other career buttons, this one shows edt_order1, and the Done chain then
        // requires that field to hold text.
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
     * Restores career in the same way getStatus restores status. The four fixed strings each
     * reselect their button, and any other non-empty value is taken as free text for edt_order1
     * with btn_career4 selected.
     */
    public void getCareer(){

        if(ActivityHome.ncds1.size()!=0){
            if(!ActivityHome.ncds1.get(0).career.isEmpty()){
                if(ActivityHome.ncds1.get(0).career.equals("ค้าขาย")){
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
                }else if(ActivityHome.ncds1.get(0).career.equals("รับจ้างรายวัน")){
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
                }else if(ActivityHome.ncds1.get(0).career.equals("ข้าราชการ / วิสาหกิจ")){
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
                }else if(ActivityHome.ncds1.get(0).career.equals("พนักงานบริษัทเอกชน")){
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
                }else{
                    // The stored text goes back into the field, and career takes the marker again,
                    // so Done will swap the text back in on resubmit.
                    edt_order1.setText(ActivityHome.ncds1.get(0).career);
                    career = "อื่นๆ";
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
            }

        }

    }

    /**
     * The key listener is attached on every resume, because it lives on the root view, which is
     * recreated along with the fragment's view.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The root view needs focus to receive key events, so it is made focusable in touch mode
        // and asked to take focus.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP keeps one back press from triggering twice for its down
                // and up events.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        FragmentHome fg = new FragmentHome();
                        replaceFragment(fg);
                        // Returning true consumes the event, so the activity's own back handling
                        // does not run after FragmentHome is shown.
                        return true;
                    }
                }
                // Every other key, and the down half of back, is passed on for normal handling.
                return false;
            }
        });
    }


}
