/*
 * Shows a line chart of the "kidney" value from the current person's health records, either one
 * point per record or one point per year. Both chart methods clear the graph, post the same
 * request through ServiceConnection, and draw only in the callback once the JSON reply arrives.
 * They share the graph, the three text views and requestSeq. requestSeq lets only the newest
 * request draw. onCreateView must run before onResume, because onResume uses the buttons and
 * context that onCreateView assigns. Both the back button and the hardware back key replace this
 * fragment with FragmentHealthRecordChart.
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

public class FragmentHealthRecordShowChart2 extends Fragment{
    /**
     * btn_week selects the per-record chart and btn_monut the per-year chart; the selected one
     * gets bg_button with white text and the other bg_button3 with green text.
     */
    Button btn_monut,btn_week;
    LinearLayout btnBack;
    /**
     * tv_detail shows the latest plotted value, tv_detail1 the average, and tv_data the unit label
     * for the horizontal axis.
     */
    TextView tv_detail,tv_detail1,tv_data;
    Context context;
    GraphView graph;
    private ServiceConnection serviceConnection;
    /**
     * Incremented by every chart request; a callback draws only if its captured number still
     * equals this field, so only the latest request's reply reaches the graph.
     */
    private int requestSeq;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_record_show_chart2, container, false);
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        // Needs the activity context assigned just above, so these two lines must stay in this
        // order.
        serviceConnection = new ServiceConnection(context);
        tv_data = view.findViewById(R.id.tv_data);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new FragmentHealthRecordChart();
                replaceFragment(fragment);
            }
        });

        btn_week = view.findViewById(R.id.btn_week);
        btn_monut = view.findViewById(R.id.btn_monut);
        graph = view.findViewById(R.id.graph);
        tv_detail = view.findViewById(R.id.tv_detail);
        tv_detail1 = view.findViewById(R.id.tv_detail1);

        // Opens in per-record mode, with the button styles set to match that choice.
        graphPerRecord();
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));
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
        // This button loads the per-year chart from graphPerYear.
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
     * Swaps whatever is in the R.id.frame container for the given fragment. The transaction is not
     * added to the back stack, so back navigation from here is handled explicitly in onResume.
     */
    public void replaceFragment(Fragment someFragment) {
        android.support.v4.app.FragmentTransaction transaction=getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    /**
     * Plots one point per record, with x = 1, 2, 3… in the order the server returns them and y =
     * the record's kidney value.
     */
    public void graphPerRecord(){
        // Clears the old series first, so a failed or ignored request leaves an empty chart rather
        // than the previous mode's line.
        graph.removeAllSeries();
        graph.clearSecondScale();
        tv_data.setText("ครั้ง");
        Map<String,Object> param = new HashMap<>();
        param.put("id_user", UtilApps.getAccountIDUser(context));
        // Needs ActivityHome.answer_adult to hold at least one entry, because get(0) runs before
        // the request and outside the try block; the first entry's id chooses whose records are
        // fetched.
        param.put("id_adult",ActivityHome.answer_adult.get(0).id);
        param.put("api_key","YOUR_API_KEY");
        final int seq = ++requestSeq;
        serviceConnection.post(true,Constants.URL_ADULT_GET_ALL_HEALTH,param,new ServiceConnection.CallBackListener(){
            @Override
            public void callback(String response) {
                Log.v("REGISTERAAAAAAAA1",response);
                // Drops stale replies. For example, onCreateView sends request 1 and onResume
                // sends request 2, so reply 1 is discarded even if it arrives last.
                if (seq != requestSeq) return;
                int tmptotal=0;
                int set = 0;
                try {
                    JSONObject jso = new JSONObject(response);
                    int header = jso.getInt("header");
                    String message = jso.getString("message");
                    // Header 200 only shows the server message, and 201 carries the record list;
                    // any other header leaves the chart empty and shows nothing.
                    if (header == 200) {
                        UtilApps.alerDialog(context, message);
                    } else if (header == 201) {

                        JSONArray array = jso.getJSONArray("data");
                        // Sized to the record count and filled one slot per record, so no slot is
                        // left null.
                        DataPoint[] datapoint=new DataPoint[array.length()];
                        for(int i = 0; i< array.length(); i++)
                        {
                            // Any missing field makes getInt/getString throw, which abandons the
                            // whole reply and lands in the catch below.
                            JSONObject customer_array = array.getJSONObject(i);
                            HealthRecord item = new HealthRecord();
                            item.id = ""+customer_array.getInt("id");
                            item.tall = customer_array.getInt("tall");
                            item.fat = customer_array.getInt("fat");
                            item.waist = customer_array.getInt("waist");
                            item.bloodPressure = customer_array.getString("number_on")+"/"+customer_array.getString("number_blow");
                            item.data1 = customer_array.getInt("cholesterol");
                            item.data2 = customer_array.getInt("ldl");
                            item.data3 = customer_array.getInt("kidney");
                            item.data4 = customer_array.getInt("sugar");
                            item.data5 = customer_array.getInt("hdl");
                            item.date = customer_array.getString("date");
                            // Each record is parsed in full, but only data3 (the "kidney" field)
                            // feeds the chart. Numbering from 1 keeps the first point off the
                            // border at x = 0.
                            datapoint[i] = new DataPoint(i+1,item.data3);
                            // After the loop, set holds the last record's value, and tmptotal
                            // holds the sum used for the average.
                            set = item.data3;
                            tmptotal += item.data3;
                        }
                        if(array.length()!=0) {
                            // Integer division truncates the average: values 90 and 95 give 185/2
                            // = 92. The length check above prevents a division by zero on an empty
                            // list.
                            int countAvg = tmptotal/array.length();
                            tv_detail.setText(set + " mg/dL");
                            tv_detail1.setText(countAvg + " mg/dL");
                        }else{
                            tv_detail.setText(0 + " mg/dL");
                            tv_detail1.setText(0 + " mg/dL");

                        }
                        LineGraphSeries<DataPoint> series = new LineGraphSeries<DataPoint>(datapoint);
                        graph.addSeries(series);
                        series.setColor(Color.WHITE);
                        series.setDrawDataPoints(true);
                        graph.getGridLabelRenderer().setGridColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsColor(Color.WHITE);
                        graph.getGridLabelRenderer().setVerticalLabelsColor(Color.WHITE);
                        // Fixed 0–500 range, so values above 500 fall outside the visible area.
                        graph.getViewport().setYAxisBoundsManual(true);
                        graph.getViewport().setMinY(0);
                        graph.getViewport().setMaxY(500);

                        graph.getViewport().setXAxisBoundsManual(true);
                        graph.getViewport().setMinX(0);
                        // Leaves six empty units on the right: three records give an x range of
                        // 0–9, and an empty list gives 0–6.
                        graph.getViewport().setMaxX(array.length()+6);
                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                        graph.getViewport().setDrawBorder(true);
                        graph.getViewport().setBorderColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                        graph.getGridLabelRenderer().setVerticalLabelsVisible(true); //Y axis
                    }
                } catch (Exception e) {
                    // Catches JSON errors and any other exception from drawing, logs the stack
                    // trace and shows the user a retry message.
                    Log.e("REGISTERAAAAAAAA", "graphPerRecord", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String message) {
                // Network failures are only logged; the chart stays cleared from the start of the
                // call.
                Log.v("REGISTERAAAAAAAA",message);

            }
        });
    }

    /**
     * Fetches the same record list as graphPerRecord, but plots one point per distinct year, using the
     * averaged kidney value.
     */
    public void graphPerYear(){
        // Clears the chart before the request, as in graphPerRecord.
        graph.removeAllSeries();
        graph.clearSecondScale();
        tv_data.setText("ปี");

        Map<String,Object> param = new HashMap<>();
        param.put("id_user", UtilApps.getAccountIDUser(context));
        param.put("id_adult",ActivityHome.answer_adult.get(0).id);
        param.put("api_key","YOUR_API_KEY");
        // datamount holds distinct year keys in first-seen order. dataAmountAvg, dataAmountSum and
        // dataAmountCount are parallel lists, so index j in all four refers to the same year.
        List<String> datamount = new ArrayList();
        List<Integer> dataAmountAvg = new ArrayList();
        List<Integer> dataAmountSum = new ArrayList();
        List<Integer> dataAmountCount = new ArrayList();

        // Shares the counter with graphPerRecord, so switching modes quickly lets only the last
        // chosen mode draw.
        final int seq = ++requestSeq;
        serviceConnection.post(true,Constants.URL_ADULT_GET_ALL_HEALTH,param,new ServiceConnection.CallBackListener(){
            @Override
            public void callback(String response) {
                Log.v("REGISTERAAAAAAAA1",response);
                if (seq != requestSeq) return;
                try {
                    JSONObject jso = new JSONObject(response);
                    int header = jso.getInt("header");
                    String message = jso.getString("message");
                    if (header == 200) {
                        UtilApps.alerDialog(context, message);
                    } else if (header == 201) {
                        JSONArray array = jso.getJSONArray("data");
                        int nextNo;
                        int nextQuantity;
                        for(int i = 0; i< array.length(); i++)
                        {
                            JSONObject customer_array = array.getJSONObject(i);
                            HealthRecord item = new HealthRecord();
                            item.id = ""+customer_array.getInt("id");
                            item.tall = customer_array.getInt("tall");
                            item.fat = customer_array.getInt("fat");
                            item.waist = customer_array.getInt("waist");
                            item.bloodPressure = customer_array.getString("number_on")+"/"+customer_array.getString("number_blow");
                            item.data1 = customer_array.getInt("cholesterol");
                            item.data2 = customer_array.getInt("ldl");
                            item.data3 = customer_array.getInt("kidney");
                            item.data4 = customer_array.getInt("sugar");
                            item.data5 = customer_array.getInt("hdl");
                            item.date = customer_array.getString("date");
                            nextNo = item.data3;
                            nextQuantity = item.data3;
                            // nextNo and nextQuantity are assigned but not read.
                            String dateStr = item.date;

                            // The text before the first "/" of the date is used as the year key
                            // and is later parsed with Integer.parseInt. A key that is not a
                            // number throws and ends in the catch block.
                            String[] dateArray = dateStr.split("/");
                            String dateNumber = dateArray[0];
                            if(datamount.size()==0){
                                datamount.add(dateNumber);
                            }else{
                                boolean sum_to_list = false;
                                // A linear scan for the key; a year is appended only if no
                                // existing entry equals it.
                                for(int j=0;j<datamount.size();j++){
                                    if(dateNumber.equals(datamount.get(j))){
                                        sum_to_list = true;
                                    }
                                }
                                if(!sum_to_list){
                                    datamount.add(dateNumber);
                                }
                            }
                            if(dataAmountAvg.size()==0){
                                dataAmountAvg.add(item.data3);
                                dataAmountSum.add(item.data3);
                                dataAmountCount.add(1);
                            }else{
                                boolean sum_to_list = false;
                                // The loop bound is the aggregate lists' size. When a new year has
                                // just been appended to datamount, its index lies past this bound,
                                // so it is not matched here and gets appended below at the same
                                // index. This keeps all four lists the same length.
                                for(int j=0;j<dataAmountAvg.size();j++){
                                    if(dateNumber.equals(datamount.get(j))){
                                        // This is the truncated mean of all values so far for the
                                        // year. For example, 100, 80 and 60 in one year give
                                        // 240/3=80.
                                        dataAmountSum.set(j, dataAmountSum.get(j) + item.data3);
                                        dataAmountCount.set(j, dataAmountCount.get(j) + 1);
                                        int countAvg = dataAmountSum.get(j)/dataAmountCount.get(j);
                                        dataAmountAvg.set(j,countAvg);
                                        sum_to_list = true;
                                    }
                                }
                                // First record of a new year: average and sum start at its value
                                // and the count at 1.
                                if(!sum_to_list){
                                    dataAmountAvg.add(item.data3);
                                    dataAmountSum.add(item.data3);
                                    dataAmountCount.add(1);
                                }
                            }
                        }

                        // The array is sized by datamount but filled by looping over
                        // dataAmountAvg; the two lists always have equal length, so every slot is
                        // filled.
                        DataPoint[] datapoint=new DataPoint[datamount.size()];
                        int setdata = 0;
                        int tmptotal=0;
                        for(int j=0;j<dataAmountAvg.size();j++){
                            // Points sit at x = 0, 1, 2… in the order each year first appeared,
                            // not sorted by year.
                            datapoint[j]= new DataPoint(j,dataAmountAvg.get(j));
                            setdata =dataAmountAvg.get(j);
                            tmptotal += dataAmountAvg.get(j);
                        }

                        LineGraphSeries<DataPoint> series = new LineGraphSeries<DataPoint>(datapoint);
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
                        // The x range ends at the year count: three years give 0–3.
                        graph.getViewport().setMaxX(datamount.size());

                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                        String[] labels = new String[datamount.size()];
                        for(int k=0;k<datamount.size();k++){
                            if(k==datamount.size()-1){
                                int gg = Integer.parseInt(datamount.get(k))+1;
                                labels[k] = gg+"";
                            }else{
                                labels[k] = datamount.get(k);
                            }
                        }

                        // The current year, used only to label an empty chart.
                        int forYear =  Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
                        // Several years use the computed labels. A single year, or no data, gets
                        // six consecutive years starting at that year or at the current year.
                        if(datamount.size()>1) {
                            staticLabelsFormatter.setHorizontalLabels(labels);
                        }else if(datamount.size()==1){
                            int year_now = Integer.parseInt(datamount.get(0));
                            staticLabelsFormatter.setHorizontalLabels(new String[] {year_now+"",(year_now+1)+"",(year_now+2)+"",(year_now+3)+"",(year_now+4)+"",(year_now+5)+""});

                        }else if(datamount.size()==0){
                            staticLabelsFormatter.setHorizontalLabels(new String[] {forYear+"",(forYear+1)+"",(forYear+2)+"",(forYear+3)+"",(forYear+4)+"",(forYear+5)+""});

                        }
                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                        graph.getViewport().setDrawBorder(true);
                        graph.getViewport().setBorderColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                        graph.getGridLabelRenderer().setVerticalLabelsVisible(true); //Y axis

                    }
                } catch (Exception e) {
                    // Same handling as in graphPerRecord; a non-numeric year key also ends up
                    // here.
                    Log.e("REGISTERAAAAAAAA", "graphPerYear", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String message) {
                // Failures are only logged; the chart stays cleared.
                Log.v("REGISTERAAAAAAAA",message);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreateView, so a first show sends two per-record
        // requests. The requestSeq check lets only the second one draw.
        graphPerRecord();
        // Resets the buttons to show per-record as selected, matching the chart just requested.
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));
        // The root view must be focusable and hold focus to receive key events, including the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release. Back is consumed by returning true after the replace;
                // every other key returns false and is handled elsewhere.
                if(event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Fragment fragment = new FragmentHealthRecordChart();
                        replaceFragment(fragment);
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
