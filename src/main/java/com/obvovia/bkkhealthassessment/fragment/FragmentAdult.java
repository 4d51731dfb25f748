package com.obvovia.bkkhealthassessment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityAddAdult;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterAdult;
import com.obvovia.bkkhealthassessment.model.Adult;
import com.obvovia.bkkhealthassessment.model_answer.adult_result;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the adults of the signed-in account, reloaded from the server each time it resumes. A
 * tapped adult becomes ActivityHome.answer_adult and opens FragmentAdultDetail.
 */
public class FragmentAdult extends FragmentAdultScreen {

    private AdapterAdult adapterAdult;
    private ServiceConnection serviceConnection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adult, container, false);
        context = getActivity();
        serviceConnection = new ServiceConnection(context);

        backOn(view.findViewById(R.id.btnBack));
        ListView listView = view.findViewById(R.id.list);
        adapterAdult = new AdapterAdult(context);
        listView.setAdapter(adapterAdult);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Adult adult = adapterAdult.getItem(i);
                ActivityHome.answer_adult.clear();
                ActivityHome.answer_adult.add(new adult_result(adult.id, adult.sex, adult.year, adult.name, adult.img, adult.blood));
                replaceFragment(new FragmentAdultDetail());
            }
        });
        // The new adult shows up because onResume reloads the list.
        view.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ActivityAddAdult.class));
            }
        });
        return view;
    }

    @Override
    protected Fragment backTo() {
        return new FragmentMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapterAdult.clear();
        getTotal();
    }

    /**
     * Header 200 shows the message; 201 carries the adults in "data".
     */
    public void getTotal() {
        Map<String, Object> params = new HashMap<>();
        params.put("id_user", UtilApps.getAccountIDUser(context));
        params.put("api_key", "YOUR_API_KEY");
        serviceConnection.post(true, Constants.URL_GET_ALL_ADULT, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String response) {
                Log.v("REGISTERAAAAAAAA1", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int header = jsonObject.getInt("header");
                    if (header == 200) {
                        UtilApps.alerDialog(context, jsonObject.getString("message"));
                    } else if (header == 201) {
                        JSONArray jsonData = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonData.length(); i++) {
                            JSONObject o = jsonData.getJSONObject(i);
                            Adult adult = new Adult();
                            adult.id = o.getInt("id") + "";
                            adult.name = o.getString("name");
                            adult.year = o.getString("birthday");
                            adult.sex = o.getString("sex");
                            adult.blood = o.getString("blood");
                            adult.img = o.getString("img");
                            adapterAdult.add(adult);
                        }
                    }
                } catch (Exception e) {
                    Log.e("FragmentAdult", "Could not read adult list", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String response) {
                Log.v("REGISTERAAAAAAAA", response);
            }
        });
    }
}
