/*
 * Fetches every health record of the first entry in ActivityHome.answer_adult from the server and
 * draws a chart of the records' hdl field. onCreateView binds the views, wires the two toggle
 * buttons and the back button, and draws the per-record chart. graphPerRecord and graphPerYear
 * both clear the graph, post to the same endpoint and rebuild the series inside the asynchronous
 * callback. They share requestSeq so that only the newest request's reply may draw. onResume
 * redraws the per-record chart on every resume and routes the hardware back key to
 * FragmentHealthRecordChart.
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
 * Shows the "hdl" values of the first adult in ActivityHome.answer_adult as a line chart, either
 * one point per record (graphPerRecord) or one point per year (graphPerYear).
 */
public class FragmentHealthRecordShowChart5 extends Fragment {
    /**
     * The hosting activity, assigned in onCreateView and used for resources, the service
     * connection and dialogs; it stays null until onCreateView runs.
     */
    Context context;
    /**
     * btn_week switches to the per-record chart and btn_monut to the per-year chart; the active
     * button gets bg_button with white text and the other gets bg_button3 with green text.
     */
    Button btn_week,btn_monut;
    GraphView graph;
    LinearLayout btnBack;
    private ServiceConnection serviceConnection;
    /**
     * Each graph call increments this counter and captures the new value; its callback returns
     * early when the value no longer matches. For example, the per-record request captures 1 and
     * the user then taps the year button, which captures 2. When reply 1 arrives it sees 1 != 2
     * and is ignored, so it cannot draw over the chart the user switched to.
     */
    private int requestSeq;
    /**
     * tv_detail and tv_detail1 are written only by graphPerRecord; tv_data holds the x-axis unit
     * text that each graph method sets.
     */
    TextView tv_detail,tv_detail1,tv_data;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_health_record_show_chart5, container, false);

        context =getActivity();
        btnBack=view.findViewById(R.id.btnBack);
        tv_data=view.findViewById(R.id.tv_data);
        // A single connection per created view, reused by both graph methods.
        serviceConnection = new ServiceConnection(context);
        // Goes back by replacing this fragment with FragmentHealthRecordChart, which is the same
        // action as the hardware back key handled in onResume.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentHealthRecordChart assessment_page = new FragmentHealthRecordChart();
                replaceFragment(assessment_page);
            }
        });
        btn_week=view.findViewById(R.id.btn_week);
        btn_monut=view.findViewById(R.id.btn_monut);
        graph=view.findViewById(R.id.graph);
        tv_detail=view.findViewById(R.id.tv_detail);
        tv_detail1=view.findViewById(R.id.tv_detail1);

        // Runs only after graph, tv_data and the detail views above are bound, because it writes
        // to them. onResume issues another request right after, and requestSeq lets only the later
        // reply draw if the first arrives after it.
        graphPerRecord();
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));
        // Redraws from the server on every tap, even when this chart is already shown, then marks
        // this button as active.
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
        // Same pattern as btn_week, with the button styles swapped.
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
        return view;
    }

    /**
     * Swaps the given fragment into R.id.frame and commits. No back-stack entry is added, so back
     * navigation does not restore this fragment.
     */
    public void replaceFragment(Fragment someFragment){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();

    }
    /**
     * Draws one point per record and fills the latest and average hdl labels.
     */
    public void graphPerRecord(){
        // Clearing before the request empties the chart at once. It stays empty if the reply is
        // ignored as stale, has an unexpected header, throws, or fails.
        graph.removeAllSeries();
        graph.clearSecondScale();
        final int seq = ++requestSeq;
        tv_data.setText("ครั้ง");
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("id_user",UtilApps.getAccountIDUser(context));
        // Requires ActivityHome.answer_adult to have at least one entry; get(0) on an empty list
        // throws IndexOutOfBoundsException.
        data.put("id_adult", ActivityHome.answer_adult.get(0).id);
        data.put("api_key","YOUR_API_KEY");
        serviceConnection.post(true, Constants.URL_ADULT_GET_ALL_HEALTH, data, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String result) {
                // Logs the raw reply even when it is then dropped as stale.
                Log.v("REGISTERAAAAAAAA1", result);
                if (seq != requestSeq) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int header = jsonObject.getInt("header");
                    String message = jsonObject.getString("message");
                    // Header 200 only shows the server message in a dialog, and 201 carries the
                    // records. Any other header does nothing, so the graph stays cleared.
                    if (header == 200) {
                        UtilApps.alerDialog(context, message);
                    } else if (header == 201) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // One point per record in server order, with x starting at 1. Records with
                        // hdl 40, 50, 60 give the points (1,40), (2,50), (3,60).
                        DataPoint[] data2 = new DataPoint[data.length()];
                        int data5=0;
                        int totle=0;
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject j = data.getJSONObject(i);
                            // Every key is read with getInt or getString, so a missing or
                            // non-numeric field throws JSONException and the whole chart is
                            // abandoned in the catch below.
                            HealthRecord healthRecord = new HealthRecord();
                            healthRecord.id = j.getInt("id") + "";
                            healthRecord.tall = j.getInt("tall");
                            healthRecord.fat = j.getInt("fat");
                            healthRecord.waist = j.getInt("waist");
                            healthRecord.bloodPressure = j.getString("number_on") + "/" + j.getString("number_blow");
                            healthRecord.data1 = j.getInt("cholesterol");
                            healthRecord.data2 = j.getInt("ldl");
                            healthRecord.data3 = j.getInt("kidney");
                            healthRecord.data4 = j.getInt("sugar");
                            healthRecord.data5 = j.getInt("hdl");
                            healthRecord.date = j.getString("date");
                            // After the loop this holds the hdl of the last record in server
                            // order, which tv_detail shows.
                            data5=healthRecord.data5;
                            data2[i] = new DataPoint(i + 1, healthRecord.data5);
                            totle+=healthRecord.data5;
                        }
                        // Integer division truncates: 40, 50, 61 sum to 151, and 151/3 gives 50.
                        // The empty branch avoids dividing by zero and shows 0 in both labels.
                        if(data.length()!=0){
                            int avg=totle/data.length();
                            tv_detail.setText(data5+" mg/dL");
                            tv_detail1.setText(avg+" mg/dL");
                        }else{
                            tv_detail.setText(0+" mg/dL");
                            tv_detail1.setText(0+" mg/dL");
                        }
                        // With no records data2 is empty, so the series has no points but the axes
                        // are still set up.
                        LineGraphSeries<DataPoint> series = new LineGraphSeries<>(data2);
                        graph.addSeries(series);
                        series.setColor(Color.WHITE);
                        series.setDrawDataPoints(true);
                        graph.getGridLabelRenderer().setGridColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsColor(Color.WHITE);
                        graph.getGridLabelRenderer().setVerticalLabelsColor(Color.WHITE);
                        // The Y range is fixed at 0 to 500 whatever the data, so every chart uses
                        // one scale.
                        graph.getViewport().setYAxisBoundsManual(true);
                        graph.getViewport().setMinY(0);
                        graph.getViewport().setMaxY(500);

                        // The X range is 0 to count+6. With 3 records the axis spans 0 to 9,
                        // leaving room to the right of the last point at x=3.
                        graph.getViewport().setXAxisBoundsManual(true);
                        graph.getViewport().setMinX(0);
                        graph.getViewport().setMaxX(data.length()+6);
                        // No static labels are set on this formatter, so it falls back to
                        // GraphView's default numeric labels.
                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);

                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                        graph.getViewport().setDrawBorder(true);
                        graph.getViewport().setBorderColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                        graph.getGridLabelRenderer().setVerticalLabelsVisible(true);

                    }
                } catch (Exception ex) {
                    // Logs the exception and shows a generic error dialog.
                    Log.e("REGISTERAAAAAAAA", "Could not load chart data", ex);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }

            }

            @Override
            public void fail(String error) {
                // Network failure is only logged: no dialog is shown, and the graph stays cleared.
                Log.v("REGISTERAAAAAAAA", error);
            }
        });
    }
    /**
     * Draws one point per year: the integer mean of the hdl values whose date starts with that
     * year.
     */
    public void graphPerYear()
    {
        graph.removeAllSeries();
        graph.clearSecondScale();
        final int seq = ++requestSeq;
        // tv_detail and tv_detail1 are not updated here, so they keep the per-record values from
        // the last graphPerRecord call.
        tv_data.setText("ปี");
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("id_user",UtilApps.getAccountIDUser(context));
        data.put("id_adult", ActivityHome.answer_adult.get(0).id);
        data.put("api_key","YOUR_API_KEY");
        // Fresh lists for each call, captured by the callback. Each list holds one entry per
        // distinct year, in the order the year first appears.
        final List<String> year = new ArrayList<>();
        List<Integer> sumys = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        serviceConnection.post(true, Constants.URL_ADULT_GET_ALL_HEALTH, data, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String result) {
                Log.v("REGISTERAAAAAAAA1", result);
                if (seq != requestSeq) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int header = jsonObject.getInt("header");
                    String message = jsonObject.getString("message");
                    if (header == 200) {
                        UtilApps.alerDialog(context, message);
                    } else if (header == 201) {
                        JSONArray data = jsonObject.getJSONArray("data");


                        int data5=0;
                        int tata=0;
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject j = data.getJSONObject(i);
                            HealthRecord healthRecord = new HealthRecord();
                            healthRecord.id = j.getInt("id") + "";
                            healthRecord.tall = j.getInt("tall");
                            healthRecord.fat = j.getInt("fat");
                            healthRecord.waist = j.getInt("waist");
                            healthRecord.bloodPressure = j.getString("number_on") + "/" + j.getString("number_blow");
                            healthRecord.data1 = j.getInt("cholesterol");
                            healthRecord.data2 = j.getInt("ldl");
                            healthRecord.data3 = j.getInt("kidney");
                            healthRecord.data4 = j.getInt("sugar");
                            healthRecord.data5 = j.getInt("hdl");
                            healthRecord.date = j.getString("date");
                            data5=healthRecord.data5;
                            tata=healthRecord.data5;
                            // The part of "date" before the first "/" is the year key and is later
                            // passed to Integer.parseInt. A non-numeric prefix throws, the catch
                            // shows an error, and the already-cleared graph stays empty.
                            String year1=healthRecord.date.split("/")[0];
                            // Keeps years in first-seen order and does not sort them. Dates
                            // starting 2019, 2018, 2019 give the list [2019, 2018].
                            if(year.size()==0){
                                year.add(year1);
                            }else{
                                boolean ck=false;
                                for(int q =0;q<year.size();q++){
                                    if (year1.equals(year.get(q))){
                                        ck=true;
                                    }
                                }
                                if (ck==false){
                                    year.add(year1);
                                }

                            }
                            // The first record starts a total and a count of 1; later records add
                            // to the entry of their year or append a new one.
                            if(sumys.size()==0){
                                sumys.add(healthRecord.data5);
                                counts.add(1);
                            }else{
                                boolean  ck=false;
                                for (int q =0;q< sumys.size(); q++){
                                    // sumys and year are kept index-aligned: each new year is
                                    // appended to both lists in the same pass, so sumys.get(q)
                                    // belongs to year.get(q). sumys keeps the year's total and
                                    // counts its records, so the point is the integer mean: 40,
                                    // 50, 60 in one year give 50.
                                    if (year1.equals(year.get(q))){
                                        ck=true;
                                    int av=healthRecord.data5+ sumys.get(q);
                                    sumys.set(q,av);
                                    counts.set(q,counts.get(q)+1);
                                    }
                                }
                                // A year not seen before gets a new total and count, appended at
                                // the same index the year received above.
                                if (ck==false){
                                    sumys.add(healthRecord.data5);
                                    counts.add(1);
                                }
                            }
                        }

                        // Sized by year.size(), which equals sumys.size() because both lists grow
                        // together. Here x starts at 0, unlike graphPerRecord where it starts at 1.
                        DataPoint[] data2 = new DataPoint[year.size()];
                        for(int k=0;k<sumys.size();k++){
                            // Points are at x = 0, 1, 2 and so on, in first-seen year order, and
                            // each value is truncated by integer division.
                            data2[k] = new DataPoint(k, sumys.get(k)/counts.get(k));
                        }

                        LineGraphSeries<DataPoint> series = new LineGraphSeries<>(data2);
                        graph.addSeries(series);
                        series.setColor(Color.WHITE);
                        series.setDrawDataPoints(true);
                        graph.getGridLabelRenderer().setGridColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsColor(Color.WHITE);
                        graph.getGridLabelRenderer().setVerticalLabelsColor(Color.WHITE);
                        graph.getViewport().setYAxisBoundsManual(true);
                        graph.getViewport().setMinY(0);
                        graph.getViewport().setMaxY(500);
                        graph.getViewport().setXAxisBoundsManual(true);
                        graph.getViewport().setMinX(0);
                        // With 3 years the points sit at 0, 1 and 2, and the axis spans 0 to 3.
                        graph.getViewport().setMaxX(year.size());
                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                        // Labels copy the year strings, except the last, which is parsed and
                        // incremented by one. The years [2017, 2018, 2019] give the labels 2017,
                        // 2018, 2020. A non-numeric year throws here and is caught below.
                        String[] year2 = new String[year.size()];
                        for(int i=0;i<year.size();i++){
                            if(i==year.size()-1){
                                year2[i] = (Integer.parseInt(year.get(i))+1)+"";
                            }else{
                                year2[i] = year.get(i);
                            }

                        }
                        // The current year comes from the device clock and is used only when there
                        // are no records.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy");
                        Date now = new Date();
                        int   year3 = Integer.parseInt(df.format(now));
                        // GraphView's StaticLabelsFormatter spaces the given labels evenly across
                        // the viewport's x range.
                        if(year.size()>1) {
                           staticLabelsFormatter.setHorizontalLabels(year2);
                        }
                        else if(year.size()==1){

                           int someInt = Integer.parseInt(year.get(0));
                           String[] year4 = new String[]{someInt+"",(someInt+1)+"",(someInt+2)+"",(someInt+3)+"",(someInt+4)+"",(someInt+5)+""};
                           staticLabelsFormatter.setHorizontalLabels(year4);
                        }else if(year.size()==0)
                        {
                           String[] year4 = new String[]{year3+"",(year3+1)+"",(year3+2)+"",(year3+3)+"",(year3+4)+"",(year3+5)+""};
                           staticLabelsFormatter.setHorizontalLabels(year4);
                        }

                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                        graph.getViewport().setDrawBorder(true);
                        graph.getViewport().setBorderColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                        graph.getGridLabelRenderer().setVerticalLabelsVisible(true);



                    }
                } catch (Exception ex) {
                    Log.e("REGISTERAAAAAAAA", "Could not load chart data", ex);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }

            }

            @Override
            public void fail(String error) {
                Log.v("REGISTERAAAAAAAA", error);
            }
        });
    }

    @Override
    public void onResume() {
        // Every resume, including the first, after onCreateView, resets the chart to per-record
        // mode and sends a new request.
        super.onResume();
        graphPerRecord();
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));
        // The root view must be focusable and hold focus to receive key events for the listener
        // below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event) {


                // Only the ACTION_UP of the back key is consumed, so one press causes one
                // replacement. The ACTION_DOWN event returns false and passes on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    // handle back button's click listener
                    FragmentHealthRecordChart assessment_page = new FragmentHealthRecordChart();
                    replaceFragment(assessment_page);
                    return true;

                } else {
                    return false;
                }
            }
        });

    }
}
