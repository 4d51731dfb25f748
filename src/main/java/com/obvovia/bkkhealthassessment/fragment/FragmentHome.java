/*
 * Home hub: hub() gives every listed button one shared listener, and screenFor() maps the tapped
 * button's id to a new screen, which replaces R.id.frame. Subclasses reuse hub() with their own
 * layout and their own screenFor(). The infographic list is filled by two posts, and each reply is
 * parsed into the infographics list and the adapter at the same time. That keeps a list position
 * valid for both when an item is tapped.
 */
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
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.activity.ActivitySearchData;
import com.obvovia.bkkhealthassessment.adapter.AdapterSearch;
import com.obvovia.bkkhealthassessment.fragmentNCDs.FragmentNCDs1;
import com.obvovia.bkkhealthassessment.model.Infographic;
import com.obvovia.bkkhealthassessment.model.Search;
import com.obvovia.bkkhealthassessment.model_answer.search_result;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The first screen: one button per assessment, and the health information (infographics) from the
 * server. Every assessment returns here.
 */
public class FragmentHome extends Fragment {

    /**
     * Fragments are re-created by the system through a public no-argument constructor.
     */
    public FragmentHome() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // hub() returns the view it was given, so inflating and wiring happen in one expression.
        View view = hub(inflater.inflate(R.layout.fragment_home, container, false),
                R.id.btn_bmi, R.id.btn_strain, R.id.btn_depression, R.id.btn_autistic, R.id.btn_emotional, R.id.btn_ncds);

        final AdapterSearch adapterSearch = new AdapterSearch(getActivity());
        // Grows one entry for each adapter row, in the same order, so a tapped position indexes
        // both.
        final List<Infographic> infographics = new ArrayList<>();
        ListView listView = view.findViewById(R.id.list);
        listView.setAdapter(adapterSearch);
        // A chosen infographic is handed to ActivitySearchData through answer_search_result.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Infographic infographic = infographics.get(position);
                // Cleared first so the list holds only the chosen infographic when the activity
                // starts.
                ActivityHome.answer_search_result.clear();
                ActivityHome.answer_search_result.add(new search_result(infographic.getName(), infographic.getImageA(),
                        infographic.getImageB(), infographic.getImageDetail(), infographic.getImageLink()));
                startActivity(new Intent(getActivity(), ActivitySearchData.class));
            }
        });

        // One params map is shared by both requests.
        Map<String, Object> params = new HashMap<>();
        params.put("api_key", "YOUR_API_KEY");
        ServiceConnection serviceConnection = new ServiceConnection(getActivity());
        // Both requests are sent; items are appended in the order the replies arrive, so A and B
        // items may interleave by reply timing, not by URL order.
        for (String url : new String[]{Constants.URL_GET_ALL_INFOGRAPHIC_A, Constants.URL_GET_ALL_INFOGRAPHIC_B}) {
            serviceConnection.post(false, url, params, new ServiceConnection.CallBackListener() {
                @Override
                public void callback(String response) {
                    try {
                        // Expects {"data": [...]} with each key exactly as written below; a
                        // missing key throws, and items added before the bad one stay in the list.
                        JSONArray data = new JSONObject(response).getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            Infographic infographic = new Infographic(item.getInt("id"), item.getString("infographic_name"),
                                    item.getString("type"), item.getString("imgae_infographic1"),
                                    item.getString("imgae_infographic2"), item.getString("detail"), item.getString("link"));
                            infographics.add(infographic);
                            Search search = new Search();
                            search.title = infographic.getName();
                            // The row's subtitle is the infographic's detail image value.
                            search.subtitle = infographic.getImageDetail();
                            adapterSearch.add(search);
                        }
                    } catch (Exception e) {
                        Log.v("INFOGRAPHIC", e.toString());
                    }
                }

                @Override
                public void fail(String error) {
                    Log.v("INFOGRAPHIC", error);
                }
            });
        }
        return view;
    }

    /**
     * The screen that a hub button opens.
     */
    Fragment screenFor(int buttonId) {
        // Ids with no case return null, which hub() ignores, so an unmapped button does nothing.
        switch (buttonId) {
            case R.id.btn_bmi: return new FragmentBMI();
            case R.id.btn_strain: return new FragmentStrain();
            case R.id.btn_depression: return new FragmentDepression();
            case R.id.btn_autistic: return new FragmentAutisticMenu();
            case R.id.btn_emotional: return new FragmentEmotional();
            case R.id.btn_ncds: return new FragmentNCDs1();
        }
        return null;
    }

    /**
     * Makes each button replace R.id.frame with its screen.
     */
    View hub(View view, int... buttonIds) {
        // A single listener for all buttons, telling them apart by view id.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = screenFor(v.getId());
                if (fragment != null) {
                    // No back-stack entry is added, so the system back key does not undo this
                    // replace.
                    getFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
                }
            }
        };
        for (int id : buttonIds) {
            // Each id must exist in the inflated layout, or findViewById returns null and setting
            // the listener throws.
            view.findViewById(id).setOnClickListener(open);
        }
        return view;
    }
}
