/*
 * Plots a child's stored measurements as points over three filled reference bands, on one of two
 * MPAndroidChart line charts switched by two toggle buttons. onCreateView wires the views, draws
 * the monthly chart with setChart and shows it; the second button hides that chart, shows the
 * yearly one and draws it with setChart1. Both draw methods first build three band data sets from
 * float arrays. They then load the GrowingData rows whose idUser matches the first entry of
 * ActivityHome.answer_child and place each row by the child's age, computed from that entry's
 * birth-date string, as a fourth, point-only data set. A third button swaps in FragmentShowDes3,
 * and the back button finishes the host activity.
 */
package com.obvovia.bkkhealthassessment.fragmentChart;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.GrowingData;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class FragmentChart3 extends Fragment {

    /**
     * Monthly chart, filled by setChart; lineChart1 is the yearly chart, filled by setChart1. The
     * button handlers keep exactly one of the two visible.
     */
    LineChart lineChart;
    LineChart lineChart1;
    /**
     * Host activity captured in onCreateView and used only to look up button text colours, so it
     * is null until the view has been created.
     */
    Context context;
    TextView tv_title1,tv_title,tv_data;
    Button btn_week,btn_monut;
    LinearLayout btn_more;
    /**
     * Band boundaries for the monthly chart, one value for each x index from 0 to 12 (13 values).
     * Passed as setChart's first argument, they become set1, the band with the smallest values.
     */
    float[] curve = { 31.1f, 32.3f, 33.5f, 34.8f , 35.9f , 37.1f,38.1f,39.1f,40.0f, 40.6f, 41.1f,41.6f,42.1f};
    /**
     * curve1 and curve2 hold the same 13 values, so set2 and set3 in setChart trace the same
     * boundary.
     */
    float[] curve1 = { 36f, 37.6f, 39.0f, 40.4f , 41.6f , 42.7f,43.7f,44.5f,45.2f, 45.8f, 46.3f,46.8f,47.2f};
    float[] curve2 = { 36f, 37.6f, 39.0f, 40.4f , 41.6f , 42.7f,43.7f,44.5f,45.2f, 45.8f, 46.3f,46.8f,47.2f};

    /**
     * Yearly band boundaries, five values each for x indices 0 to 4. The call passes curve5,
     * curve6, curve7 in that order, so curve5 becomes set1, curve6 set2 and curve7 set3; setChart1
     * also uses these lengths as its loop bounds.
     */
    float[] curve6 = { 48.1f, 50.5f, 51.9f, 52.8f , 53.4f};
    float[] curve5 = { 42.1f, 45f, 46.1f, 46.7f , 47.1f};
    float[] curve7 = { 47.2f, 49.4f, 50.6f, 51.4f , 52.1f};
    LinearLayout btnBack;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chart3, container, false);
        // Must be set before any of the setTextColor calls below, which read colours through it.
        context=getActivity();

        lineChart = view.findViewById(R.id.chart);
        lineChart1 = view.findViewById(R.id.chart1);
        btn_week=view.findViewById(R.id.btn_week);
        btn_monut=view.findViewById(R.id.btn_monut);
        tv_title1=view.findViewById(R.id.tv_title1);
        tv_title=view.findViewById(R.id.tv_title);
        tv_data=view.findViewById(R.id.tv_data);
        btn_more =view.findViewById(R.id.btn_more);
        // Leaves the charts for the description screen; replaceFragment swaps this fragment out of
        // the shared container.
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentShowDes3 fragmentShowDes3=new FragmentShowDes3();
                replaceFragment(fragmentShowDes3);
            }
        });
        btnBack = view.findViewById(R.id.btnBack);
        // Finishes the whole host activity instead of popping a fragment, so every fragment in it
        // closes as well.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Initial state matches what the btn_week handler sets: monthly chart shown, btn_week
        // styled as selected (bg_button, white text) and btn_monut as unselected.
        tv_title.setText("กราฟรอบศรีษะ");
        tv_title1.setText("กราฟรอบศรีษะของเด็กตามเกณฑ์อายุ 0 - 12 เดือน");
        tv_data.setText("เดือน");
        setChart(curve,curve1,curve2);
        lineChart.setVisibility(View.VISIBLE);
        lineChart1.setVisibility(View.GONE);
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));

        // Each press rebuilds every data set and queries Realm again, so measurements saved since
        // the last press appear.
        btn_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lineChart.setVisibility(View.VISIBLE);
                lineChart1.setVisibility(View.GONE);
                tv_title1.setText("กราฟรอบศรีษะของเด็กตามเกณฑ์อายุ 0 - 12 เดือน");
                tv_data.setText("เดือน");
                setChart(curve,curve1,curve2);
                btn_week.setBackgroundResource(R.drawable.bg_button);
                btn_monut.setBackgroundResource(R.drawable.bg_button3);
                btn_week.setTextColor(context.getResources().getColor(R.color.white));
                btn_monut.setTextColor(context.getResources().getColor(R.color.green));
            }
        });

        // Mirror of the btn_week handler: the yearly chart is shown and rebuilt, and the two
        // buttons swap their selected and unselected styles.
        btn_monut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lineChart.setVisibility(View.GONE);
                lineChart1.setVisibility(View.VISIBLE);
                tv_title1.setText("กราฟรอบศรีษะของเด็กตามเกณฑ์อายุ 1 - 5 ปี");
                tv_data.setText("ปี");
                setChart1(curve5,curve6,curve7);
                btn_monut.setBackgroundResource(R.drawable.bg_button);
                btn_week.setBackgroundResource(R.drawable.bg_button3);
                btn_monut.setTextColor(context.getResources().getColor(R.color.white));
                btn_week.setTextColor(context.getResources().getColor(R.color.green));
            }
        });

        return view;
    }

    /**
     * Replaces whatever sits in the R.id.frame container of this fragment's manager. No
     * addToBackStack call is made, so Back does not undo the swap.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }


    /**
     * Builds the monthly chart: three filled bands from the arrays, then the child's measurements
     * at month indices 0 to 11. Each call replaces the chart's data.
     */
    public void setChart(float[] curve,float[] curve1,float[] curve2) {
        lineChart.getDescription().setText("");
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // yVals1 to yVals3 feed the bands; yVals4 collects the measurements read from Realm.
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();
        // fill the lists
        // The bound is the field's length while the parameter is indexed, so a shorter argument
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.curve.length; i++) {
            yVals1.add(new Entry(i, curve[i]));
        }
        for (int i = 0; i < this.curve1.length; i++) {
            yVals2.add(new Entry(i, curve1[i]));
        }
        for (int i = 0; i < this.curve2.length; i++) {
            yVals3.add(new Entry(i, curve2[i]));
        }
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals1, "ส่วนสูงน้อยกว่าเกณฑ์");
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        // Zero line width and fully opaque fill make each band a solid area; a band fills any part
        // of the chart drawn beneath it.
        set1.setLineWidth(0f);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setFillAlpha(255);
        set1.setColor(getResources().getColor(R.color.chart33));
        set1.setFillColor(getResources().getColor(R.color.chart33));
        set1.setHighLightColor(getResources().getColor(R.color.chart33));
        set1.setDrawFilled(true);

        LineDataSet set2 = new LineDataSet(yVals2, "ส่วนสูงค่อนข้างน้อย");
        set2.setDrawValues(false);
        set2.setDrawCircles(false);

        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setDrawHorizontalHighlightIndicator(true);
        set2.setLineWidth(0f);
        set2.setFillAlpha(255);
        set2.setColor(getResources().getColor(R.color.chart32));
        set2.setFillColor(getResources().getColor(R.color.chart32));
        set2.setHighLightColor(getResources().getColor(R.color.chart32));
        set2.setDrawFilled(true);



        LineDataSet set3 = new LineDataSet(yVals3, "ส่วนสูงปกติ");
        set3.setDrawValues(false);
        set3.setDrawCircles(false);

        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setDrawHorizontalHighlightIndicator(true);
        set3.setLineWidth(0f);
        set3.setFillAlpha(255);
        set3.setColor(getResources().getColor(R.color.chart31));
        set3.setFillColor(getResources().getColor(R.color.chart31));
        set3.setHighLightColor(getResources().getColor(R.color.chart31));
        set3.setDrawFilled(true);

        // Realm.init has to run before getDefaultInstance; it is repeated on every redraw.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();

        // Throws IndexOutOfBoundsException when answer_child is empty. Only the first child's id
        // is matched against idUser.
        String id_user=ActivityHome.answer_child.get(0).id;

        RealmQuery<GrowingData> queryId = realm.where(GrowingData.class);
        queryId.equalTo("idUser",id_user);
        // Rows come sorted by date. Rows that fall in the same month index are all added at the
        // same x.
        RealmResults<GrowingData> results = queryId.findAllSorted("date", Sort.ASCENDING);

        for (int i = 0; i < results.size(); i++) {
            GrowingData data=results.get(i);
            // Birth date of that same first child, expected in yyyy/MM/dd form like the row's
            // date.
            String dobF= ActivityHome.answer_child.get(0).year;
            try {
                // A fixed locale keeps the parse independent of the device locale. If either
                // string fails to parse, ParseException skips only this row.
                DateFormat dfDobF = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                Date dateDobFrom = null;
                Date dateTo = null;

                dateDobFrom = dfDobF.parse(dobF);
                dateTo = dfDobF.parse(data.getDate());

                // Both calendars use the default time zone, and only YEAR and MONTH are read, so
                // the day of the month never affects placement.
                Calendar cal1 = new GregorianCalendar();
                cal1.setTime(dateTo);
                Calendar cal2 = new GregorianCalendar();
                cal2.setTime(dateDobFrom);

                // age in whole months at the time of the measurement
                long diff = (cal1.get(Calendar.MONTH) - cal2.get(Calendar.MONTH))+ (12 * (cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR)));
                Log.v("AAAAAA",diff+"");
                // diff is used directly as the x index. For a child born 2020/03/15 and measured
                // 2021/01/02: (0 - 2) + 12 × 1 = 10, so the point lands at x 10. A diff below 0 or
                // above 11 adds nothing, even though the bands run to x 12.
                if(diff == 0){
                    // getHead supplies the y value for every branch.
                    yVals4.add(new Entry(0,data.getHead()));

                }else if(diff == 1){
                    yVals4.add(new Entry(1,data.getHead()));

                }else if(diff == 2){
                    yVals4.add(new Entry(2,data.getHead()));

                }else if(diff == 3){
                    yVals4.add(new Entry(3,data.getHead()));

                }else if(diff == 4){
                    yVals4.add(new Entry(4,data.getHead()));

                }else if(diff == 5){
                    yVals4.add(new Entry(5,data.getHead()));

                }else if(diff == 6){
                    yVals4.add(new Entry(6,data.getHead()));

                }else if(diff == 7){
                    yVals4.add(new Entry(7,data.getHead()));

                }else if(diff == 8){
                    yVals4.add(new Entry(8,data.getHead()));

                }else if(diff == 9){
                    yVals4.add(new Entry(9,data.getHead()));

                }else if(diff == 10){
                    yVals4.add(new Entry(10,data.getHead()));

                }else if(diff == 11){
                    yVals4.add(new Entry(11,data.getHead()));
                }

            } catch (ParseException e) {
                // The row is skipped; the chart still draws from the remaining rows.
                e.printStackTrace();
            }



        }

        // Closed only after the loop, because the results are live objects; the values needed are
        // already held in Entry objects.
        realm.close();

        // The line is transparent, so only the black circles with white holes and their value
        // labels are visible.
        LineDataSet set4 = new LineDataSet(yVals4, "น้ำหนักมากเกินเกณฑ์");
        set4.setColor(Color.TRANSPARENT);
        set4.setCircleColor(getResources().getColor(R.color.black));
        set4.setDrawValues(true);
        set4.setDrawCircles(true);
        set4.setCircleColorHole(getResources().getColor(R.color.white));
        set4.setCircleHoleRadius(4f);
        set4.setMode(LineDataSet.Mode.LINEAR);
        set4.setDrawHorizontalHighlightIndicator(false);
        set4.setLineWidth(2f);
        set4.setCircleRadius(6);
        set4.setFillAlpha(255);
        set4.setDrawFilled(false);

        XAxis xAxis = lineChart.getXAxis();
        // The axis starts at 0. A null formatter returns the library to its default numeric
        // labels, so the x indices show as plain numbers.
        xAxis.setAxisMinimum(0);
        xAxis.setValueFormatter(null);

        LineData data = new LineData();
        // When no row maps into 0 to 11, the measurement set is left out and only the bands are
        // drawn.
        if (yVals4.size() != 0) {

            data.addDataSet(set4);
        }
        // MPAndroidChart draws data sets in the order they were added, so set1's fill, added last,
        // sits over the larger fills added before it.
        data.addDataSet(set3);
        data.addDataSet(set2);
        data.addDataSet(set1);
        lineChart.setData(data);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getAxisRight().setGridColor(getResources().getColor(R.color.chart21));
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setGridColor(getResources().getColor(R.color.chart21));
        lineChart.setHasTransientState(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setAvoidFirstLastClipping(true);
        lineChart.getAxisRight().setDrawAxisLine(false);
        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setText("");
        lineChart.setGridBackgroundColor(getResources().getColor(R.color.chart21));
        lineChart.setDrawGridBackground(false);


    }
    /**
     * Yearly counterpart of setChart. The bands come from five-value arrays, measurements are
     * placed by calendar-year difference, and x labels run from "1" to "5".
     */
    public void setChart1(float[] curve,float[] curve1,float[] curve2) {
        lineChart1.getDescription().setText("");
        lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();
        // fill the lists
        // The loops are bounded by the field lengths (5) while the parameters are indexed, so
        // every argument needs at least five values.
        for (int i = 0; i < curve5.length; i++) {
            yVals1.add(new Entry(i, curve[i]));
        }
        for (int i = 0; i < curve6.length; i++) {
            yVals2.add(new Entry(i, curve1[i]));
        }
        for (int i = 0; i < curve7.length; i++) {
            yVals3.add(new Entry(i, curve2[i]));
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals1, "น้ำหนักน้อยกว่าเกณฑ์");
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0f);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setFillAlpha(255);
        set1.setColor(getResources().getColor(R.color.chart33));
        set1.setFillColor(getResources().getColor(R.color.chart33));
        set1.setHighLightColor(getResources().getColor(R.color.chart33));
        set1.setDrawFilled(true);

        LineDataSet set2 = new LineDataSet(yVals2, "น้ำหนักค่อนข้างน้อย");
        set2.setDrawValues(false);
        set2.setDrawCircles(false);

        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setDrawHorizontalHighlightIndicator(true);
        set2.setLineWidth(0f);
        set2.setFillAlpha(255);
        set2.setColor(getResources().getColor(R.color.chart32));
        set2.setFillColor(getResources().getColor(R.color.chart32));
        set2.setHighLightColor(getResources().getColor(R.color.chart32));
        set2.setDrawFilled(true);



        LineDataSet set3 = new LineDataSet(yVals3, "น้ำหนักปกติ");
        set3.setDrawValues(false);
        set3.setDrawCircles(false);
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setDrawHorizontalHighlightIndicator(true);
        set3.setLineWidth(0f);
        set3.setFillAlpha(255);
        set3.setColor(getResources().getColor(R.color.chart31));
        set3.setFillColor(getResources().getColor(R.color.chart31));
        set3.setHighLightColor(getResources().getColor(R.color.chart31));
        set3.setDrawFilled(true);

        // Same Realm query as in setChart: the first child's rows, sorted by date and closed after
        // the loop.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();

        String id_user=ActivityHome.answer_child.get(0).id;

        RealmQuery<GrowingData> queryId = realm.where(GrowingData.class);
        queryId.equalTo("idUser",id_user);
        RealmResults<GrowingData> results = queryId.findAllSorted("date", Sort.ASCENDING);

        for (int i = 0; i < results.size(); i++) {
            GrowingData data=results.get(i);
            String dobF= ActivityHome.answer_child.get(0).year;
            try {
                DateFormat dfDobF = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                Date dateDobFrom = null;
                Date dateTo = null;

                dateDobFrom = dfDobF.parse(dobF);
                dateTo = dfDobF.parse(data.getDate());

                Calendar cal1 = new GregorianCalendar();
                cal1.setTime(dateTo);
                Calendar cal2 = new GregorianCalendar();
                cal2.setTime(dateDobFrom);

                // Only the year fields are subtracted, so months and days are ignored.
                int years = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
                // diff is computed here only for the verbose log; placement uses years.
                long diff = (cal1.get(Calendar.MONTH) - cal2.get(Calendar.MONTH))+ (12 * years);
                Log.v("AAAAAA",diff+"");
                // points are placed by the difference in calendar years, 1 year at index 0
                if(years == 1){
                       yVals4.add(new Entry(0,data.getHead()));

                }else if(years == 2){
                    yVals4.add(new Entry(1,data.getHead()));

                }else if(years == 3){
                    yVals4.add(new Entry(2,data.getHead()));

                 }else if(years == 4){
                    yVals4.add(new Entry(3,data.getHead()));
                }else if(years == 5){
                    yVals4.add(new Entry(4,data.getHead()));
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }



        }

        realm.close();

        // Styled the same way as the measurement set in setChart: transparent line, visible
        // circles and value labels.
        LineDataSet set4 = new LineDataSet(yVals4, "น้ำหนักมากเกินเกณฑ์");
        set4.setColor(Color.TRANSPARENT);
        set4.setCircleColor(getResources().getColor(R.color.black));
        set4.setDrawValues(true);
        set4.setDrawCircles(true);
        set4.setCircleColorHole(getResources().getColor(R.color.white));
        set4.setCircleHoleRadius(4f);
        set4.setMode(LineDataSet.Mode.LINEAR);
        set4.setDrawHorizontalHighlightIndicator(false);
        set4.setLineWidth(2f);
        set4.setCircleRadius(6);
        set4.setFillAlpha(255);
        set4.setDrawFilled(false);

        // x-axis labels "1".."5" for the years
        String strings[] =  new String[curve7.length];
        int  i=1;
        for (int j = 0; j < curve7.length; j++) {
            strings[j]=""+i;
           i++;
        }
        // IndexAxisValueFormatter shows strings[n] at x index n, so index 0 reads "1". This
        // matches the year mapping above.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(strings);
        lineChart1.getXAxis().setValueFormatter(formatter);
        lineChart1.invalidate();

        LineData data = new LineData();
        // Skipped when no row has a year difference of 1 to 5, leaving only the bands.
        if (yVals4.size() != 0) {

            data.addDataSet(set4);
        }
        // Added in order of decreasing values (curve6, curve7, curve5), so each smaller fill is
        // drawn over a larger one and all three bands stay visible.
        data.addDataSet(set2);
        data.addDataSet(set3);
        data.addDataSet(set1);
        lineChart1.setData(data);
        lineChart1.getXAxis().setDrawAxisLine(false);
        lineChart1.getXAxis().setDrawGridLines(false);
        lineChart1.getAxisRight().setGridColor(getResources().getColor(R.color.chart21));
        lineChart1.getAxisLeft().setDrawAxisLine(false);
        lineChart1.getAxisLeft().setDrawGridLines(false);
        lineChart1.getAxisLeft().setGridColor(getResources().getColor(R.color.chart21));
        lineChart1.setHasTransientState(false);
        lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart1.getXAxis().setAvoidFirstLastClipping(true);
        lineChart1.getAxisRight().setDrawAxisLine(false);
        lineChart1.getAxisRight().setDrawLabels(false);
        lineChart1.getAxisLeft().setDrawAxisLine(false);
        lineChart1.getLegend().setEnabled(false);
        lineChart1.getDescription().setText("");
        lineChart1.setGridBackgroundColor(getResources().getColor(R.color.chart21));
        lineChart1.setDrawGridBackground(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
