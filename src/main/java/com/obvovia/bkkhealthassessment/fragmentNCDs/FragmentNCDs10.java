/*
 * Builds a survey page with one question and four choices, where only one choice is highlighted at
 * a time, and saves the chosen answer to a shared list before moving on. mdd() fills the static
 * sadQuestions list with one SadQuestion whose choice ids run from 0 to 3. It then inflates one
 * button row per choice and wires click handlers that store the tapped choice's id on the
 * question. If ActivityHome.ncds10 already holds an answer, the matching button is preselected
 * while the rows are built. The done button copies each question's id into ActivityHome.ncds10 and
 * swaps in FragmentNCDs11, while the on-screen back button and the hardware back key swap in
 * FragmentNCDs9 without saving.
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

/**
 * Expects its host to have a container with id frame, since every navigation out of this page
 * replaces that container.
 */
public class FragmentNCDs10 extends Fragment {

    LinearLayout btnBack,btn_done;
    Context context;
    LinearLayout layout_list;
    /**
     * Question texts, one row per entry; mdd() appends an empty entry on each call, so a fresh
     * instance shows one untitled question.
     */
    ArrayList<String> que = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment and read by the done handler
     * after mdd() has filled it; mdd() clears it first so rows from an earlier build do not
     * linger.
     */
    public static ArrayList<SadQuestion> sadQuestions = new ArrayList<>();
    /**
     * Choice labels in the order their ids are assigned: label k of question i gets id k + i*4,
     * and UtilApps colours each button by k.
     */
    String[] array = {"ไม่ขับขี่/ไม่โดยสาร", "ขับขี่/โดยสาร และใส่หมวก กันน็อก/คาดเข็มขัดนิรภัยทุกครั้ง", "ขับขี่/โดยสาร  และใส่หมวก กันน็อก/คาดเข็มขัดนิรภัยบางครั้ง","ขับขี่/โดยสาร  และใส่หมวก กันน็อก/คาดเข็มขัดนิรภัยนาน ๆ ครั้ง(ใส่เฉพาะมีด่านตรวจ)"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncds10, container, false);
        // Must be set before mdd() runs, because mdd() converts the margin and inflates every row
        // with this context.
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        btn_done = view.findViewById(R.id.btn_done);
        layout_list = view.findViewById(R.id.layout_list);

        // Going back discards the current selection, since nothing is written to
        // ActivityHome.ncds10 on this path.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNCDs9 fragment = new FragmentNCDs9();
                replaceFragment(fragment);
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so the list ends up with one entry per question, in question
                // order, which is the order the restore step reads by position.
                ActivityHome.ncds10.clear();
                for (int i = 0; i < sadQuestions.size(); i++) {
                    Log.v("aaaa", "" + sadQuestions.get(i).id);
                    ActivityHome.ncds10.add(sadQuestions.get(i).id);
                }

                FragmentNCDs11 fragment = new FragmentNCDs11();
                replaceFragment(fragment);
            }
        });
        // Rows are built after the listeners are set; this is harmless because the done handler
        // reads sadQuestions only when tapped, by which time mdd() has filled it.
        mdd();
        return view;
    }


    /**
     * Builds the data model first and the views second, so every click handler can index
     * sadQuestions by its captured position.
     */
    public void mdd() {
        sadQuestions.clear();
        que.add("");

        // The outer loop runs once; the inner loop builds one SadQuestion per entry in que.
        for (int j = 0; j < 1; j++) {
            for (int i = 0; i < que.size(); i++) {
                SadQuestion row = new SadQuestion();
                row.question = que.get(i);
                // 99 marks an unanswered question; a click or a restored answer sets it to 0.
                row.point = 99;
                row.surveyHeaderId = i;
                for (int ii = 0; ii < array.length; ii++) {
                    // Ids are unique across questions: with four labels, question 0 gets ids 0 to
                    // 3, and a question at index 1 would get 4 to 7.
                    row.questionId.add(ii + (i * array.length));
                    row.choiceName.add(array[ii]);
                }
                sadQuestions.add(row);
            }
        }


        final int margin = Utils.dp2px(context, 5);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin,margin,margin,margin);
        // position and i are copied into final locals because the anonymous listeners below
        // capture them, while the loop variables keep changing.
        for (int questionIndex = 0; questionIndex < sadQuestions.size(); questionIndex++) {
            final int position = questionIndex;
            View view = View.inflate(context, R.layout.row_depression_question, null);

            TextView tv_title = view.findViewById(R.id.tv_title);
            final LinearLayout layout_choice = view.findViewById(R.id.layout_choice);
            tv_title.setText(sadQuestions.get(position).question);
            // The title is hidden because the only question text here is empty.
            tv_title.setVisibility(View.GONE);

            for (int choiceIndex = 0; choiceIndex < sadQuestions.get(position).questionId.size(); choiceIndex++) {
                final int i = choiceIndex;
                View vv = View.inflate(context, R.layout.row_checkbox3, null);

                LinearLayout btn = vv.findViewById(R.id.btn);
                final Button btn_item = vv.findViewById(R.id.btn_item1);

                final EditText edt_order = vv.findViewById(R.id.edt_order);
                final TextView tv_txt = vv.findViewById(R.id.tv_txt);
                // The order field and its label start hidden and appear only for a choice whose
                // text equals the literal checked in the handlers.
                edt_order.setVisibility(View.GONE);
                tv_txt.setVisibility(View.GONE);

                btn_item.setText(sadQuestions.get(position).choiceName.get(i));

                // Colour depends on the choice index, so reordering array changes which colour
                // each label gets.
                UtilApps.setColorPointCheckBox2(btn_item,i);

                // The row container and the button inside it get identical handlers, so a tap on
                // either part of the row selects the choice.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resets every row in this question's layout_choice (unselected, black
                        // text, extra fields hidden) so that only the tapped choice ends up
                        // highlighted.
                        for (int j = 0; j < layout_choice.getChildCount(); j++) {
                            View ac = layout_choice.getChildAt(j);
                            Button btn = ac.findViewById(R.id.btn_item1);
                            btn.setSelected(false);

                            final EditText edt = ac.findViewById(R.id.edt_order);
                            final TextView tv = ac.findViewById(R.id.tv_txt);
                            edt.setVisibility(View.GONE);
                            tv.setVisibility(View.GONE);

                            btn.setTextColor(Color.BLACK);

                        }

                        btn_item.setTextColor(Color.WHITE);

                        // Shows the order field and its label only for the choice whose text
                        // equals this literal; any other choice keeps them hidden.
                        if (btn_item.getText().equals("ดื่ม")) {
                            edt_order.setVisibility(View.VISIBLE);
                            tv_txt.setVisibility(View.VISIBLE);
                        } else {
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                        }
                        btn_item.setSelected(true);

                        // Clears the 99 marker and stores the choice's id from questionId; for
                        // example, choice 2 of question 0 stores id 2. This id is what the done
                        // handler copies out.
                        sadQuestions.get(position).point = 0;
                        sadQuestions.get(position).id = sadQuestions.get(position).questionId.get(i);
                    }
                });

                // Runs the same steps as the row handler above, so any change to selection
                // behaviour must be made in both.
                btn_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int j = 0; j < layout_choice.getChildCount(); j++) {
                            View ac = layout_choice.getChildAt(j);
                            Button btn = ac.findViewById(R.id.btn_item1);
                            btn.setSelected(false);

                            final EditText edt = ac.findViewById(R.id.edt_order);
                            final TextView tv = ac.findViewById(R.id.tv_txt);
                            edt.setVisibility(View.GONE);
                            tv.setVisibility(View.GONE);

                            btn.setTextColor(Color.BLACK);

                        }

                        btn_item.setTextColor(Color.WHITE);

                        if (btn_item.getText().equals("ดื่ม")) {
                            edt_order.setVisibility(View.VISIBLE);
                            tv_txt.setVisibility(View.VISIBLE);
                        } else {
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                        }
                        btn_item.setSelected(true);

                        sadQuestions.get(position).point = 0;
                        sadQuestions.get(position).id = sadQuestions.get(position).questionId.get(i);
                    }
                });

                // Restore the previously saved answer for this question
                if (ActivityHome.ncds10.size() != 0) {
                    // Reads the saved id by question position, so a non-empty ncds10 must hold an
                    // entry for every question, as the done handler leaves it. The four remainder
                    // branches run the same steps. Java's remainder keeps the sign, so a saved id
                    // such as -1 gives -1, matches no branch, and leaves the question unanswered.
                    if (ActivityHome.ncds10.get(position) % 4 == 0) {
                        // Only the row whose id equals the saved id is marked; rows for the other
                        // choices are left as built.
                        if (sadQuestions.get(position).questionId.get(i) == ActivityHome.ncds10.get(position)) {

                            // Resets the rows already attached to layout_choice, which are the
                            // earlier choices only.
                            for (int j = 0; j < layout_choice.getChildCount(); j++) {
                                View ac = layout_choice.getChildAt(j);
                                Button button = ac.findViewById(R.id.btn_item1);
                                button.setSelected(false);

                                // These lookups use the row being built (vv), not the sibling ac,
                                // so the siblings' extra fields are not touched here; each sibling
                                // hid its own when it was built.
                                final EditText edt = vv.findViewById(R.id.edt_order);
                                final TextView tv = vv.findViewById(R.id.tv_txt);
                                edt.setVisibility(View.GONE);
                                tv.setVisibility(View.GONE);

                                button.setTextColor(Color.BLACK);

                            }

                            btn_item.setTextColor(Color.WHITE);

                            if (btn_item.getText().equals("ดื่ม")) {
                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                            } else {
                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);
                            }

                            btn_item.setTextColor(Color.WHITE);
                            btn_item.setSelected(true);

                            // Restoring also writes the id back to the question, so pressing done
                            // without a new tap saves the same answer again.
                            sadQuestions.get(position).point = 0;
                            sadQuestions.get(position).id = sadQuestions.get(position).questionId.get(i);

                        }

                    } else if (ActivityHome.ncds10.get(position) % 4 == 1) {
                        if (sadQuestions.get(position).questionId.get(i) == ActivityHome.ncds10.get(position)) {
                            for (int j = 0; j < layout_choice.getChildCount(); j++) {
                                View ac = layout_choice.getChildAt(j);
                                Button button = ac.findViewById(R.id.btn_item1);
                                button.setSelected(false);

                                final EditText edt = vv.findViewById(R.id.edt_order);
                                final TextView tv = vv.findViewById(R.id.tv_txt);
                                edt.setVisibility(View.GONE);
                                tv.setVisibility(View.GONE);

                                button.setTextColor(Color.BLACK);

                            }

                            btn_item.setTextColor(Color.WHITE);

                            if (btn_item.getText().equals("ดื่ม")) {
                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                            } else {
                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);
                            }

                            btn_item.setTextColor(Color.WHITE);
                            btn_item.setSelected(true);

                            sadQuestions.get(position).point = 0;
                            sadQuestions.get(position).id = sadQuestions.get(position).questionId.get(i);
                        }
                    } else if (ActivityHome.ncds10.get(position) % 4 == 2) {
                        if (sadQuestions.get(position).questionId.get(i) == ActivityHome.ncds10.get(position)) {
                            for (int j = 0; j < layout_choice.getChildCount(); j++) {
                                View ac = layout_choice.getChildAt(j);
                                Button button = ac.findViewById(R.id.btn_item1);
                                button.setSelected(false);

                                final EditText edt = vv.findViewById(R.id.edt_order);
                                final TextView tv = vv.findViewById(R.id.tv_txt);
                                edt.setVisibility(View.GONE);
                                tv.setVisibility(View.GONE);

                                button.setTextColor(Color.BLACK);

                            }

                            btn_item.setTextColor(Color.WHITE);

                            if (btn_item.getText().equals("ดื่ม")) {
                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                            } else {
                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);
                            }

                            btn_item.setTextColor(Color.WHITE);
                            btn_item.setSelected(true);

                            sadQuestions.get(position).point = 0;
                            sadQuestions.get(position).id = sadQuestions.get(position).questionId.get(i);
                        }

                    } else if (ActivityHome.ncds10.get(position) % 4 == 3) {
                        if (sadQuestions.get(position).questionId.get(i) == ActivityHome.ncds10.get(position)) {
                            for (int j = 0; j < layout_choice.getChildCount(); j++) {
                                View ac = layout_choice.getChildAt(j);
                                Button button = ac.findViewById(R.id.btn_item1);
                                button.setSelected(false);

                                final EditText edt = vv.findViewById(R.id.edt_order);
                                final TextView tv = vv.findViewById(R.id.tv_txt);
                                edt.setVisibility(View.GONE);
                                tv.setVisibility(View.GONE);

                                button.setTextColor(Color.BLACK);

                            }

                            btn_item.setTextColor(Color.WHITE);

                            if (btn_item.getText().equals("ดื่ม")) {
                                edt_order.setVisibility(View.VISIBLE);
                                tv_txt.setVisibility(View.VISIBLE);
                            } else {
                                edt_order.setVisibility(View.GONE);
                                tv_txt.setVisibility(View.GONE);
                            }

                            btn_item.setTextColor(Color.WHITE);
                            btn_item.setSelected(true);

                            sadQuestions.get(position).point = 0;
                            sadQuestions.get(position).id = sadQuestions.get(position).questionId.get(i);
                        }
                    }
                }
                // The choice row is attached only after its restore check, which is why the reset
                // loops above see only the earlier rows.
                layout_choice.addView(vv);

            }

            // Each question row is attached to layout_list once all of its choices are in place.
            layout_list.addView(view);

        }

    }

    /**
     * Swaps the fragment in the container with id frame without adding the transaction to the back
     * stack, so every move between these pages is an explicit replacement.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused for the key listener to receive the back
        // key; this is redone on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Acting only on ACTION_UP handles each press once, since a press also delivers
                // ACTION_DOWN; returning true consumes the key so the default back handling does
                // not also run.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    FragmentNCDs9 fragment = new FragmentNCDs9();
                    replaceFragment(fragment);
                    return true;
                }

                return false;
            }
        } );
    }
}
