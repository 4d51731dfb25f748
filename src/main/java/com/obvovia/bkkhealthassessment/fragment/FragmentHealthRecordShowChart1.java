/*
 * Fetches the signed-in user's adult health records from the server and plots their ldl values on
 * one GraphView, either one point per record or one averaged point per year. onCreateView binds
 * the views and wires the two mode buttons and the back button. Each mode method clears the graph,
 * posts the same request and draws inside the response callback. Both modes share requestSeq, so a
 * reply is drawn only if no later request was started after it; this matters because onCreateView
 * and onResume each start a per-record request. Back navigation, by button or hardware key,
 * replaces this fragment with FragmentHealthRecordChart.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.helper.StaticLabelsFormatter;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model.HealthRecord;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the "ldl" value from the adult health records as a white line chart with two modes: one
 * point per record (graphPerRecord) or one averaged point per year (graphPerYear). Both modes draw on the
 * same GraphView.
 */
public class FragmentHealthRecordShowChart1 extends Fragment {

    /**
     * Set from getActivity() in onCreateView and used by every later call for resources, dialogs
     * and the service connection, so nothing here may run before onCreateView.
     */
    Context context;
    GraphView graph;
    TextView tv_detail, tv_detail1, tv_data;
    Button btn_week, btn_monut;

    private ServiceConnection serviceConnection;
    /**
     * Counter bumped by each graphPerRecord or graphPerYear call. A callback draws only if its
     * captured seq still equals this value, so after a quick switch from per-record to per-year
     * (seq 1, then 2) the late reply for seq 1 is dropped.
     */
    private int requestSeq;


    LinearLayout btnBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_health_record_show_chart1, container, false);

        context = getActivity();

        btnBack = v.findViewById(R.id.btnBack);
        serviceConnection = new ServiceConnection(context);

        tv_data = v.findViewById(R.id.tv_data);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FragmentHealthRecordChart();
                replaceFragment(fragment);
            }
        });



        btn_week = v.findViewById(R.id.btn_week);
        btn_monut = v.findViewById(R.id.btn_monut);
        graph = v.findViewById(R.id.graph);
        tv_detail = v.findViewById(R.id.tv_detail);
        tv_detail1 = v.findViewById(R.id.tv_detail1);

        // onResume runs after this and repeats the same request and button styling, so this first
        // reply is superseded by the second.
        graphPerRecord();
        // bg_button with white text marks the active mode and bg_button3 with green text the
        // inactive one; every place that switches mode sets all four values.
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));


        // btn_week loads the per-record chart (graphPerRecord), and btn_monut loads the per-year chart
        // (graphPerYear).
        btn_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                graphPerRecord();
                btn_week.setBackgroundResource(R.drawable.bg_button);
                btn_monut.setBackgroundResource(R.drawable.bg_button3);
                btn_week.setTextColor(context.getResources().getColor(R.color.white));
                btn_monut.setTextColor(context.getResources().getColor(R.color.green));

            }
        });

        btn_monut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                graphPerYear();
                btn_monut.setBackgroundResource(R.drawable.bg_button);
                btn_week.setBackgroundResource(R.drawable.bg_button3);
                btn_monut.setTextColor(context.getResources().getColor(R.color.white));
                btn_week.setTextColor(context.getResources().getColor(R.color.green));
            }
        });




        return v;
    }

    /**
     * Swaps the fragment shown in the activity's R.id.frame container; used by both the back
     * button and the hardware back key.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }


    public void graphPerRecord(){

        // The new sequence number is captured before posting so the callback can tell whether it
        // is still the latest request.
        final int seq = ++requestSeq;
        // The old series is removed at once, before the reply arrives, so the graph stays empty if
        // the request fails or returns a header other than 201.
        graph.removeAllSeries();
        graph.clearSecondScale();

        tv_data.setText("\u0e04\u0e23\u0e31\u0e49\u0e07");
        Map<String, Object> params = new HashMap<>();
        // answer_adult.get(0) is read outside the try block, so the list must hold at least one
        // entry before either mode runs.
        params.put("id_user", UtilApps.getAccountIDUser(context));
        params.put("id_adult", ActivityHome.answer_adult.get(0).id);
        params.put("api_key", "YOUR_API_KEY");


        serviceConnection.post(true, Constants.URL_ADULT_GET_ALL_HEALTH, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String result) {
                Log.v("REGISTERAAAAAAAA1", result);

                try {
                    JSONObject obj = new JSONObject(result);
                    int header = obj.getInt("header");
                    String message = obj.getString("message");


                    // Header 200 carries only a message, shown as a dialog; 201 carries the data
                    // array; any other header leaves the graph empty with no message. The 200
                    // dialog appears even for a superseded request, since the seq check sits
                    // inside the 201 branch.
                    if(header == 200){
                        UtilApps.alerDialog(context, message);
                    }else if(header == 201){
                        JSONArray array = obj.getJSONArray("data");

                        // Stale replies return here, before any view is touched.
                        if (seq != requestSeq) return;
                        DataPoint[] dataPoint = new DataPoint[array.length()];
                        int data2N = 0;
                        int data2 = 0;

                        // Every listed key is read with getInt or getString, which throw when a
                        // key is missing, so even fields that are not plotted must be present; one
                        // bad record sends the whole reply to the catch block.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject objItem = array.getJSONObject(i);
                            HealthRecord hr = new HealthRecord();
                            hr.id = "" + objItem.getInt("id");
                            hr.tall = objItem.getInt("tall");
                            hr.fat = objItem.getInt("fat");
                            hr.waist = objItem.getInt("waist");
                            hr.bloodPressure = objItem.getString("number_on") + "/" + objItem.getString("number_blow");
                            hr.data1 = objItem.getInt("cholesterol");
                            hr.data2 = objItem.getInt("ldl");
                            hr.data3 = objItem.getInt("kidney");
                            hr.data4 = objItem.getInt("sugar");
                            hr.data5 = objItem.getInt("hdl");
                            hr.date = objItem.getString("date");

                            // X is the 1-based position in reply order, not a date, so records are
                            // plotted in the order the server lists them.
                            dataPoint[i] = new DataPoint((i+1), hr.data2);
                            // data2N ends as the ldl of the last record in the array and data2 as
                            // the sum of all; e.g. ldl 100, 130 and 145 show 145 as the latest
                            // value and 375 / 3 = 125 as the average.
                            data2N = hr.data2;
                            data2 = data2 + hr.data2;

                        }
                        if(array.length() != 0){
                            // Integer division truncates: a sum of 376 over 3 records shows 125,
                            // not 125.33. The length check above keeps this from dividing by zero.
                            int rs = data2 / array.length();
                            tv_detail.setText(data2N+" mg/dL");
                            tv_detail1.setText(rs+" mg/dL");

                        }else{
                            tv_detail.setText("0 mg/dL");
                            tv_detail1.setText("0 mg/dL");
                        }



                        // A new series is built for each reply; because the graph was emptied when
                        // the request started, only this series is shown.
                        LineGraphSeries<DataPoint> series = new LineGraphSeries<DataPoint>(dataPoint);
                        graph.addSeries(series);

                        series.setColor(Color.WHITE);
                        series.setDrawDataPoints(true);

                        graph.getGridLabelRenderer().setGridColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsColor(Color.WHITE);
                        graph.getGridLabelRenderer().setVerticalLabelsColor(Color.WHITE);

                        // Y is fixed to 0–250 in both modes, so an ldl above 250 falls outside the
                        // visible area.
                        graph.getViewport().setYAxisBoundsManual(true);
                        graph.getViewport().setMinY(0);
                        graph.getViewport().setMaxY(250);

                        graph.getViewport().setXAxisBoundsManual(true);
                        graph.getViewport().setMinX(0);
                        // X runs from 0 to the record count plus 6; e.g. 4 records give a range of
                        // 0–10, leaving free space to the right of the last point at X = 4.
                        graph.getViewport().setMaxX(array.length()+6);

                        // No labels are given to this formatter. Setting it still replaces the
                        // year labels that graphPerYear may have installed on the shared graph.
                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);

                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                        graph.getViewport().setDrawBorder(true);
                        graph.getViewport().setBorderColor(Color.WHITE);

                        graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                        graph.getGridLabelRenderer().setVerticalLabelsVisible(true);

                    }
                }catch(Exception e){
                    Log.e("REGISTERAAAAAAAA", "chart", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String fail) {
                Log.v("REGISTERAAAAAAAA", fail);
            }
        });
    }

    public void graphPerYear(){

        // Same staleness guard as graphPerRecord. The lists below are local to this call, so a
        // stale reply cannot mix its years into a newer one's.
        final int seq = ++requestSeq;
        graph.removeAllSeries();
        graph.clearSecondScale();

        tv_data.setText("ปี");
        Map<String, Object> params = new HashMap<>();
        params.put("id_user", UtilApps.getAccountIDUser(context));
        params.put("id_adult", ActivityHome.answer_adult.get(0).id);
        params.put("api_key", "YOUR_API_KEY");



        // year and sugar are parallel lists, and index j in both refers to the same year. A new
        // year is appended to both in the same pass. Despite its name, sugar holds ldl sums, and
        // sugarCount holds the number of records summed for each year.
        List<String> year = new ArrayList<>();
        List<Integer> sugar = new ArrayList<>();
        List<Integer> sugarCount = new ArrayList<>();

        serviceConnection.post(true, Constants.URL_ADULT_GET_ALL_HEALTH, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String result) {
                Log.v("REGISTERAAAAAAAA1", result);

                try {
                    JSONObject obj = new JSONObject(result);
                    int header = obj.getInt("header");
                    String message = obj.getString("message");


                    if(header == 200){
                        UtilApps.alerDialog(context, message);
                    }else if(header == 201){
                        JSONArray array = obj.getJSONArray("data");


                        for (int i = 0; i < array.length(); i++) {
                            JSONObject objItem = array.getJSONObject(i);
                            HealthRecord hr = new HealthRecord();
                            hr.id = "" + objItem.getInt("id");
                            hr.tall = objItem.getInt("tall");
                            hr.fat = objItem.getInt("fat");
                            hr.waist = objItem.getInt("waist");
                            hr.bloodPressure = objItem.getString("number_on") + "/" + objItem.getString("number_blow");
                            hr.data1 = objItem.getInt("cholesterol");
                            hr.data2 = objItem.getInt("ldl");
                            hr.data3 = objItem.getInt("kidney");
                            hr.data4 = objItem.getInt("sugar");
                            hr.data5 = objItem.getInt("hdl");
                            hr.date = objItem.getString("date");

                            int data2 = hr.data2;


                            // The year is the text before the first "/" in "date". It must be
                            // numeric, or parseInt below throws and the catch leaves the graph
                            // empty and shows an error.
                            String sYear = hr.date.split("/")[0];

                            // isYear is used for two separate lookups: first whether sYear is
                            // already in year, then, after the reset below, whether a matching sum
                            // entry was updated.
                            boolean isYear = false;
                            if(year.size() == 0){
                                year.add(sYear);
                            }else{
                                for(int j = 0; j < year.size(); j++){
                                    if(sYear.equals(year.get(j))){

                                        isYear = true;
                                    }
                                }
                                if(isYear == false){
                                    year.add(sYear);
                                }
                            }
                            // Both lookups key on the same sYear, so year gains an entry exactly
                            // when sugar and sugarCount do. The sizes therefore stay equal, and
                            // dataPoint, sized by year but filled by sugar, lines up.
                            if(sugar.size() == 0){
                                sugar.add(hr.data2);
                                sugarCount.add(1);
                            }else{
                                isYear = false;
                                // average the value into the entry of the same year
                                for(int j = 0; j < sugar.size(); j++){
                                    if(sYear.equals(year.get(j))){
                                        // Each new value is added to the stored sum and counted,
                                        // so every record in the year weighs the same.
                                        sugar.set(j, sugar.get(j) + hr.data2);
                                        sugarCount.set(j, sugarCount.get(j) + 1);
                                        isYear = true;
                                    }
                                }
                                if(isYear == false){
                                    sugar.add(hr.data2);
                                    sugarCount.add(1);
                                }
                            }
                        }


                        // The check follows the parsing loop, so a stale reply is still fully
                        // parsed and only its drawing is skipped.
                        if (seq != requestSeq) return;
                        DataPoint[] dataPoint = new DataPoint[year.size()];

                        // Each point is the truncated mean of its year; e.g. ldl 120 and 131 in
                        // 2019 give a sum of 251, a count of 2 and Y = 125.
                        for (int i = 0; i < sugar.size(); i++) {

                            // Unlike graphPerRecord, X starts at 0 here. Years are placed at 0 to n-1
                            // in order of first appearance.
                            dataPoint[i] = new DataPoint(i, sugar.get(i) / sugarCount.get(i));
                        }

                        LineGraphSeries<DataPoint> series = new LineGraphSeries<DataPoint>(dataPoint);
                        graph.addSeries(series);

                        series.setColor(Color.WHITE);
                        series.setDrawDataPoints(true);

                        graph.getGridLabelRenderer().setGridColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsColor(Color.WHITE);
                        graph.getGridLabelRenderer().setVerticalLabelsColor(Color.WHITE);

                        graph.getViewport().setYAxisBoundsManual(true);
                        graph.getViewport().setMinY(0);
                        graph.getViewport().setMaxY(250);

                        graph.getViewport().setXAxisBoundsManual(true);
                        graph.getViewport().setMinX(0);
                        // MaxX equals the year count, so with years at 0 to n-1 one unit is left
                        // to the right of the last point; with no records the range is 0 to 0.
                        graph.getViewport().setMaxX(year.size());

                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                        // These labels are used only for two or more years. All but the last are
                        // the stored year strings, and the last is its year plus one, so years
                        // 2018 and 2019 give the labels 2018 and 2020. parseInt requires that last
                        // year to be numeric.
                        String[] sYear = new String[year.size()];
                        for (int i = 0; i < year.size(); i++) {
                           if(i == year.size()-1){
                               int rs = Integer.parseInt(year.get(i)) + 1;
                               sYear[i] = "" + rs;
                           }else{
                               sYear[i] = year.get(i);
                           }

                        }

                        SimpleDateFormat df = new SimpleDateFormat("yyyy");
                        Date currentTime = new Date();
                        // The current year from the device clock is used only when the reply has
                        // no records.
                        String d = df.format(currentTime);

                        int setY = Integer.parseInt(d);

                        // With exactly one year, six consecutive labels start at that year, e.g.
                        // 2021 to 2026. With no records, six labels start at the current year
                        // instead.
                        if(year.size() > 1){
                            staticLabelsFormatter.setHorizontalLabels(sYear);
                        }else if (year.size() == 1){
                           int u1 = Integer.parseInt(year.get(0));

                           staticLabelsFormatter.setHorizontalLabels(new String[]{"" + u1, "" + (u1+1), "" + (u1+2),"" + (u1+3),"" + (u1+4),"" + (u1+5)});

                        }else if (year.size() == 0){
                            staticLabelsFormatter.setHorizontalLabels(new String[]{"" + setY, "" + (setY+1), "" + (setY+2),"" + (setY+3),"" + (setY+4),"" + (setY+5)});
                        }
                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                        graph.getViewport().setDrawBorder(true);
                        graph.getViewport().setBorderColor(Color.WHITE);

                        graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                        graph.getGridLabelRenderer().setVerticalLabelsVisible(true);

                    }
                }catch(Exception e){
                    Log.e("REGISTERAAAAAAAA", "chart", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String fail) {
                Log.v("REGISTERAAAAAAAA", fail);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-entering the fragment always resets to per-record mode and restarts its request,
        // whatever mode was shown before.
        graphPerRecord();
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));

        // The root view must be focusable in touch mode and hold focus, or its key listener never
        // receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Back is consumed only on ACTION_UP, so navigation happens once per press. The
                // matching ACTION_DOWN falls through to return false, and other keys are not
                // consumed.
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    if (event.getAction() == KeyEvent.ACTION_UP){

                        Fragment fragment = new FragmentHealthRecordChart();
                        replaceFragment(fragment);
                        return true;
                    }
                } else {

                    return false;
                }
                return false;
            }
        });
    }
}
