/*
 * Builds a yes/no diabetes-risk checklist, scores the answers and routes to the next screen.
 * onCreateView reads the first entry of ActivityHome.ncds1, takes 4 questions under age 35 and 7
 * otherwise, then calls mdd to build the shared sadQuestions list and one row of two choices per
 * question. Tapping a choice records its id in the question. Done rejects unanswered questions,
 * saves every chosen id into ActivityHome.ncds2Type1, counts the odd "yes" ids and opens
 * FragmentNCDs14 or FragmentNCDs3. Back, from the button or the key, returns to FragmentNCDs1.
 */
package com.obvovia.bkkhealthassessment.fragmentNCDs;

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
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.obvovia.bkkhealthassessment.utils.Utils;

import java.util.ArrayList;

public class FragmentNCDs2 extends Fragment {

    LinearLayout btnBack,btn_done,layout_list;
    TextView tv_txt;
    Context context;
    /**
     * Static, so a single list is shared by every instance; mdd clears it before refilling, and
     * the click listeners write the chosen answers back into it by position.
     */
    public static ArrayList<SadQuestion>sadQuestions=new ArrayList<SadQuestion>();
    ArrayList<String>questionTexts=new ArrayList<String>();
    /**
     * Number of questions shown and the scoring mode (4 or 7); onCreateView overwrites it from the
     * age before mdd reads it.
     */
    int select=4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ncds2, container, false);
        context=getActivity();
        btnBack = v.findViewById(R.id.btnBack);
        btn_done = v.findViewById(R.id.btn_done);
        layout_list = v.findViewById(R.id.layout_list);
        tv_txt = v.findViewById(R.id.tv_txt);




        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                FragmentNCDs1 fragment = new FragmentNCDs1();
                replaceFragment(fragment);
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // point stays 99 until a choice is tapped or restored, so any 99 means an
                // unanswered question; an alert is shown and nothing is saved or navigated.
                for (int i=0;i<sadQuestions.size();i++){
                    if (sadQuestions.get(i).point == 99) {
                        UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                        return;
                    }
                }
                // Both saved lists are emptied first, so afterwards ncds2Type1 holds exactly one
                // id per question in question order, which is the layout mdd's restore step
                // indexes by k.
                ActivityHome.ncds2Type1.clear();
                ActivityHome.ncds2Type2.clear();

                // counts the "yes" answers, which carry odd ids
                int valueNcds2 =0;
                // Each chosen id is stored, and an odd id adds 1 to the score; e.g. answers yes,
                // yes, yes, no on four questions give ids 1, 3, 5, 6 and a score of 3.
                for (int i=0;i<sadQuestions.size();i++){
                    Log.v("aaaa",sadQuestions.get(i).id+"");
                   if (select == 4){
                       if (sadQuestions.get(i).id % 2 == 0){
                           valueNcds2 = valueNcds2 + 0;
                       }else if (sadQuestions.get(i).id % 2 == 1){
                           valueNcds2 = valueNcds2 +1;
                       }

                       ActivityHome.ncds2Type1.add(sadQuestions.get(i).id);

                   }else {
                       if (sadQuestions.get(i).id % 2 == 0){
                           valueNcds2 = valueNcds2 +0;
                       }else if (sadQuestions.get(i).id % 2 == 1){
                           valueNcds2 = valueNcds2 + 1;
                       }

                       ActivityHome.ncds2Type1.add(sadQuestions.get(i).id);
                   }
                }

                // Under 35 up to 2 yes answers count as normal, while from 35 up any yes answer
                // leads on; e.g. score 3 with select 4 opens FragmentNCDs3, and score 0 with
                // select 7 opens FragmentNCDs14.
                if (select == 4){
                    if (valueNcds2 <= 2){
                        // On the normal path the just-saved answers and the ncds1 data are cleared
                        // and ActivityHome.status gets the fixed status text before moving on.
                        ActivityHome.ncds2Type1.clear();
                        ActivityHome.ncds1.clear();
                        ActivityHome.status = "ปกติ";
                        FragmentNCDs14 fragment = new FragmentNCDs14();
                        replaceFragment(fragment);
                    }else {
                        FragmentNCDs3 fragment = new FragmentNCDs3();
                        replaceFragment(fragment);
                    }
                }else if (select == 7){
                    if (valueNcds2 <= 0){
                        ActivityHome.ncds2Type1.clear();
                        ActivityHome.ncds1.clear();
                        ActivityHome.status = "ปกติ";
                        FragmentNCDs14 fragment = new FragmentNCDs14();
                        replaceFragment(fragment);
                    }else {
                        FragmentNCDs3 fragment = new FragmentNCDs3();
                        replaceFragment(fragment);
                    }
                }
            }
        });

        // Precondition: ActivityHome.ncds1 must hold at least one entry whose age is a decimal
        // integer, otherwise get(0) or Integer.parseInt throws here.
        if (Integer.parseInt(ActivityHome.ncds1.get(0).age)<35){
            select = 4;
            tv_txt.setText("1. อายุ 15-34 ปี  เสี่ยง =>3 ข้อ  (ข้อ 1- 4) ต้องตรวจน้ำตาลในเลือด");
        }else {
            select = 7;
            tv_txt.setText("2.อายุ 35 ปี ขึ้นไป เสี่ยง => 1 ข้อ (ข้อ 1- 7) ต้องตรวจน้ำตาลในเลือด");
        }


        // Must run after select is set, since mdd builds only the first select questions.
        mdd();

        return v;
    }

    /**
     * Fills sadQuestions from the first select texts and inflates one question row per entry into
     * layout_list, each row holding one choice view per entry in that question's questionId list.
     * It then pre-selects any answer saved in ActivityHome.ncds2Type1, or failing that ncds2Type2.
     */
    public void  mdd() {
        // questionTexts is not cleared here, but only the first select entries are read, so the
        // order of the seven adds must not change.
        sadQuestions.clear();

        questionTexts.add("มีพ่อ  แม่  พี่หรือน้อง เป็นโรคเบาหวาน");
        questionTexts.add("มีภาวะอ้วน(ดัชนีมวลกาย >25 กก/ตร.ม)  หรือ เอวเกิน ชาย > 90 ซม.  หญิง > 80  ซม.");
        questionTexts.add("มีภาวะความดันโลหิตสูง  BP  ≥ 140/90 MmHg หรือเคยมีประวัติเป็นโรคความดันโลหิตสูง");
        questionTexts.add("มีรอยพับรอบคอหรือใต้รักแร้ดำ");
        questionTexts.add("มีประวัติหรือเคยมีประวัติน้ำตาลในเลือดสูง");
        questionTexts.add("มีภาวะไขมันในเลือดผิดปกติ (ไตรกลีเซอไรด์)  ≥250 มก./ดล. และ/หรือ เอส ดี แอล  <35 มก./ดล.");
        questionTexts.add("มีประวัติเป็นเบาหวานขณะตั้งครรภ์หรือมีประวัติการคลอดบุตรที่น้ำหนักตัวแรกคลอด >  4  กิโลกรัม");




        // The outer loop runs once; every question is built by the inner loop.
        for (int i=0;i<1;i++){
            for (int j=0;j<select;j++){

                SadQuestion sadQuestion=new SadQuestion();
                sadQuestion.question=questionTexts.get(j);
                // 99 marks the question as unanswered until a choice is picked.
                sadQuestion.point=99;
                sadQuestion.surveyHeaderId=j;

                // each question gets an even id for "no" and the following odd id for "yes"
                for (int k = 0; k <2 ; k++) {
                    if (k==0){
                        // For question index j the "no" choice gets id 2j and the "yes" choice
                        // 2j+1, e.g. index 2 gives 4 and 5; Done relies on this parity to count
                        // yes answers.
                        sadQuestion.questionId.add(j * 2);
                        sadQuestion.choiceName.add("ไม่มี");
                    }
                    else {
                        sadQuestion.questionId.add(j * 2+1);
                        sadQuestion.choiceName.add("มี");
                    }

                }
                sadQuestions.add(sadQuestion);
            }
        }
        int dpPadding = Utils.dp2px(context, 5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dpPadding, dpPadding, dpPadding, dpPadding);


        for (int k = 0; k < sadQuestions.size(); k++) {
            // Each row is inflated without a parent and added to layout_list only after all its
            // choices are built.
            View questionItem = View.inflate(context, R.layout.row_depression_question, null);
            final TextView tv_title = questionItem.findViewById(R.id.tv_title);
            final LinearLayout layout_choice = questionItem.findViewById(R.id.layout_choice);

            tv_title.setText(sadQuestions.get(k).question);

            for (int g = 0; g < sadQuestions.get(k).questionId.size(); g++) {
                // Copies of the loop indexes that the listeners below capture, so each listener
                // knows which question and which choice it belongs to.
                final int finalI = g;
                final int finalPosition = k;

                View choice = View.inflate(context, R.layout.row_checkbox, null);
                LinearLayout btn = choice.findViewById(R.id.btn);
                Button btn_item1=choice.findViewById(R.id.btn_item1);


                btn_item1.setText(sadQuestions.get(k).choiceName.get(g));
                btn_item1.setTextColor(Color.BLACK);
                UtilApps.setColorPointCheckBox2(btn_item1, g);

                final Button finalBtn_item1 = btn_item1;
                // The container and the button carry the same handler, so a tap on either selects
                // the choice.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every sibling choice in this row is unselected and turned black before
                        // the tapped one is highlighted, giving single-choice behaviour per
                        // question.
                        for (int l = 0; l < layout_choice.getChildCount(); l++) {
                            View choiceItem = layout_choice.getChildAt(l);
                            Button btn_item3 = choiceItem.findViewById(R.id.btn_item1);
                            btn_item3.setSelected(false);
                            btn_item3.setTextColor(Color.BLACK);
                        }
                        finalBtn_item1.setTextColor(Color.WHITE);
                        finalBtn_item1.setSelected(true);
                        // Setting point to 0 marks the question answered for Done's check, and id
                        // takes the tapped choice's id (2j or 2j+1).
                        sadQuestions.get(finalPosition).point = 0;
                        sadQuestions.get(finalPosition).id= sadQuestions.get(finalPosition).questionId.get(finalI);
                    }
                });
                btn_item1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int l = 0; l < layout_choice.getChildCount(); l++) {
                            View choiceItem = layout_choice.getChildAt(l);
                            Button btn_item3 = choiceItem.findViewById(R.id.btn_item1);
                            btn_item3.setSelected(false);
                            btn_item3.setTextColor(Color.BLACK);
                        }
                        finalBtn_item1.setTextColor(Color.WHITE);
                        finalBtn_item1.setSelected(true);
                        sadQuestions.get(finalPosition).point = 0;
                        sadQuestions.get(finalPosition).id= sadQuestions.get(finalPosition).questionId.get(finalI);
                    }
                });

                // restore a previously saved answer
                if (ActivityHome.ncds2Type1.size() !=0) {
                    // The saved list is read by question position k, so it must have at least as
                    // many entries as there are questions. When the saved id equals this choice's
                    // id, e.g. a saved 5 at k = 2 matches g = 1, the choice is highlighted and the
                    // question marked answered.
                    if (ActivityHome.ncds2Type1.get(k) % 2 == 0){
                        if (sadQuestions.get(k).questionId.get(g) == ActivityHome.ncds2Type1.get(k)) {

                            // At this point only the choices already added to layout_choice are
                            // reset, because the current choice is added after this block.
                            for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                View choiceItem = layout_choice.getChildAt(l);
                                Button btn_item3 = choiceItem.findViewById(R.id.btn_item1);
                                btn_item3.setSelected(false);
                                btn_item3.setTextColor(Color.BLACK);
                            }
                            finalBtn_item1.setTextColor(Color.WHITE);
                            finalBtn_item1.setSelected(true);
                            sadQuestions.get(k).point = 0;
                            sadQuestions.get(k).id = sadQuestions.get(k).questionId.get(g);
                        }
                    }else if (ActivityHome.ncds2Type1.get(k) % 2 == 1){
                        if (sadQuestions.get(k).questionId.get(g) == ActivityHome.ncds2Type1.get(k)) {

                            for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                View choiceItem = layout_choice.getChildAt(l);
                                Button btn_item3 = choiceItem.findViewById(R.id.btn_item1);
                                btn_item3.setSelected(false);
                                btn_item3.setTextColor(Color.BLACK);
                            }
                            finalBtn_item1.setTextColor(Color.WHITE);
                            finalBtn_item1.setSelected(true);
                            sadQuestions.get(k).point = 0;
                            sadQuestions.get(k).id = sadQuestions.get(k).questionId.get(g);
                        }
                    }
                }else if (ActivityHome.ncds2Type2.size() !=0){
                    if (ActivityHome.ncds2Type2.get(k) % 2 == 0){
                        if (sadQuestions.get(k).questionId.get(g) == ActivityHome.ncds2Type2.get(k)) {

                            for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                View choiceItem = layout_choice.getChildAt(l);
                                Button btn_item3 = choiceItem.findViewById(R.id.btn_item1);
                                btn_item3.setSelected(false);
                                btn_item3.setTextColor(Color.BLACK);
                            }
                            finalBtn_item1.setTextColor(Color.WHITE);
                            finalBtn_item1.setSelected(true);
                            sadQuestions.get(k).point = 0;
                            sadQuestions.get(k).id = sadQuestions.get(k).questionId.get(ActivityHome.ncds2Type2.get(g));
                        }
                    }else if (ActivityHome.ncds2Type2.get(k) % 2 == 1){
                        if (sadQuestions.get(k).questionId.get(g) == ActivityHome.ncds2Type2.get(k)) {

                            for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                View choiceItem = layout_choice.getChildAt(l);
                                Button btn_item3 = choiceItem.findViewById(R.id.btn_item1);
                                btn_item3.setSelected(false);
                                btn_item3.setTextColor(Color.BLACK);
                            }
                            finalBtn_item1.setTextColor(Color.WHITE);
                            finalBtn_item1.setSelected(true);
                            sadQuestions.get(k).point = 0;
                            sadQuestions.get(k).id = sadQuestions.get(k).questionId.get(ActivityHome.ncds2Type2.get(g));
                        }
                    }
                }

                // Added after the restore check, so the reset loops above never include the choice
                // being built.
                layout_choice.addView(choice);

            }


            layout_list.addView(questionItem);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus to receive the key events
        // handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles one back press once rather than on both key
                // down and key up; the event is consumed so the default back handling does not
                // also run.
                if (event.getAction() == KeyEvent.ACTION_UP ) {
                    if ( keyCode == KeyEvent.KEYCODE_BACK) {

                        FragmentNCDs1 fragment = new FragmentNCDs1();
                        replaceFragment(fragment);

                        return true;
                    }
                }

                // Every other key is left to the default handling.
                return false;
            }
        });
    }

    /**
     * Swaps the content of R.id.frame for the given fragment; the transaction is not added to the
     * back stack, which is why back navigation is handled explicitly in this class.
     */
    public void replaceFragment(Fragment someFragment) {

        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }
}
