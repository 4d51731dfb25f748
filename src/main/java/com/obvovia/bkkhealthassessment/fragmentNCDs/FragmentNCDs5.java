/*
 * Shows a single multiple-choice question with three fixed answers, lets the user pick exactly
 * one, and keeps that pick in ActivityHome.ncds5 between visits. onCreateView wires the navigation
 * buttons and calls mdd, which rebuilds the static sadQuestions list and inflates one row per
 * choice. The click listeners record the chosen choice id on the matching SadQuestion. The done
 * button copies each question's id into ActivityHome.ncds5 in question order and moves to
 * FragmentNCDs6, while the back button and the hardware back key return to FragmentNCDs4 without
 * saving. On the next visit mdd reads ncds5 back to highlight the earlier pick.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model_return.SadQuestion;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.obvovia.bkkhealthassessment.utils.Utils;

import java.util.ArrayList;

public class FragmentNCDs5 extends Fragment {

    LinearLayout btnBack, btn_done, layout_list;
    Context context;
    /**
     * Question texts, one per entry; mdd appends an empty string on each call, so a second call on
     * the same instance yields two questions.
     */
    ArrayList<String> que = new ArrayList<>();
    /**
     * Choice labels shared by every question; their count of three sets the id stride in mdd, so
     * question j owns ids j*3 to j*3+2.
     */
    String array[] = {"รับการรักษาอยู่/ปฏิบัติตามที่แพทย์แนะนำ",
            "รับการรักษาแต่ไม่สม่ำเสมอ", "เคยรักษาขณะนี้ไม่รักษา / หายาทานเอง"};
    /**
     * Static, so it outlives this fragment instance; mdd clears and refills it and the done
     * listener reads it.
     */
    public static ArrayList<SadQuestion> sadQuestions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ncds5, container, false);
        context = getActivity();
        btnBack = v.findViewById(R.id.btnBack);
        btn_done = v.findViewById(R.id.btn_done);
        layout_list = v.findViewById(R.id.layout_list);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNCDs4 ncds1 = new FragmentNCDs4();
                replaceFragment(ncds1);
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt from scratch so that index i of ncds5 lines up with question i, which
                // mdd relies on when restoring a saved pick.
                ActivityHome.ncds5.clear();
                for (int i = 0; i < sadQuestions.size(); i++) {
                    Log.v("aaaa", "" + sadQuestions.get(i).id);
                    // Stores whatever id the question currently holds; a click or the restore path
                    // in mdd sets it to the chosen choice id.
                    ActivityHome.ncds5.add(sadQuestions.get(i).id);
                }
                FragmentNCDs6 ncds1 = new FragmentNCDs6();
                replaceFragment(ncds1);
            }
        });
        // Called after layout_list and context are set, because mdd inflates rows with context and
        // adds them to layout_list.
        mdd();
        return v;
    }

    /**
     * Builds the question model from que and array, then inflates one row per question with one
     * button row per choice, wiring single-choice selection and restoring any pick saved in
     * ActivityHome.ncds5.
     */
    public void mdd() {
        sadQuestions.clear();
        que.add("");
        // Runs once; with que holding one empty entry this builds a single question with choice
        // ids 0, 1 and 2.
        for (int i = 0; i < 1; i++) {
            SadQuestion listQuestion = null;
            for (int j = 0; j < que.size(); j++) {
                listQuestion = new SadQuestion();
                listQuestion.question = que.get(j);
                // Starts at 99; both click listeners and the restore path set it to 0, so it
                // differs from 99 only once a choice is made.
                listQuestion.point = 99;
                listQuestion.surveyHeaderId = j;
                for (int k = 0; k < array.length; k++) {
                    // Example: question j=0 with k=2 gives id 2; a second question j=1 would get
                    // ids 3, 4 and 5.
                    int id = ((j) * array.length) + k;
                    listQuestion.questionId.add(id);
                    listQuestion.choiceName.add(array[k]);
                }
                sadQuestions.add(listQuestion);
            }
        }

        int x = Utils.dp2px(context, 5);
        int y = Utils.dp2px(context, 5);
        int wh = Utils.dp2px(context, 5);
        LinearLayout.LayoutParams pMargin = new LinearLayout.LayoutParams(-2, -2);
        pMargin.setMargins(x, y, wh, wh);
        for (int i = 0; i < sadQuestions.size(); i++) {
            View view = View.inflate(context, R.layout.row_depression_question, null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            final LinearLayout layout_choice = view.findViewById(R.id.layout_choice);
            tv_title.setText(sadQuestions.get(i).question);
            // The title row is hidden, so only the choice buttons show.
            tv_title.setVisibility(View.GONE);
            for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {
                // Copies of the loop indices that the listeners below capture.
                final int finalI1 = i;
                final int finalJ = j;
                View view_add = View.inflate(context, R.layout.row_checkbox1, null);
                LinearLayout btn = view_add.findViewById(R.id.btn);
                final Button choiceButton = view_add.findViewById(R.id.btn_item1);
                final EditText edt_order = view_add.findViewById(R.id.edt_order);
                edt_order.setVisibility(View.GONE);
                choiceButton.setText(sadQuestions.get(i).choiceName.get(j));

                // Styles the button according to its choice index j.
                UtilApps.setColorPointCheckBox2(choiceButton,j);

                // Clicks on the row container and on the button itself do the same work, so the
                // whole row acts as one target.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears every sibling row in this question's layout_choice first, which
                        // keeps at most one choice selected per question.
                        for (int k = 0; k < layout_choice.getChildCount(); k++) {
                            View mView = layout_choice.getChildAt(k);
                            Button choiceButton = mView.findViewById(R.id.btn_item1);
                            choiceButton.setSelected(false);
                            EditText edt_order = mView.findViewById(R.id.edt_order);
                            edt_order.setVisibility(View.GONE);
                            choiceButton.setTextColor(Color.BLACK);
                        }
                        choiceButton.setTextColor(Color.WHITE);
                        // The note field is shown only when the picked label equals this literal;
                        // otherwise it stays hidden.
                        if (choiceButton.getText().equals("อื่นๆ")){
                            edt_order.setVisibility(View.VISIBLE);
                        }else{
                            edt_order.setVisibility(View.GONE);
                        }
                        choiceButton.setSelected(true);
                        sadQuestions.get(finalI1).point = 0;
                        // Records the id from questionId; for example, tapping the third choice of
                        // question 0 stores 2, which the done button later saves.
                        sadQuestions.get(finalI1).id = sadQuestions.get(finalI1).questionId.get(finalJ);
                    }
                });
                View.OnClickListener onClickListener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int k = 0; k < layout_choice.getChildCount(); k++) {
                            View mView = layout_choice.getChildAt(k);
                            Button choiceButton = mView.findViewById(R.id.btn_item1);
                            choiceButton.setSelected(false);
                            EditText edt_order = mView.findViewById(R.id.edt_order);
                            edt_order.setVisibility(View.GONE);
                            choiceButton.setTextColor(Color.BLACK);
                        }
                        choiceButton.setTextColor(Color.WHITE);
                        if (choiceButton.getText().equals("อื่นๆ")){
                            edt_order.setVisibility(View.VISIBLE);
                        }else{
                            edt_order.setVisibility(View.GONE);
                        }
                        choiceButton.setSelected(true);
                        sadQuestions.get(finalI1).point = 0;
                        sadQuestions.get(finalI1).id = sadQuestions.get(finalI1).questionId.get(finalJ);
                    }
                };
                choiceButton.setOnClickListener(onClickListener1);
                // Restore path: an empty ncds5 means nothing was saved yet, so every choice starts
                // unselected.
                if (ActivityHome.ncds5.size() != 0) {
                    // All three remainder branches run the same equality check, so together they
                    // cover saved ids with remainder 0, 1 or 2; a negative saved id gives a
                    // negative remainder and nothing is restored.
                    if (ActivityHome.ncds5.get(i) % 3 == 0) {

                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds5.get(i)) {
                            // Only rows already added to layout_choice are reset here, since the
                            // current row is added after this block.
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                View mView = layout_choice.getChildAt(k);
                                Button childButton = mView.findViewById(R.id.btn_item1);
                                childButton.setSelected(false);
                                childButton.setTextColor(Color.BLACK);
                            }
                            choiceButton.setTextColor(Color.WHITE);
                            choiceButton.setSelected(true);
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }

                    } else if (ActivityHome.ncds5.get(i) % 3 == 1) {
                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds5.get(i)) {
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                View mView = layout_choice.getChildAt(k);
                                Button childButton = mView.findViewById(R.id.btn_item1);
                                childButton.setSelected(false);
                                childButton.setTextColor(Color.BLACK);
                            }
                            choiceButton.setTextColor(Color.WHITE);
                            choiceButton.setSelected(true);
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }

                    } else if (ActivityHome.ncds5.get(i) % 3 == 2) {

                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds5.get(i)) {
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                View mView = layout_choice.getChildAt(k);
                                Button childButton = mView.findViewById(R.id.btn_item1);
                                childButton.setSelected(false);
                                childButton.setTextColor(Color.BLACK);
                            }
                            choiceButton.setTextColor(Color.WHITE);
                            choiceButton.setSelected(true);
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }

                    }
                }

                // Added after the restore check, so the current row is styled before it joins
                // layout_choice.
                layout_choice.addView(view_add);
            }
            layout_list.addView(view);
        }
    }

    /**
     * Swaps the fragment in R.id.frame without adding to the back stack, so going back depends on
     * the explicit handlers in this class.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
    }

    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events such as the back key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacts only on key release, so one press triggers one navigation, and returns
                // true to consume the event; like btnBack, it leaves ncds5 unchanged.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentNCDs4 ncds1 = new FragmentNCDs4();
                    replaceFragment(ncds1);
                    return true;
                }
                return false;
            }
        });
    }
}
