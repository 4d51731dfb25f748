/*
 * Shows a question as a column of choice buttons, four per question, and records the picked choice
 * ids in the shared ActivityHome.ncds9 list. It goes back to FragmentNCDs8 or forward to
 * FragmentNCDs10. onCreateView wires the navigation buttons and then calls mdd. mdd rebuilds the
 * static sadQuestions list, inflates one row per question and one button per choice, and marks as
 * selected any ids already stored in ncds9, so returning to this screen shows earlier picks. ncds9
 * is reached through ActivityHome and is not reset here, so picks outlive this fragment being
 * replaced. Picking the last choice clears every other pick, and picking any other choice clears
 * it.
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

public class FragmentNCDs9 extends Fragment {

    Context context;
    LinearLayout layout_list;
    LinearLayout btnBack, btn_done;
    /**
     * Question texts; mdd appends one empty string per call and builds one SadQuestion per entry.
     */
    ArrayList<String> que = new ArrayList<>();
    /**
     * Choice labels in display order; a label's index becomes its id offset, so for the first
     * question the last label gets id 3.
     */
    String[] array = {"หวาน", "เค็ม", "มัน", "ไม่ชอบทุกข้อ"};

    /**
     * Static, so every instance shares it; mdd clears and refills it, and the click handlers write
     * each question's point and picked id into it.
     */
    public static ArrayList<SadQuestion> sadQuestions = new ArrayList<SadQuestion>();


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ncds9, container, false);
        context = getActivity();

        btnBack = rootView.findViewById(R.id.btnBack);
        btn_done = rootView.findViewById(R.id.btn_done);
        layout_list = rootView.findViewById(R.id.layout_list);

        // The on-screen back button goes to the previous step, the same as the hardware back key
        // handled in onResume.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNCDs8 fragment = new FragmentNCDs8();
                replaceFragment(fragment);
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the picked ids, then moves on; ncds9 is not cleared here.
                for (int j = 0; j < ActivityHome.ncds9.size(); j++) {
                    Log.v("xxxxx", "" + ActivityHome.ncds9.get(j));
                }
                FragmentNCDs10 fragment = new FragmentNCDs10();
                replaceFragment(fragment);
            }
        });

        // Must run after context and layout_list are set, since it inflates rows into layout_list.
        mdd();
        return rootView;
    }

    /**
     * Builds the question data first, then the views. Ids are array.length * questionIndex +
     * choiceIndex, so with one question they run 0 to 3, and a second question would get 4 to 7.
     * The checks against 3 below rely on the first question's last choice having id 3.
     */
    public void mdd() {

        // Cleared first so that a repeated call does not stack questions from an earlier view.
        sadQuestions.clear();
        que.add("");
        for (int a = 0; a < 1; a++) {
            for (int i = 0; i < que.size(); i++) {
                SadQuestion sadQuestion = new SadQuestion();
                sadQuestion.question = que.get(i);
                // Starts at 99; set to 0 once a choice is picked or restored.
                sadQuestion.point = 99;
                sadQuestion.surveyHeaderId = i;

                for (int j = 0; j < array.length; j++) {
                    sadQuestion.questionId.add((array.length * i) + j);
                    sadQuestion.choiceName.add(array[j]);
                }
                sadQuestions.add(sadQuestion);
            }
        }

        int margin = Utils.dp2px(context, 5);

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, margin, margin, margin);

        for (int i = 0; i < sadQuestions.size(); i++) {
            // One row per question; its title is hidden, so only the choice buttons show.
            View questionRow = View.inflate(context, R.layout.row_depression_question, null);
            final TextView tv_title = questionRow.findViewById(R.id.tv_title);
            final LinearLayout layout_choice = questionRow.findViewById(R.id.layout_choice);
            tv_title.setText(sadQuestions.get(i).question);
            tv_title.setVisibility(View.GONE);
            for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {
                View choiceRow = View.inflate(context, R.layout.row_checkbox3, null);
                final LinearLayout btn = choiceRow.findViewById(R.id.btn);
                final Button checkBox = choiceRow.findViewById(R.id.btn_item1);
                final EditText edt_order = choiceRow.findViewById(R.id.edt_order);
                final TextView txt = choiceRow.findViewById(R.id.tv_txt);
                // The order field and its label start hidden; only the restore step below can show
                // them.
                edt_order.setVisibility(View.GONE);
                txt.setVisibility(View.GONE);

                // Copies of the loop indexes, captured by the click listeners to look up this
                // choice's id.
                final int finalI = i;
                final int finalJ = j;
                checkBox.setText(sadQuestions.get(i).choiceName.get(j));
                // Hands the choice index j to the shared styling helper.
                UtilApps.setColorPointCheckBox2(checkBox, j);
                // The row container and the button get the same handler, so tapping either one
                // picks this choice. The steps are: reset everything if id 3 is stored; reset
                // everything if this is the last label; drop any old copy of this id; then select
                // this button and store its id. Tapping an already picked choice keeps it picked.
                // Example: with picks [0, 1], tapping the last label gives [3]; tapping the first
                // label after that gives [0].
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // If id 3 is stored, resets every button in this question's row and
                        // empties ncds9 before the new pick is added.
                        if (ActivityHome.ncds9.size() != 0) {
                            for (int i = 0; i < ActivityHome.ncds9.size(); i++) {
                                if (ActivityHome.ncds9.get(i) == 3) {

                                    for (int j = 0; j < layout_choice.getChildCount(); j++) {
                                        final View v1 = layout_choice.getChildAt(j);
                                        Button checkBox = v1.findViewById(R.id.btn_item1);
                                        checkBox.setSelected(false);
                                        EditText edt_order = v1.findViewById(R.id.edt_order);
                                        TextView txt = v1.findViewById(R.id.tv_txt);
                                        edt_order.setVisibility(View.GONE);
                                        txt.setVisibility(View.GONE);
                                        checkBox.setSelected(false);
                                        checkBox.setTextColor(Color.BLACK);
                                        ActivityHome.ncds9.clear();
                                    }
                                }
                            }
                        }


                        // Picking the last label resets all buttons and empties ncds9, so that
                        // label ends up the only pick.
                        if (checkBox.getText().equals("ไม่ชอบทุกข้อ")) {
                            for (int j = 0; j < layout_choice.getChildCount(); j++) {
                                final View v1 = layout_choice.getChildAt(j);
                                Button checkBox = v1.findViewById(R.id.btn_item1);
                                checkBox.setSelected(false);
                                EditText edt_order = v1.findViewById(R.id.edt_order);
                                TextView txt = v1.findViewById(R.id.tv_txt);
                                edt_order.setVisibility(View.GONE);
                                txt.setVisibility(View.GONE);
                                checkBox.setSelected(false);
                                checkBox.setTextColor(Color.BLACK);
                                ActivityHome.ncds9.clear();
                            }
                        }

                        // Removes an existing copy of this id so that it is stored once.
                        for (int i = 0; i < ActivityHome.ncds9.size(); i++) {
                            if (sadQuestions.get(finalI).questionId.get(finalJ) == ActivityHome.ncds9.get(i)) {
                                ActivityHome.ncds9.remove(i);
                            }
                        }

                        // Refers to this row's captured button, not the loop-local ones above, so
                        // only the tapped choice turns selected.
                        checkBox.setSelected(true);
                        checkBox.setTextColor(Color.WHITE);
                        ActivityHome.ncds9.add(sadQuestions.get(finalI).questionId.get(finalJ));

                        // set up point question
                        sadQuestions.get(finalI).point = 0;
                        // Records the latest picked id as the question's answer; with several
                        // picks only the last one tapped is kept here, while ncds9 holds them all.
                        sadQuestions.get(finalI).id = sadQuestions.get(finalI).questionId.get(finalJ);

                    }
                });
                // Same steps as the row handler above; a change to one must be copied to the other
                // to keep both tap targets consistent.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ActivityHome.ncds9.size() != 0) {
                            for (int i = 0; i < ActivityHome.ncds9.size(); i++) {
                                if (ActivityHome.ncds9.get(i) == 3) {

                                    for (int j = 0; j < layout_choice.getChildCount(); j++) {
                                        final View v1 = layout_choice.getChildAt(j);
                                        Button checkBox = v1.findViewById(R.id.btn_item1);
                                        checkBox.setSelected(false);
                                        EditText edt_order = v1.findViewById(R.id.edt_order);
                                        TextView txt = v1.findViewById(R.id.tv_txt);
                                        edt_order.setVisibility(View.GONE);
                                        txt.setVisibility(View.GONE);
                                        checkBox.setSelected(false);
                                        checkBox.setTextColor(Color.BLACK);
                                        ActivityHome.ncds9.clear();
                                    }
                                }
                            }
                        }


                        if (checkBox.getText().equals("ไม่ชอบทุกข้อ")) {
                            for (int j = 0; j < layout_choice.getChildCount(); j++) {
                                final View v1 = layout_choice.getChildAt(j);
                                Button checkBox = v1.findViewById(R.id.btn_item1);
                                checkBox.setSelected(false);
                                EditText edt_order = v1.findViewById(R.id.edt_order);
                                TextView txt = v1.findViewById(R.id.tv_txt);
                                edt_order.setVisibility(View.GONE);
                                txt.setVisibility(View.GONE);
                                checkBox.setSelected(false);
                                checkBox.setTextColor(Color.BLACK);
                                ActivityHome.ncds9.clear();
                            }
                        }

                        for (int i = 0; i < ActivityHome.ncds9.size(); i++) {
                            if (sadQuestions.get(finalI).questionId.get(finalJ) == ActivityHome.ncds9.get(i)) {
                                ActivityHome.ncds9.remove(i);
                            }
                        }

                        checkBox.setSelected(true);
                        checkBox.setTextColor(Color.WHITE);
                        ActivityHome.ncds9.add(sadQuestions.get(finalI).questionId.get(finalJ));

                        // set up point question
                        sadQuestions.get(finalI).point = 0;
                        sadQuestions.get(finalI).id = sadQuestions.get(finalI).questionId.get(finalJ);

                    }
                });
                // Restores earlier picks: a button whose id is already in ncds9 is shown selected,
                // and the question's point and id are set as if it had just been tapped.
                if (ActivityHome.ncds9.size() != 0) {
                    for (int k = 0; k < ActivityHome.ncds9.size(); k++) {
                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds9.get(k)) {
                            checkBox.setSelected(true);
                            checkBox.setTextColor(Color.WHITE);
                            // The order field and its label show only for a selected choice whose
                            // text equals this literal; other selected choices keep them hidden.
                            if (checkBox.getText().equals("ดื่ม")) {
                                edt_order.setVisibility(View.VISIBLE);
                                txt.setVisibility(View.VISIBLE);
                            } else {
                                edt_order.setVisibility(View.GONE);
                                txt.setVisibility(View.GONE);
                            }
                            // set up point question
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);

                        }
                    }
                }
                // Choice rows are added in array order, so child index j in layout_choice matches
                // choice index j.
                layout_choice.addView(choiceRow);
            }
            layout_list.addView(questionRow);
        }
    }

    /**
     * Swaps the fragment shown in R.id.frame without adding it to the back stack, so back
     * navigation to FragmentNCDs8 is coded explicitly.
     */
    public void replaceFragment(Fragment fragmentClass) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragmentClass);
        fragmentTransaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused, or it receives no key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Acting only on ACTION_UP keeps a single back press from navigating twice, once
                // on down and once on up. Returning true consumes the key so the activity does not
                // also handle it.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentNCDs8 fragment = new FragmentNCDs8();
                    replaceFragment(fragment);
                    return true;
                }
                return false;
            }
        } );
    }
}
