/*
 * Lists the signed-in user's children from the server and lets the user open one or add one. Each
 * onResume empties the adapter and calls getTotal, which posts the account id and key and fills
 * the adapter from the JSON reply, so returning from ActivityAddChild reloads the list. Tapping a
 * row stores that child as the only entry of the static ActivityHome.answer_child list before
 * FragmentChildDetail2 is shown. The back button and the hardware back key both swap in
 * FragmentMenu.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityAddChild;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterChild;
import com.obvovia.bkkhealthassessment.model.Child;
import com.obvovia.bkkhealthassessment.model_answer.child_result;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentChild extends Fragment {

    Context context ;
    LinearLayout btnBack;
    ListView listView;
    /**
     * Filled only by getTotal's callback and emptied in onResume.
     */
    private AdapterChild adapterChild;
    /**
     * Built in onCreateView; getTotal depends on it, so onCreateView must run before onResume.
     */
    private ServiceConnection serviceConnection;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_child, container, false);
        context =getActivity();
        serviceConnection = new ServiceConnection(context);

        btnBack = view.findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new FragmentMenu();
                replaceFragment(fragment);

            }
        });
        listView = view.findViewById(R.id.list);
        adapterChild = new AdapterChild(context);
        listView.setAdapter(adapterChild);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing first leaves exactly one entry, the tapped row, for the next screen.
                ActivityHome.answer_child.clear();
                ActivityHome.answer_child.add(new child_result(adapterChild.getItem(i).id,adapterChild.getItem(i).sex,adapterChild.getItem(i).year,adapterChild.getItem(i).name,adapterChild.getItem(i).img));
                Fragment fragment = new FragmentChildDetail2();
                replaceFragment(fragment);
            }
        });
        Button btnAdd = view.findViewById(R.id.btn_add);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is read back; the new child shows up because onResume reloads the list
                // on return.
                Intent intent = new Intent(context,ActivityAddChild.class);
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Replaces the content of R.id.frame without adding to the back stack.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the fetch stops rows from doubling on each resume, since getTotal only
        // appends.
        adapterChild.clear();
        getTotal();
        // The view needs focus to receive the back key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key release acts, and true consumes the event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Fragment fragment = new FragmentMenu();
                    replaceFragment(fragment);
                    return true;
                }

                return false;
            }
        });
    }

    public void getTotal(){

        Map<String, Object> params = new HashMap<>();
        // id_user comes from the stored account; both values are sent as POST parameters.
        params.put("id_user", UtilApps.getAccountIDUser(context));
        params.put("api_key", "YOUR_API_KEY");

        serviceConnection.post(true,Constants.URL_GET_ALL_CHILD, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String response) {
                Log.v("REGISTERAAAAAAAA1",response);
                // Any parse error, such as a missing key, is swallowed, and rows already added
                // stay.
                try{
                    JSONObject jsonObject = new JSONObject(response);
                    // 200 carries only a message, which is shown in a dialog with no rows added;
                    // 201 carries the data array; any other code does nothing.
                    int header = jsonObject.getInt("header");
                    String message = jsonObject.getString("message");

                    if (header == 200){
                        UtilApps.alerDialog(context, message);
                    }else if (header == 201){
                        JSONArray jsonData = jsonObject.getJSONArray("data");
                        for (int i=0 ;i<jsonData.length();i++){
                            JSONObject o = jsonData.getJSONObject(i);
                            Child m = new Child();
                            // getString returns the text "null" for a JSON null, and replace turns
                            // it into an empty string, e.g. a null img is stored as "".
                            m.name =o.getString("name").replace("null","");
                            m.year =o.getString("birthday").replace("null","");
                            m.sex =o.getString("sex").replace("null","");
                            // The numeric id is stored as text in Child.
                            m.id = o.getInt("id")+"";
                            m.img = o.getString("img").replace("null","");
                            adapterChild.add(m);
                        }
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void fail(String response) {
                // A failed request is only logged, so the list stays empty after onResume's clear.
                Log.v("REGISTERAAAAAAAA",response);
            }
        });
    }
}
