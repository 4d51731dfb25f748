/*
 * Runs the autism screening questionnaire. It fetches the questions from
 * Constants.URL_SURVEYS_AUTISTIC, builds one row per question with one selectable button per
 * choice, and records each pick on that question's SadQuestion. The done button checks that every
 * question is answered, counts risk answers into the static point field, and posts the score to
 * Constants.URL_TEST_AUSTISTIC along with the first ActivityHome.autistic_result entry and the
 * user id. A header of 201 opens FragmentAutisticDone, which reads point; a header of 200 shows
 * the server message. Back, by button or by key, returns to FragmentAutisticMenu.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model_return.SadQuestion;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.Jsonparser;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.obvovia.bkkhealthassessment.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FragmentAutisticTest extends Fragment {
    LinearLayout btnBack,btn_done,layout_list;
    Context context;
    private ServiceConnection serviceConnection;
    /**
     * Filled by the GET callback and changed by choice clicks; on each entry, id holds the chosen
     * choice id and point marks whether the question is answered.
     */
    ArrayList<SadQuestion> sadQuestions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_autistic_test, container, false);
        context = getActivity();
        serviceConnection= new ServiceConnection(context);
        btnBack = myView.findViewById(R.id.btnBack);
        btn_done = myView.findViewById(R.id.btn_done);
        layout_list = myView.findViewById(R.id.layout_list);
        // Resets the shared score each time the view is built, so a score from an earlier run does
        // not linger.
        point=0;
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentAutisticMenu fragnextframe = new FragmentAutisticMenu();
                replaceFragment(fragnextframe);
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //เช็คว่าทำครบไหม
                if (sadQuestions.isEmpty()) {
                    UtilApps.alerDialog(context,"กรุณากรอกข้อมูลให้ครบถ้วน");
                    return;
                }
                for(int k=0;k<sadQuestions.size();k++) {
                    // A point of 99 marks an unanswered question; picking any choice sets it to 0,
                    // so one unanswered row stops the submit.
                    if (sadQuestions.get(k).point==99){
                        UtilApps.alerDialog(context,"กรุณากรอกข้อมูลให้ครบถ้วน");
                        return;
                    }
                }

                // Recomputed from scratch on each press, so pressing done twice does not double
                // the score.
                point=0;
                for(int j=0;j<sadQuestions.size();j++){
                    // Scoring goes by list position, not by question text. For example, a chosen
                    // id of 4 scores at index 0 but not at index 3, where an id of 5 scores
                    // instead.
                    if(j==3||j==7||j==9) {
                        // questions 4, 8 and 10 count an odd answer id as a risk
                        if (sadQuestions.get(j).id % 2 == 1) {
                            point++;
                        }
                    }else{
                        if(sadQuestions.get(j).id%2==0){
                            point++;
                        }
                    }
                }
                Log.v("result", point + "");
                Map<String, Object> jsonParams = new HashMap<>();
               // Profile fields come from the first entry of ActivityHome.autistic_result, which
               // must already hold data when done is pressed.
               jsonParams.put("name", ActivityHome.autistic_result.get(0).name);
                jsonParams.put("age", ActivityHome.autistic_result.get(0).year);
                jsonParams.put("education", ActivityHome.autistic_result.get(0).educational);
                jsonParams.put("answer", ActivityHome.autistic_result.get(0).type);
                jsonParams.put("sex", ActivityHome.autistic_result.get(0).sex);
                jsonParams.put("id_user", UtilApps.getAccountIDUser(context));
                jsonParams.put("point", point);
                jsonParams.put("api_key", "YOUR_API_KEY");
                // The reply decides what happens next: header 201 moves to the result screen,
                // header 200 stays here and shows the message, and other headers or unparsable
                // replies change nothing on screen.
                serviceConnection.post(true,Constants.URL_TEST_AUSTISTIC, jsonParams, new ServiceConnection.CallBackListener() {
                    @Override
                    public void callback(String object) {
                        Log.v("REGISTERAAAAAAAA1",object);
                        try {
                            JSONObject jsonObject = new JSONObject(object);
                            int header = jsonObject.getInt("header");
                            String message = jsonObject.getString("message");
                            if(header==200){
                                UtilApps.alerDialog(context,message);
                            }else if(header==201){
                                // The new fragment reads the static point assigned above, so the
                                // score must be set before this replace.
                                FragmentAutisticDone fragmentFormSubHome = new FragmentAutisticDone();
                                replaceFragment(fragmentFormSubHome);
                            }
                        }catch (Exception e){}
                    }

                    @Override
                    public void fail(String object) {
                        // On failure the reply is only logged; the form stays as filled in, and
                        // done can be pressed again.
                        Log.v("REGISTERAAAAAAAA",object);
                    }
                });
            }
        });
        // The questions arrive in a callback. Until it runs, sadQuestions is empty and done asks
        // for the answers.
        serviceConnection.get(true,Constants.URL_SURVEYS_AUTISTIC, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String object) {
                // The list is replaced by the parsed questions; index i below is the same index
                // that scoring uses.
                sadQuestions.clear();
                sadQuestions.addAll(Jsonparser.parserSadQuestion(object));

                int dp8 = Utils.dp2px(context,5);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(dp8, dp8, dp8, dp8);

                //for loop ตามจำนวนข้อ
                //สร้าง row มา
                for (int i = 0; i < sadQuestions.size(); i++) {
                    View row = View.inflate(context, R.layout.row_depression_question, null);
                    TextView tvTitle = row.findViewById(R.id.tv_title);
                    LinearLayout layout_choice = row.findViewById(R.id.layout_choice);
                    //ใส่คำถามลง
                    //ปรับข้อ 8 ตัวอักษรใหม่
                    if(i==7){
                        tvTitle.setText("ทำท่าทาง (เช่น สะบัดข้อมือ เขย่งเท้า หมุนตัว ฯลฯ)ซ้ำๆ");
                    }else {
                        tvTitle.setText(sadQuestions.get(i).question);
                    }
                    //ใส่ตัวเลือกซ้าย/ขวา
                    //ข้อ ที่ 10 ตัวเลือกมันต้อง
                    //ก. ไม่พูดคาเดี่ยวที่มีความหมาย เช่น พ่อ แม่ หม่า เมื่ออายุ 18 เดือน
                    //ข. ไม่พูดเป็นกลุ่มคาที่มีอย่างน้อย2คำต่อกัน เช่น กินข้าว ไปเที่ยว เมื่ออายุ2ปี
                    for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {
                        View childRow = View.inflate(context, R.layout.row_checkbox, null);
                        LinearLayout layout_radio_button = childRow.findViewById(R.id.btn);

                        final Button checkbox = childRow.findViewById(R.id.btn_item1);
                        // For index 9, choice 0 gets the first fixed label and every later choice
                        // gets the second, so these labels fit two choices; other questions use
                        // choiceName.
                        if(i==9){
                            if(j==0){
                                checkbox.setText("ก. ไม่พูดคาเดี่ยวที่มีความหมาย เช่น พ่อ แม่ หม่า เมื่ออายุ 18 เดือน");
                            }else{
                                checkbox.setText("ข. ไม่พูดเป็นกลุ่มคาที่มีอย่างน้อย2คำต่อกัน เช่น กินข้าว ไปเที่ยว เมื่ออายุ2ปี");
                            }
                        }else {
                            checkbox.setText(sadQuestions.get(i).choiceName.get(j));
                        }
                        // The button style is chosen by the choice position j.
                        UtilApps.setColorPointCheckBox2(checkbox, j);
                        // Final copies of i and j for the listeners; they pick the SadQuestion and
                        // which questionId becomes its answer.
                        final int finalI = i;
                        final int finalJ = j;
                        layout_radio_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // One choice per question: every button in this question's
                                // layout_choice is unselected and reset to black, then this one is
                                // selected in white; rows of other questions are untouched.
                                for(int a=0;a<layout_choice.getChildCount();a++){
                                    View ln = layout_choice.getChildAt(a);
                                    Button btn = ln.findViewById(R.id.btn_item1);
                                    btn.setSelected(false);
                                    btn.setTextColor(Color.BLACK);
                                }
                                checkbox.setTextColor(Color.WHITE);
                                checkbox.setSelected(true);
                                // Sets point to 0, which clears the unanswered marker, and stores
                                // the chosen questionId as id for scoring.
                                sadQuestions.get(finalI).point = 0;
                                sadQuestions.get(finalI).id =sadQuestions.get(finalI).questionId.get(finalJ);
                            }
                        });
                        //checkbox
                        checkbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                for(int a=0;a<layout_choice.getChildCount();a++){
                                    View ln = layout_choice.getChildAt(a);
                                    Button btn = ln.findViewById(R.id.btn_item1);
                                    btn.setSelected(false);
                                    btn.setTextColor(Color.BLACK);
                                }
                                checkbox.setTextColor(Color.WHITE);
                                checkbox.setSelected(true);
                                sadQuestions.get(finalI).point = 0;
                                sadQuestions.get(finalI).id =sadQuestions.get(finalI).questionId.get(finalJ);

                            }
                        });
                        layout_choice.addView(childRow);
                    }
                    layout_list.addView(row);
                }

            }

            // If loading fails, the list stays empty and done keeps showing the fill-in prompt.
            @Override
            public void fail(String object) {

            }
        });
        return myView;
    }
    /**
     * Same swap into R.id.frame without a back stack entry, used here for the menu and for the
     * result screen.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame, someFragment); // give your fragment container id in first parameter
        transaction.commit();
    }
    /**
     * Static, so it is shared across instances and with FragmentAutisticDone; it holds the last
     * computed count of risk answers, from 0 up to the number of questions.
     */
    public static int point=0;
    @Override
    public void onResume() {
        super.onResume();

        //get the focus
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

// handle the key press event
        getView().setOnKeyListener( new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back key on release returns to FragmentAutisticMenu and consumes the event;
                // other keys are left unhandled.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )  {
                    // handle back button's click listener

                    FragmentAutisticMenu fragnextframe = new FragmentAutisticMenu();
                    replaceFragment(fragnextframe);
                    return true;
                }
                return false;

            }
        });
    }
}
