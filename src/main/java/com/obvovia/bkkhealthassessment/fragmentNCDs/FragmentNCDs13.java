/*
 * Builds one screen with a two-way toggle, a three-way group selector and two hidden lists of
 * tappable choices. The second and third group buttons reveal those lists. onCreateView binds the
 * views and wires back navigation to FragmentNCDs12 and done navigation to FragmentNCDs14. It
 * installs the toggle and group listeners, then fills both lists from the fixed label arrays into
 * the static sadQuestions and sadQuestions1, and finally hides both lists. Tapping a choice stores
 * that choice's id and sets point to 0 in the matching static list. onResume makes the hardware
 * back key return to FragmentNCDs12.
 */
package com.obvovia.bkkhealthassessment.fragmentNCDs;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model_return.SadQuestion;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.obvovia.bkkhealthassessment.utils.Utils;

import java.util.ArrayList;

public class FragmentNCDs13 extends Fragment {

    LinearLayout btnBack;
    LinearLayout btn_done;
    EditText edt_order;
    Button btn_type1, btn_type2;
    Button btn_group1, btn_group2, btn_group3;
    LinearLayout layout_list, layout_list1;
    /**
     * Question titles for the first list. mdd appends one empty entry per call, and each entry
     * becomes one SadQuestion holding every label in array.
     */
    ArrayList<String> que = new ArrayList<>();
    /**
     * Choice labels for the first list, shown when the second group button is active. The index of
     * a label here becomes the low part of its questionId.
     */
    String[] array = {"กลุ่มเสี่ยงสูง ต่อโรคเบาหวาน PreDM  (FBS=100 -125 mg%)",
            "กลุ่มเสี่ยงสูงโรคความดันโลหิตสูง PreHT (BP =  120/80 -139/89 mmHg)"};

    /**
     * Question titles for the second list. mdd1 appends one empty entry per call, and the loop
     * over it sets how many SadQuestion objects go into sadQuestions1.
     */
    ArrayList<String> que1 = new ArrayList<>();
    /**
     * Choice labels for the second list, shown when the third group button is active.
     */
    String[] array1 = {"กลุ่มสงสัยป่วย โรคเบาหวานDM (FBS >=126 mg%) ",
            "กลุ่มสงสัยป่วยโรคความดันโลหิตสูง HT(BP>=140/90 mmHg)"};

    Button btn_notgo, btn_go;
    /**
     * Static, so whatever the last tap recorded stays reachable from other classes after this
     * fragment is replaced. mdd clears it before rebuilding, so each build starts from an empty
     * list.
     */
    public static ArrayList<SadQuestion> sadQuestions = new ArrayList<>();
    /**
     * Same role as sadQuestions but for the second list, cleared and rebuilt by mdd1.
     */
    public static ArrayList<SadQuestion> sadQuestions1 = new ArrayList<>();

    /**
     * Set from getActivity in onCreateView and used for inflating, dp conversion, colors and
     * drawables. It must be assigned before mdd and mdd1 run.
     */
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ncds13, container, false);
        // Assigned first because every later step, including the list builders, reads context.
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        btn_done = view.findViewById(R.id.btn_done);
        edt_order = view.findViewById(R.id.edt_order);
        btn_type1 = view.findViewById(R.id.btn_type1);
        btn_type2 = view.findViewById(R.id.btn_type2);

        btn_group1 = view.findViewById(R.id.btn_group1);
        btn_group2 = view.findViewById(R.id.btn_group2);
        btn_group3 = view.findViewById(R.id.btn_group3);

        layout_list = view.findViewById(R.id.layout_list);
        layout_list1 = view.findViewById(R.id.layout_list1);

        btn_notgo = view.findViewById(R.id.btn_notgo);
        btn_go = view.findViewById(R.id.btn_go);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNCDs12 ds = new FragmentNCDs12();
                replaceFragment(ds);
            }
        });

        // Moves forward to FragmentNCDs14 without any check. Nothing here requires a group or
        // choice to have been picked first.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNCDs14 ds = new FragmentNCDs14();
                replaceFragment(ds);
            }
        });

        // Listeners are attached before the lists are built. The lists are only shown when a group
        // button is pressed, so order among these calls does not matter for visibility.
        setType();
        setGroup();
        setGo();

        mdd();
        mdd1();

        // Both lists start hidden after being populated, so the screen opens with no choices
        // visible until the second or third group button is tapped.
        layout_list.setVisibility(View.GONE);
        layout_list1.setVisibility(View.GONE);
        return view;
    }

    /**
     * Rebuilds sadQuestions from que and array, then inflates one row per SadQuestion into
     * layout_list with one checkbox row per choice label. With one entry in que and two labels,
     * this yields one SadQuestion with questionIds 0 and 1 and two buttons.
     */
    public void mdd() {
        sadQuestions.clear();
        que.add("");
        // The outer loop runs exactly once, so the result depends only on the size of que.
        for (int bb = 0; bb < 1; bb++) {
            for (int j = 0; j < que.size(); j++) {
                final SadQuestion set = new SadQuestion();
                set.question = que.get(j);
                // 99 is the untouched value. A tap on any choice overwrites it with 0, so a point
                // of 99 shows that nothing in this question was tapped.
                set.point = 99;
                set.surveyHeaderId = j;
                for (int i = 0; i < array.length; i++) {
                    // Ids are unique across questions by offsetting with the label count. For j =
                    // 1 and two labels, the ids would be 2 and 3.
                    set.questionId.add((j * array.length) + i);
                    set.choiceName.add(array[i]);
                }
                sadQuestions.add(set);
            }
        }

        // Five density-independent pixels converted to pixels for the margins of lparam.
        int p = Utils.dp2px(context, 5);
        LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lparam.setMargins(p, p, p, p);
        for (int i = 0; i < sadQuestions.size(); i++) {
            View row = View.inflate(context, R.layout.row_depression_question, null);
            TextView tv_title = row.findViewById(R.id.tv_title);
            LinearLayout layout_choice = row.findViewById(R.id.layout_choice);
            tv_title.setText(sadQuestions.get(i).question);
            // The title is hidden, so only the choice buttons are visible inside each row.
            tv_title.setVisibility(View.GONE);
            for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {
                View row2 = View.inflate(context, R.layout.row_checkbox3, null);
                final LinearLayout btn = row2.findViewById(R.id.btn);
                final Button btn_item1 = row2.findViewById(R.id.btn_item1);
                final EditText edt_order = row2.findViewById(R.id.edt_order);
                final TextView tv_txt = row2.findViewById(R.id.tv_txt);

                // The per-choice input and its text start hidden. They only appear through the
                // label check in the click handlers.
                edt_order.setVisibility(View.GONE);
                tv_txt.setVisibility(View.GONE);

                btn_item1.setText(sadQuestions.get(i).choiceName.get(j));
                // The choice index j is passed so the helper can style each button by its
                // position.
                UtilApps.setColorPointCheckBox2(btn_item1, j);
                // Copies of the loop indices for the click handlers, so each handler writes to the
                // SadQuestion and questionId it was built for.
                final int finalPosition = i;
                final int finalI = j;
                // The row container and the button carry the same handler, so tapping either one
                // toggles the same state.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection toggles on each tap and is shown by white text when selected
                        // and black when not. Several choices in one question can be selected at
                        // the same time, because no handler clears its siblings.
                        if (btn_item1.isSelected() == false) {
                            btn_item1.setSelected(true);
                            btn_item1.setTextColor(Color.WHITE);
                        } else {
                            btn_item1.setSelected(false);
                            btn_item1.setTextColor(Color.BLACK);
                        }

                        // Only a label exactly equal to this string shows the extra input and
                        // text. Any other label hides them again.
                        if (btn_item1.getText().equals("ดื่ม")) {
                            edt_order.setVisibility(View.VISIBLE);
                            tv_txt.setVisibility(View.VISIBLE);
                        } else {
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                        }

                        // Runs on both select and deselect, so id always holds the questionId of
                        // the last tapped choice. For the second label of the first question, id
                        // becomes 1.
                        sadQuestions.get(finalPosition).point = 0;
                        sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalI);
                    }
                });
                // Same logic as the row handler above, attached to the button itself so a tap that
                // lands on the button is not lost.
                btn_item1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btn_item1.isSelected() == false) {
                            btn_item1.setSelected(true);
                            btn_item1.setTextColor(Color.WHITE);
                        } else {
                            btn_item1.setSelected(false);
                            btn_item1.setTextColor(Color.BLACK);
                        }

                        if (btn_item1.getText().equals("ดื่ม")) {
                            edt_order.setVisibility(View.VISIBLE);
                            tv_txt.setVisibility(View.VISIBLE);
                        } else {
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                        }

                        sadQuestions.get(finalPosition).point = 0;
                        sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalI);
                    }
                });
                layout_choice.addView(row2);
            }
            // Each question row goes into layout_list, which the second group button shows and the
            // first and third group buttons hide.
            layout_list.addView(row);
        }
    }

    /**
     * Builds the second list the same way as mdd, but into sadQuestions1 and layout_list1 with the
     * array1 labels. The number of entries comes from que1.
     */
    public void mdd1() {
        sadQuestions1.clear();
        que1.add("");
        for (int bb = 0; bb < 1; bb++) {
            for (int j = 0; j < que1.size(); j++) {
                final SadQuestion set = new SadQuestion();
                // The title is read from que at index j while the loop runs over que1. The title
                // view is hidden, so the text does not appear on screen.
                set.question = que.get(j);
                set.point = 99;
                set.surveyHeaderId = j;
                for (int i = 0; i < array1.length; i++) {
                    // Two labels in array1 give ids 0 and 1 for the first question. These overlap
                    // with the ids in sadQuestions, so they are only unique within sadQuestions1.
                    set.questionId.add((j * array1.length) + i);
                    set.choiceName.add(array1[i]);
                }
                sadQuestions1.add(set);
            }
        }

        int p = Utils.dp2px(context, 5);
        LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lparam.setMargins(p, p, p, p);
        for (int i = 0; i < sadQuestions1.size(); i++) {
            View row = View.inflate(context, R.layout.row_depression_question, null);
            TextView tv_title = row.findViewById(R.id.tv_title);
            LinearLayout layout_choice = row.findViewById(R.id.layout_choice);
            tv_title.setText(sadQuestions1.get(i).question);
            tv_title.setVisibility(View.GONE);
            for (int j = 0; j < sadQuestions1.get(i).questionId.size(); j++) {
                View row2 = View.inflate(context, R.layout.row_checkbox3, null);
                final LinearLayout btn = row2.findViewById(R.id.btn);
                final Button btn_item1 = row2.findViewById(R.id.btn_item1);
                final EditText edt_order = row2.findViewById(R.id.edt_order);
                final TextView tv_txt = row2.findViewById(R.id.tv_txt);

                edt_order.setVisibility(View.GONE);
                tv_txt.setVisibility(View.GONE);

                btn_item1.setText(sadQuestions1.get(i).choiceName.get(j));
                UtilApps.setColorPointCheckBox2(btn_item1, j);
                final int finalPosition = i;
                final int finalI = j;
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btn_item1.isSelected() == false) {
                            btn_item1.setSelected(true);
                            btn_item1.setTextColor(Color.WHITE);
                        } else {
                            btn_item1.setSelected(false);
                            btn_item1.setTextColor(Color.BLACK);
                        }

                        if (btn_item1.getText().equals("ดื่ม")) {
                            edt_order.setVisibility(View.VISIBLE);
                            tv_txt.setVisibility(View.VISIBLE);
                        } else {
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                        }

                        // Records the last tapped choice in sadQuestions1, with the same
                        // select-or-deselect behavior as the first list.
                        sadQuestions1.get(finalPosition).point = 0;
                        sadQuestions1.get(finalPosition).id = sadQuestions1.get(finalPosition).questionId.get(finalI);
                    }
                });
                btn_item1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btn_item1.isSelected() == false) {
                            btn_item1.setSelected(true);
                            btn_item1.setTextColor(Color.WHITE);
                        } else {
                            btn_item1.setSelected(false);
                            btn_item1.setTextColor(Color.BLACK);
                        }

                        if (btn_item1.getText().equals("ดื่ม")) {
                            edt_order.setVisibility(View.VISIBLE);
                            tv_txt.setVisibility(View.VISIBLE);
                        } else {
                            edt_order.setVisibility(View.GONE);
                            tv_txt.setVisibility(View.GONE);
                        }

                        sadQuestions1.get(finalPosition).point = 0;
                        sadQuestions1.get(finalPosition).id = sadQuestions1.get(finalPosition).questionId.get(finalI);
                    }
                });
                layout_choice.addView(row2);
            }
            // Rows go into layout_list1, which only the third group button makes visible.
            layout_list1.addView(row);
        }
    }

    /**
     * Swaps the content of the container with id frame for the given fragment. No back stack entry
     * is added, so back navigation relies on the key listener installed in onResume.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    /**
     * Makes btn_type1 and btn_type2 act as a two-way toggle. The active button gets white text and
     * the blue background, and the other gets black text and the alternate background.
     */
    public void setType() {
        btn_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the fragment-level edt_order from the layout, not the per-choice inputs
                // created in mdd. The first type hides it.
                edt_order.setVisibility(View.GONE);

                btn_type1.setTextColor(context.getResources().getColor(R.color.white));
                btn_type2.setTextColor(context.getResources().getColor(R.color.black));

                // setBackground exists only from API level 16, so older devices use the earlier
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT < 16) {
                    btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        btn_type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second type shows the fragment-level input hidden by the first type.
                edt_order.setVisibility(View.VISIBLE);

                btn_type2.setTextColor(context.getResources().getColor(R.color.white));
                btn_type1.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_type2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_type2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_type1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
    }

    /**
     * Makes the three group buttons act as a three-way selector. The selected group also decides
     * which choice list is visible: the first group hides both lists, the second shows layout_list
     * and the third shows layout_list1.
     */
    public void setGroup() {
        btn_group1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first group hides both lists, so no choice can be tapped while it is active.
                // Choices recorded earlier stay in the static lists.
                layout_list.setVisibility(View.GONE);
                layout_list1.setVisibility(View.GONE);

                btn_group1.setTextColor(context.getResources().getColor(R.color.white));
                btn_group2.setTextColor(context.getResources().getColor(R.color.black));
                btn_group3.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_group1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_group2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_group3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_group1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_group2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_group3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        btn_group2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one list is visible at a time. Showing layout_list always hides
                // layout_list1.
                layout_list.setVisibility(View.VISIBLE);
                layout_list1.setVisibility(View.GONE);

                btn_group2.setTextColor(context.getResources().getColor(R.color.white));
                btn_group1.setTextColor(context.getResources().getColor(R.color.black));
                btn_group3.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_group2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_group1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_group3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_group2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_group1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_group3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        btn_group3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third group shows the second list and hides the first.
                layout_list.setVisibility(View.GONE);
                layout_list1.setVisibility(View.VISIBLE);

                btn_group3.setTextColor(context.getResources().getColor(R.color.white));
                btn_group1.setTextColor(context.getResources().getColor(R.color.black));
                btn_group2.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_group3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_group1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_group2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_group3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_group1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_group2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
    }

    /**
     * Makes btn_go and btn_notgo a two-way toggle that changes only their styling. It updates no
     * field or list, so the choice is kept only in the button appearance.
     */
    public void setGo() {
        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_go.setTextColor(context.getResources().getColor(R.color.white));
                btn_notgo.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_go.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_notgo.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_go.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_notgo.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        btn_notgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_notgo.setTextColor(context.getResources().getColor(R.color.white));
                btn_go.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < 16) {
                    btn_notgo.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_go.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_notgo.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_go.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
    }

    /**
     * Installs the back key handling each time the fragment resumes, when getView is already
     * available.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus, or it does not receive key
        // events and the listener never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release triggers navigation, so one press of back replaces the
                // fragment once rather than once for down and once for up.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        FragmentNCDs12 ds = new FragmentNCDs12();
                        replaceFragment(ds);
                        // Returning true consumes the back key, so the activity does not also
                        // handle it after the fragment has been replaced.
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
