/*
 * Shows a user's health records as a line chart of cholesterol values. It draws either one point
 * per record or one averaged point per date group, and it swaps itself out for
 * FragmentHealthRecordChart when the user goes back. onCreateView wires the views and two toggle
 * buttons, which call graphPerRecord or graphPerYear. Both methods clear the graph, post the same
 * request to Constants.URL_ADULT_GET_ALL_HEALTH and build the chart inside the response callback.
 * The shared requestSeq counter makes each callback return early unless its request is still the
 * latest, so a slow earlier response is not drawn over a newer one. onResume redraws the
 * per-record chart and takes over the hardware back key.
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

public class FragmentHealthRecordShowChart extends Fragment {

    /**
     * Set from getActivity in onCreateView, then used by the click handlers and response callbacks
     * for colours, the account id and dialogs.
     */
    Context context;
    TextView tv_data;
    Button btn_week, btn_monut;
    GraphView graph;
    LinearLayout btnBack;
    TextView tv_detail, tv_detail1;
    private ServiceConnection serviceConnection;
    /**
     * Raised by each graph method before it posts. The callback compares its captured copy against
     * this field and ignores the response once a newer request has been made.
     */
    private int requestSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_record_show_chart,
                container, false);
        // Everything after this line depends on the fragment being attached; context would be null
        // otherwise.
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);

        // A new connection is made on each view creation and shared by both graph methods.
        serviceConnection = new ServiceConnection(context);
        tv_data = view.findViewById(R.id.tv_data);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation as the hardware back key handled in onResume.
                FragmentHealthRecordChart fragment = new FragmentHealthRecordChart();
                replaceFragment(fragment);
            }
        });

        btn_week = view.findViewById(R.id.btn_week);
        btn_monut = view.findViewById(R.id.btn_monut);
        graph = view.findViewById(R.id.graph);

        tv_detail = view.findViewById(R.id.tv_detail);
        tv_detail1 = view.findViewById(R.id.tv_detail1);

        // Opens on the graphPerRecord chart with btn_week styled as the selected button. onResume
        // repeats the same setup.
        graphPerRecord();

        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));

        // btn_week draws the graphPerRecord chart and marks itself selected with bg_button and white
        // text.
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
        // btn_monut draws the graphPerYear chart and takes the selected style from btn_week.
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
     * Replaces whatever is in the R.id.frame container with the given fragment. No back stack
     * entry is added, so this screen is not restored by popping the stack, and commit only
     * schedules the change.
     */
    public void replaceFragment(Fragment fragment){
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame,fragment);
        fragmentTransaction.commit();
    }

    public void graphPerRecord(){
        // Clearing before the request means the old chart vanishes right away. If the request
        // fails or the header is neither 200 nor 201, the graph stays empty.
        graph.removeAllSeries();
        graph.clearSecondScale();
        tv_data.setText("ครั้ง");

        Map<String, Object> postData = new HashMap<String, Object>();
        // Reads the id from the first entry of ActivityHome.answer_adult. An empty list throws
        // here, before any request is sent and outside the try block.
        postData.put("id_user", UtilApps.getAccountIDUser(context));
        postData.put("id_adult",ActivityHome.answer_adult.get(0).id);
        postData.put("api_key", "YOUR_API_KEY");

        // Capturing the new value in a final local lets the anonymous callback compare it with the
        // field later.
        final int seq = ++requestSeq;
        serviceConnection.post(true, Constants.URL_ADULT_GET_ALL_HEALTH, postData,
                new ServiceConnection.CallBackListener() {
                    @Override
                    public void callback(String response) {
                        Log.v("REGISTERAAAAAAAA1" , response);
                        // Checked after logging, so superseded responses still appear in the log
                        // but never change the views.
                        if (seq != requestSeq) return;
                        try {
                            JSONObject json = new JSONObject(response);
                            int header = json.getInt("header");
                            String message = json.getString("message");

                            HealthRecord healthRecord;

                            // Header 200 carries only a message, which is shown as a dialog, and
                            // nothing is drawn. Header 201 carries the data array. Any other
                            // header value falls through with nothing drawn and no message.
                            if(header == 200){
                                UtilApps.alerDialog(context, message);
                            }else if(header == 201){

                                JSONArray jsonArray = json.getJSONArray("data");
                                // One point per record, in the order the server returned them.
                                DataPoint[] dataPoints = new DataPoint[jsonArray.length()];

                                int currentValue = 0;
                                int total = 0;

                                // Any missing or non-integer field throws JSONException. The catch
                                // below logs it, resets the detail texts and shows the error, so a
                                // single bad record drops the whole chart.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    healthRecord = new HealthRecord();

                                    healthRecord.id = ""+jsonObject.getInt("id");
                                    healthRecord.tall = jsonObject.getInt("tall");
                                    healthRecord.fat = jsonObject.getInt("fat");
                                    healthRecord.waist = jsonObject.getInt("waist");
                                    healthRecord.bloodPressure = (jsonObject.getString("number_on")
                                            +"/"+jsonObject.getString("number_blow"));
                                    healthRecord.data1 = jsonObject.getInt("cholesterol");
                                    healthRecord.data2 = jsonObject.getInt("ldl");
                                    healthRecord.data3 = jsonObject.getInt("kidney");
                                    healthRecord.data4 = jsonObject.getInt("sugar");
                                    healthRecord.data5 = jsonObject.getInt("hdl");
                                    healthRecord.date = jsonObject.getString("date");

                                    // x starts at 1 for the first record, leaving x = 0 empty at
                                    // the left edge, and y is the cholesterol value. The other
                                    // fields are parsed but not plotted, yet each must still parse
                                    // or the whole response is rejected.
                                    dataPoints[i] = new DataPoint(i+1,healthRecord.data1);
                                    // Overwritten on every pass, so after the loop it holds the
                                    // last record's value.
                                    currentValue = healthRecord.data1;
                                    total += healthRecord.data1;

                                }

                                if(jsonArray.length()!=0){
                                    // Integer division truncates. For example, 180, 220 and 205
                                    // total 605, so the average is 201 and the current value is
                                    // 205.
                                    int average = total / jsonArray.length();
                                    tv_detail.setText(currentValue+" mg/dL");
                                    tv_detail1.setText(average+" mg/dL");
                                }else {
                                    tv_detail.setText("0 mg/dL");
                                    tv_detail1.setText("0 mg/dL");
                                }



                                // With zero records the series is empty, and only the axes and the
                                // "0 mg/dL" texts are shown.
                                LineGraphSeries<DataPoint> series = new LineGraphSeries<>(dataPoints);
                                graph.addSeries(series);

                                // styling
                                series.setColor(Color.WHITE);
                                series.setDrawDataPoints(true);

                                graph.getGridLabelRenderer().setGridColor(Color.WHITE);
                                graph.getGridLabelRenderer().setHorizontalLabelsColor(Color.WHITE);
                                graph.getGridLabelRenderer().setVerticalLabelsColor(Color.WHITE);

                                // The y range is fixed at 0 to 500 rather than fitted to the data,
                                // so any value above 500 lies outside the visible range.
                                graph.getViewport().setYAxisBoundsManual(true);
                                graph.getViewport().setMinY(0);
                                graph.getViewport().setMaxY(500);

                                graph.getViewport().setXAxisBoundsManual(true);
                                graph.getViewport().setMinX(0);
                                // The x range is the record count plus six. With 3 records the
                                // axis spans 0 to 9, so points sit at 1, 2 and 3 and six slots
                                // stay free on the right.
                                graph.getViewport().setMaxX(jsonArray.length()+6);

                                final StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                                graph.getViewport().setDrawBorder(true);
                                graph.getViewport().setBorderColor(Color.WHITE);

                                graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                                graph.getGridLabelRenderer().setVerticalLabelsVisible(true);
                            }
                        }catch (Exception e){
                            Log.e("REGISTERAAAAAAAA", "graphPerRecord", e);
                            tv_detail.setText("0 mg/dL");
                            tv_detail1.setText("0 mg/dL");
                            UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                        }

                    }

                    @Override
                    public void fail(String response) {
                        // Only logs the failure. The graph stays cleared and the detail texts keep
                        // their earlier values.
                        Log.v("REGISTERAAAAAAAA" , response);

                    }

                });

    }

    /**
     * Groups the records by the first "/"-separated part of their date and plots the integer mean
     * of the cholesterol values in each group, one point per group.
     */
    public void graphPerYear(){ // this by year

        graph.removeAllSeries();
        graph.clearSecondScale();
        tv_data.setText("ปี");

        Map<String, Object> postData = new HashMap<String, Object>();
        postData.put("id_user", UtilApps.getAccountIDUser(context));
        postData.put("id_adult",ActivityHome.answer_adult.get(0).id);
        postData.put("api_key", "YOUR_API_KEY");

        // These are three parallel lists indexed by group. dataMount holds the group keys,
        // dataMount2 the running totals and dataCount the record counts.
        final List<String> dataMount = new ArrayList<>();
        final List<Integer> dataMount2 = new ArrayList<>();
        final List<Integer> dataCount = new ArrayList<>();


        // This shares the counter with graphPerRecord, so switching buttons quickly discards
        // whichever response belongs to the older tap.
        final int seq = ++requestSeq;
        serviceConnection.post(true, Constants.URL_ADULT_GET_ALL_HEALTH, postData,
                new ServiceConnection.CallBackListener() {
                    @Override
                    public void callback(String response) {
                        Log.v("REGISTERAAAAAAAA1" , response);
                        if (seq != requestSeq) return;
                        try {
                            JSONObject json = new JSONObject(response);
                            int header = json.getInt("header");
                            String message = json.getString("message");

                            HealthRecord healthRecord;

                            if(header == 200){
                                UtilApps.alerDialog(context, message);
                            }else if(header == 201){

                                JSONArray jsonArray = json.getJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    healthRecord = new HealthRecord();

                                    healthRecord.id = ""+jsonObject.getInt("id");
                                    healthRecord.tall = jsonObject.getInt("tall");
                                    healthRecord.fat = jsonObject.getInt("fat");
                                    healthRecord.waist = jsonObject.getInt("waist");
                                    healthRecord.bloodPressure = (jsonObject.getString("number_on")
                                            +"/"+jsonObject.getString("number_blow"));
                                    healthRecord.data1 = jsonObject.getInt("cholesterol");
                                    healthRecord.data2 = jsonObject.getInt("ldl");
                                    healthRecord.data3 = jsonObject.getInt("kidney");
                                    healthRecord.data4 = jsonObject.getInt("sugar");
                                    healthRecord.data5 = jsonObject.getInt("hdl");
                                    healthRecord.date = jsonObject.getString("date");


                                    // The group key is also parsed as an integer when labels are
                                    // built, so a non-numeric key ends in the catch below, which
                                    // leaves the graph empty and shows an error.
                                    String mounth = healthRecord.date.split("/")[0];

                                    // Keys are kept in first-seen order without duplicates. Dates
                                    // with keys "2019", "2020", "2019" give ["2019", "2020"].
                                    if(dataMount.size()==0){
                                        dataMount.add(mounth);
                                    }else {
                                        boolean isSave = false;
                                        for (int j = 0; j < dataMount.size(); j++) {
                                            if(mounth.equals(dataMount.get(j))){
                                                isSave = true;
                                            }
                                        }
                                        if(!isSave){
                                            dataMount.add(mounth);
                                        }
                                    }

                                    // The lists stay aligned because a new key is appended to
                                    // dataMount just above. The loop runs over the old dataMount2
                                    // size, so the new key's index is never visited, and the new
                                    // total and count are then appended at that same index.
                                    if(dataMount2.size()==0){
                                        dataMount2.add(healthRecord.data1);
                                        dataCount.add(1);
                                    }else {
                                        boolean isSave = false;
                                        for (int j = 0; j < dataMount2.size(); j++) {
                                            if(mounth.equals(dataMount.get(j))){
                                                // dataMount2 keeps the group's total and dataCount
                                                // its count, so the plotted value is the integer
                                                // mean: 200, 100 and 300 give 200.
                                                int value = healthRecord.data1+dataMount2.get(j);
                                                dataMount2.set(j,value);
                                                dataCount.set(j,dataCount.get(j)+1);
                                                isSave = true;
                                            }
                                        }
                                        if(!isSave){
                                            dataMount2.add(healthRecord.data1);
                                            dataCount.add(1);
                                        }
                                    }


                                }

                                // dataMount and dataMount2 always have the same length, so every
                                // slot of the array is filled.
                                DataPoint[] dataPoints = new DataPoint[dataMount.size()];
                                for (int i = 0; i < dataMount2.size(); i++) {
                                    // x is the group index starting at 0. For example, totals
                                    // [400, 180] with counts [2, 1] plot (0, 200) and (1, 180).
                                    dataPoints[i] = new DataPoint(i,dataMount2.get(i)/dataCount.get(i));
                                }





                                LineGraphSeries<DataPoint> series = new LineGraphSeries<>(dataPoints);
                                graph.addSeries(series);

                                // styling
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
                                // With 2 groups the axis spans 0 to 2, so the points sit at 0 and
                                // 1 and the right end stays empty.
                                graph.getViewport().setMaxX(dataMount.size());

                                final StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                                String[] days = new String[dataMount.size()];
                                for (int i = 0; i < dataMount.size(); i++) {
                                    if(i== (dataMount.size()-1)){
                                        days[i] = ""+(Integer.parseInt(dataMount.get(i))+1);
                                    }else {
                                        days[i] = dataMount.get(i);
                                    }

                                }

                                // Taken from the device clock and only used when there are no
                                // groups to label.
                                int currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));


                                // With two or more groups the labels come from the keys. With
                                // exactly one group, six labels count up from its key, so "2020"
                                // gives 2020 through 2025. With no groups, six labels count up
                                // from the current year.
                                if(dataMount.size()>1){
                                    staticLabelsFormatter.setHorizontalLabels(days);
                                }else if(dataMount.size()==1){
                                    int om = Integer.parseInt(dataMount.get(0));
                                    days = new String[]{om+"",(om+1)+"",(om+2)+"",(om+3)+"",(om+4)+"",(om+5)+""};
                                    staticLabelsFormatter.setHorizontalLabels(days);
                                }else if(dataMount.size()==0){
                                    days = new String[]{currentYear+"",(currentYear+1)+"",(currentYear+2)+"",(currentYear+3)+"",(currentYear+4)+"",(currentYear+5)+""};
                                    staticLabelsFormatter.setHorizontalLabels(days);
                                }

                                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                                graph.getViewport().setDrawBorder(true);
                                graph.getViewport().setBorderColor(Color.WHITE);

                                graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                                graph.getGridLabelRenderer().setVerticalLabelsVisible(true);
                            }
                        }catch (Exception e){
                            // Unlike graphPerRecord, this path leaves the detail texts as they
                            // were, so they keep the per-record values from the last successful
                            // load.
                            Log.e("REGISTERAAAAAAAA", "graphPerYear", e);
                            UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                        }

                    }

                    @Override
                    public void fail(String response) {
                        // Only logs. The graph stays cleared from the start of the method.
                        Log.v("REGISTERAAAAAAAA" , response);

                    }

                });


    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs after onCreateView the first time the screen is shown. This second
        // request therefore supersedes the one made there, whose response is dropped by the
        // sequence check. Returning to this screen always resets it to the per-record view.
        graphPerRecord();
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));



        // The root view must be focusable and focused, or the key listener below never receives
        // the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Acts only on release. The matching key-down event returns false, and the key-up
                // is consumed so the activity does not handle back as well.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    // handle back button
                    FragmentHealthRecordChart fragment = new FragmentHealthRecordChart();
                    replaceFragment(fragment);

                    // Returning true stops the event here, after the replacement transaction has
                    // been committed.
                    return true;

                }
                return false;
            }
        } );
    }
}
