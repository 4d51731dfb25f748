/*
 * Runs the family-history step of the NCD questionnaire: two questions, each with the same nine
 * disease choices, drawn as rows of toggle buttons and kept in sync with the shared id list
 * ActivityHome.ncds3. mdd builds the SadQuestion models into the static sadQuestions, inflates one
 * row per question and one button per choice, and restores highlights and free text from ncds3 and
 * ActivityHome's detail strings. The click handlers add or remove choice ids in ncds3 and keep the
 * choice at array index 7 exclusive with the other choices of the same question. Before leaving
 * for FragmentNCDs2 or FragmentNCDs4, saveDetail copies the free-text fields back into
 * ActivityHome.
 */
package com.obvovia.bkkhealthassessment.fragmentNCDs;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

public class FragmentNCDs3 extends Fragment {
    Context context;
    /**
     * Static, so it is shared by every instance of this fragment; mdd clears and rebuilds it on
     * each onCreateView, and the click handlers index into it by question position.
     */
    public static ArrayList<SadQuestion> sadQuestions = new ArrayList<>();
    LinearLayout layout_list;
    /**
     * Question titles in display order; the position of a title becomes the question index h,
     * which drives the id arithmetic and the choice between o1 and o2.
     */
    ArrayList<String> questionTexts = new ArrayList<>();
    LinearLayout btn_done,btnBack;
    boolean check = false,check1 =false;
    /**
     * The free-text fields shown for the last choice of question 0 (o1) and question 1 (o2). They
     * stay null until that choice is highlighted or restored, which is why saveDetail checks for
     * null.
     */
    EditText o1; EditText o2;
    /**
     * Choice labels in order; a label's position j yields id 9 * i + j. The handlers match button
     * text against the literals equal to entries 7 and 8 and hard-code ids 7 and 16, so reordering
     * or renaming entries must be mirrored there.
     */
    String[] array = {"เบาหวาน(DM)", "ความดันโลหิตสูง (HT)", "โรคเกาท์ (GOUT)", "ไตวายเรื้อรัง(CRF)"
            , "กล้ามเนื้อหัวใจตาย (MI)", "เส้นเลือดสมอง(STROKE)", "ถุงลมโป่งพอง (COPD)", "ไม่ทราบ", "อื่นๆ"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views and context are assigned before mdd runs, because mdd inflates with context and
        // appends to layout_list.
        View v = inflater.inflate(R.layout.fragment_ncds3, container, false);
        context = getActivity();
        btnBack = v.findViewById(R.id.btnBack);
        btn_done = v.findViewById(R.id.btn_done);
        layout_list = v.findViewById(R.id.layout_list);


        // Back saves any typed free text first, because the new fragment replaces this one and its
        // EditTexts go away with it.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDetail();
                FragmentNCDs2 fragmentNCDs2 = new FragmentNCDs2();
                replaceFragment(fragmentNCDs2);
            }
        });

        // Done also saves the free text before moving forward to FragmentNCDs4.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDetail();
                FragmentNCDs4 fragmentNCDs4 = new FragmentNCDs4();
                replaceFragment(fragmentNCDs4);
            }
        });

        // Builds the questions and restores earlier selections from ActivityHome.ncds3 on every
        // view creation.
        mdd();

        return v;
    }

    /**
     * Copies the free text of each question's last choice into ActivityHome, where mdd reads it
     * back on the next visit. A question whose last choice was never highlighted keeps its
     * previous stored text.
     */
    private void saveDetail() {
        if (o1 != null) ActivityHome.ncds3_detail = o1.getText().toString();
        if (o2 != null) ActivityHome.ncds3_detail1 = o2.getText().toString();
    }

    /**
     * Hides the soft keyboard by asking the InputMethodManager to close it for the window of
     * whichever view currently holds focus in the activity.
     */
    private void closeKeyboard()
    {
        // the view which currently has focus
        // in this layout
        View view = getActivity().getCurrentFocus();

        InputMethodManager manager
                = (InputMethodManager) getActivity()
                .getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        manager
                .hideSoftInputFromWindow(
                        view.getWindowToken(), 2);
    }

    public void mdd() {

        // Cleared first so repeated calls do not append a second set of questions to the static
        // list.
        sadQuestions.clear();

        questionTexts.add("1.1  บิดาหรือมารดาของท่านมีประวัติการเจ็บป่วยด้วยโรค");
        questionTexts.add("1.2  พี่น้อง (สายตรง) ของท่านมีประวัติการเจ็บป่วยด้วยโรค");


        // The outer loop runs exactly once (k = 0 only).
        for (int k = 0; k < 1; k++) {
            for (int i = 0; i < questionTexts.size(); i++) {
                SadQuestion sadQuestion = new SadQuestion();
                sadQuestion.question = questionTexts.get(i);
                // Initial point value; the click handlers overwrite it with 0 when a choice of
                // this question is picked.
                sadQuestion.point =99;
                // The header id is simply the question's position: 0 for the first title and 1 for
                // the second.
                sadQuestion.surveyHeaderId = i;

                for (int j = 0; j < array.length; j++) {

                    // Ids are unique across both questions: with nine choices, question 0 gets 0
                    // to 8 and question 1 gets 9 to 17. For example, i = 1 and j = 7 gives 9 * 1 +
                    // 7 = 16.
                    sadQuestion.questionId.add((array.length) * i + j);
                    sadQuestion.choiceName.add(array[j]);

                }
                sadQuestions.add(sadQuestion);

            }
        }

        int margin = Utils.dp2px(context, 5);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, margin, margin, margin);

        // For each question, one row with a title and a choice container, filled with one inflated
        // button per choice.
        for (int h = 0; h < sadQuestions.size(); h++) {

            final View viewQuestionList = View.inflate(context, R.layout.row_depression_question, null);


            TextView tv_title = viewQuestionList.findViewById(R.id.tv_title);
            final LinearLayout layout_choice = viewQuestionList.findViewById(R.id.layout_choice);

            tv_title.setText(sadQuestions.get(h).question);

            for (int c = 0; c < sadQuestions.get(h).questionId.size(); c++) {
                final View viewChoice = View.inflate(context, R.layout.row_checkbox1, null);
                LinearLayout btn = viewChoice.findViewById(R.id.btn);

                final Button btn_item1 = viewChoice.findViewById(R.id.btn_item1);
                final EditText edt_order = viewChoice.findViewById(R.id.edt_order);

                // The free-text box starts hidden; it is shown only when the last choice of this
                // question is highlighted.
                edt_order.setVisibility(View.GONE);
                btn_item1.setText(sadQuestions.get(h).choiceName.get(c));
                btn_item1.setTextColor(0xFF000000);
                // The choice index c is passed along so the helper can style this button by
                // position.
                UtilApps.setColorPointCheckBox2(btn_item1, c);

                // Final copies of the loop indexes so both anonymous listeners can capture the
                // question and choice they belong to.
                final int finalH = h;
                final int finalC1 = c;

                // Tap handler for the whole choice row; it updates ncds3, the highlight state of
                // this question's buttons, and the question's point and id.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Empty list: this is the first pick across both questions, so it is
                        // stored directly and every button of this question is cleared before the
                        // tapped one is highlighted.
                        if (ActivityHome.ncds3.size() == 0) {

                            ActivityHome.ncds3.add(sadQuestions.get(finalH).questionId.get(finalC1));

                            for (int m = 0; m < layout_choice.getChildCount(); m++) {
                                View v = layout_choice.getChildAt(m);
                                Button btn_item1 = v.findViewById(R.id.btn_item1);
                                btn_item1.setSelected(false);
                                EditText edt_order = v.findViewById(R.id.edt_order);
                                edt_order.setVisibility(View.GONE);
                                btn_item1.setTextColor(0xFF000000);
                            }

                            // Compares the label with array[8]; when it matches, the box is shown
                            // and bound to o1 or o2 so saveDetail can read it later.
                            if (btn_item1.getText().equals("อื่นๆ")) {
                                edt_order.setVisibility(View.VISIBLE);
                                if (finalH == 0) {
                                    o1 = edt_order;
                                } else if (finalH == 1) {
                                    o2 = edt_order;
                                }

                            } else {
                                edt_order.setVisibility(View.GONE);
                            }

                            btn_item1.setTextColor(0xFFFFFFFF);
                            btn_item1.setSelected(true);
                            // The model keeps only the most recent pick in id, even though ncds3
                            // can hold several ids for the question.
                            sadQuestions.get(finalH).point = 0;
                            sadQuestions.get(finalH).id = sadQuestions.get(finalH).questionId.get(finalC1);

                        } else {

                            // Visually clears the tapped button first. If the id is later found
                            // and removed at the toggle step, it stays cleared; otherwise it is
                            // highlighted again below.
                            for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                if (l == finalC1) {
                                    View v = layout_choice.getChildAt(l);
                                    Button btn_item1 = v.findViewById(R.id.btn_item1);
                                    btn_item1.setSelected(false);
                                    EditText edt_order = v.findViewById(R.id.edt_order);
                                    edt_order.setVisibility(View.GONE);
                                    btn_item1.setTextColor(0xFF000000);
                                }
                            }

                            // Label equal to array[7]: this choice excludes the others, so every
                            // button of this question is cleared and all of this question's ids
                            // are dropped. The toggle step then adds the id back, because it was
                            // removed too. For question 1, ids 9 to 17 are removed, then 16 is
                            // added.
                            if (btn_item1.getText().equals("ไม่ทราบ")) {
                                for (int l = 0; l < layout_choice.getChildCount(); l++) {

                                    View v = layout_choice.getChildAt(l);
                                    Button btn_item1 = v.findViewById(R.id.btn_item1);
                                    btn_item1.setSelected(false);
                                    EditText edt_order = v.findViewById(R.id.edt_order);
                                    edt_order.setVisibility(View.GONE);
                                    btn_item1.setTextColor(0xFF000000);

                                }


                                // ids below 9 belong to the first question, the rest to the second
                                if (finalH == 0) {
                                    for (int a = 0; a < ActivityHome.ncds3.size(); a++) {
                                        if (ActivityHome.ncds3.get(a) < 9) {
                                            // Removing shifts later elements left, so a--
                                            // re-checks the same index and no neighbour is
                                            // skipped.
                                            ActivityHome.ncds3.remove(a);
                                            a--;
                                        }
                                    }
                                } else {
                                    for (int a = 0; a < ActivityHome.ncds3.size(); a++) {
                                        if (ActivityHome.ncds3.get(a) > 8) {
                                            ActivityHome.ncds3.remove(a);
                                            a--;
                                        }
                                    }
                                }

                                if (btn_item1.getText().equals("อื่นๆ")) {
                                    edt_order.setVisibility(View.VISIBLE);
                                    if (finalH == 0) {
                                        o1 = edt_order;
                                    } else if (finalH == 1) {
                                        o2 = edt_order;
                                    }

                                } else {
                                    edt_order.setVisibility(View.GONE);
                                }

                                btn_item1.setTextColor(0xFFFFFFFF);
                                btn_item1.setSelected(true);
                                sadQuestions.get(finalH).point = 0;
                                sadQuestions.get(finalH).id = sadQuestions.get(finalH).questionId.get(finalC1);

                            } else {
                                // Any other choice: if this question's array[7] id is stored (7
                                // for question 0, 9 + 7 = 16 for question 1), it is removed and
                                // the row is cleared, so the new pick does not coexist with it.
                                if (finalH == 0) {
                                    for (int a = 0; a < ActivityHome.ncds3.size(); a++) {
                                        if (ActivityHome.ncds3.get(a) == 7) {
                                            ActivityHome.ncds3.remove(a);
                                            for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                                View v = layout_choice.getChildAt(l);
                                                Button btn_item1 = v.findViewById(R.id.btn_item1);
                                                btn_item1.setSelected(false);
                                                EditText edt_order = v.findViewById(R.id.edt_order);
                                                edt_order.setVisibility(View.GONE);
                                                btn_item1.setTextColor(0xFF000000);

                                            }
                                        }
                                    }
                                } else if (finalH == 1) {
                                    for (int a = 0; a < ActivityHome.ncds3.size(); a++) {
                                        if (ActivityHome.ncds3.get(a) == 16) {
                                            ActivityHome.ncds3.remove(a);
                                            for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                                View v = layout_choice.getChildAt(l);
                                                Button btn_item1 = v.findViewById(R.id.btn_item1);
                                                btn_item1.setSelected(false);
                                                EditText edt_order = v.findViewById(R.id.edt_order);
                                                edt_order.setVisibility(View.GONE);
                                                btn_item1.setTextColor(0xFF000000);

                                            }
                                        }
                                    }
                                }
                            }

                            // Toggle step: if the tapped id is already stored, it is removed and
                            // the handler returns, leaving the button cleared by the earlier step.
                            // This is how a second tap deselects.
                            for (int n = 0; n < ActivityHome.ncds3.size(); n++) {

                                if (sadQuestions.get(finalH).questionId.get(finalC1).equals(ActivityHome.ncds3.get(n))) {
                                    ActivityHome.ncds3.remove(n);
                                    return;
                                }
                            }
                            // Not stored yet, so the choice becomes selected: its free-text box is
                            // shown only for the array[8] label, and it is highlighted.
                            if (btn_item1.getText().equals("อื่นๆ")) {
                                edt_order.setVisibility(View.VISIBLE);
                                if (finalH == 0) {
                                    o1 = edt_order;
                                } else if (finalH == 1) {
                                    o2 = edt_order;
                                }

                            } else {
                                edt_order.setVisibility(View.GONE);
                            }

                            btn_item1.setTextColor(0xFFFFFFFF);
                            btn_item1.setSelected(true);

                            sadQuestions.get(finalH).point = 0;

                            sadQuestions.get(finalH).id = sadQuestions.get(finalH).questionId.get(finalC1);

                            // Appends the id last, after the checks above, so ncds3 never holds
                            // the same id twice through this path.
                            ActivityHome.ncds3.add(sadQuestions.get(finalH).questionId.get(finalC1));

                        }
                    }
                });

                // The Button is clickable by default, so a tap on it reaches this listener rather
                // than the row's. It repeats the row handler step by step, and a change to one
                // handler must be made to the other as well.
                btn_item1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Same first-pick case as the row handler: the id is stored and only the
                        // tapped button of this question stays highlighted.
                        if (ActivityHome.ncds3.size() == 0) {

                            ActivityHome.ncds3.add(sadQuestions.get(finalH).questionId.get(finalC1));

                            for (int m = 0; m < layout_choice.getChildCount(); m++) {
                                View v = layout_choice.getChildAt(m);
                                Button btn_item1 = v.findViewById(R.id.btn_item1);
                                btn_item1.setSelected(false);
                                EditText edt_order = v.findViewById(R.id.edt_order);
                                edt_order.setVisibility(View.GONE);
                                btn_item1.setTextColor(0xFF000000);
                            }

                            if (btn_item1.getText().equals("อื่นๆ")) {
                                edt_order.setVisibility(View.VISIBLE);
                                if (finalH == 0) {
                                    o1 = edt_order;
                                } else if (finalH == 1) {
                                    o2 = edt_order;
                                }

                            } else {
                                edt_order.setVisibility(View.GONE);
                            }

                            btn_item1.setTextColor(0xFFFFFFFF);
                            btn_item1.setSelected(true);
                            sadQuestions.get(finalH).point = 0;
                            sadQuestions.get(finalH).id = sadQuestions.get(finalH).questionId.get(finalC1);

                        } else {

                            // Clears the tapped button visually, just as the row handler does
                            // before it decides whether to add or remove.
                            for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                if (l == finalC1) {
                                    View v = layout_choice.getChildAt(l);
                                    Button btn_item1 = v.findViewById(R.id.btn_item1);
                                    btn_item1.setSelected(false);
                                    EditText edt_order = v.findViewById(R.id.edt_order);
                                    edt_order.setVisibility(View.GONE);
                                    btn_item1.setTextColor(0xFF000000);
                                }
                            }

                            // The array[7] label again: the rest of this question is cleared and
                            // only this question's id range is purged from ncds3.
                            if (btn_item1.getText().equals("ไม่ทราบ")) {
                                for (int l = 0; l < layout_choice.getChildCount(); l++) {

                                    View v = layout_choice.getChildAt(l);
                                    Button btn_item1 = v.findViewById(R.id.btn_item1);
                                    btn_item1.setSelected(false);
                                    EditText edt_order = v.findViewById(R.id.edt_order);
                                    edt_order.setVisibility(View.GONE);
                                    btn_item1.setTextColor(0xFF000000);

                                }


                                // Ids below 9 are purged for question 0 and ids above 8 for
                                // question 1, matching the 9 * i + j numbering.
                                if (finalH == 0) {
                                    for (int a = 0; a < ActivityHome.ncds3.size(); a++) {
                                        if (ActivityHome.ncds3.get(a) < 9) {
                                            ActivityHome.ncds3.remove(a);
                                            a--;
                                        }
                                    }
                                } else if (finalH == 1) {
                                    for (int a = 0; a < ActivityHome.ncds3.size(); a++) {
                                        if (ActivityHome.ncds3.get(a) > 8) {
                                            ActivityHome.ncds3.remove(a);
                                            a--;
                                        }
                                    }
                                }

                                if (btn_item1.getText().equals("อื่นๆ")) {
                                    edt_order.setVisibility(View.VISIBLE);
                                    if (finalH == 0) {
                                        o1 = edt_order;
                                    } else if (finalH == 1) {
                                        o2 = edt_order;
                                    }

                                } else {
                                    edt_order.setVisibility(View.GONE);
                                }

                                btn_item1.setTextColor(0xFFFFFFFF);
                                btn_item1.setSelected(true);
                                sadQuestions.get(finalH).point = 0;
                                sadQuestions.get(finalH).id = sadQuestions.get(finalH).questionId.get(finalC1);

                            } else {
                                // Picking any other choice drops this question's array[7] id (7 or
                                // 16) and clears the row.
                                if (finalH == 0) {
                                    for (int a = 0; a < ActivityHome.ncds3.size(); a++) {
                                        if (ActivityHome.ncds3.get(a) == 7) {
                                            ActivityHome.ncds3.remove(a);
                                            for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                                View v = layout_choice.getChildAt(l);
                                                Button btn_item1 = v.findViewById(R.id.btn_item1);
                                                btn_item1.setSelected(false);
                                                EditText edt_order = v.findViewById(R.id.edt_order);
                                                edt_order.setVisibility(View.GONE);
                                                btn_item1.setTextColor(0xFF000000);

                                            }
                                        }
                                    }
                                } else if (finalH == 1) {
                                    for (int a = 0; a < ActivityHome.ncds3.size(); a++) {
                                        if (ActivityHome.ncds3.get(a) == 16) {
                                            ActivityHome.ncds3.remove(a);
                                            for (int l = 0; l < layout_choice.getChildCount(); l++) {
                                                View v = layout_choice.getChildAt(l);
                                                Button btn_item1 = v.findViewById(R.id.btn_item1);
                                                btn_item1.setSelected(false);
                                                EditText edt_order = v.findViewById(R.id.edt_order);
                                                edt_order.setVisibility(View.GONE);
                                                btn_item1.setTextColor(0xFF000000);

                                            }
                                        }
                                    }
                                }
                            }

                            // Deselect path: a stored id is removed and the method returns before
                            // the re-highlight.
                            for (int n = 0; n < ActivityHome.ncds3.size(); n++) {

                                if (sadQuestions.get(finalH).questionId.get(finalC1).equals(ActivityHome.ncds3.get(n))) {
                                    ActivityHome.ncds3.remove(n);
                                    return;
                                }
                            }
                            if (btn_item1.getText().equals("อื่นๆ")) {
                                edt_order.setVisibility(View.VISIBLE);
                                if (finalH == 0) {
                                    o1 = edt_order;
                                } else if (finalH == 1) {
                                    o2 = edt_order;
                                }

                            } else {
                                edt_order.setVisibility(View.GONE);
                            }

                            btn_item1.setTextColor(0xFFFFFFFF);
                            btn_item1.setSelected(true);

                            sadQuestions.get(finalH).point = 0;

                            sadQuestions.get(finalH).id = sadQuestions.get(finalH).questionId.get(finalC1);

                            // Records the newly selected id in the shared list that later steps
                            // and mdd read.
                            ActivityHome.ncds3.add(sadQuestions.get(finalH).questionId.get(finalC1));

                        }
                    }
                });

                // Restores state when returning to this step: each choice whose id is in ncds3 is
                // highlighted.
                if (ActivityHome.ncds3.size() != 0) {
                    for (int k = 0; k < ActivityHome.ncds3.size(); k++) {

                        if (sadQuestions.get(h).questionId.get(c).equals(ActivityHome.ncds3.get(k))) {
                            // For a restored array[8] choice, the box is shown, bound to o1 or o2,
                            // and refilled with the text that saveDetail stored for that question.
                            if (btn_item1.getText().equals("อื่นๆ")) {
                                edt_order.setVisibility(View.VISIBLE);
                                if (h == 0) {
                                    o1 = edt_order;
                                } else if (h == 1) {
                                    o2 = edt_order;
                                }


                                if (h == 0) {
                                    edt_order.setText(ActivityHome.ncds3_detail);
                                } else if (h == 1) {
                                    edt_order.setText(ActivityHome.ncds3_detail1);
                                }
                            } else {
                                edt_order.setVisibility(View.GONE);
                            }
                            btn_item1.setTextColor(0xFFFFFFFF);
                            btn_item1.setSelected(true);
                        }
                    }
                }

                // The choice is added to its question's container; the handlers rely on container
                // child positions matching choice indexes c.
                layout_choice.addView(viewChoice);

            }

            // Each finished question row is appended to the list in order, so question 0 is shown
            // above question 1.
            layout_list.addView(viewQuestionList);
        }
    }


    /**
     * Swaps the content of R.id.frame for the given fragment and commits. No back-stack entry is
     * added, so the system back key does not return here on its own; onResume handles it instead.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Intercepts the hardware back key so it behaves like the on-screen back button.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused, or its key listener would not receive the
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Reacts only on key release, so one press triggers a single save and navigation
                // rather than one on down and another on up.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    saveDetail();
                    FragmentNCDs2 fragmentNCDs2 = new FragmentNCDs2();
                    replaceFragment(fragmentNCDs2);
                    // Returning true consumes the event, so the activity's own back handling does
                    // not also run.
                    return true;
                }
                // All other keys and actions pass through unhandled.
                return false;
            }
        } );
    }
}
