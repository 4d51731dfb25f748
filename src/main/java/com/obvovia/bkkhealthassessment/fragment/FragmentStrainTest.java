/*
 * Runs the stress questionnaire. It fetches the questions into the static strainQuestions list and
 * shows them in a RecyclerView through AdapterStrainTest. The done button checks the answers and
 * builds a JSON body from the demographic answers in ActivityHome.answer_strain and each
 * question's id, then posts it to the stress-testing endpoint. On reply it stores the score as the
 * single entry of ActivityHome.strainReturns, sends a second post with the score and user id, and
 * shows FragmentStrainDone. Back leads to FragmentStrain.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterStrainTest;
import com.obvovia.bkkhealthassessment.model_return.StrainQuestion;
import com.obvovia.bkkhealthassessment.model_return.StrainReturn;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.Jsonparser;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentStrainTest extends Fragment {

    LinearLayout btnBack;
    Context context;
    /**
     * The list is static, so it outlives this fragment. The adapter gets this same list object, so
     * the done check reads whatever point values the list holds.
     */
    public static ArrayList<StrainQuestion> strainQuestions = new ArrayList<>();
    private AdapterStrainTest adapterStrainTest;
    LinearLayout btn_done;
    private ServiceConnection serviceConnection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_strain_test, container,false);
        context = getActivity();

        serviceConnection = new ServiceConnection(context);

        RecyclerView recyclerView = v.findViewById(R.id.rvTest);

        // The callback runs only after the request finishes. Until then the RecyclerView has no
        // adapter, and strainQuestions still holds whatever an earlier fetch left in it.
        serviceConnection.get(true, Constants.URL_SURVEYS_STRAIN, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String res) {

                strainQuestions.clear();
                strainQuestions.addAll(Jsonparser.parserStrainQuestion(res));

                RecyclerView.LayoutManager mLayoutManager;
                mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLayoutManager);

                adapterStrainTest = new AdapterStrainTest(context, strainQuestions);
                recyclerView.setAdapter(adapterStrainTest);

            }

            // On failure nothing happens: no adapter is set and no message is shown.
            @Override
            public void fail(String res) {

            }
        });
        btnBack = v.findViewById(R.id.btnBack);
        btn_done = v.findViewById(R.id.btn_done);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentStrain fragmentStrain = new FragmentStrain();
                replaceFragment(fragmentStrain);
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A point of 99 marks an unanswered question. The first one found shows the alert
                // and blocks submission. Submitting also requires at least one loaded question,
                // because surveyHeaderId is read from index 0.
                int check = 0;
                for (int i=0; i<strainQuestions.size();i++){
                    if (strainQuestions.get(i).point == 99){
                        UtilApps.alerDialog(context,"กรุณากรอกข้อมูลให้ครบถ้วน");
                        check = 1;
                        break;
                    }
                }
                if (check == 0 && !strainQuestions.isEmpty()){
                    final JSONObject jsonObjectMain = new JSONObject();
                    final JSONArray jsonArrayTW = new JSONArray();
                    try {
                        // Every demographic field comes from index 0 of
                        // ActivityHome.answer_strain, so that list must hold an entry before
                        // submitting.
                        jsonObjectMain.put("age",ActivityHome.answer_strain.get(0).year);
                        // The array is put into the body before it is filled. JSONObject keeps the
                        // same array object, so the answers added in the loop below still appear
                        // in the posted JSON.
                        jsonObjectMain.put("answers",jsonArrayTW);
                        for (int i = 0; i < strainQuestions.size(); i++) {
                            JSONObject jsonObject1 = new JSONObject();
                            // Each question adds one answer object, pairing its id as
                            // questionOptionId with its surveyHeaderId.
                            jsonObject1.put("questionOptionId", strainQuestions.get(i).id);
                            jsonObject1.put("surveyHeaderId", strainQuestions.get(i).surveyHeaderId);
                            jsonArrayTW.put(jsonObject1);
                        }
                        jsonObjectMain.put("education",ActivityHome.answer_strain.get(0).educational);
                        jsonObjectMain.put("maritalStatus",ActivityHome.answer_strain.get(0).status);
                        jsonObjectMain.put("occupation",ActivityHome.answer_strain.get(0).professions);
                        jsonObjectMain.put("sex",ActivityHome.answer_strain.get(0).sex);
                        jsonObjectMain.put("surveyHeaderId",strainQuestions.get(0).surveyHeaderId);

                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The URL is the base plus the first question's surveyHeaderId plus
                    // "/answers"; for example, header id 3 gives URL_STRESS_TESTING + "3/answers".
                    serviceConnection.postRaw(true, Constants.URL_STRESS_TESTING + strainQuestions.get(0).surveyHeaderId + "/answers", jsonObjectMain, new ServiceConnection.CallBackListener() {
                        @Override
                        public void callback(String res) {
                            Log.v("txt",res);
                            try {
                                // If parsing the reply throws, the catch below is reached before
                                // strainReturns is touched, so the screen stays on the questions.
                                StrainReturn response = Jsonparser.parseResponeStrain(res);

                                // strainReturns is cleared before the one new entry is added, so
                                // FragmentStrainDone's read of index 0 always sees this latest
                                // result.
                                ActivityHome.strainReturns.clear();
                                FragmentStrain.title = "";
                                FragmentStrain.title1 = "";

                                ActivityHome.strainReturns.add(new StrainReturn(response.stressScore,response.stressResult));


                                // The second post is a form map. It repeats the demographics under
                                // different keys and adds the account user id and the score
                                // returned by the first post.
                                Map<String, Object> postParam = new HashMap<>();
                                postParam.put("study", ActivityHome.answer_strain.get(0).educational);
                                postParam.put("career", ActivityHome.answer_strain.get(0).professions);
                                postParam.put("age", ActivityHome.answer_strain.get(0).year);
                                postParam.put("sex", ActivityHome.answer_strain.get(0).sex);
                                postParam.put("status", ActivityHome.answer_strain.get(0).status);
                                postParam.put("id_user", UtilApps.getAccountIDUser(context));
                                postParam.put("point", response.stressScore);
                                postParam.put("api_key","YOUR_API_KEY");
                                serviceConnection.post(true, Constants.URL_TEST_STRAIN, postParam, new ServiceConnection.CallBackListener() {
                                    @Override
                                    public void callback(String res) {
                                        Log.v("REGISTERAAAAAAAA1",res);
                                        try{
                                            JSONObject jsonObject = new JSONObject(res);
                                            int header = jsonObject.getInt("header");
                                            String message = jsonObject.getString("message");
                                            // Only a header of 200 shows the server's message.
                                            // Other headers and parse errors are dropped without
                                            // notice.
                                            if (header == 200){
                                                UtilApps.alerDialog(context,message);
                                            }
                                        }catch (Exception e){

                                        }

                                    }

                                    @Override
                                    public void fail(String res) {
                                        Log.v("REGISTERAAAAAAAA",res);
                                    }
                                });
                                // The switch does not wait for the second post, so that post's
                                // callback may run after this screen has been replaced.
                                FragmentStrainDone fragmentStrainDone = new FragmentStrainDone();
                                replaceFragment(fragmentStrainDone);
                            }catch (Exception e){

                            }
                        }

                        // If the first post fails, the user gets no message and stays on this
                        // screen.
                        @Override
                        public void fail(String res) {

                        }
                    });
                }

            }
        });
        return v;
    }

    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment );
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // The hardware back key leads to FragmentStrain, the same target as the back
                // button.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {

                    FragmentStrain fragmentStrain = new FragmentStrain();
                    replaceFragment(fragmentStrain);
                    return true;
                }

                return false;
            }
        } );
    }


}
