package com.obvovia.bkkhealthassessment.fragmentNCDs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.fragment.FragmentRecordScreen;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model_return.SadQuestion;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.ArrayList;

/**
 * Section 10 of the NCDs questionnaire (sections 1-9 are FragmentNCDs3..11): the blood sugar and
 * blood pressure readings FragmentNCDs2 sends the person to have taken. Done sets
 * ActivityHome.status from them and the earlier answers and moves on to FragmentNCDs13; back goes
 * to FragmentNCDs11.
 */
public class FragmentNCDs12 extends FragmentRecordScreen {

    LinearLayout btnBack, btn_done, layout_list;
    Context context;
    /**
     * No ActivityHome list keeps these answers, so mdd() starts them unanswered each time the page
     * is shown.
     */
    ArrayList<SadQuestion> sadQuestions = new ArrayList<>();
    String[] questionTexts = {"10.1 ระดับน้ำตาลในเลือด (FBS)", "10.2 ความดันโลหิต (BP)"};
    /**
     * The bounds of FragmentNCDs13's groups. Question j, choice k gets id 3 * j + k, so id % 3 == 0
     * is the reading below the high-risk bound.
     */
    String[][] choiceNames = {{"FBS < 100 mg%", "FBS = 100 - 125 mg%", "FBS >= 126 mg%"},
            {"BP < 120/80 mmHg", "BP = 120/80 - 139/89 mmHg", "BP >= 140/90 mmHg"}};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncds12, container, false);
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        btn_done = view.findViewById(R.id.btn_done);
        layout_list = view.findViewById(R.id.layout_list);

        backOn(btnBack);

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As on FragmentNCDs2, point 99 marks an unanswered question.
                for (int i = 0; i < sadQuestions.size(); i++) {
                    if (sadQuestions.get(i).point == 99) {
                        UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                        return;
                    }
                }
                // The rule. Only those FragmentNCDs2 counts as at risk get here, so the status is
                // one of FragmentNCDs14's two risk groups. FragmentNCDs13's high-risk (PreDM, PreHT)
                // and suspected (DM, HT) groups start at FBS 100 mg% and BP 120/80 mmHg, and a "มี"
                // for DM or HT among FragmentNCDs4's personal history (ActivityHome.ncds4 ids 0 and
                // 3) is the disease itself: any of these is "เสี่ยงสูง". Otherwise it is
                // "มีความเสี่ยง", the group FragmentNCDs14 advises on the behaviours of
                // FragmentNCDs6..11.
                boolean high = ActivityHome.ncds4.get(0) == 0 || ActivityHome.ncds4.get(1) == 3;
                for (int i = 0; i < sadQuestions.size(); i++) {
                    if (sadQuestions.get(i).id % 3 != 0) {
                        high = true;
                    }
                }
                ActivityHome.status = high ? "เสี่ยงสูง" : "มีความเสี่ยง";
                replaceFragment(new FragmentNCDs13());
            }
        });
        mdd();
        return view;
    }

    public void mdd() {
        sadQuestions.clear();
        for (int j = 0; j < questionTexts.length; j++) {
            SadQuestion q = new SadQuestion();
            q.question = questionTexts[j];
            q.point = 99;
            q.surveyHeaderId = j;
            for (int k = 0; k < choiceNames[j].length; k++) {
                q.questionId.add(j * 3 + k);
                q.choiceName.add(choiceNames[j][k]);
            }
            sadQuestions.add(q);
        }

        for (int i = 0; i < sadQuestions.size(); i++) {
            View questionLayout = View.inflate(context, R.layout.row_depression_question, null);
            TextView tv_title = questionLayout.findViewById(R.id.tv_title);
            final LinearLayout layout_choice = questionLayout.findViewById(R.id.layout_choice);
            tv_title.setText(sadQuestions.get(i).question);

            for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {
                View choice = View.inflate(context, R.layout.row_checkbox, null);
                final Button checkbox = choice.findViewById(R.id.btn_item1);
                checkbox.setText(sadQuestions.get(i).choiceName.get(j));
                UtilApps.setColorPointCheckBox2(checkbox, j);
                final int finalPosition = i;
                final int finalJ = j;
                // The row and its button share one handler: one selected choice per question.
                View.OnClickListener select = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int k = 0; k < layout_choice.getChildCount(); k++) {
                            Button other = layout_choice.getChildAt(k).findViewById(R.id.btn_item1);
                            other.setSelected(false);
                            other.setTextColor(Color.BLACK);
                        }
                        checkbox.setTextColor(Color.WHITE);
                        checkbox.setSelected(true);
                        sadQuestions.get(finalPosition).point = 0;
                        sadQuestions.get(finalPosition).id = sadQuestions.get(finalPosition).questionId.get(finalJ);
                    }
                };
                choice.findViewById(R.id.btn).setOnClickListener(select);
                checkbox.setOnClickListener(select);
                layout_choice.addView(choice);
            }
            layout_list.addView(questionLayout);
        }
    }

    @Override
    protected Fragment backTo() {
        return new FragmentNCDs11();
    }
}
