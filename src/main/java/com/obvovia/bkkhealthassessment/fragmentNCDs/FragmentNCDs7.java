/*
 * Renders one single-choice question with three answer buttons, lets the first answer reveal a
 * text field, and passes the answer on to FragmentNCDs8. onCreateView wires the back and done
 * buttons and then calls mdd, which rebuilds the static sadQuestions model and inflates a row per
 * question and a button per choice. Any ids saved earlier in ActivityHome.ncds7, and the text in
 * ActivityHome.ncds7_detail, are restored while the rows are built. Clicks write the chosen id
 * into sadQuestions, and the done handler copies it into ActivityHome.ncds7. Both the on-screen
 * back button and the hardware back key replace this screen with FragmentNCDs6.
 */
package com.obvovia.bkkhealthassessment.fragmentNCDs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class FragmentNCDs7 extends Fragment {
    Context context;
    LinearLayout btn_done, layout_list;
    /**
     * Static, so the model outlives this instance and is shared with any code that reads it. mdd
     * clears it before refilling it.
     */
    public static ArrayList<SadQuestion> sadQuestions = new ArrayList<>();
    /**
     * Question texts, one model entry per element. mdd appends to it and never clears it, so its
     * size depends on how often mdd has run on this instance.
     */
    ArrayList<String> que = new ArrayList<>();
    /**
     * The text field of the row last shown for the first choice. It stays null until that choice
     * is picked or restored, which is what the done handler tests.
     */
    EditText editText;

    LinearLayout btnBack;

    /**
     * The choice labels, in order. A label's index k becomes its questionId, so this order fixes
     * which id each saved answer maps to.
     */
    String[] array = {"ดื่ม", "ไม่ดื่ม", "เคยดื่มแต่เลิกแล้ว"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ncds7, container, false);
        // This must be set before mdd runs, because mdd inflates every row with it.
        context = getActivity();
        btnBack = v.findViewById(R.id.btnBack);
        btn_done = v.findViewById(R.id.btn_done);
        layout_list = v.findViewById(R.id.layout_list);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Fragment mFragment = new FragmentNCDs6();
                replaceFragment(mFragment);

            }
        });

        // Rebuilds ActivityHome.ncds7 from scratch so that stale ids from an earlier pass never
        // remain.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityHome.ncds7.clear();
                ActivityHome.ncds7_detail = "";
                // One question is built, so this normally adds a single id.
                for (int i = 0; i < sadQuestions.size(); i++) {
                    Log.v("aaaa", sadQuestions.get(i).id + "");
                    ActivityHome.ncds7.add(sadQuestions.get(i).id);
                    // Id 0 is set by picking the first choice, which also assigns editText, and is
                    // the default when nothing is picked, when editText is still null.
                    if (sadQuestions.get(i).id == 0) {

                        // An empty field blocks navigation only when the first choice (id 0) is in
                        // effect.
                        if (editText != null && !editText.getText().toString().isEmpty()) {
                            ActivityHome.ncds7_detail = editText.getText().toString();
                        } else {
                            UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                            // Leaving here keeps the user on this screen, with ncds7 holding the
                            // ids added so far and ncds7_detail empty.
                            return;
                        }


                    }


                }

                // The transaction is not added to the back stack, so going back relies on the
                // explicit handlers below.
                Fragment mFragment = new FragmentNCDs8();
                replaceFragment(mFragment);

            }
        });


        mdd();

        return v;
    }

    /**
     * Builds the model and then the views, so each row can index sadQuestions by position. Call it
     * only once context and layout_list are set.
     */
    public void mdd() {

        sadQuestions.clear();
        // On the first call que holds one empty string, which yields exactly one question.
        que.add("");

        // This outer loop runs once. Inner index j numbers the questions, and each question's ids
        // start at array.length * j: question 0 gets ids 0, 1 and 2.
        for (int i = 0; i < 1; i++) {
            for (int j = 0; j < que.size(); j++) {
                SadQuestion sadQuestion = new SadQuestion();
                sadQuestion.question = que.get(j);
                // This is the initial value before any choice. A click or restore overwrites it
                // with 0.
                sadQuestion.point = 99;
                sadQuestion.surveyHeaderId = j;
                for (int k = 0; k < array.length; k++) {
                    sadQuestion.questionId.add(k + (array.length * j));
                    sadQuestion.choiceName.add(array[k]);
                }
                sadQuestions.add(sadQuestion);
            }

        }

        // A 5dp margin converted to pixels for this screen's density.
        int dp = Utils.dp2px(context, 5);

        LinearLayout.LayoutParams layout_item = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout_item.setMargins(dp, dp, dp, dp);

        // One inflated row per question. Its choices are added to layout_choice, and the finished
        // row goes into layout_list.
        for (int i = 0; i < sadQuestions.size(); i++) {

            View v = View.inflate(context, R.layout.row_depression_question, null);
            TextView tv_title = v.findViewById(R.id.tv_title);
            LinearLayout layout_choice = v.findViewById(R.id.layout_choice);
            tv_title.setText(sadQuestions.get(i).question);
            // The title is hidden because the question text is the empty string from que.
            tv_title.setVisibility(View.GONE);
            for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {
                final View v2 = View.inflate(context, R.layout.row_checkbox3, null);
                final LinearLayout linearLayout1 = v2.findViewById(R.id.btn);
                final Button checkbox = v2.findViewById(R.id.btn_item1);
                final EditText edt_order = v2.findViewById(R.id.edt_order);
                final TextView tv_txt = v2.findViewById(R.id.tv_txt);

                // Each choice row starts with its text field hidden. Only the first choice reveals
                // it later.
                edt_order.setVisibility(View.GONE);
                tv_txt.setVisibility(View.GONE);

                checkbox.setText(sadQuestions.get(i).choiceName.get(j));

                // Styling is chosen by the choice index j.
                UtilApps.setColorPointCheckBox2(checkbox, j);
                final int finalI = i;
                final int finalJ = j;
                // The same selection logic is attached to the row container and to the button
                // itself, so a tap on either one selects the choice.
                linearLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears every choice row in this question first, so at most one stays
                        // selected and at most one text field is visible.
                        for (int p = 0; p < layout_choice.getChildCount(); p++) {
                            View subView = layout_choice.getChildAt(p);
                            Button res = subView.findViewById(R.id.btn_item1);

                            res.setSelected(false);

                            EditText edt_order = subView.findViewById(R.id.edt_order);
                            TextView tv_txt = subView.findViewById(R.id.tv_txt);
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                            res.setTextColor(Color.BLACK);

                        }
                        checkbox.setTextColor(Color.WHITE);
                        // The label is compared with the first array entry, so only choice id 0
                        // shows the field and becomes editText.
                        if (checkbox.getText().equals("ดื่ม")) {

                            edt_order.setVisibility(View.VISIBLE);
                            tv_txt.setVisibility(View.VISIBLE);
                            editText = edt_order;
                        } else {

                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);

                        }


                        checkbox.setSelected(true);

                        // Records the selection in the shared model. The done handler later reads
                        // id from here.
                        sadQuestions.get(finalI).point = 0;
                        sadQuestions.get(finalI).id = sadQuestions.get(finalI).questionId.get(finalJ);

                    }
                });

                // This duplicates the container listener above. Keep the two in step when changing
                // either one.
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int p = 0; p < layout_choice.getChildCount(); p++) {
                            View subView = layout_choice.getChildAt(p);
                            Button res = subView.findViewById(R.id.btn_item1);

                            res.setSelected(false);

                            EditText edt_order = subView.findViewById(R.id.edt_order);
                            TextView tv_txt = subView.findViewById(R.id.tv_txt);
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                            res.setTextColor(Color.BLACK);

                        }
                        checkbox.setTextColor(Color.WHITE);
                        if (checkbox.getText().equals("ดื่ม")) {

                            edt_order.setVisibility(View.VISIBLE);
                            tv_txt.setVisibility(View.VISIBLE);
                            editText = edt_order;


                        } else {

                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);

                        }


                        checkbox.setSelected(true);

                        sadQuestions.get(finalI).point = 0;
                        sadQuestions.get(finalI).id = sadQuestions.get(finalI).questionId.get(finalJ);
                    }
                });

                // Restore the previously saved choice
                if (ActivityHome.ncds7.size() != 0) {
                    // The three branches differ only in the remainder they test, and each then
                    // selects the row whose questionId equals the saved id. For example, a saved
                    // id of 2 gives 2 % 3 == 2 and matches j = 2, the third choice. ncds7 needs an
                    // entry at index i, which the done handler provides for each question.
                    if (ActivityHome.ncds7.get(i) % 3 == 0) {

                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds7.get(i)) {

                            // Only rows already added to layout_choice are visited here. The
                            // current row v2 is added after this block, so its own field is hidden
                            // separately through v2.
                            for (int p = 0; p < layout_choice.getChildCount(); p++) {
                                View subView = layout_choice.getChildAt(p);
                                Button res = subView.findViewById(R.id.btn_item1);

                                res.setSelected(false);

                                EditText rowEdtOrder = v2.findViewById(R.id.edt_order);
                                TextView rowTvTxt = v2.findViewById(R.id.tv_txt);
                                rowEdtOrder.setVisibility(View.GONE);
                                rowTvTxt.setVisibility(View.GONE);
                                res.setTextColor(Color.BLACK);

                            }
                            // Restoring the first choice also re-points editText at this row's
                            // field and refills it with the saved text.
                            if (checkbox.getText().equals("ดื่ม")) {

                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                                editText = edt_order;
                                editText.setText(ActivityHome.ncds7_detail);


                            } else {

                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);

                            }


                            checkbox.setTextColor(Color.WHITE);
                            checkbox.setSelected(true);
                            // This mirrors what a click would store, so pressing done without
                            // touching anything resubmits the restored choice.
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }
                    } else if (ActivityHome.ncds7.get(i) % 3 == 1) {

                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds7.get(i)) {


                            for (int p = 0; p < layout_choice.getChildCount(); p++) {
                                View subView = layout_choice.getChildAt(p);
                                Button res = subView.findViewById(R.id.btn_item1);

                                res.setSelected(false);

                                EditText rowEdtOrder = v2.findViewById(R.id.edt_order);
                                TextView rowTvTxt = v2.findViewById(R.id.tv_txt);
                                rowEdtOrder.setVisibility(View.GONE);
                                rowTvTxt.setVisibility(View.GONE);
                                res.setTextColor(Color.BLACK);

                            }
                            if (checkbox.getText().equals("ดื่ม")) {

                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);

                                editText = edt_order;
                                editText.setText(ActivityHome.ncds7_detail);


                            } else {

                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);

                            }


                            checkbox.setTextColor(Color.WHITE);
                            checkbox.setSelected(true);
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }

                    } else if (ActivityHome.ncds7.get(i) % 3 == 2) {

                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds7.get(i)) {


                            for (int p = 0; p < layout_choice.getChildCount(); p++) {
                                View subView = layout_choice.getChildAt(p);
                                Button res = subView.findViewById(R.id.btn_item1);

                                res.setSelected(false);

                                EditText rowEdtOrder = v2.findViewById(R.id.edt_order);
                                TextView rowTvTxt = v2.findViewById(R.id.tv_txt);
                                rowEdtOrder.setVisibility(View.GONE);
                                rowTvTxt.setVisibility(View.GONE);
                                res.setTextColor(Color.BLACK);

                            }
                            if (checkbox.getText().equals("ดื่ม")) {

                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                                editText = edt_order;
                                editText.setText(ActivityHome.ncds7_detail);


                            } else {

                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);

                            }


                            checkbox.setTextColor(Color.WHITE);
                            checkbox.setSelected(true);
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }

                    }
                }

                // Adding the choice only after the restore block means later choices' restores see
                // this row in layout_choice.
                layout_choice.addView(v2);

            }

            layout_list.addView(v);
        }


    }

    /**
     * Swaps this screen out of the R.id.frame container without adding it to the back stack.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view needs focus to receive key events, so that the back key reaches the
        // listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only on ACTION_UP ensures each press triggers one replacement, not one
                // for each of down and up.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Fragment mFragment = new FragmentNCDs6();
                    replaceFragment(mFragment);

                    // Consuming the event stops the default back handling from also closing the
                    // host.
                    return true;

                } else {

                    return false;
                }
            }
        });
    }
}
