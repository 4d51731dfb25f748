/*
 * Builds a two-question screen in which each question offers two exclusive choices, records the
 * picked choice's id per question, and moves between neighbouring survey fragments. mdd fills the
 * static sadQuestions list from questionTexts and choiceNames, then inflates one row per question
 * with a button per choice. Click handlers write the selection into sadQuestions, and the done
 * button copies those ids into ActivityHome.ncds11 before opening FragmentNCDs12. When ncds11
 * already holds answers, mdd reselects them, so returning to this screen shows the earlier picks.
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
import android.view.MotionEvent;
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

public class FragmentNCDs11 extends Fragment {
    /**
     * Static, so it is shared by every instance; mdd clears it before refilling, and the done
     * handler reads it after the user has clicked.
     */
    public static ArrayList<SadQuestion> sadQuestions =new ArrayList<>() ;
    LinearLayout btnBack,btn_done,layout_list ;
    Context context;
    /**
     * Instance list that mdd only appends to; a fresh fragment starts with it empty.
     */
    ArrayList<String> questionTexts =new ArrayList<>();
    String[] choiceNames ={"มี","ไม่มี"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncds11, container, false);

        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        btn_done = view.findViewById(R.id.btn_done);
        layout_list = view.findViewById(R.id.layout_list);


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNCDs10 fragment = new FragmentNCDs10();
                replaceFragment(fragment);
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ncds11 is cleared first, so it ends up holding exactly one id per question, in
                // question order, which the restore code in mdd indexes by question position.
                ActivityHome.ncds11.clear();
                for (int i=0;i<sadQuestions.size();i++){
                    Log.v("aaaa",""+sadQuestions.get(i).id);
                    ActivityHome.ncds11.add(sadQuestions.get(i).id);
                }

                FragmentNCDs12 fragment = new FragmentNCDs12();
                replaceFragment(fragment);

            }
        });

        mdd();

        return view;
    }

    /**
     * Order matters: the model must exist before the rows are built, because the click and restore
     * code index sadQuestions by row position.
     */
    public void mdd() {
        sadQuestions.clear();
        questionTexts.add("9.1 ใน 2 สัปดาห์ที่ผ่านมารวมวันนี้ด้วย ท่านรู้สึก หดหู่ เศร้า หรือท้อแท้สิ้นหวังหรือไม่ ?");
        questionTexts.add("9.2 ใน 2 สัปดาห์ที่ผ่านมารวมวันนี้ด้วย ท่านรู้สึก เบื่อ  ทำอะไรไม่เพลิดเพลิน หรือไม่ ?");

        // Runs its body once, so each question text yields one SadQuestion.
        for(int i = 0;i<1;i++){
            for (int j = 0; j < questionTexts.size(); j++) {
                SadQuestion q = new SadQuestion();
                q.question = questionTexts.get(j);
                // 99 marks a question with no answer yet; any click or restore sets it to 0.
                q.point = 99;
                q.surveyHeaderId = j;
                for (int l = 0; l < choiceNames.length; l++) {
                    // Choice ids are unique across the screen: question j gets ids j*2 and j*2+1,
                    // so question 0 has 0 and 1 and question 1 has 2 and 3.
                    q.questionId.add(j*choiceNames.length+l);
                    q.choiceName.add(choiceNames[l]);
                }

                sadQuestions.add(q);
            }
        }


        int dimension = Utils.dp2px(context, 5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(dimension, dimension, dimension, dimension);

        // Each question gets one inflated row; its choice buttons go into that row's
        // layout_choice, so selection is exclusive only within a question.
        for (int i = 0; i < sadQuestions.size(); i++) {

            final View questionLayout = View.inflate(context, R.layout.row_depression_question, null);
            TextView tv_title = questionLayout.findViewById(R.id.tv_title);
            final LinearLayout layout_choice = questionLayout.findViewById(R.id.layout_choice);

            tv_title.setText(sadQuestions.get(i).question);


            for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {
                // Copied into a final local so the click listeners, which run later, see this
                // row's index rather than the loop's last value.
                final int finalPosition = i;

                final View view = View.inflate(context, R.layout.row_checkbox, null);
                final LinearLayout layout2 = view.findViewById(R.id.btn);
                final Button checkbox =  view.findViewById(R.id.btn_item1);
                checkbox.setText(sadQuestions.get(i).choiceName.get(j));
                UtilApps.setColorPointCheckBox2(checkbox, j);
int finalJ=j;

                // Both the wrapping layout and the button itself get the same handler, so a tap on
                // either selects the choice.
                layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view3) {
                        // Children are scanned when the tap happens, by which time every button in
                        // the row has been added, so all siblings are reset.
                        for (int k = 0; k < layout_choice.getChildCount(); k++) {
                            final Button selectableText2 =  layout_choice.getChildAt(k).findViewById(R.id.btn_item1);
                            selectableText2.setSelected(false);
                            selectableText2.setTextColor(Color.BLACK);

                        }

                        checkbox.setTextColor(Color.WHITE);
                        checkbox.setSelected(true);
                        // Stores the tapped choice's id, for example 3 for the second choice of
                        // question 1.
                        sadQuestions.get(finalPosition).point = 0;
                        sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalJ);

                    }
                });
                // Same selection logic as the layout listener above.
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        for (int k = 0; k < layout_choice.getChildCount(); k++) {
                            final Button selectableText2 =  layout_choice.getChildAt(k).findViewById(R.id.btn_item1);
                            selectableText2.setSelected(false);
                            selectableText2.setTextColor(Color.BLACK);

                        }
                        checkbox.setTextColor(Color.WHITE);
                        checkbox.setSelected(true);
                        sadQuestions.get(finalPosition).point = 0;
                        sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalJ);


                    }
                });
                // Restore the previously saved answer for this question
                if (ActivityHome.ncds11.size() != 0) {



                    // The body does not depend on k, so it repeats the same check once per
                    // question text.
                    for (int k = 0; k < questionTexts.size(); k++) {
                        // Both parity branches run the same comparison, so an even or odd saved id
                        // is handled the same way.
                        if (((ActivityHome.ncds11.get(i)%2) ==0)){




                            // ncds11.get(i) is the saved id for question i, so ncds11 must hold at
                            // least as many entries as there are questions; for saved [1,2] the
                            // second choice of question 0 and the first of question 1 are
                            // selected.
                            if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds11.get(i)) {
                                // This runs before the current button is added at the end of the
                                // loop, so it only clears earlier choices in the row.
                                for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                    final Button selectableText2 = layout_choice.getChildAt(l).findViewById(R.id.btn_item1);
                                    selectableText2.setSelected(false);
                                    selectableText2.setTextColor(Color.BLACK);

                                }
                                checkbox.setTextColor(Color.WHITE);
                                checkbox.setSelected(true);
                                sadQuestions.get(i).point = 0;
                                sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);

                            }
                        }else if (((ActivityHome.ncds11.get(i)%2) ==1)){
                            if (sadQuestions.get(i).questionId.get(j)== ActivityHome.ncds11.get(i)) {
                                for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                    final Button selectableText2 = layout_choice.getChildAt(l).findViewById(R.id.btn_item1);
                                    selectableText2.setSelected(false);
                                    selectableText2.setTextColor(Color.BLACK);

                                }
                                checkbox.setTextColor(Color.WHITE);
                                checkbox.setSelected(true);

                                sadQuestions.get(i).point = 0;
                                sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);

                            }

                        }

                    }

                }

                // Added only after the restore step, so the restore loop above never sees this
                // button among the row's children.
                layout_choice.addView(view);
            }

            layout_list.addView(questionLayout);
        }

    }

    /**
     * Swaps the contents of R.id.frame without adding a back-stack entry, so back navigation
     * relies on the key listener set in onResume.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
    }
    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused, or it never receives the key events the
        // listener below checks.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts only on the release of the back key, so one press leads to a single move
                // back to FragmentNCDs10; the press itself returns false and is not consumed.
                if (event.getAction() == MotionEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentNCDs10 fragment = new FragmentNCDs10();
                    replaceFragment(fragment);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
