/*
 * Shows the health records of the first adult in ActivityHome.answer_adult by posting the user id
 * and that adult's id to Constants.URL_ADULT_GET_ALL_HEALTH. When the response header is 201, each
 * entry of its data array becomes a HealthRecord that is appended to the adapter behind a vertical
 * RecyclerView. The back button and the hardware back key swap R.id.frame back to a new
 * FragmentAdultDetail, and the add and chart buttons swap in their own fragments. Every swap goes
 * through replaceFragment, which never adds to the back stack, so back navigation is handled here
 * by hand.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterHealthRecord;
import com.obvovia.bkkhealthassessment.model.HealthRecord;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentHealthRecord extends Fragment {
    /**
     * Built anew in each onCreateView from the host activity and used for the single records
     * request.
     */
    private ServiceConnection serviceConnection;
    LinearLayout btnBack;
    /**
     * The host activity, captured in onCreateView, and later read by the response callback to show
     * its dialog.
     */
    Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_record, container, false);
        // Set first because the ServiceConnection and the adapter below are both built from it.
        context=getActivity();
        serviceConnection=new ServiceConnection(context);
        btnBack = view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentAdultDetail fragmentAdultDetail=new FragmentAdultDetail();
                replaceFragment(fragmentAdultDetail);
            }
        });
        // Created before the request because the callback adds records into this same adapter,
        // which is attached to the RecyclerView further down.
        AdapterHealthRecord adapter = new AdapterHealthRecord(context);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("id_user", UtilApps.getAccountIDUser(context));
        // Reads the first adult of the shared list; if that list is empty, get(0) throws and the
        // view is never created.
        parameters.put("id_adult", ActivityHome.answer_adult.get(0).id);
        parameters.put("api_key", "YOUR_API_KEY");
        // The callback receives the raw response text, and fail receives an error text.
        serviceConnection.post(true,Constants.URL_ADULT_GET_ALL_HEALTH, parameters, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String result) {
                Log.v("REGISTERAAAAAAAA1",result);

                try {
                    // Non-JSON text or a missing header, message or field throws and is caught
                    // below, so that response adds nothing more.
                    JSONObject jObject = new JSONObject(result);
                    int header = jObject.getInt("header");
                    String message = jObject.getString("message");
                    // Header 200 only shows the message in a dialog and lists nothing; 201 reads
                    // the data array; any other header is ignored.
                    if (header == 200) {
                        UtilApps.alerDialog(context, message);

                    } else if (header == 201) {
                        JSONArray jsonArray = jObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            HealthRecord my_child = new HealthRecord();
                            // The numeric id is kept as text, so 17 becomes "17".
                            my_child.id = "" + jsonObject.getInt("id");

                            // org.json's getInt also accepts numeric strings and drops any
                            // fraction, so a tall of 170.5 is stored as 170.
                            my_child.tall = jsonObject.getInt("tall");
                            my_child.fat = jsonObject.getInt("fat");
                            my_child.waist = jsonObject.getInt("waist");
                            // Joins the two readings as text, so number_on "120" and number_blow
                            // "80" give "120/80".
                            my_child.bloodPressure = jsonObject.getString("number_on")+"/"+jsonObject.getString("number_blow");
                            // data1 to data5 hold cholesterol, ldl, kidney, sugar and hdl, in that
                            // order.
                            my_child.data1 = jsonObject.getInt("cholesterol");
                            my_child.data2 = jsonObject.getInt("ldl");
                            my_child.data3 = jsonObject.getInt("kidney");
                            my_child.data4 = jsonObject.getInt("sugar");
                            my_child.data5 = jsonObject.getInt("hdl");

                            my_child.date = jsonObject.getString("date");

                            // Appended in array order; if a later entry throws, the records
                            // already added stay in the list.
                            adapter.add(my_child);
                        }

                    }
                } catch (Exception e) {
                    Log.e("REGISTERAAAAAAAA", "Could not read health records", e);
                }
            }

            @Override

            public void fail(String error) {
                // A failure is only logged, so the list stays empty.
                Log.v("REGISTERAAAAAAAA",error);
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        FrameLayout btn_add = view.findViewById(R.id.btn_add);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentHealthRecordAdd fragmentHealthRecordAdd = new FragmentHealthRecordAdd();
                replaceFragment(fragmentHealthRecordAdd);
            }
        });
        FrameLayout btn_chart = view.findViewById(R.id.btn_chart);
        btn_chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentHealthRecordChart fragmentHealthRecordChart = new FragmentHealthRecordChart();
                replaceFragment(fragmentHealthRecordChart);
            }
        });
        return view;

    }
    /**
     * Replaces whatever the host shows in R.id.frame without adding to the back stack, so the
     * system back key would not return here.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.frame, fragment);
        ft.commit();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus to receive key events; without this, the
        // back key goes to the activity instead.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Reacts only on key release, so one press navigates once; key-down and other keys
                // return false and pass on.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    FragmentAdultDetail fragmentAdultDetail=new FragmentAdultDetail();
                    replaceFragment(fragmentAdultDetail);
                    return true;
                }
                return false;
            }
        } );
    }
}
