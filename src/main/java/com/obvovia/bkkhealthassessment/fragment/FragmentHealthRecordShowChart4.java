/*
 * Shows a line chart of blood sugar readings fetched from the server, in one of two modes: one
 * point per reading or one point per year holding that year's mean. onCreateView wires the views
 * and draws the per-reading chart, and the two buttons switch modes and swap their selected
 * styling. graphPerRecord and graphPerYear post the same request and draw in its callback, and the
 * shared counter requestSeq lets only the newest request's reply reach the graph. The back button
 * and the back key both put FragmentHealthRecordChart in R.id.frame through replaceFragment.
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

public class FragmentHealthRecordShowChart4 extends Fragment{

    GraphView graph;
    private ServiceConnection serviceConnection;
    /**
     * Bumped by each chart request before posting; a callback whose captured number no longer
     * matches returns early, so a slow earlier reply cannot draw over the mode picked later.
     */
    private int requestSeq;
    Context context;
    LinearLayout btnBack;
    Button btn_monut,btn_week;
    TextView tv_data,tv_detail,tv_detail1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_record_show_chart4, container, false);
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        tv_data = view.findViewById(R.id.tv_data);
        serviceConnection = new ServiceConnection(context);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHealthRecordChart fragmentHealthRecordChart = new FragmentHealthRecordChart();
                replaceFragment(fragmentHealthRecordChart);
            }
        });
        btn_week = view.findViewById(R.id.btn_week);
        btn_monut = view.findViewById(R.id.btn_monut);
        graph = view.findViewById(R.id.graph);
        tv_detail = view.findViewById(R.id.tv_detail);
        tv_detail1 = view.findViewById(R.id.tv_detail1);
        graphPerRecord();
        // bg_button with white text marks the selected mode and bg_button3 with green text the
        // other; both click handlers and onResume repeat this pairing.
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));

        // btn_week loads the per-reading chart (graphPerRecord). btn_monut loads the per-year chart
        // (graphPerYear).
        btn_week.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                graphPerRecord();
                btn_week.setBackgroundResource(R.drawable.bg_button);
                btn_monut.setBackgroundResource(R.drawable.bg_button3);
                btn_week.setTextColor(context.getResources().getColor(R.color.white));
                btn_monut.setTextColor(context.getResources().getColor(R.color.green));
            }
        });
        btn_monut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
     * Replaces whatever is in R.id.frame and commits at once; the transaction is not added to the
     * back stack, so this screen is left rather than stacked.
     */
    public void replaceFragment(Fragment mFragment){
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame,mFragment);
        ft.commit();
    }

    /**
     * Clears the graph, sets the x-axis unit text and posts the request. A reply with header 200
     * shows its message in a dialog, 201 plots the data, and any other header leaves the graph
     * empty.
     */
    public void graphPerRecord(){
        graph.removeAllSeries();
        graph.clearSecondScale();
        tv_data.setText("ครั้ง");
        Map<String, Object> params = new HashMap<>();
        params.put("id_user", UtilApps.getAccountIDUser(context));
        // ActivityHome.answer_adult must hold at least one entry here; this lookup runs outside
        // the try block, so an empty list throws from this method itself.
        params.put("id_adult", ActivityHome.answer_adult.get(0).id);
        params.put("api_key", "YOUR_API_KEY");
        // Incrementing before posting makes any reply still pending from an earlier call fail the
        // check in its callback.
        final int seq = ++requestSeq;
        serviceConnection.post(true, Constants.URL_ADULT_GET_ALL_HEALTH, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String result) {
                Log.v("REGISTERAAAAAAAA1", result);
                // The stale check comes before parsing, so a discarded reply changes no view and
                // shows no dialog.
                if (seq != requestSeq) return;
                try {
                    JSONObject obj = new JSONObject(result);
                    int header = obj.getInt("header");
                    String messsage = obj.getString("message");
                    if (header == 200) {
                        UtilApps.alerDialog(context, messsage);
                    } else if (header == 201) {
                        JSONArray jarr = obj.getJSONArray("data");
                        // One point per entry, in the order the server returns them.
                        DataPoint[] values = new DataPoint[jarr.length()];
                        int tt = 0;
                        int num = 0;
                        for(int i=0;i<jarr.length();i++){
                            JSONObject jobj = jarr.getJSONObject(i);
                            HealthRecord dataLee = new HealthRecord();
                            dataLee.id = "" + jobj.getInt("id");
                            dataLee.tall = jobj.getInt("tall");
                            dataLee.fat = jobj.getInt("fat");
                            dataLee.waist = jobj.getInt("waist");
                            dataLee.bloodPressure = jobj.getString("number_on") + "/" + jobj.getString("number_blow");
                            dataLee.data1 = jobj.getInt("cholesterol");
                            dataLee.data2 = jobj.getInt("ldl");
                            dataLee.data3 = jobj.getInt("kidney");
                            dataLee.data4 = jobj.getInt("sugar");
                            dataLee.data5 = jobj.getInt("hdl");
                            dataLee.date = jobj.getString("date");
                            // x is i+1, so three readings land at 1, 2 and 3, the x value rises
                            // with each point, and x = 0 at the left edge stays empty.
                            DataPoint v = new DataPoint(i+1,dataLee.data4);
                            // last reading and running total of blood sugar
                            tt = dataLee.data4;
                            num += dataLee.data4;

                            values[i] = v;
                        }
                        // Guards the mean against dividing by zero. Readings 100, 120 and 131 give
                        // num 351 and a mean of 117 by integer division, with 131 shown as the
                        // latest value.
                        if(jarr.length() != 0){
                            int sum = num/jarr.length();
                            tv_detail.setText(tt+" mg/dL");
                            tv_detail1.setText(sum+" mg/dL");
                        }else{
                            tv_detail.setText("0 mg/dL");
                            tv_detail1.setText("0 mg/dL");
                        }

                        // An empty reply gives an empty series, so the axes are drawn with no
                        // line.
                        LineGraphSeries<DataPoint> series = new LineGraphSeries<DataPoint>(values);
                        graph.addSeries(series);
                        series.setColor(Color.WHITE);
                        series.setDrawDataPoints(true);
                        graph.getGridLabelRenderer().setGridColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsColor(Color.WHITE);
                        graph.getGridLabelRenderer().setVerticalLabelsColor(Color.WHITE);

                        // The y range is fixed at 0 to 500 mg/dL, so higher readings fall outside
                        // the visible area.
                        graph.getViewport().setYAxisBoundsManual(true);
                        graph.getViewport().setMinY(0);
                        graph.getViewport().setMaxY(500);

                        // The x range runs from 0 to the count plus six; three readings give 0 to
                        // 9, leaving spare room to the right of the last point.
                        graph.getViewport().setXAxisBoundsManual(true);
                        graph.getViewport().setMinX(0);
                        graph.getViewport().setMaxX(jarr.length()+6);


                        // No static labels are set on this formatter here.
                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                        graph.getViewport().setDrawBorder(true);
                        graph.getViewport().setBorderColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                        graph.getGridLabelRenderer().setVerticalLabelsVisible(true);

                    }

                } catch (Exception e) {
                    Log.e("REGISTERAAAAAAAA", "chart", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String result) {
                Log.v("REGISTERAAAAAAAA", result);
            }
        });


    }

    /**
     * Same request and reply handling as graphPerRecord, but readings are grouped by the part of
     * their date before the first slash, and each group is plotted as its mean.
     */
    public void graphPerYear(){
        graph.removeAllSeries();
        graph.clearSecondScale();
        tv_data.setText("ปี");
        Map<String, Object> params = new HashMap<>();
        params.put("id_user", UtilApps.getAccountIDUser(context));
        params.put("id_adult", ActivityHome.answer_adult.get(0).id);
        params.put("api_key", "YOUR_API_KEY");

        // Parallel lists kept aligned by index: datamin holds the group keys in first-seen order,
        // datamin1 each group's total and datamin2 its count.
        final List<String> datamin = new ArrayList<>();
        final List<Integer> datamin1 = new ArrayList<>();
        final List<Integer> datamin2 = new ArrayList<>();
        final int seq = ++requestSeq;
        serviceConnection.post(true, Constants.URL_ADULT_GET_ALL_HEALTH, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String result) {
                Log.v("REGISTERAAAAAAAA1", result);
                if (seq != requestSeq) return;
                try {
                    JSONObject obj = new JSONObject(result);
                    int header = obj.getInt("header");
                    String messsage = obj.getString("message");
                    if (header == 200) {
                        UtilApps.alerDialog(context, messsage);
                    } else if (header == 201) {
                        JSONArray jarr = obj.getJSONArray("data");
                        for(int i=0;i<jarr.length();i++){
                            JSONObject jobj = jarr.getJSONObject(i);
                            HealthRecord dataLee = new HealthRecord();
                            dataLee.id = ""+jobj.getInt("id");
                            dataLee.tall = jobj.getInt("tall");
                            dataLee.fat = jobj.getInt("fat");
                            dataLee.waist = jobj.getInt("waist");
                            dataLee.bloodPressure = jobj.getString("number_on")+"/"+jobj.getString("number_blow");
                            dataLee.data1 = jobj.getInt("cholesterol");
                            dataLee.data2 = jobj.getInt("ldl");
                            dataLee.data3 = jobj.getInt("kidney");
                            dataLee.data4 = jobj.getInt("sugar");
                            dataLee.data5 = jobj.getInt("hdl");
                            dataLee.date = jobj.getString("date");
                            // group readings by the first part of the date (the year)
                            String[] d = dataLee.date.split("/");
                            // Integer.parseInt later needs this first part to be numeric. A
                            // non-numeric part throws, the catch below shows an error, and the
                            // graph stays cleared.
                            String dd = d[0];
                            // Each key is added once, in the order first met; keys are not sorted,
                            // so the x position of a group follows that order.
                            if (datamin.size() == 0) {
                                datamin.add(dd);
                            } else {
                                boolean dupli = false;
                                for (int j = 0; j < datamin.size(); j++) {
                                    if (dd.equals(datamin.get(j))) {
                                        dupli = true;
                                    }
                                }
                                if (!dupli) {
                                    datamin.add(dd);
                                }
                            }
                            // an already seen year adds to its stored total and count
                            if (datamin1.size() == 0) {
                                datamin1.add(dataLee.data4);
                                datamin2.add(1);
                            } else {
                                // This loop walks datamin1 but reads datamin, which works because
                                // the key was already appended to datamin above; a new key sits
                                // one past the end of datamin1 and therefore matches nothing here.
                                boolean dupli = false;
                                for (int j = 0; j < datamin1.size(); j++) {
                                    if (dd.equals(datamin.get(j))) {
                                        // datamin1 keeps the year's total and datamin2 its count,
                                        // so the plotted value is the mean of that year.
                                        int k = dataLee.data4 + datamin1.get(j);
                                        datamin1.set(j, k);
                                        datamin2.set(j, datamin2.get(j) + 1);
                                        dupli = true;
                                    }
                                }
                                // Trace: A with 100, A with 140, then B with 90 leave datamin [A,
                                // B], totals [240, 90] and counts [2, 1], which plot as 120 and
                                // 90.
                                if (!dupli) {
                                    datamin1.add(dataLee.data4);
                                    datamin2.add(1);
                                }
                            }

                        }

                        // datamin and datamin1 always end the same length, so every slot is
                        // filled; here x starts at 0, unlike the per-reading chart.
                        DataPoint[] values = new DataPoint[datamin.size()];
                        for(int i=0;i<datamin1.size();i++){
                            // Integer division, so a mean of 117.5 plots as 117.
                            DataPoint v = new DataPoint(i,datamin1.get(i) / datamin2.get(i));
                            values[i] = v;
                        }

                        LineGraphSeries<DataPoint> series = new LineGraphSeries<DataPoint>(values);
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
                        // The x range ends at the number of groups; two groups plotted at 0 and 1
                        // get a range of 0 to 2.
                        graph.getViewport().setMaxX(datamin.size());


                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                        // Each label is its key unchanged, except the last, which is parsed and
                        // increased by one. These labels are used only when there is more than one
                        // group.
                        String[] m = new String[datamin.size()];
                        for(int i=0;i<datamin.size();i++){
                            if(i == datamin.size()-1){
                                m[i] = ""+(Integer.parseInt(datamin.get(i))+1);
                            }else {
                                m[i] = ""+datamin.get(i);
                            }
                        }
                        SimpleDateFormat date1 = new SimpleDateFormat("yyyy");
                        // Computed on every reply, though it is used only when there are no
                        // groups.
                        int now1 = Integer.parseInt(date1.format(new Date()));

                        // GraphView spreads the static labels evenly across the x range, so their
                        // count sets the tick spacing.
                        if(datamin.size() > 1){
                            staticLabelsFormatter.setHorizontalLabels(m);

                        }else if(datamin.size() == 1){
                            // With a single group, six consecutive labels starting at its key are
                            // spread across the range 0 to 1.
                            int y = Integer.parseInt(datamin.get(0));
                            staticLabelsFormatter.setHorizontalLabels(new String[]{""+y, ""+(y+1), ""+(y+2), ""+(y+3), ""+(y+4), ""+(y+5)});
                        }else if(datamin.size() == 0){
                            // With no readings, the six labels start at the current year from the
                            // device clock and the series is empty.
                            staticLabelsFormatter.setHorizontalLabels(new String[]{""+now1, ""+(now1+1), ""+(now1+2), ""+(now1+3), ""+(now1+4), ""+(now1+5)});
                        }
                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                        graph.getViewport().setDrawBorder(true);
                        graph.getViewport().setBorderColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                        graph.getGridLabelRenderer().setVerticalLabelsVisible(true);

                    }

                } catch (Exception e) {
                    // A non-numeric key reaches Integer.parseInt above and ends here too, leaving
                    // the graph cleared.
                    Log.e("REGISTERAAAAAAAA", "chart", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String result) {
                Log.v("REGISTERAAAAAAAA", result);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        graphPerRecord();
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));
        // The root view has to be focusable and focused in touch mode, or its key listener never
        // receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the release of the back key and opens FragmentHealthRecordChart;
                // every other key and action returns false and is passed on.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        FragmentHealthRecordChart fragmentHealthRecordChart = new FragmentHealthRecordChart();
                        replaceFragment(fragmentHealthRecordChart);
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
    }

}
