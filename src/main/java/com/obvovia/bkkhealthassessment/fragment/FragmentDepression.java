/*
 * Runs a depression questionnaire whose type comes from the "type" argument, MDD by default. On
 * view creation it fetches the questions of that type and builds one row per question with a
 * button per option; each click records the chosen option's id in the static sadQuestions list.
 * The done button checks that every question is answered and posts the chosen ids to a URL built
 * from the first question's surveyHeaderId and the type. It then puts one SadReturn built from the
 * reply into ActivityHome.sadReturns and opens FragmentDepressionDone. The back button and the
 * back key return to FragmentHome.
 */
package com.obvovia.bkkhealthassessment.fragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model_return.SadQuestion;
import com.obvovia.bkkhealthassessment.model_return.SadReturn;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.Jsonparser;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.obvovia.bkkhealthassessment.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDepression extends Fragment {
    private ServiceConnection serviceConnection;
    Context context;
    LinearLayout btn_done, layout_list;
    LinearLayout btnBack;
    /**
     * Static and shared by every instance. It is cleared each time the screen opens and filled
     * when its questions load.
     */
    public static ArrayList<SadQuestion> sadQuestions = new ArrayList<>();
    TextView tv_title;
    /**
     * Appended to the question URL, and compared with MDD9Q and MDD8Q to pick the answer endpoint.
     */
    String type = "MDD";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fragment_depression, container, false);
        context = getActivity();
        serviceConnection = new ServiceConnection(context);
        try {
            // With no arguments, getArguments() returns null and this throws, so type falls back
            // to MDD.
            type = getArguments().getString("type");
        } catch (Exception ex) {
            type = "MDD";
        }
        layout_list = convertView.findViewById(R.id.layout_list);
        tv_title = convertView.findViewById(R.id.tv_title);
        btnBack = convertView.findViewById(R.id.btnBack);
        // Leaves for home without asking; the answers stay in sadQuestions until the next load
        // clears them.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHome fragment = new FragmentHome();
                replaceFragment(fragment);
            }
        });
        btn_done = convertView.findViewById(R.id.btn_done);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A point of 99 counts as unanswered. Choosing any option sets it to 0, so one
                // unanswered question blocks submission, as does a set that has not loaded.
                if (sadQuestions.isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                    return;
                }
                for (int i = 0; i < sadQuestions.size(); i++) {
                    if (sadQuestions.get(i).point == 99) {
                        UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                        return;
                    }
                }
                JSONObject json = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                try {
                    json.put("answers", jsonArray);
                    // One object per question, in list order. questionOptionId is the option id
                    // stored into id by the last click, and surveyHeaderId is copied as loaded.
                    for (int i = 0; i < sadQuestions.size(); i++) {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("questionOptionId", sadQuestions.get(i).id);
                        jsonObj.put("surveyHeaderId", sadQuestions.get(i).surveyHeaderId);
                        jsonArray.put(jsonObj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.v("txt", json.toString());
                // Endpoint suffix: MDD9Q gives answers-9q, MDD8Q gives answers-8q, anything else
                // gives answers. The URL also needs sadQuestions.get(0), which the check above
                // ensures.
                String typeVal = "answers";
                if (type.equals("MDD9Q")) {
                    typeVal = "answers-9q";
                } else if (type.equals("MDD8Q")) {
                    typeVal = "answers-8q";
                }
                serviceConnection.postRaw(true, Constants.URL_SAD_TESTING + sadQuestions.get(0).surveyHeaderId + "/" + typeVal, json, new ServiceConnection.CallBackListener() {
                    @Override
                    public void callback(String respone) {
                        // The parser supplies the MDD result fields, and the rest are read
                        // straight from the reply. A missing key throws JSONException, which is
                        // printed and leaves this screen open.
                        SadReturn sadReturn2 = Jsonparser.parseResponeSad(respone);
                        try {
                            JSONObject object = new JSONObject(respone);
                            // Cleared first so the list holds only this result.
                            ActivityHome.sadReturns.clear();
                            SadReturn sadReturn = new SadReturn();
                            // replace("null", "") blanks a field that getString reads as the text
                            // null.
                            sadReturn.surveyType = object.getString("nextSurveyType").replace("null", "");
                            sadReturn.mddResultDetail = sadReturn2.mddResultDetail;
                            sadReturn.mddResult = sadReturn2.mddResult;
                            sadReturn.currentType = type;
                            sadReturn.image = object.getString("imgUrl").replace("null", "");
                            sadReturn.note = object.getString("note").replace("null", "");
                            sadReturn.dangerLevel = object.getString("dangerLevel").replace("null", "");
                            sadReturn.type = type;
                            ActivityHome.sadReturns.add(sadReturn);
                            FragmentDepressionDone fragment = new FragmentDepressionDone();
                            replaceFragment(fragment);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(String respone) {
                        // A failed post is only logged; the answers are kept, so done can be
                        // pressed again.
                        Log.v("txt", respone);
                    }
                });

            }
        });
        // Questions are fetched every time the view is created. Rows are appended to layout_list
        // in response order. The last screen's set is dropped first, so a load that fails leaves
        // none to send.
        sadQuestions.clear();
        serviceConnection.get(true, Constants.URL_SURVEYS_SAD + type, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String respone) {
                // Cleared again here because the reply replaces the list as a whole.
                sadQuestions.clear();
                sadQuestions.addAll(Jsonparser.parserSadQuestion(respone));
                int mar = Utils.dp2px(context, 5);
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp2.setMargins(mar, mar, mar, mar);
                // Rows are built in the parser's order, so index i of sadQuestions matches the
                // i-th row of layout_list.
                for (int i = 0; i < sadQuestions.size(); i++) {
                    View row = View.inflate(context, R.layout.row_depression_question, null);
                    TextView tv_title = row.findViewById(R.id.tv_title);
                    LinearLayout layout_choice = row.findViewById(R.id.layout_choice);
                    tv_title.setText(sadQuestions.get(i).question);
                    // questionId and choiceName are parallel lists: option j shows
                    // choiceName.get(j) and, when chosen, stores questionId.get(j).
                    for (int j = 0; j < sadQuestions.get(i).questionId.size(); j++) {
                        View view = View.inflate(context, R.layout.row_checkbox, null);
                        LinearLayout btn = view.findViewById(R.id.btn);
                        Button btn_item1 = view.findViewById(R.id.btn_item1);
                        btn_item1.setText(sadQuestions.get(i).choiceName.get(j));
                        UtilApps.setColorPointCheckBox2(btn_item1, j);
                        // Copies of the loop indexes for the click listeners.
                        int finalI = i;
                        int finalJ = j;
                        // The row container and its button share the same handling, so a click on
                        // either selects the option.
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears only this question's options, the buttons in its own
                                // layout_choice. After the loop, btn_item1 is the one captured
                                // from the outer scope, because the loop's variable of that name
                                // is local to the loop.
                                for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                    View convertViewq = layout_choice.getChildAt(k);
                                    Button btn_item1 = convertViewq.findViewById(R.id.btn_item1);
                                    btn_item1.setSelected(false);
                                    btn_item1.setTextColor(Color.BLACK);
                                }
                                btn_item1.setTextColor(Color.WHITE);
                                btn_item1.setSelected(true);
                                // Point 0 marks the question as answered for the done check; the
                                // id that is sent is the option's.
                                sadQuestions.get(finalI).point = 0;
                                sadQuestions.get(finalI).id = sadQuestions.get(finalI).questionId.get(finalJ);
                            }
                        });
                        btn_item1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (int k = 0; k < layout_choice.getChildCount(); k++) {
                                    View convertViewq = layout_choice.getChildAt(k);
                                    Button btn_item1 = convertViewq.findViewById(R.id.btn_item1);
                                    btn_item1.setSelected(false);
                                    btn_item1.setTextColor(Color.BLACK);
                                }
                                btn_item1.setTextColor(Color.WHITE);
                                btn_item1.setSelected(true);
                                sadQuestions.get(finalI).point = 0;
                                sadQuestions.get(finalI).id = sadQuestions.get(finalI).questionId.get(finalJ);
                            }
                        });
                        layout_choice.addView(view);
                    }
                    layout_list.addView(row);
                }
                try {
                    // The title is the first question's surveyName. An empty array throws at
                    // getJSONObject(0), which is printed, and the title stays as laid out. Here
                    // tv_title is the field, since the row's variable of that name is scoped to
                    // the loop.
                    JSONArray array = new JSONArray(respone);
                    JSONObject object = array.getJSONObject(0);
                    String title = object.getString("surveyName");
                    tv_title.setText(title);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed load leaves the list empty, so done only shows the incomplete message.
            @Override
            public void fail(String respone) {

            }
        });
        return convertView;
    }

    /**
     * Swaps the content of R.id.frame without adding to the back stack.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is needed for the key listener below to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int key, KeyEvent event) {
                // Acts on the key release only; other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && key == KeyEvent.KEYCODE_BACK) {
                    FragmentHome fragment = new FragmentHome();
                    replaceFragment(fragment);
                    return true;
                }
                return false;
            }
        });
    }
}
