/*
 * Collects sex, age, height and weight for a BMI check, sends them to a calculator service, then
 * opens the result screen. onCreateView binds the views, restores the last entry from
 * ActivityHome.answer_bmi when one exists, and wires the sex toggles and the calculate button,
 * which share the sex and sex1 fields. Calculating makes a raw JSON post. Its callback parses the
 * result, fires a second form post that records the entry, stores the parsed result in
 * ActivityHome.bmiReturn and swaps in FragmentCalculateBMI. Back, by button or by key, replaces
 * this screen with FragmentHome.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model_answer.bmi;
import com.obvovia.bkkhealthassessment.model_return.BmiReturn;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.Jsonparser;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentBMI extends Fragment {
    LinearLayout btn_male, btn_female, btn_calculate, btnBack;
    Context context;
    ImageView img_male, img_female;
    EditText edt_weight, edt_height, edt_year;
    TextView tv_male, tv_female;
    int x = 0;
    /**
     * sex holds the code "male" or "female" that goes into the calculator JSON and the stored
     * answer. sex1 holds the matching localized label sent to the second service. Both toggles and
     * the restore path set the two together.
     */
    String sex,sex1;
    private ServiceConnection serviceConnection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bmi, container, false);
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        btn_male = view.findViewById(R.id.btn_male);
        btn_female = view.findViewById(R.id.btn_female);
        btn_calculate = view.findViewById(R.id.btn_calculate);
        tv_male = view.findViewById(R.id.tv_male);
        tv_female = view.findViewById(R.id.tv_female);
        img_male = view.findViewById(R.id.img_male);
        img_female = view.findViewById(R.id.img_female);
        edt_year = view.findViewById(R.id.edt_year);
        edt_weight = view.findViewById(R.id.edt_weight);
        edt_height = view.findViewById(R.id.edt_height);

        // Built from the activity context set just above; both posts in the calculate handler go
        // through this one instance.
        serviceConnection = new ServiceConnection(context);
        // An empty answer list means nothing was entered yet, so male is preselected through the
        // codes and text colours only; the button backgrounds and images stay as the layout
        // defines them.
        if (ActivityHome.answer_bmi.size() ==0){
            sex = "male";
            sex1 = "ชาย";
            tv_male.setTextColor(ContextCompat.getColor(context, R.color.black1));
            tv_female.setTextColor(ContextCompat.getColor(context, R.color.black2));
        }else {
            sex = ActivityHome.answer_bmi.get(0).sex;
            // The stored values are strings, and parsing and printing them back normalizes the
            // text, so a saved "070" shows as 70. This file only adds entries after the same
            // fields have parsed as positive ints, so these parses match what the calculate
            // handler accepted.
            int year = Integer.parseInt(ActivityHome.answer_bmi.get(0).year);
            int height = Integer.parseInt(ActivityHome.answer_bmi.get(0).height);
            int weight =Integer.parseInt( ActivityHome.answer_bmi.get(0).weight);
            edt_year.setText(year+"");
            edt_weight.setText(weight+"");
            edt_height.setText(height+"");
            // Any sex value other than "male" falls to the female branch, which then rewrites sex
            // as "female".
            if (ActivityHome.answer_bmi.get(0).sex.equals("male")){
                // setBackground exists only from API 16, so older devices use
                // setBackgroundDrawable with the same drawable; the same split repeats in both
                // toggle handlers.
                if (Build.VERSION.SDK_INT < 16) {
                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_blue));
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_white));
                } else {
                    btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_blue));
                    btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_white));
                }
                img_male.setImageResource(R.drawable.evaluation_male);
                img_female.setImageResource(R.drawable.evaluation_female_unselect);
                sex = "male";
                sex1  = "ชาย";
                tv_male.setTextColor(ContextCompat.getColor(context, R.color.black1));
                tv_female.setTextColor(ContextCompat.getColor(context, R.color.black2));
            }else {
                if (Build.VERSION.SDK_INT < 16) {
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_pink));
                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_white));
                } else {
                    btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_pink));
                    btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_white));
                }
                img_male.setImageResource(R.drawable.evaluation_male_unselect);
                img_female.setImageResource(R.drawable.evaluation_female);
                sex = "female";
                sex1 = "หญิง";
                tv_male.setTextColor(ContextCompat.getColor(context, R.color.black2));
                tv_female.setTextColor(ContextCompat.getColor(context, R.color.black1));
            }
        }
        // Selecting a sex restyles both buttons, icons and labels so that exactly one looks
        // active, and updates sex and sex1 together; nothing is sent until calculate is pressed.
        btn_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                x = 0;
                if (Build.VERSION.SDK_INT < 16) {
                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_blue));
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_white));
                } else {
                    btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_blue));
                    btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_white));
                }
                img_male.setImageResource(R.drawable.evaluation_male);
                img_female.setImageResource(R.drawable.evaluation_female_unselect);
                sex = "male";
                sex1 = "ชาย";
                tv_male.setTextColor(ContextCompat.getColor(context, R.color.black1));
                tv_female.setTextColor(ContextCompat.getColor(context, R.color.black2));
            }
        });
        btn_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                x = 0;
                if (Build.VERSION.SDK_INT < 16) {
                    btn_female.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_pink));
                    btn_male.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_white));
                } else {
                    btn_female.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_pink));
                    btn_male.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_round_white));
                }
                img_male.setImageResource(R.drawable.evaluation_male_unselect);
                img_female.setImageResource(R.drawable.evaluation_female);
                sex = "female";
                sex1 = "หญิง";
                tv_male.setTextColor(ContextCompat.getColor(context, R.color.black2));
                tv_female.setTextColor(ContextCompat.getColor(context, R.color.black1));
            }
        });
        // Goes to FragmentHome without saving; whatever answer_bmi holds stays for the next visit.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHome fragment = new FragmentHome();
                replaceFragment(fragment);
            }
        });
        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing happens before validation, so a rejected entry leaves answer_bmi empty
                // and the next visit opens with the male default and blank fields.
                ActivityHome.answer_bmi.clear();
                // Fields are checked in the order age, height, weight, and only the first empty
                // one is reported.
                if (edt_year.getText().toString().isEmpty()) {
                    alertDialog("กรุณากรอกอายุ");
                } else if (edt_height.getText().toString().isEmpty()) {
                    alertDialog("กรุณากรอกส่วนสูง");
                } else if (edt_weight.getText().toString().isEmpty()) {
                    alertDialog("กรุณากรอกน้ำหนัก");
                } else {
                    int year = Integer.parseInt(edt_year.getText().toString());
                    int height = Integer.parseInt(edt_height.getText().toString());
                    int weight =Integer.parseInt( edt_weight.getText().toString());
                    // Zero is rejected along with negatives. For example, age 0 with height 170
                    // and weight 65 shows the invalid-data dialog and sends nothing.
                    if (year>0&&height>0&&weight>0) {
                        // Arguments are passed as sex, age, weight, height, with weight before
                        // height.
                        ActivityHome.answer_bmi.add(new bmi(sex, edt_year.getText().toString(), edt_weight.getText().toString(), edt_height.getText().toString()));
                        // For age 30, male, height 170 and weight 65 this builds
                        // {"age":30,"sex":"male","tall":170,"weight":65}, with numbers as ints and
                        // height under the key "tall". A JSONException is only printed, and the
                        // post still goes ahead with whatever keys were put.
                        JSONObject jsonObject=new JSONObject();
                        try {
                            jsonObject.put("age",Integer.parseInt(edt_year.getText().toString()));
                            jsonObject.put("sex",sex);
                            jsonObject.put("tall",Integer.parseInt(edt_height.getText().toString()));
                            jsonObject.put("weight",Integer.parseInt(edt_weight.getText().toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Everything after this point runs in the calculator callback. Its fail
                        // branch does nothing, so on failure the screen stays as it is while
                        // answer_bmi already holds the new entry.
                        serviceConnection.postRaw(true, Constants.URL_BMI_CALCULATOR, jsonObject, new ServiceConnection.CallBackListener() {
                            @Override
                            public void callback(String result) {
                                // The parsed result supplies bmiResult for the second post and all
                                // four fields copied into ActivityHome.bmiReturn below.
                                BmiReturn bmiReturn =Jsonparser.parseResponeBmi(result);
                                // The second post sends form fields rather than JSON. Height and
                                // weight go as ints, age as the raw text, sex as the localized
                                // label, plus the account id from UtilApps and the BMI value from
                                // the calculator.
                                Map<String, Object> params = new HashMap<>();
                                params.put("height", Integer.parseInt(edt_height.getText().toString()));
                                params.put("weight", Integer.parseInt(edt_weight.getText().toString()));
                                params.put("age", edt_year.getText().toString());
                                params.put("sex", sex1);
                                params.put("id_user", UtilApps.getAccountIDUser(context));
                                params.put("bmi", bmiReturn.bmiResult);
                                params.put("api_key", "YOUR_API_KEY");
                                // This post is not awaited: the code after it stores the result
                                // and switches screens at once. Its callback only shows the server
                                // message when the header is 200.
                                serviceConnection.post(true, Constants.URL_TEST_BMI, params, new ServiceConnection.CallBackListener() {
                                    @Override
                                    public void callback(String result) {
                                        Log.v("REGISTERAAAAAAAA1",result);
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            // A reply that lacks header or message, or is not
                                            // JSON, is caught and ignored, so no dialog appears.
                                            int header = jsonObject.getInt("header");
                                            String message = jsonObject.getString("message");
                                            if (header == 200) {
                                                UtilApps.alerDialog(context, message);
                                            }
                                        } catch (Exception ex) {
                                        }
                                    }

                                    @Override
                                    public void fail(String result) {
                                        Log.v("REGISTERAAAAAAAA",result);
                                    }
                                });

                                Log.v("bmi",result);
                                // Cleared first so it holds just this one result, copied field by
                                // field, for FragmentCalculateBMI to show.
                                ActivityHome.bmiReturn.clear();
                                ActivityHome.bmiReturn.add(new BmiReturn(bmiReturn.bmiResult,bmiReturn.bmiTitle, bmiReturn.riskLevel,bmiReturn.detail));
                                // The result screen opens only from inside the calculator's
                                // success callback, never directly from the button press.
                                FragmentCalculateBMI fragment = new FragmentCalculateBMI();
                                replaceFragment(fragment);
                            }

                            @Override
                            public void fail(String result) {

                            }
                        });

                    }else{
                        alertDialog("กรุณากรอกข้อมูลให้ถูกต้อง");
                    }
                }
            }
        });
        return view;
    }

    /**
     * Swaps the content of R.id.frame without adding to the back stack, so the system back action
     * would not return here; onResume therefore handles the back key itself.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    /**
     * Hides the soft keyboard using the window token of the view that currently has focus in the
     * activity.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus, or it receives no key
        // events and the listener below never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP makes one press trigger one replacement. Returning true
                // consumes the key, so the activity does not also handle back.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentHome fragment = new FragmentHome();
                    replaceFragment(fragment);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Shows a message with a single confirm button. setCancelable(false) means tapping outside or
     * pressing back does not dismiss it; only the button does.
     */
    public void alertDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(text)
                .setCancelable(false)
                .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

}
