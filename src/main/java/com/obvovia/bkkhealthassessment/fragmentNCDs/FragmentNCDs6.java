/*
 * Builds a form with one question and three choices. The user picks a choice and fills the text
 * fields that choice reveals. On done, the chosen id goes to ActivityHome.ncds6 and the typed text
 * to ActivityHome.ncds6Detail, and the screen moves on to FragmentNCDs7. onCreateView wires the
 * back and done buttons and then calls mdd, which builds the SadQuestion list, inflates a row per
 * choice and, when ncds6 already holds an answer, reselects that choice and refills its fields.
 * The editText fields are shared state: the choice listeners and the restore point them at the
 * chosen row's inputs, and the done handler reads them. Back, by button or hardware key, returns
 * to FragmentNCDs5 without saving.
 */
package com.obvovia.bkkhealthassessment.fragmentNCDs;

import android.content.Context;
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
import java.util.List;

public class FragmentNCDs6 extends Fragment {
    Context context;
    /**
     * Static, so one list is shared by every instance of this fragment. mdd clears and refills it
     * each time a view is built, and the choice listeners and the done handler reach questions in
     * it by index.
     */
    public static ArrayList<SadQuestion> sadQuestions = new ArrayList<>();
    /**
     * Each mdd call appends one empty text, so a fresh instance holds a single entry and therefore
     * builds a single question.
     */
    ArrayList<String> questionTexts = new ArrayList<>();
    /**
     * Order matters: index k becomes choice id 3*i+k. The click and restore code also test the
     * first and third labels by their exact text to decide which input groups to show, so editing
     * a label here means editing those comparisons too.
     */
    String choiceNames[] = {"สูบ", "ไม่สูบ", "เคยสูบแต่เลิกแล้ว"};
    LinearLayout layout_list;
    LinearLayout btnBack, btn_done;
    /**
     * These point at the inputs of the most recently selected choice row; each of the three rows
     * has its own four edt fields. Picking the first label sets all four, the third sets only 2
     * and 3, and the second sets none, so a field may still refer to an earlier choice's row.
     */
    EditText editText_1, editText_2,editText_3,editText_4;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_ncds6, container, false);
        // Cached for mdd and for the alerts in the done handler; getActivity() is read here while
        // the fragment is attached.
        context = getActivity();
        btnBack = rootView.findViewById(R.id.btnBack);
        btn_done = rootView.findViewById(R.id.btn_done);
        layout_list = rootView.findViewById(R.id.layout_list);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves without writing ActivityHome.ncds6 or ncds6Detail, so a choice or text
                // entered on this screen is not kept.
                FragmentNCDs5 frg = new FragmentNCDs5();
                replaceFragment(frg);
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Answers and details are collected apart and replace the saved ones only once every
                // required input is filled, so a return on an empty field leaves those as they were.
                List<Integer> answers = new ArrayList<>();
                List<String> details = new ArrayList<>();
                // One pass per question in sadQuestions order, which is also the order the restore
                // reads ncds6 back by question index.
                for (int i = 0; i < sadQuestions.size(); i++) {
                    // Logs each chosen id under a fixed tag; it has no effect on what is saved.
                    Log.v("aaaa", "" + sadQuestions.get(i).id);

                    // Detail order is fixed by this branch. Id 0 stores four entries at indexes 0
                    // to 3, id 2 stores two at indexes 0 and 1, and id 1 stores none. The restore
                    // code reads the same indexes, so the two must change together. The id is stored
                    // after its details, so the restore never finds an id without them.
                    if(sadQuestions.get(i).id==0){
                        // id is also 0 when nothing is picked; editText_1 is then still null
                        if (editText_1 == null || editText_1.getText().toString().isEmpty()) {
                            UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                            return;
                        }else{
                            details.add(editText_1.getText().toString());
                        }
                        // editText_2 to editText_4 need no null check: picking or restoring the
                        // first choice sets all four together with editText_1, so passing the
                        // check above means they are set.
                        if (editText_2.getText().toString().isEmpty()) {
                            UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                            return;
                        }else{
                            details.add(editText_2.getText().toString());
                        }
                        if (editText_3.getText().toString().isEmpty()) {
                            UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                            return;
                        }else{
                            details.add(editText_3.getText().toString());
                        }
                        if (editText_4.getText().toString().isEmpty()) {
                            UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                            return;
                        }else{
                            details.add(editText_4.getText().toString());
                        }
                    }else if(sadQuestions.get(i).id==2){
                        // Third choice: editText_2 and editText_3 were pointed at that row when it
                        // was picked or restored, so they are set whenever the id is 2.
                        if (editText_2.getText().toString().isEmpty()) {
                            UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                            return;
                        }else{
                            details.add(editText_2.getText().toString());
                        }
                        if (editText_3.getText().toString().isEmpty()) {
                            UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                            return;
                        }else{
                            details.add(editText_3.getText().toString());
                        }
                    }
                    // Example: picking the third choice and typing "a" and "b" saves answers [2]
                    // and details [a, b]. Picking the second saves answers [1] and an empty detail
                    // list.
                    answers.add(sadQuestions.get(i).id);
                }
                // The lists are cleared and refilled in place rather than replaced, so any code
                // holding these same list objects sees the new values.
                ActivityHome.ncds6.clear();
                ActivityHome.ncds6.addAll(answers);
                ActivityHome.ncds6Detail.clear();
                ActivityHome.ncds6Detail.addAll(details);

                // The new FragmentNCDs7 takes over R.id.frame; the transaction runs after this
                // handler returns.
                FragmentNCDs7 frg = new FragmentNCDs7();
                replaceFragment(frg);
            }
        });
        // mdd adds rows to layout_list and uses context, both set above, so it must run after
        // those lookups.
        mdd();
        return rootView;
    }

    /**
     * Builds the question model and its views in one pass. Each question gets a
     * row_depression_question view, and each choice gets a row_checkbox2 view with four input
     * groups that start hidden. Each choice also gets identical click listeners on its row and on
     * its button, plus a restore step that reselects the choice saved in ActivityHome.ncds6. It
     * needs context and layout_list set, as onCreateView does before calling it.
     */
    public void mdd() {

        // Cleared first because the list is static and would otherwise still hold questions from
        // an earlier view.
        sadQuestions.clear();
        questionTexts.add("");


        // The outer loop makes a single pass.
        for (int j = 0; j < 1; j++) {
            for (int i = 0; i < questionTexts.size(); i++) {
                SadQuestion question = new SadQuestion();
                question.question = questionTexts.get(i);
                // Starts at 99; selecting or restoring a choice sets it to 0.
                question.point = 99;
                question.surveyHeaderId = i;
                for (int k = 0; k < choiceNames.length; k++) {
                    // Choice ids run on across questions: question i, choice k gets 3*i+k, so
                    // question 0 has ids 0, 1 and 2. The done handler's id tests and the restore's
                    // remainder tests rely on this numbering.
                    question.questionId.add(choiceNames.length * i + k);
                    question.choiceName.add(choiceNames[k]);
                }
                sadQuestions.add(question);
            }
        }

        int margin = Utils.dp2px(context, 5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);


        for (int i = 0; i < sadQuestions.size(); i++) {
            final int finalQuestionIndex = i;
            // Inflated with a null parent, so the row gets default layout params when it is added
            // to layout_list.
            final View rowTodo = View.inflate(context, R.layout.row_depression_question, null);
            TextView tv_title = rowTodo.findViewById(R.id.tv_title);
            final LinearLayout layout_choice = rowTodo.findViewById(R.id.layout_choice);

            tv_title.setText(sadQuestions.get(i).question);
            // The question text is empty, so the title is hidden and only the choice rows show.
            tv_title.setVisibility(View.GONE);
            for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {

                // Captured with finalQuestionIndex so the listeners can map a click back to choice
                // j's id after the loops have moved on.
                final int finalChoiceIndex = j;
                View rowTodo2 = View.inflate(context, R.layout.row_checkbox2, null);
                LinearLayout btn = rowTodo2.findViewById(R.id.btn);
                final Button btn_item1 = rowTodo2.findViewById(R.id.btn_item1);

                final LinearLayout view_1= rowTodo2.findViewById(R.id.view_1);
                final LinearLayout view_2= rowTodo2.findViewById(R.id.view_2);
                final LinearLayout view_3= rowTodo2.findViewById(R.id.view_3);
                final LinearLayout view_4= rowTodo2.findViewById(R.id.view_4);

                final EditText edt_1= rowTodo2.findViewById(R.id.edt_1);
                final EditText edt_2= rowTodo2.findViewById(R.id.edt_2);
                final EditText edt_3= rowTodo2.findViewById(R.id.edt_3);
                final EditText edt_4= rowTodo2.findViewById(R.id.edt_4);
                // All input groups start hidden; a click or the restore shows only the ones the
                // chosen label needs.
                view_1.setVisibility(View.GONE);
                view_2.setVisibility(View.GONE);
                view_3.setVisibility(View.GONE);
                view_4.setVisibility(View.GONE);

                btn_item1.setText(sadQuestions.get(i).choiceName.get(j));
                UtilApps.setColorPointCheckBox2(btn_item1, j);


                // The same handling is attached to the row container and to its button. A Button
                // takes its own taps, so the row listener only sees taps elsewhere in the row. A
                // change to one listener must be copied to the other.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Resets every choice row of this question: it deselects the button, sets
                        // the text black and hides all four input groups, so only one choice
                        // appears picked at a time.
                        for (int i = 0; i < layout_choice.getChildCount(); i++) {
                            View rowTodo = layout_choice.getChildAt(i);
                            Button btn_item1 = rowTodo.findViewById(R.id.btn_item1);
                            btn_item1.setSelected(false);
                            LinearLayout view_1= rowTodo.findViewById(R.id.view_1);
                            LinearLayout view_2= rowTodo.findViewById(R.id.view_2);
                            LinearLayout view_3= rowTodo.findViewById(R.id.view_3);
                            LinearLayout view_4= rowTodo.findViewById(R.id.view_4);

                            view_1.setVisibility(View.GONE);
                            view_2.setVisibility(View.GONE);
                            view_3.setVisibility(View.GONE);
                            view_4.setVisibility(View.GONE);
                            btn_item1.setTextColor(0xff000000);
                        }

                        // The button, views and edt fields used from here on belong to this
                        // choice's own row, captured when it was built.
                        btn_item1.setTextColor(0xffffffff);
                        // The first label shows all four inputs and points every editText field at
                        // this row; the done handler then requires all four to be non-empty.
                        if(btn_item1.getText().equals("สูบ")){
                            view_1.setVisibility(View.VISIBLE);
                            view_2.setVisibility(View.VISIBLE);
                            view_3.setVisibility(View.VISIBLE);
                            view_4.setVisibility(View.VISIBLE);
                            editText_1=edt_1;
                            editText_2=edt_2;
                            editText_3=edt_3;
                            editText_4=edt_4;
                        }else if(btn_item1.getText().equals("เคยสูบแต่เลิกแล้ว")){
                            view_1.setVisibility(View.GONE);
                            view_2.setVisibility(View.VISIBLE);
                            view_3.setVisibility(View.VISIBLE);
                            view_4.setVisibility(View.GONE);
                            editText_2=edt_2;
                            editText_3=edt_3;
                        }else{
                            view_1.setVisibility(View.GONE);
                            view_2.setVisibility(View.GONE);
                            view_3.setVisibility(View.GONE);
                            view_4.setVisibility(View.GONE);
                        }
                        btn_item1.setSelected(true);
                        sadQuestions.get(finalQuestionIndex).point = 0;
                        // Stores the choice id, e.g. the third choice of question 0 gives 3*0+2 =
                        // 2, which the done handler later reads.
                        sadQuestions.get(finalQuestionIndex).id = sadQuestions.get(finalQuestionIndex).questionId.get(finalChoiceIndex);


                    }
                });

                // Same steps as the row listener above, for taps that land on the button itself.
                btn_item1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        for (int i = 0; i < layout_choice.getChildCount(); i++) {
                            View rowTodo = layout_choice.getChildAt(i);
                            Button btn_item1 = rowTodo.findViewById(R.id.btn_item1);
                            btn_item1.setSelected(false);
                            LinearLayout view_1= rowTodo.findViewById(R.id.view_1);
                            LinearLayout view_2= rowTodo.findViewById(R.id.view_2);
                            LinearLayout view_3= rowTodo.findViewById(R.id.view_3);
                            LinearLayout view_4= rowTodo.findViewById(R.id.view_4);

                            view_1.setVisibility(View.GONE);
                            view_2.setVisibility(View.GONE);
                            view_3.setVisibility(View.GONE);
                            view_4.setVisibility(View.GONE);

                            btn_item1.setTextColor(0xff000000);
                        }

                        btn_item1.setTextColor(0xffffffff);
                        if(btn_item1.getText().equals("สูบ")){
                            view_1.setVisibility(View.VISIBLE);
                            view_2.setVisibility(View.VISIBLE);
                            view_3.setVisibility(View.VISIBLE);
                            view_4.setVisibility(View.VISIBLE);
                            editText_1=edt_1;
                            editText_2=edt_2;
                            editText_3=edt_3;
                            editText_4=edt_4;
                        }else if(btn_item1.getText().equals("เคยสูบแต่เลิกแล้ว")){
                            view_1.setVisibility(View.GONE);
                            view_2.setVisibility(View.VISIBLE);
                            view_3.setVisibility(View.VISIBLE);
                            view_4.setVisibility(View.GONE);
                            editText_2=edt_2;
                            editText_3=edt_3;
                        }else{
                            view_1.setVisibility(View.GONE);
                            view_2.setVisibility(View.GONE);
                            view_3.setVisibility(View.GONE);
                            view_4.setVisibility(View.GONE);
                        }
                        btn_item1.setSelected(true);
                        sadQuestions.get(finalQuestionIndex).point = 0;
                        sadQuestions.get(finalQuestionIndex).id = sadQuestions.get(finalQuestionIndex).questionId.get(finalChoiceIndex);
                    }
                });

                // restore the previously saved choice and its details
                if (ActivityHome.ncds6.size() != 0) {
                    // The three remainder branches do the same work, and each acts only on the
                    // choice whose id equals the saved one: a saved 2 matches j = 2 and skips j =
                    // 0 and 1. A negative saved value has a negative remainder, matches no branch
                    // and reselects nothing. ncds6 needs an entry for question i.
                    if (ActivityHome.ncds6.get(i) % 3 == 0) {
                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds6.get(i)) {
                            // This runs before the current row is added to layout_choice at the
                            // end of the choice loop, so the loop only reaches the earlier choices
                            // and clears their buttons. The views it hides are this row's own,
                            // reset before the branch below shows the ones needed.
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                final Button otherButton = layout_choice.getChildAt(k).findViewById(R.id.btn_item1);
                                otherButton.setSelected(false);
                                otherButton.setTextColor(0xff000000);
                                LinearLayout hiddenView1= rowTodo2.findViewById(R.id.view_1);
                                LinearLayout hiddenView2= rowTodo2.findViewById(R.id.view_2);
                                LinearLayout hiddenView3= rowTodo2.findViewById(R.id.view_3);
                                LinearLayout hiddenView4= rowTodo2.findViewById(R.id.view_4);

                                hiddenView1.setVisibility(View.GONE);
                                hiddenView2.setVisibility(View.GONE);
                                hiddenView3.setVisibility(View.GONE);
                                hiddenView4.setVisibility(View.GONE);
                            }

                            if(btn_item1.getText().equals("สูบ")){
                                view_1.setVisibility(View.VISIBLE);
                                view_2.setVisibility(View.VISIBLE);
                                view_3.setVisibility(View.VISIBLE);
                                view_4.setVisibility(View.VISIBLE);
                                editText_1=edt_1;
                                editText_2=edt_2;
                                editText_3=edt_3;
                                editText_4=edt_4;
                                editText_1.setText(ActivityHome.ncds6Detail.get(0));
                                editText_2.setText(ActivityHome.ncds6Detail.get(1));
                                editText_3.setText(ActivityHome.ncds6Detail.get(2));
                                editText_4.setText(ActivityHome.ncds6Detail.get(3));
                            }else if(btn_item1.getText().equals("เคยสูบแต่เลิกแล้ว")){
                                view_1.setVisibility(View.GONE);
                                view_2.setVisibility(View.VISIBLE);
                                view_3.setVisibility(View.VISIBLE);
                                view_4.setVisibility(View.GONE);
                                editText_2=edt_2;
                                editText_3=edt_3;
                                // For the third choice the two saved details sit at indexes 0 and
                                // 1 but go into fields 2 and 3.
                                editText_2.setText(ActivityHome.ncds6Detail.get(0));
                                editText_3.setText(ActivityHome.ncds6Detail.get(1));
                            }else{
                                view_1.setVisibility(View.GONE);
                                view_2.setVisibility(View.GONE);
                                view_3.setVisibility(View.GONE);
                                view_4.setVisibility(View.GONE);
                            }

                            btn_item1.setTextColor(0xffffffff);
                            btn_item1.setSelected(true);
                            // This leaves the same state a click would, so pressing done without
                            // changing anything saves the same answer and details again.
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }

                    } else if (ActivityHome.ncds6.get(i) % 3 == 1) {
                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds6.get(i)) {
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                final Button otherButton = layout_choice.getChildAt(k).findViewById(R.id.btn_item1);
                                otherButton.setSelected(false);
                                otherButton.setTextColor(0xff000000);
                                LinearLayout hiddenView1= rowTodo2.findViewById(R.id.view_1);
                                LinearLayout hiddenView2= rowTodo2.findViewById(R.id.view_2);
                                LinearLayout hiddenView3= rowTodo2.findViewById(R.id.view_3);
                                LinearLayout hiddenView4= rowTodo2.findViewById(R.id.view_4);

                                hiddenView1.setVisibility(View.GONE);
                                hiddenView2.setVisibility(View.GONE);
                                hiddenView3.setVisibility(View.GONE);
                                hiddenView4.setVisibility(View.GONE);
                            }

                            if(btn_item1.getText().equals("สูบ")){
                                view_1.setVisibility(View.VISIBLE);
                                view_2.setVisibility(View.VISIBLE);
                                view_3.setVisibility(View.VISIBLE);
                                view_4.setVisibility(View.VISIBLE);
                                editText_1=edt_1;
                                editText_2=edt_2;
                                editText_3=edt_3;
                                editText_4=edt_4;
                                editText_1.setText(ActivityHome.ncds6Detail.get(0));
                                editText_2.setText(ActivityHome.ncds6Detail.get(1));
                                editText_3.setText(ActivityHome.ncds6Detail.get(2));
                                editText_4.setText(ActivityHome.ncds6Detail.get(3));
                            }else if(btn_item1.getText().equals("เคยสูบแต่เลิกแล้ว")){
                                view_1.setVisibility(View.GONE);
                                view_2.setVisibility(View.VISIBLE);
                                view_3.setVisibility(View.VISIBLE);
                                view_4.setVisibility(View.GONE);
                                editText_2=edt_2;
                                editText_3=edt_3;
                                editText_2.setText(ActivityHome.ncds6Detail.get(0));
                                editText_3.setText(ActivityHome.ncds6Detail.get(1));
                            }else{
                                view_1.setVisibility(View.GONE);
                                view_2.setVisibility(View.GONE);
                                view_3.setVisibility(View.GONE);
                                view_4.setVisibility(View.GONE);
                            }

                            btn_item1.setTextColor(0xffffffff);
                            btn_item1.setSelected(true);
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }
                    } else if (ActivityHome.ncds6.get(i) % 3 == 2) {
                        if (sadQuestions.get(i).questionId.get(j) == ActivityHome.ncds6.get(i)) {
                            for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                final Button otherButton = layout_choice.getChildAt(k).findViewById(R.id.btn_item1);
                                otherButton.setSelected(false);
                                otherButton.setTextColor(0xff000000);
                                LinearLayout hiddenView1= rowTodo2.findViewById(R.id.view_1);
                                LinearLayout hiddenView2= rowTodo2.findViewById(R.id.view_2);
                                LinearLayout hiddenView3= rowTodo2.findViewById(R.id.view_3);
                                LinearLayout hiddenView4= rowTodo2.findViewById(R.id.view_4);

                                hiddenView1.setVisibility(View.GONE);
                                hiddenView2.setVisibility(View.GONE);
                                hiddenView3.setVisibility(View.GONE);
                                hiddenView4.setVisibility(View.GONE);
                            }

                            if(btn_item1.getText().equals("สูบ")){
                                view_1.setVisibility(View.VISIBLE);
                                view_2.setVisibility(View.VISIBLE);
                                view_3.setVisibility(View.VISIBLE);
                                view_4.setVisibility(View.VISIBLE);
                                editText_1=edt_1;
                                editText_2=edt_2;
                                editText_3=edt_3;
                                editText_4=edt_4;
                                editText_1.setText(ActivityHome.ncds6Detail.get(0));
                                editText_2.setText(ActivityHome.ncds6Detail.get(1));
                                editText_3.setText(ActivityHome.ncds6Detail.get(2));
                                editText_4.setText(ActivityHome.ncds6Detail.get(3));
                            }else if(btn_item1.getText().equals("เคยสูบแต่เลิกแล้ว")){
                                view_1.setVisibility(View.GONE);
                                view_2.setVisibility(View.VISIBLE);
                                view_3.setVisibility(View.VISIBLE);
                                view_4.setVisibility(View.GONE);
                                editText_2=edt_2;
                                editText_3=edt_3;
                                editText_2.setText(ActivityHome.ncds6Detail.get(0));
                                editText_3.setText(ActivityHome.ncds6Detail.get(1));
                            }else{
                                view_1.setVisibility(View.GONE);
                                view_2.setVisibility(View.GONE);
                                view_3.setVisibility(View.GONE);
                                view_4.setVisibility(View.GONE);
                            }

                            btn_item1.setTextColor(0xffffffff);
                            btn_item1.setSelected(true);
                            sadQuestions.get(i).point = 0;
                            sadQuestions.get(i).id = sadQuestions.get(i).questionId.get(j);
                        }
                    }
                }

                // Added only after the restore step, which is why the restore's loop over
                // layout_choice leaves this row out.
                layout_choice.addView(rowTodo2);
            }

            // One question view per SadQuestion, appended in list order.
            layout_list.addView(rowTodo);

        }

    }


    /**
     * Swaps the content of R.id.frame without adding a back stack entry. Backward moves are
     * therefore explicit replacements with FragmentNCDs5, from btnBack and from the key listener
     * in onResume. The commit is scheduled rather than run at once.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentManager transaction = getFragmentManager();
        FragmentTransaction transaction1 = transaction.beginTransaction();
        transaction1.replace(R.id.frame, someFragment);
        transaction1.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and hold focus, or its key listener never
        // receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts only on key release. The press returns false and is left to normal
                // handling, while the release of back is consumed here.
                if (event.getAction() == KeyEvent.ACTION_UP ) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        FragmentNCDs5 frg = new FragmentNCDs5();
                        replaceFragment(frg);
                        return true;
                    }
                }

                // Keys other than back are not consumed and pass on to normal handling.
                return false;
            }
        });
    }
}
