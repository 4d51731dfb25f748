/*
 * Shows a child's stored records against two sets of reference bands, one chart indexed by month
 * from 0 and one indexed by year from 1, and lets the user switch between them. onCreateView binds
 * the views, draws the month chart through setChart, and wires two toggle buttons. Each button
 * swaps which LineChart is visible, rebuilds that chart with setChart or setChart1, and swaps the
 * button backgrounds and text colors. Both builders turn five float arrays into filled curves,
 * then read from the default Realm the GrowingData rows whose idUser matches the first element of
 * ActivityHome.answer_child. Each row's getFat value goes at an x position computed from the
 * calendar distance between the row's date and that element's year date. The chart views are
 * shared fields, so they must be bound before either builder runs.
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
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Holds both charts in one layout and keeps only one of them visible at a time; the month chart is
 * the one shown first.
 */
public class FragmentChart1 extends Fragment {
    /**
     * Set from getActivity in onCreateView and used later by the click listeners to resolve
     * colors, so it is null until the view has been created.
     */
    Context context;
    LinearLayout btnBack,btn_more;
    TextView tv_title,tv_title1,tv_data;
    LineChart lineChart,lineChart1;
    /**
     * btn_week selects the month chart and btn_monut the year chart; each click restyles both
     * buttons so the active one gets bg_button with white text and the other bg_button3 with green
     * text.
     */
    Button btn_week,btn_monut;
    /**
     * Reference curves for the month chart, 13 values each, plotted at x 0 to 12 by setChart;
     * child points only reach x 11, so the last reference column never has a matching point.
     */
    float[] curve = new float[]{2.7f,  3.3f, 4.0f,  4.6f, 5.1f, 5.6f,  6.1f,  6.5f, 6.9f,  7.3f, 7.6f,  7.8f, 8.0f};
    float[] curve1 = new float[]{2.84f,  3.44f, 4.14f,  4.74f, 5.19f, 5.84f,  6.34f,  6.74f, 7.14f,  7.54f, 7.84f,  8.09f, 8.29f};
    float[] curve2 = new float[]{3.85f,  4.75f, 5.55f,  6.4f, 7.1f, 7.75f,  8.4f,  9.0f, 9.5f,  9.95f, 10.25f,  10.65f, 11.0f};
    float[] curve3 = new float[]{4.0f,  5.0f, 5.8f,  6.7f, 7.4f, 8.1f,  8.8f,  9.4f, 9.9f,  10.3f, 10.7f,  11.1f, 11.5f};
    /**
     * Every value here is the same, so the top band of the month chart has a flat upper edge.
     */
    float[] curve4 = new float[]{11.5f,  11.5f, 11.5f,  11.5f, 11.5f, 11.5f,  11.5f,  11.5f, 11.5f,  11.5f, 11.5f,  11.5f, 11.5f};
    /**
     * Reference curves for the year chart, 18 values each. The year labels in setChart1 take their
     * count from curve7, so these arrays must keep that length.
     */
    float[] curve5 = new float[]{8.0f,  10.0f, 11.5f,  12.9f, 14.3f, 15.8f,  17.4f,  18.9f, 20.2f,  22.0f, 23.8f,  26.0f, 29.0f, 32.8f, 37.4f, 41.3f, 43.8f, 45.7f};
    float[] curve6 = new float[]{8.29f,  10.44f, 12.14f,  13.54f, 14.99f, 16.4f,  18.1f,  19.7f, 21.2f,  23.1f, 25.1f,  27.6f, 30.9f, 34.9f, 39.4f, 43.2f, 45.5f, 47.5f};
    float[] curve7 = new float[]{11.0f,  14.4f, 17.25f,  19.95f, 22.6f, 25.0f,  28.3f,  31.7f, 35.9f,  40.1f, 44.4f,  49.1f, 53.7f, 57.9f, 61.1f, 63.5f, 65.1f, 66.2f};
    float[] curve8 = new float[]{11.5f,  15.1f, 18.1f,  21.2f, 24.2f, 26.8f,  30.5f,  34.3f, 39.1f,  43.6f, 48.4f,  53.4f, 57.7f, 61.7f, 64.7f, 66.8f, 68.2f, 69.2f};
    float[] curve9 = new float[]{11.5f,  15.1f, 18.1f,  21.2f, 24.2f, 26.8f,  30.5f,  34.3f, 39.1f,  43.6f, 48.4f,  53.4f, 57.7f, 61.7f, 64.7f, 66.8f, 68.2f, 69.2f};
    /**
     * Views must be bound before setChart runs, because setChart writes straight into lineChart;
     * the year chart stays empty until btn_monut is first pressed.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart1, container, false);
        context=getActivity();
        lineChart = view.findViewById(R.id.chart);
        lineChart1 = view.findViewById(R.id.chart1);
        btn_week = view.findViewById(R.id.btn_week);
        btn_monut = view.findViewById(R.id.btn_monut);
        tv_title1 = view.findViewById(R.id.tv_title1);
        tv_title = view.findViewById(R.id.tv_title);
        tv_data = view.findViewById(R.id.tv_data);
        btn_more = view.findViewById(R.id.btn_more);
        // Swaps the fragment in the container with id frame for a new FragmentShowDes1 through
        // replaceFragment.
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentShowDes1 hello = new FragmentShowDes1();
                replaceFragment(hello);
            }
        });
        btnBack = view.findViewById(R.id.btnBack);
        // Finishes the hosting activity rather than popping a fragment, so the whole screen
        // closes.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // tv_title1 and tv_data are rewritten by both button listeners, so the text set here has
        // to match what btn_week's listener sets.
        tv_title.setText("กราฟน้ำหนัก");
        tv_title1.setText("กราฟน้ำหนักของเด็กตามเกณฑ์อายุ 0 - 12 เดือน");
        tv_data.setText("เดือน");
        // This start state is the same as a btn_week click, which makes the month chart the
        // default selection.
        setChart(curve,curve1,curve2,curve3,curve4);
        lineChart.setVisibility(View.VISIBLE);
        lineChart1.setVisibility(View.GONE);

        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));
        // Each click rebuilds the chart from the arrays and a new Realm query, so records added
        // since the last build appear after switching back.
        btn_week.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                lineChart.setVisibility(View.VISIBLE);
                lineChart1.setVisibility(View.GONE);
                tv_title1.setText("กราฟน้ำหนักของเด็กตามเกณฑ์อายุ 0 - 12 เดือน");
                tv_data.setText("เดือน");
                setChart(curve,curve1,curve2,curve3,curve4);
                btn_week.setBackgroundResource(R.drawable.bg_button);
                btn_monut.setBackgroundResource(R.drawable.bg_button3);
                btn_week.setTextColor(context.getResources().getColor(R.color.white));
                btn_monut.setTextColor(context.getResources().getColor(R.color.green));
            }
        });
        // setChart1 runs on every click and replaces lineChart1's data each time rather than
        // reusing the earlier build.
        btn_monut.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                lineChart.setVisibility(View.GONE);
                lineChart1.setVisibility(View.VISIBLE);
                tv_title1.setText("กราฟน้ำหนักของเด็กตามเกณฑ์อายุ 1 - 18 ปี");
                tv_data.setText("ปี");
                setChart1(curve5,curve6,curve7,curve8,curve9);
                btn_monut.setBackgroundResource(R.drawable.bg_button);
                btn_week.setBackgroundResource(R.drawable.bg_button3);
                btn_monut.setTextColor(context.getResources().getColor(R.color.white));
                btn_week.setTextColor(context.getResources().getColor(R.color.green));
            }
        });

        return view;
    }

    /**
     * The transaction is committed without being added to the back stack, so the swap is not
     * recorded there and the back key does not reverse it through this transaction.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    /**
     * Each array becomes its own data set with x equal to the array index, so the arrays may
     * differ in length; the child records are read afterwards and added as a sixth set only if any
     * land in range.
     */
    public void setChart(float curve[],float curve1[],float curve2[],float curve3[],float curve4[]) {
        lineChart.getDescription().setText("");
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        ArrayList<Entry> yVals3 = new ArrayList<>();
        ArrayList<Entry> yVals4 = new ArrayList<>();
        ArrayList<Entry> yVals_child = new ArrayList<>();
        // Index becomes the x value, so curve[3] is drawn at x 3.
        for (int i = 0; i < curve.length; i++) {
            float val = curve[i];
            yVals.add(new Entry(i, val));
        }
        for (int i = 0; i < curve1.length; i++) {
            float val = curve1[i];
            yVals1.add(new Entry(i, val));
        }
        for (int i = 0; i < curve2.length; i++) {
            float val = curve2[i];
            yVals2.add(new Entry(i, val));
        }
        for (int i = 0; i < curve3.length; i++) {
            float val = curve3[i];
            yVals3.add(new Entry(i, val));
        }
        for (int i = 0; i < curve4.length; i++) {
            float val = curve4[i];
            yVals4.add(new Entry(i, val));
        }
        // Each reference set draws no line (width 0), no circles and no value labels, only an
        // opaque fill, with colors running from chart25 for set1 up to chart21 for set5.
        LineDataSet set1 = new LineDataSet(yVals, "น้ำหนักน้อยกว่าเกณฑ์");
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0f);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setFillAlpha(255);
        set1.setColor(getResources().getColor(R.color.chart25));
        set1.setFillColor(getResources().getColor(R.color.chart25));
        set1.setHighLightColor(getResources().getColor(R.color.chart25));
        set1.setDrawFilled(true);

        LineDataSet set2 = new LineDataSet(yVals1, "น้ำหนักค่อนข้างน้อย");
        set2.setDrawValues(false);
        set2.setDrawCircles(false);
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setDrawHorizontalHighlightIndicator(true);
        set2.setLineWidth(0f);
        set2.setFillAlpha(255);
        set2.setColor(getResources().getColor(R.color.chart24));
        set2.setFillColor(getResources().getColor(R.color.chart24));
        set2.setHighLightColor(getResources().getColor(R.color.chart24));
        set2.setDrawFilled(true);

        LineDataSet set3 = new LineDataSet(yVals2, "น้ำหนักปกติ");
        set3.setDrawValues(false);
        set3.setDrawCircles(false);
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setDrawHorizontalHighlightIndicator(true);
        set3.setLineWidth(0f);
        set3.setFillAlpha(255);
        set3.setColor(getResources().getColor(R.color.chart23));
        set3.setFillColor(getResources().getColor(R.color.chart23));
        set3.setHighLightColor(getResources().getColor(R.color.chart23));
        set3.setDrawFilled(true);

        LineDataSet set4 = new LineDataSet(yVals3, "น้ำหนักค่อนข้างมาก");
        set4.setDrawValues(false);
        set4.setDrawCircles(false);
        set4.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set4.setDrawHorizontalHighlightIndicator(true);
        set4.setLineWidth(0f);
        set4.setFillAlpha(255);
        set4.setColor(getResources().getColor(R.color.chart22));
        set4.setFillColor(getResources().getColor(R.color.chart22));
        set4.setHighLightColor(getResources().getColor(R.color.chart22));
        set4.setDrawFilled(true);

        LineDataSet set5 = new LineDataSet(yVals4, "น้ำหนักมากเกินเกณฑ์");
        set5.setDrawValues(false);
        set5.setDrawCircles(false);
        set5.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set5.setDrawHorizontalHighlightIndicator(true);
        set5.setLineWidth(0f);
        set5.setFillAlpha(255);
        set5.setColor(getResources().getColor(R.color.chart21));
        set5.setFillColor(getResources().getColor(R.color.chart21));
        set5.setHighLightColor(getResources().getColor(R.color.chart21));
        set5.setDrawFilled(true);
        // Realm.init runs on every build; the instance is closed only after the loop, and the
        // entries copy plain float values, so no Realm object is touched after close.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        // The first answer_child element must exist. Rows come back sorted by date ascending,
        // which keeps x values rising as entries are added when dates are stored zero padded in
        // yyyy/MM/dd form.
        RealmResults<GrowingData> list = realm.where(GrowingData.class).equalTo("idUser",ActivityHome.answer_child.get(0).id).findAllSorted("date", Sort.ASCENDING);
        for (int i = 0; i < list.size(); i++) {
            GrowingData data = list.get(i);
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range field such as month
                // 13 rolls into the next year instead of raising ParseException.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd",Locale.ENGLISH);
                // The reference date is reparsed for every row; if it cannot be parsed, every row
                // ends in the catch and no child points are drawn.
                Date date = sdf.parse(ActivityHome.answer_child.get(0).year);
                Date date1 = sdf.parse(data.getDate());
                Calendar cal = new GregorianCalendar();
                cal.setTime(date1);
                Calendar cal1 = new GregorianCalendar();
                cal1.setTime(date);
                // Whole-month distance from the calendar fields, ignoring the day. Reference
                // 2020/03/15 and record 2021/01/02 give (2021-2020)*12 + (0-2) = 10, so the point
                // goes at x 10; Calendar.MONTH counts from zero, but that cancels in the
                // subtraction.
                long diff = (cal.get(Calendar.YEAR) - cal1.get(Calendar.YEAR))*12+ (cal.get(Calendar.MONTH) - cal1.get(Calendar.MONTH));
                Log.v("AAAAAA",""+diff);
                // Only distances 0 to 11 are plotted, each at x equal to the distance. Rows before
                // the reference month, or 12 or more months after it, are dropped without any
                // message, and two rows in the same month both land on the same x.
                if (diff == 0)
                {
                    yVals_child.add(new Entry(0, data.getFat()));
                }
                else if (diff == 1)
                {
                    yVals_child.add(new Entry(1, data.getFat()));
                }
                else if (diff == 2)
                {
                    yVals_child.add(new Entry(2, data.getFat()));
                }
                else if (diff == 3)
                {
                    yVals_child.add(new Entry(3, data.getFat()));
                }
                else if (diff == 4)
                {
                    yVals_child.add(new Entry(4, data.getFat()));
                }
                else if (diff == 5)
                {
                    yVals_child.add(new Entry(5, data.getFat()));
                }
                else if (diff == 6)
                {
                    yVals_child.add(new Entry(6, data.getFat()));
                }
                else if (diff == 7)
                {
                    yVals_child.add(new Entry(7, data.getFat()));
                }
                else if (diff == 8)
                {
                    yVals_child.add(new Entry(8, data.getFat()));
                }
                else if (diff == 9)
                {
                    yVals_child.add(new Entry(9, data.getFat()));
                }
                else if (diff == 10)
                {
                    yVals_child.add(new Entry(10, data.getFat()));
                }
                else if (diff == 11)
                {
                    yVals_child.add(new Entry(11, data.getFat()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        realm.close();
        LineDataSet set6 = new LineDataSet(yVals_child, "น้ำหนักมากเกินเกณฑ์");
        // A transparent line leaves only the circles and value labels of the child's points
        // visible, so separate months read as dots rather than a joined curve.
        set6.setColor(Color.TRANSPARENT);
        set6.setCircleColor(getResources().getColor(R.color.black));
        set6.setDrawValues(true);
        set6.setDrawCircles(true);
        set6.setCircleColorHole(getResources().getColor(R.color.white));
        set6.setCircleHoleRadius(4f);
        set6.setMode(LineDataSet.Mode.LINEAR);
        set6.setDrawHorizontalHighlightIndicator(false);
        set6.setLineWidth(2f);
        set6.setCircleRadius(6f);
        set6.setFillAlpha(255);
        set6.setDrawFilled(false);

        // Despite its name this is the X axis. The minimum of 0 pins the first column to the left
        // edge, and the null formatter falls back to default numeric labels, so months show as
        // plain numbers.
        XAxis leftAxis = lineChart.getXAxis();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(null);
        LineData data = new LineData();
        // The child set goes in only when it has points, so a chart with no matching records
        // carries just the five bands.
        if (yVals_child.size() != 0) {
            data.addDataSet(set6);
        }
        // Sets are added from set5, the highest curve, down to set1. The chart draws them in list
        // order, and each fill reaches down to the bottom, so every lower fill is painted over the
        // higher one and only the strip between neighbouring curves keeps each color.
        data.addDataSet(set5);
        data.addDataSet(set4);
        data.addDataSet(set3);
        data.addDataSet(set2);
        data.addDataSet(set1);
        // setData replaces any earlier data, so repeated button presses do not stack extra sets.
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
        // Right-axis labels are hidden, leaving the left axis to show the value scale.
        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
        // With the legend off, the labels passed to the LineDataSet constructors never appear on
        // screen.
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setText("");
        lineChart.setGridBackgroundColor(getResources().getColor(R.color.chart21));
        lineChart.setDrawGridBackground(false);
    }

    /**
     * Builds lineChart1 the same way setChart builds lineChart, but from the 18-value arrays, with
     * child points placed by whole calendar years instead of months.
     */
    public void setChart1(float curve5[],float curve6[],float curve7[],float curve8[],float curve9[]) {
        lineChart1.getDescription().setText("");
        lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        ArrayList<Entry> yVals3 = new ArrayList<>();
        ArrayList<Entry> yVals4 = new ArrayList<>();
        ArrayList<Entry> yVals_child = new ArrayList<>();
        for (int i = 0; i < curve5.length; i++) {
            float val = curve5[i];
            yVals.add(new Entry(i, val));
        }
        for (int i = 0; i < curve6.length; i++) {
            float val = curve6[i];
            yVals1.add(new Entry(i, val));
        }
        for (int i = 0; i < curve7.length; i++) {
            float val = curve7[i];
            yVals2.add(new Entry(i, val));
        }
        for (int i = 0; i < curve8.length; i++) {
            float val = curve8[i];
            yVals3.add(new Entry(i, val));
        }
        for (int i = 0; i < curve9.length; i++) {
            float val = curve9[i];
            yVals4.add(new Entry(i, val));
        }
        LineDataSet set1 = new LineDataSet(yVals, "น้ำหนักน้อยกว่าเกณฑ์");
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0f);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setFillAlpha(255);
        set1.setColor(getResources().getColor(R.color.chart25));
        set1.setFillColor(getResources().getColor(R.color.chart25));
        set1.setHighLightColor(getResources().getColor(R.color.chart25));
        set1.setDrawFilled(true);

        LineDataSet set2 = new LineDataSet(yVals1, "น้ำหนักค่อนข้างน้อย");
        set2.setDrawValues(false);
        set2.setDrawCircles(false);
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setDrawHorizontalHighlightIndicator(true);
        set2.setLineWidth(0f);
        set2.setFillAlpha(255);
        set2.setColor(getResources().getColor(R.color.chart24));
        set2.setFillColor(getResources().getColor(R.color.chart24));
        set2.setHighLightColor(getResources().getColor(R.color.chart24));
        set2.setDrawFilled(true);

        LineDataSet set3 = new LineDataSet(yVals2, "น้ำหนักปกติ");
        set3.setDrawValues(false);
        set3.setDrawCircles(false);
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setDrawHorizontalHighlightIndicator(true);
        set3.setLineWidth(0f);
        set3.setFillAlpha(255);
        set3.setColor(getResources().getColor(R.color.chart23));
        set3.setFillColor(getResources().getColor(R.color.chart23));
        set3.setHighLightColor(getResources().getColor(R.color.chart23));
        set3.setDrawFilled(true);

        LineDataSet set4 = new LineDataSet(yVals3, "น้ำหนักค่อนข้างมาก");
        set4.setDrawValues(false);
        set4.setDrawCircles(false);
        set4.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set4.setDrawHorizontalHighlightIndicator(true);
        set4.setLineWidth(0f);
        set4.setFillAlpha(255);
        set4.setColor(getResources().getColor(R.color.chart22));
        set4.setFillColor(getResources().getColor(R.color.chart22));
        set4.setHighLightColor(getResources().getColor(R.color.chart22));
        set4.setDrawFilled(true);

        LineDataSet set5 = new LineDataSet(yVals4, "น้ำหนักมากเกินเกณฑ์");
        set5.setDrawValues(false);
        set5.setDrawCircles(false);
        set5.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set5.setDrawHorizontalHighlightIndicator(true);
        set5.setLineWidth(0f);
        set5.setFillAlpha(255);
        set5.setColor(getResources().getColor(R.color.chart21));
        set5.setFillColor(getResources().getColor(R.color.chart21));
        set5.setHighLightColor(getResources().getColor(R.color.chart21));
        set5.setDrawFilled(true);
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        RealmResults<GrowingData> list = realm.where(GrowingData.class).equalTo("idUser",ActivityHome.answer_child.get(0).id).findAllSorted("date", Sort.ASCENDING);
        for (int i = 0; i < list.size(); i++) {
            GrowingData data = list.get(i);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd",Locale.ENGLISH);
                Date date = sdf.parse(ActivityHome.answer_child.get(0).year);
                Date date1 = sdf.parse(data.getDate());
                Calendar cal = new GregorianCalendar();
                cal.setTime(date1);
                Calendar cal1 = new GregorianCalendar();
                cal1.setTime(date);
                // Only the year fields are compared. Reference 2015/06/01 and record 2020/02/10
                // give year 5 even though fewer than five full years have passed; diff still
                // includes months but is only written to the log.
                int year = (cal.get(Calendar.YEAR) - cal1.get(Calendar.YEAR));
                long diff = year*12+ (cal.get(Calendar.MONTH) - cal1.get(Calendar.MONTH));
                long diff1 = year;
                Log.v("AAAAAA",""+diff);
                // A year distance d from 1 to 18 goes to x d-1, so year 5 lands at x 4; a distance
                // of 0, a negative one, or one above 18 is dropped.
                if (diff1 == 1)
                {
                    yVals_child.add(new Entry(0, data.getFat()));
                }
                else if (diff1 == 2)
                {
                    yVals_child.add(new Entry(1, data.getFat()));
                }
                else if (diff1 == 3)
                {
                    yVals_child.add(new Entry(2, data.getFat()));
                }
                else if (diff1 == 4)
                {
                    yVals_child.add(new Entry(3, data.getFat()));
                }
                else if (diff1 == 5)
                {
                    yVals_child.add(new Entry(4, data.getFat()));
                }
                else if (diff1 == 6)
                {
                    yVals_child.add(new Entry(5, data.getFat()));
                }
                else if (diff1 == 7)
                {
                    yVals_child.add(new Entry(6, data.getFat()));
                }
                else if (diff1 == 8)
                {
                    yVals_child.add(new Entry(7, data.getFat()));
                }
                else if (diff1 == 9)
                {
                    yVals_child.add(new Entry(8, data.getFat()));
                }
                else if (diff1 == 10)
                {
                    yVals_child.add(new Entry(9, data.getFat()));
                }
                else if (diff1 == 11)
                {
                    yVals_child.add(new Entry(10, data.getFat()));
                }
                else if (diff1 == 12)
                {
                    yVals_child.add(new Entry(11, data.getFat()));
                }
                else if (diff1 == 13)
                {
                    yVals_child.add(new Entry(12, data.getFat()));
                }
                else if (diff1 == 14)
                {
                    yVals_child.add(new Entry(13, data.getFat()));
                }
                else if (diff1 == 15)
                {
                    yVals_child.add(new Entry(14, data.getFat()));
                }
                else if (diff1 == 16)
                {
                    yVals_child.add(new Entry(15, data.getFat()));
                }
                else if (diff1 == 17)
                {
                    yVals_child.add(new Entry(16, data.getFat()));
                }
                else if (diff1 == 18)
                {
                    yVals_child.add(new Entry(17, data.getFat()));
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        realm.close();
        LineDataSet set6 = new LineDataSet(yVals_child, "น้ำหนักมากเกินเกณฑ์");
        set6.setColor(Color.TRANSPARENT);
        set6.setCircleColor(getResources().getColor(R.color.black));
        set6.setDrawValues(true);
        set6.setDrawCircles(true);
        set6.setCircleColorHole(getResources().getColor(R.color.white));
        set6.setCircleHoleRadius(4f);
        set6.setMode(LineDataSet.Mode.LINEAR);
        set6.setDrawHorizontalHighlightIndicator(false);
        set6.setLineWidth(2f);
        set6.setCircleRadius(6f);
        set6.setFillAlpha(255);
        set6.setDrawFilled(false);

        // X axis labels are ages in years, starting at 1
        String[] arr = new String[curve7.length];
        // Starting x at 1 makes arr[i] equal to i+1, so index 4 is labelled 5, which lines up with
        // the d-1 placement of child points.
        int x=1;
        for(int i=0;i<curve7.length;i++)
        {
            arr[i]= "" + x;
            x++;
        }
        // The formatter maps each whole x index to arr; with 18 entries it covers x 0 to 17, and
        // positions outside that range get an empty label.
        IndexAxisValueFormatter iii = new IndexAxisValueFormatter(arr);
        lineChart1.getXAxis().setValueFormatter(iii);
        lineChart1.invalidate();
        LineData data = new LineData();
        if (yVals_child.size() != 0) {
            data.addDataSet(set6);
        }
        data.addDataSet(set5);
        data.addDataSet(set4);
        data.addDataSet(set3);
        data.addDataSet(set2);
        data.addDataSet(set1);
        // As with lineChart, setData discards the sets from any earlier call.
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

    /**
     * Adds nothing beyond the base class. The charts are rebuilt only in onCreateView and the
     * button listeners, so resuming without recreating the view does not reread Realm.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
