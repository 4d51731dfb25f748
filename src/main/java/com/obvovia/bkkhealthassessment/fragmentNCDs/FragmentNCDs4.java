/*
 * Builds a screen of sixteen single-choice questions at runtime, keeps each answer in the static
 * sadQuestions list and passes the chosen ids to ActivityHome.ncds4 when the user moves on.
 * onCreateView wires the navigation buttons and calls mdd, which rebuilds sadQuestions from the
 * que texts, inflates one row per question with one button per choice, and reselects any answer
 * already held in ActivityHome.ncds4. Tapping a choice clears its siblings, marks it and records
 * its id on that question. The done button copies one id per question, or -1 when unanswered, into
 * ActivityHome.ncds4 and opens FragmentNCDs5, while back by button or hardware key returns to
 * FragmentNCDs3 without saving.
 */
package com.obvovia.bkkhealthassessment.fragmentNCDs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

public class FragmentNCDs4 extends Fragment {
    /**
     * Set to the host activity in onCreateView; mdd uses it for inflation and dp conversion, so
     * mdd must run after it is assigned.
     */
    Context context;
    LinearLayout layout_list;
    /**
     * Question texts appended by mdd; index j here is also the question's surveyHeaderId and its
     * position in sadQuestions.
     */
    ArrayList<String> que = new ArrayList<>();

    /**
     * Static, so every instance shares it; mdd clears and refills it, and the done handler reads
     * the answers back from it.
     */
    public static ArrayList<SadQuestion> sadQuestions = new ArrayList<>();

    /**
     * Choices for questions 0 to 5; choice i of question j gets id 3*j+i.
     */
    String[] array = {"มี", "ไม่มี", "ไม่เคยตรวจ"};
    /**
     * Choices for questions 6 to 15; choice i of question j gets id 2*j+i.
     */
    String[] array1 = {"มี", "ไม่มี"};
    LinearLayout btnBack, btn_done;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncds4, container, false);
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        btn_done = view.findViewById(R.id.btn_done);
        layout_list = view.findViewById(R.id.layout_list);
        // Leaves without writing ActivityHome.ncds4, so answers given here since the last done are
        // not kept.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FragmentNCDs3();

                replaceFragment(fragment);
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One id per question, read back by mdd's restore; an unanswered question stores
                // -1, which matches no choice.
                ActivityHome.ncds4.clear();
                // Entries follow sadQuestions order, so entry i belongs to question i, which is
                // what the restore step's ncds4.get(i) relies on.
                for (int i = 0; i < sadQuestions.size(); i++) {
                    // point stays 99 until a choice is tapped, which sets it to 0. Example:
                    // question 1 answered with its second choice stores 3*1+1 = 4.
                    ActivityHome.ncds4.add(sadQuestions.get(i).point == 99 ? -1 : sadQuestions.get(i).id);
                }
                Fragment fragment = new FragmentNCDs5();

                replaceFragment(fragment);
            }
        });

        // Runs after layout_list and context are set, since mdd needs both.
        mdd();
        return view;
    }

    /**
     * Rebuilds the question model, then builds one row per question, attaches click handling to
     * each choice and reapplies any saved selection before adding the row to layout_list.
     */
    public void mdd() {
        // Clearing the static list stops questions from an earlier instance from piling up,
        // keeping list positions equal to que indices.
        sadQuestions.clear();
        que.add("โรคเบาหวาน(DM)");
        que.add("โรคความดันโลหิตสูง (HT)");
        que.add("โรคตับ");
        que.add("โรคอัมพาต");
        que.add("โรคหัวใจ");
        que.add("ไขมันในเลือดผิดปกติ");
        que.add("แผลที่เท้า/ตัดขา(จากเบาหวาน)");
        que.add("คลอดบุตรน้ำหนักเกิน 4 กิโลกรัม");
        que.add("ดื่มน้ำบ่อยและมาก ");
        que.add("ปัสสาวะกลางคืน 3 ครั้งขึ้นไป ");
        que.add("กินจุแต่ผอมลง");
        que.add("น้ำหนักลดอ่อนเพลีย");
        que.add("เป็นแผลริมฝีปากบ่อยและหายยาก");
        que.add("คันตามผิวหนังและอวัยวะสืบพันธุ์");
        que.add("ตาพร่ามัวต้องเปลี่ยนแว่นบ่อย");
        que.add("ชาปลายมือปลายเท้าโดยไม่ทราบสาเหตุ");

        // Runs exactly once, so each que text yields one SadQuestion.
        for (int a = 0; a < 1; a++) {
            for (int j = 0; j < que.size(); j++) {
                SadQuestion q = new SadQuestion();
                q.question = que.get(j);
                // 99 marks the question as unanswered; the done handler turns it into -1.
                q.point = 99;
                q.surveyHeaderId = j;
                // the first six questions offer three choices, the rest two
                if (j < 6) {
                    for (int i = 0; i < array.length; i++) {
                        // Example: question 2 gets ids 6, 7 and 8.
                        q.questionId.add(array.length * j + i);
                        q.choiceName.add(array[i]);
                    }
                } else {
                    for (int i = 0; i < array1.length; i++) {
                        // Question 6 gets 12 and 13, question 7 gets 14 and 15; 15 is also
                        // question 5's second id, so ids are unique only within one question, and
                        // every comparison here stays within a single question.
                        q.questionId.add(array1.length * j + i);
                        q.choiceName.add(array1[i]);
                    }
                }
                sadQuestions.add(q);
            }
        }
        int px = Utils.dp2px(context, 5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(px, px, px, px);
        // Rows are added to layout_list in sadQuestions order.
        for (int i = 0; i < sadQuestions.size(); i++) {
            View user = View.inflate(context, R.layout.row_depression_question, null);
            final TextView tv_title = user.findViewById(R.id.tv_title);
            final LinearLayout layout_choice = user.findViewById(R.id.layout_choice);
            tv_title.setText(sadQuestions.get(i).question);


            for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {
                View choice = View.inflate(context, R.layout.row_checkbox, null);
                LinearLayout btn = choice.findViewById(R.id.btn);
                final Button checkbox = choice.findViewById(R.id.btn_item1);
                checkbox.setText(sadQuestions.get(i).choiceName.get(j));
                // Styling depends only on the choice index j, so the same position looks alike in
                // every question.
                UtilApps.setColorPointCheckBox2(checkbox, j);
                // Copies of the loop indices, because the anonymous listeners below can only
                // capture effectively final locals.
                final int finalPosition = i;
                final int finalJ = j;
                // The row container and the button below get identical handlers, so a tap on
                // either selects the choice.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resets only this question's choices; other questions keep their
                        // selection. At click time every choice of the row has been added.
                        for (int j = 0; j < layout_choice.getChildCount(); j++) {
                            View child = layout_choice.getChildAt(j);
                            Button button = child.findViewById(R.id.btn_item1);
                            button.setSelected(false);
                            button.setTextColor(Color.BLACK);
                        }
                        checkbox.setTextColor(Color.WHITE);
                        checkbox.setSelected(true);
                        // point 0 marks the question as answered, so the done handler saves id
                        // instead of -1.
                        sadQuestions.get(finalPosition).point = 0;
                        // The stored id is this choice's entry in questionId, 3*j+i or 2*j+i.
                        sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalJ);
                    }
                });

                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int j = 0; j < layout_choice.getChildCount(); j++) {
                            View child = layout_choice.getChildAt(j);
                            Button button = child.findViewById(R.id.btn_item1);
                            button.setSelected(false);
                            button.setTextColor(Color.BLACK);
                        }
                        checkbox.setTextColor(Color.WHITE);
                        checkbox.setSelected(true);
                        sadQuestions.get(finalPosition).point = 0;
                        sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalJ);
                    }
                });

                // restore a previously saved answer
                if (ActivityHome.ncds4.size() != 0) {
                    // Needs ncds4 to hold an entry for every question, which the done handler
                    // provides by writing one per question. The a loop repeats the same test for
                    // each question text; any id of zero or more falls into one of the remainder
                    // branches, so each pass reduces to comparing the saved id with this choice's
                    // id, and repeating it yields the same selection.
                    for (int a = 0; a < que.size(); a++) {
                        if (a < 6) {
                            // Example: a saved 4 for question 1 gives 4 % 3 = 1, reaching the
                            // second branch, where choice j=1 with id 4 matches and is selected. A
                            // saved -1 gives -1 % 3 = -1 in Java, so no branch runs and point
                            // stays 99.
                            if (ActivityHome.ncds4.get(i) % array.length == 0) {
                                if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds4.get(i)) {
                                    // Reaches only choices already added to the row, since addView
                                    // for this choice happens below.
                                    for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                        View child = layout_choice.getChildAt(k);
                                        Button button = child.findViewById(R.id.btn_item1);
                                        button.setSelected(false);
                                        button.setTextColor(Color.BLACK);
                                    }
                                    checkbox.setTextColor(Color.WHITE);
                                    checkbox.setSelected(true);
                                    sadQuestions.get(finalPosition).point = 0;
                                    sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalJ);
                                }
                            } else if (ActivityHome.ncds4.get(i) % array.length == 1) {
                                if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds4.get(i)) {
                                    for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                        View child = layout_choice.getChildAt(k);
                                        Button button = child.findViewById(R.id.btn_item1);
                                        button.setSelected(false);
                                        button.setTextColor(Color.BLACK);
                                    }
                                    checkbox.setTextColor(Color.WHITE);
                                    checkbox.setSelected(true);
                                    sadQuestions.get(finalPosition).point = 0;
                                    sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalJ);
                                }
                            } else if (ActivityHome.ncds4.get(i) % array.length == 2) {
                                if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds4.get(i)) {
                                    for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                        View child = layout_choice.getChildAt(k);
                                        Button button = child.findViewById(R.id.btn_item1);
                                        button.setSelected(false);
                                        button.setTextColor(Color.BLACK);
                                    }
                                    checkbox.setTextColor(Color.WHITE);
                                    checkbox.setSelected(true);
                                    sadQuestions.get(finalPosition).point = 0;
                                    sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalJ);
                                }
                            }
                        } else {
                            // Two-choice questions use remainder by two; -1 % 2 is -1, so an
                            // unanswered save matches neither branch.
                            if (ActivityHome.ncds4.get(i) % array1.length == 0) {
                                if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds4.get(i)) {
                                    for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                        View child = layout_choice.getChildAt(k);
                                        Button button = child.findViewById(R.id.btn_item1);
                                        button.setSelected(false);
                                        button.setTextColor(Color.BLACK);
                                    }
                                    checkbox.setTextColor(Color.WHITE);
                                    checkbox.setSelected(true);
                                    sadQuestions.get(finalPosition).point = 0;
                                    sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalJ);
                                }
                            } else if (ActivityHome.ncds4.get(i) % array1.length == 1) {
                                if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds4.get(i)) {
                                    for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                        View child = layout_choice.getChildAt(k);
                                        Button button = child.findViewById(R.id.btn_item1);
                                        button.setSelected(false);
                                        button.setTextColor(Color.BLACK);
                                    }
                                    checkbox.setTextColor(Color.WHITE);
                                    checkbox.setSelected(true);
                                    sadQuestions.get(finalPosition).point = 0;
                                    sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalJ);
                                }
                            }
                        }
                    }
                }

                // Added after its listeners and the restore step, so the reset loops above see
                // earlier siblings only.
                layout_choice.addView(choice);

            }
            // Each row is added only after all its choices, so the row is complete when shown.
            layout_list.addView(user);
        }
    }

    /**
     * Swaps the content of R.id.frame for the given fragment; nothing goes on the back stack, so
     * moving between steps happens only through these explicit replacements.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        tx.replace(R.id.frame, fragment);
        tx.commit();
    }

    /**
     * Hooks the hardware back key on the fragment's root view so it behaves like btnBack.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key-up, so one press navigates once; returning true consumes the
                // event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Fragment fragment = new FragmentNCDs3();
                    replaceFragment(fragment);
                    return true;
                }
                // Other keys, and the key-down half of back, are left to default handling.
                return false;
            }
        });
    }
}
