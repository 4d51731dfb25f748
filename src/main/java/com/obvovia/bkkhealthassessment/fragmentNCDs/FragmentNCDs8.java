/*
 * Shows one single-choice question with five labelled choices and keeps the current answer in the
 * static sadQuestions list. On Done, the answer is copied into ActivityHome.ncds8 and
 * FragmentNCDs9 is shown. onCreateView wires Back and Done, then calls mdd, which builds the
 * question model and one button row per choice, each with handlers that select only that choice.
 * When ActivityHome.ncds8 already holds an answer, mdd reselects the matching choice, so moving
 * back and forth keeps it. Back, by button or by the system key handled in onResume, swaps in
 * FragmentNCDs7 through replaceFragment.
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

/**
 * The answer lives in two shared places: the static sadQuestions list while this screen is open,
 * and ActivityHome.ncds8 once Done is pressed; mdd reads ncds8 back so a saved choice survives
 * navigation.
 */
public class FragmentNCDs8 extends Fragment {

    /**
     * Looked up in onCreateView; layout_list receives one inflated row per question built in mdd.
     */
    LinearLayout btn_done, btnBack, layout_list;

    /**
     * Static, so it is shared by every instance of this fragment; mdd clears it before rebuilding,
     * and the Done handler reads it to fill ActivityHome.ncds8.
     */
    public static ArrayList<SadQuestion> sadQuestions = new ArrayList<>();
    Context context;
    /**
     * Question texts; mdd appends one empty string, and each entry becomes one SadQuestion, so a
     * fresh instance builds exactly one question.
     */
    ArrayList<String> que = new ArrayList<>();

    /**
     * Choice labels in display order. Its length, 5, sets the id stride in mdd (id k + 5*i) and
     * matches the modulus used when restoring a saved answer.
     */
    String array[] = {
            "ไม่ออกกำลังกาย",
            "ออกกำลังกายน้อยกว่า สัปดาห์ละ  3  ครั้ง",
            "ออกกำลังกาย สัปดาห์ละ  3  ครั้ง  ครั้งละ  30  นาที  สม่ำเสมอ",
            "ออกกำลังกาย สัปดาห์ละมากกว่า  3  ครั้ง  ครั้งละ  30  นาที  สม่ำเสมอ",
            "ออกกำลังกายทุกวัน  ครั้งละ  30  นาที"};

    /**
     * Inflates the layout, wires the two navigation buttons and then calls mdd, which needs
     * context and layout_list set first.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncds8, container, false);

        // Stored before mdd runs, since mdd uses it for dp conversion and for inflating every row.
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        btn_done = view.findViewById(R.id.btn_done);
        layout_list = view.findViewById(R.id.layout_list);

        // Back replaces this screen with FragmentNCDs7 without copying anything into
        // ActivityHome.ncds8, so a choice made here and not confirmed with Done is not restored
        // later.
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment fragment = new FragmentNCDs7();
                replaceFragment(fragment);
            }
        });

        // Done copies each question's answer into ActivityHome.ncds8 in question order, so index i
        // there matches question i when mdd restores it. For example, tapping the third choice
        // sets id 2 and point 0, so ncds8 becomes [2]; with no tap, point stays 99 and ncds8
        // becomes [-1].
        btn_done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cleared first so repeated presses replace the stored answers instead of
                // appending to them.
                ActivityHome.ncds8.clear();
                for (int i = 0; i < sadQuestions.size(); i++) {
                    Log.v("aaaa",""+sadQuestions.get(i).id);
                    // An unanswered question (point 99) keeps -1, which no choice id matches.
                    ActivityHome.ncds8.add(sadQuestions.get(i).point == 99 ? -1 : sadQuestions.get(i).id);
                }
                Fragment fragment = new FragmentNCDs9();
                replaceFragment(fragment);
            }
        });

        mdd();

        return view;
    }

    /**
     * Builds the question model into sadQuestions, then the matching views into layout_list. For
     * question i, choice k gets id k + 5*i, so with one question the ids are 0 to 4 and the chosen
     * id equals the choice index. Each choice row gets two identical click handlers and, if
     * ActivityHome.ncds8 is non-empty, is compared with the saved id to restore the selection.
     */
    public void mdd() {
        // Cleared because the list is static and would otherwise still hold questions from an
        // earlier view.
        sadQuestions.clear();
        que.add("");

        for (int j = 0; j < 1; j++) {
            for (int i = 0; i < que.size(); i++) {
                SadQuestion sadQuestion = new SadQuestion();
                sadQuestion.question = que.get(i);
                // 99 marks the question as unanswered; a tap or a restored answer sets it to 0,
                // and Done turns a remaining 99 into -1.
                sadQuestion.point = 99;
                sadQuestion.surveyHeaderId = i;
                // Offset for this question's ids; with i = 1 it would be 5, giving ids 5 to 9, so
                // ids stay distinct across questions.
                int n = array.length*i;
                for (int k = 0; k < array.length; k++) {
                    sadQuestion.questionId.add((k + n));
                    sadQuestion.choiceName.add(array[k]);
                }
                sadQuestions.add(sadQuestion);
            }
        }
        int paddingPixel = 5;
        int paddingDp = Utils.dp2px(context ,paddingPixel);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(paddingDp, paddingDp, paddingDp, paddingDp);
        // Second pass: one view row per question, built from the model filled above.
        for (int i = 0; i < sadQuestions.size(); i++) {
            View view = View.inflate(context, R.layout.row_depression_question, null);
            TextView tv = view.findViewById(R.id.tv_title);
            LinearLayout layout_choice = view.findViewById(R.id.layout_choice);
            tv.setText(sadQuestions.get(i).question);
            // The question title is hidden, so only the choice buttons show.
            tv.setVisibility(View.GONE);

            for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {
                // Copied into finals so the click listeners capture this row's question index and
                // choice index.
                final int finalPosition = i;
                final int finalI = j;
                View view_choice = View.inflate(context, R.layout.row_checkbox3, null);
                LinearLayout btn = view_choice.findViewById(R.id.btn);
                Button btn_item1 = view_choice.findViewById(R.id.btn_item1);
                EditText edt_order=  view_choice.findViewById(R.id.edt_order);
                TextView tv_txt=  view_choice.findViewById(R.id.tv_txt);

                // The number field and its label start hidden and are shown only when the tapped
                // choice's text equals the literal compared in the click handlers.
                edt_order.setVisibility(View.GONE);
                tv_txt.setVisibility(View.GONE);
                btn_item1.setText(sadQuestions.get(i).choiceName.get(j));
                UtilApps.setColorPointCheckBox2(btn_item1, j);

                final Button checkbox = btn_item1;
                // Tapping the whole row and tapping the button (below) run the same steps: reset
                // every choice in this question, then mark this one, which gives single-choice
                // behaviour.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs at tap time, when layout_choice already holds all of this
                        // question's choices, so every choice is reset to unselected black text
                        // with its number field hidden before the tapped one is marked.
                        for (int k = 0; k < layout_choice.getChildCount(); k++) {
                            View view_choice = layout_choice.getChildAt(k);
                            Button btn_item1 = view_choice.findViewById(R.id.btn_item1);
                            btn_item1.setSelected(false);
                            EditText edt_order=  view_choice.findViewById(R.id.edt_order);
                            TextView tv_txt=  view_choice.findViewById(R.id.tv_txt);
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                            btn_item1.setTextColor(Color.BLACK);
                        }
                        checkbox.setTextColor(Color.WHITE);
                        if(checkbox.getText().equals("ดื่ม")){
                            edt_order.setVisibility(View.VISIBLE);
                            tv_txt.setVisibility(View.VISIBLE);
                        }else{
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                        }
                        checkbox.setSelected(true);

                        // Records the answer in the shared model: point 0 marks it answered and id
                        // takes this choice's id, e.g. finalI = 3 on question 0 gives id 3.
                        sadQuestions.get(finalPosition).point = 0;
                        sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalI);

                    }
                });
                // Same steps as the row handler, so the tap works whether it lands on the button
                // or on the surrounding row.
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int k = 0; k < layout_choice.getChildCount(); k++) {
                            View view_choice = layout_choice.getChildAt(k);
                            Button btn_item1 = view_choice.findViewById(R.id.btn_item1);
                            btn_item1.setSelected(false);
                            EditText edt_order=  view_choice.findViewById(R.id.edt_order);
                            TextView tv_txt=  view_choice.findViewById(R.id.tv_txt);
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                            btn_item1.setTextColor(Color.BLACK);
                        }
                        checkbox.setTextColor(Color.WHITE);
                        if(checkbox.getText().equals("ดื่ม")){
                            edt_order.setVisibility(View.VISIBLE);
                            tv_txt.setVisibility(View.VISIBLE);
                        }else{
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                        }
                        checkbox.setSelected(true);

                        sadQuestions.get(finalPosition).point = 0;
                        sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalI);

                    }
                });

                // restore the previously saved choice
                if(ActivityHome.ncds8.size()!=0) {
                    // Each branch below does the same work for one remainder of the saved id
                    // modulo 5. A saved -1 gives remainder -1 in Java, matches no branch, and
                    // leaves the question unanswered at point 99. Indexing ncds8 by i relies on it
                    // holding one entry per question, as Done writes it.
                    if (ActivityHome.ncds8.get(i) % 5 == 0) {
                        // Only the choice whose id equals the saved id is selected; for a saved 2
                        // that is j = 2, the third label.
                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds8.get(i)) {
                            // At this point layout_choice holds only the choices added before j,
                            // since the current row is added after this block, so this loop resets
                            // just those earlier rows.
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                View view_choice2 = layout_choice.getChildAt(k);
                                Button btn_item2 = view_choice2.findViewById(R.id.btn_item1);
                                btn_item2.setSelected(false);
                                EditText edt_order2=  view_choice.findViewById(R.id.edt_order);
                                TextView tv_txt2=  view_choice.findViewById(R.id.tv_txt);
                                edt_order2.setVisibility(View.GONE);
                                tv_txt2.setVisibility(View.GONE);
                                btn_item2.setTextColor(Color.BLACK);
                            }
                            checkbox.setTextColor(Color.WHITE);
                            if(checkbox.getText().equals("ดื่ม")){
                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                            }else{
                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);
                            }
                            checkbox.setTextColor(Color.WHITE);
                            checkbox.setSelected(true);
                            // Restores the model as well as the view, so pressing Done without
                            // tapping again writes the saved id instead of -1.
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }
                    } else if (ActivityHome.ncds8.get(i) % 5 == 1) {
                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds8.get(i)) {
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                View view_choice2 = layout_choice.getChildAt(k);
                                Button btn_item2 = view_choice2.findViewById(R.id.btn_item1);
                                btn_item2.setSelected(false);
                                EditText edt_order2=  view_choice.findViewById(R.id.edt_order);
                                TextView tv_txt2=  view_choice.findViewById(R.id.tv_txt);
                                edt_order2.setVisibility(View.GONE);
                                tv_txt2.setVisibility(View.GONE);
                                btn_item2.setTextColor(Color.BLACK);
                            }
                            checkbox.setTextColor(Color.WHITE);
                            if(checkbox.getText().equals("ดื่ม")){
                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                            }else{
                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);
                            }
                            checkbox.setTextColor(Color.WHITE);
                            checkbox.setSelected(true);
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }
                    } else if (ActivityHome.ncds8.get(i) % 5 == 2) {
                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds8.get(i)) {
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                View view_choice2 = layout_choice.getChildAt(k);
                                Button btn_item2 = view_choice2.findViewById(R.id.btn_item1);
                                btn_item2.setSelected(false);
                                EditText edt_order2=  view_choice.findViewById(R.id.edt_order);
                                TextView tv_txt2=  view_choice.findViewById(R.id.tv_txt);
                                edt_order2.setVisibility(View.GONE);
                                tv_txt2.setVisibility(View.GONE);
                                btn_item2.setTextColor(Color.BLACK);
                            }
                            checkbox.setTextColor(Color.WHITE);
                            if(checkbox.getText().equals("ดื่ม")){
                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                            }else{
                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);
                            }
                            checkbox.setTextColor(Color.WHITE);
                            checkbox.setSelected(true);
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }
                    } else if (ActivityHome.ncds8.get(i) % 5 == 3) {
                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds8.get(i)) {
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                View view_choice2 = layout_choice.getChildAt(k);
                                Button btn_item2 = view_choice2.findViewById(R.id.btn_item1);
                                btn_item2.setSelected(false);
                                EditText edt_order2=  view_choice.findViewById(R.id.edt_order);
                                TextView tv_txt2=  view_choice.findViewById(R.id.tv_txt);
                                edt_order2.setVisibility(View.GONE);
                                tv_txt2.setVisibility(View.GONE);
                                btn_item2.setTextColor(Color.BLACK);
                            }
                            checkbox.setTextColor(Color.WHITE);
                            if(checkbox.getText().equals("ดื่ม")){
                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                            }else{
                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);
                            }
                            checkbox.setTextColor(Color.WHITE);
                            checkbox.setSelected(true);
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }
                    } else if (ActivityHome.ncds8.get(i) % 5 == 4) {
                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds8.get(i)) {
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                View view_choice2 = layout_choice.getChildAt(k);
                                Button btn_item2 = view_choice2.findViewById(R.id.btn_item1);
                                btn_item2.setSelected(false);
                                EditText edt_order2=  view_choice.findViewById(R.id.edt_order);
                                TextView tv_txt2=  view_choice.findViewById(R.id.tv_txt);
                                edt_order2.setVisibility(View.GONE);
                                tv_txt2.setVisibility(View.GONE);
                                btn_item2.setTextColor(Color.BLACK);
                            }
                            checkbox.setTextColor(Color.WHITE);
                            if(checkbox.getText().equals("ดื่ม")){
                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                            }else{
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
                // The choice row goes into its question's row here, and the question row into
                // layout_list once all its choices are in place.
                layout_choice.addView(view_choice);
            }
            layout_list.addView(view);
        }
    }

    /**
     * Swaps the fragment in R.id.frame for the given one and commits without adding to the back
     * stack, so the FragmentManager has no entry to pop for this step; onResume handles the Back
     * key itself.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    /**
     * Installs the Back-key handling each time the fragment resumes; getView() returns the view
     * created in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus to receive key events
        // through its OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts on key release only, so one press of Back triggers one navigation, and goes
                // to FragmentNCDs7 like the Back button.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Fragment fragment = new FragmentNCDs7();
                    replaceFragment(fragment);
                    // Returning true consumes the event so the activity does not also handle Back;
                    // other keys return false and pass on.
                    return true;
                }
                return false;
            }
        });
    }

}
