/*
 * Shows a child's height against age-based reference bands in two line charts, one for months 0 to
 * 12 and one for years 1 to 18, with a pair of buttons switching which chart is visible. Each
 * chart is built by stacking five filled reference curves from the float arrays and adding a layer
 * of circles for the measurements stored in Realm as GrowingData for the first child in
 * ActivityHome.answer_child. The measurements are placed on the x axis by the difference in
 * calendar year and month between that child's birth date string and each record's date string.
 * onCreateView builds and shows the monthly chart at once. The yearly chart is only built when its
 * button is tapped, and each tap on either button queries Realm again and rebuilds that chart from
 * scratch.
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
 * Fragment whose view holds both charts at once and toggles their visibility instead of swapping
 * fragments, so each chart keeps the data it was last given until it is rebuilt.
 */
public class FragmentChart2 extends Fragment {
    /**
     * Host activity captured in onCreateView; the click listeners use it later to resolve button
     * text colours, so it must be set before any tap.
     */
    Context context;
    /**
     * Monthly chart filled by setChart; visible by default.
     */
    LineChart lineChart;
    /**
     * Yearly chart filled by setChart1; hidden until btn_monut is tapped.
     */
    LineChart lineChart1;
    /**
     * Tapping btn_week selects the monthly chart, and btn_monut selects the yearly chart; the
     * selected button gets bg_button with white text, the other bg_button3 with green text.
     */
    Button btn_week;
    Button btn_monut;
    TextView tv_title1;
    TextView tv_title;
    /**
     * Unit caption under the x axis, switched between the month and year words along with the
     * chart.
     */
    TextView tv_data;
    /**
     * Opens FragmentShowDes2 in place of this fragment.
     */
    LinearLayout btn_more;
    LinearLayout btnBack;
    /**
     * Monthly reference curves of 13 values each, where index i is age i months (0 to 12). The
     * five arrays go from the lowest band edge (curve) to the highest (curve4), and setChart reads
     * curve.length values from each of its five arguments.
     */
    float curve[] = {46.8f,49.6f,52.3f,54.8f,57.2f,59.4f,61.4f,63.1f,64.8f,66.3f,67.7f,69.1f,70.3f};
    float curve1[] = {47.59f,50.44f,53.14f,55.74f,58.14f,60.39f,62.39f,64.19f,65.89f,67.39f,68.84f,70.19f,71.44f};
    float curve2[] = {53.1f,56.2f,59.15f,61.95f,64.6f,67.3f,69.25f,71.3f,73.15f,75.0f,76.7f,78.2f,79.65f};
    float curve3[] = {54.1f,57.3f,60.3f,63.1f,65.8f,68.3f,70.5f,72.6f,74.5f,76.4f,78.2f,79.8f,81.3f};
    /**
     * Top monthly curve, passed to setChart as point5 and drawn as the outermost filled band.
     */
    float curve4[] = {54.1f,57.3f,60.3f,63.1f,65.8f,68.3f,70.5f,72.6f,74.5f,76.4f,78.2f,79.8f,81.3f};
    /**
     * Yearly reference curves with 18 values, where index 0 is age 1 and index 17 is age 18. Each
     * first value repeats the month-12 value of the matching monthly array (70.3 = curve[12],
     * 71.44 = curve1[12]), so the two charts meet at age one.
     */
    float curve5[] = {70.3f,	81.0f,	87.6f,	93.8f,	99.9f,	106.0f,	111.0f,	115.4f,	119.7f,	124.0f,	128.2f,	132.4f,	137.8f,	144.0f,	150.7f,	156.0f,	158.1f,	159.3f};
    /**
     * Yearly curve just above curve5, in the same 18-slot layout indexed by age minus one.
     */
    float curve6[] = {71.44f,	82.5f,	89.45f,	95.85f,	102.0f,	107.0f,	112.3f,	116.9f,	121.3f,	125.6f,	129.9f,	134.4f,	140.1f,	146.5f,	152.7f,	157.7f,	159.8f,	160.8f};
    float curve7[] = {79.65f,	91.5f,	100.8f,	108.45f,	115.05f,	120.9f,	126.9f,	132.7f,	137.7f,	142.8f,	148.8f,	156.2f,	163.7f,	169.4f,	172.6f,	175.3f,	176.6f,	176.9f};
    float curve8[] = {81.3f,	93.0f,	102.7f,	110.2f,	117.3f,	123.1f,	129.9f,	135.2f,	140.3f,	145.5f,	152.0f,	159.8f,	167.3f,	172.4f,	175.4f,	178.0f,	179.2f,	179.5f};
    /**
     * Top yearly curve, passed to setChart1 as point5 and drawn as the outermost filled band.
     */
    float curve9[] = {81.3f,	93.0f,	102.7f,	110.2f,	117.3f,	123.1f,	129.9f,	135.2f,	140.3f,	145.5f,	152.0f,	159.8f,	167.3f,	172.4f,	175.4f,	178.0f,	179.2f,	179.5f};

    /**
     * Inflates the layout, wires the four clickable views, sets the titles and builds only the
     * monthly chart before returning the view; the yearly chart stays empty until its button is
     * first tapped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chart2, container, false);

        // Taken before any listener is attached because the btn_week and btn_monut handlers read
        // colours through it.
        context = getActivity();
        lineChart = view.findViewById(R.id.chart);
        lineChart1 = view.findViewById(R.id.chart1);
        btn_week = view.findViewById(R.id.btn_week);
        btn_monut = view.findViewById(R.id.btn_monut);
        tv_title1 = view.findViewById(R.id.tv_title1);
        tv_title = view.findViewById(R.id.tv_title);
        tv_data = view.findViewById(R.id.tv_data);
        btn_more = view.findViewById(R.id.btn_more);

        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new fragment replaces whatever R.id.frame holds in the host layout, so this
                // assumes the host activity's layout contains that container.
                FragmentShowDes2 f = new FragmentShowDes2();
                replaceFragment(f);
            }
        });

        btnBack = view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity rather than popping a fragment, so this is the
                // way out of the chart screen.
                getActivity().finish();
            }
        });

        // Fixed Thai title for the height chart; tv_title1 below carries the age range and changes
        // with the chart shown.
        tv_title.setText("กราฟส่วนสูง");

        tv_title1.setText("กราฟส่วนสูงของเด็กตามเกณฑ์อายุ 0 - 12 เดือน");
        tv_data.setText("เดือน");

        // Initial state is the same as a btn_week tap: monthly chart built and shown, yearly chart
        // hidden, btn_week styled as selected.
        setChart(curve,curve1,curve2,curve3,curve4);

        lineChart.setVisibility(View.VISIBLE);
        lineChart1.setVisibility(View.GONE);
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));

        // Each tap repeats the setChart call, so the Realm query runs again and any measurement
        // stored since the last build appears.
        btn_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lineChart.setVisibility(View.VISIBLE);
                lineChart1.setVisibility(View.GONE);

                tv_title1.setText("กราฟส่วนสูงของเด็กตามเกณฑ์อายุ 0 - 12 เดือน");
                tv_data.setText("เดือน");
                setChart(curve,curve1,curve2,curve3,curve4);
                btn_week.setBackgroundResource(R.drawable.bg_button);
                btn_monut.setBackgroundResource(R.drawable.bg_button3);
                btn_week.setTextColor(context.getResources().getColor(R.color.white));
                btn_monut.setTextColor(context.getResources().getColor(R.color.green));
            }
        });

        // Mirror of the btn_week handler for the 1 to 18 year chart; setChart1 runs on every tap,
        // not only the first.
        btn_monut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lineChart.setVisibility(View.GONE);
                lineChart1.setVisibility(View.VISIBLE);

                tv_title1.setText("กราฟส่วนสูงของเด็กตามเกณฑ์อายุ 1 - 18 ปี");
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
     * Swaps the fragment in R.id.frame without addToBackStack, so the fragment manager has no
     * entry to return to this chart when Back is pressed.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    /**
     * Builds lineChart from five monthly curves plus one point per stored measurement taken at age
     * 0-11 months. Each argument must have at least curve.length (13) values, because the
     * loops below read that many from every parameter.
     */
    public void setChart(float[] point1, float[] point2, float[] point3, float[] point4, float[] point5){
        // Empty description text hides the library's default description label in the chart
        // corner.
        lineChart.getDescription().setText("");
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        ArrayList<Entry> values5 = new ArrayList<>();

        // The loop bound comes from the field curve, not from point1, so a shorter argument array
        // throws ArrayIndexOutOfBoundsException and a longer one is cut to 13 points.
        for (int i = 0; i < curve.length; i++) {
            float val = point1[i];
            values.add(new Entry(i, val));
        }

        for (int i = 0; i < curve1.length; i++) {
            float val = point2[i];
            values1.add(new Entry(i, val));
        }

        for (int i = 0; i < curve2.length; i++) {
            float val = point3[i];
            values2.add(new Entry(i, val));
        }

        for (int i = 0; i < curve3.length; i++) {
            float val = point4[i];
            values3.add(new Entry(i, val));
        }

        for (int i = 0; i < curve4.length; i++) {
            float val = point5[i];
            values4.add(new Entry(i, val));
        }

        // Lowest band. Every reference set is filled toward the axis with zero line width and no
        // circles or values, so the bands show only as stacked colour areas.
        LineDataSet set1 = new LineDataSet(values,"ส่วนสูงน้อยกว่าเกณฑ์");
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

        LineDataSet set2 = new LineDataSet(values1,"ส่วนสูงค่อนข้างน้อย");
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

        LineDataSet set3 = new LineDataSet(values2,"ส่วนสูงปกติ");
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

        LineDataSet set4 = new LineDataSet(values3,"ส่วนสูงค่อนข้างมาก");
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

        LineDataSet set5 = new LineDataSet(values4,"ส่วนสูงมากเกินเกณฑ์");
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

        // Realm is initialised with the activity before the default instance is opened; each chart
        // build opens and closes its own instance.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        // Needs at least one element in ActivityHome.answer_child, since get(0) supplies the child
        // id. Records are sorted by the date field in ascending order, so measurements enter
        // values5 in date order.
        RealmResults<GrowingData> results = realm
                .where(GrowingData.class)
                .equalTo("idUser",ActivityHome.answer_child.get(0).id)
                .findAllSorted("date", Sort.ASCENDING);

        // Each matching record adds at most one entry; records at the same age each add their own
        // point at the same x.
        for (int i = 0; i < results.size(); i++){
            GrowingData post = results.get(i);

            // New formatter objects are created for every record, and both use the yyyy/MM/dd
            // pattern, so the birth date and record dates must share that layout.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            Date date = null;
            try {
                // The birth date comes from the child's year field and is parsed again for each
                // record. A ParseException from either string skips only that record through the
                // catch below.
                date = sdf.parse(ActivityHome.answer_child.get(0).year);
                Date date1 = sdf1.parse(post.getDate());
                Calendar c = new GregorianCalendar();
                c.setTime(date1);
                Calendar c1 = new GregorianCalendar();
                c1.setTime(date);
                long monut,year,value;
                // Only the YEAR and MONTH fields are compared and the day is ignored. With birth
                // in month 11 of year Y and a measurement in month 1 of year Y+1, year is 1 and
                // monut is -10, so value is 2.
                year = c.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
                monut = c.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
                // age in months at the time of the measurement
                value = year * 12 + monut;
                Log.v("AAAAAA",""+value);

                // Only ages 0 to 11 months are plotted, at x equal to the age. A negative value or
                // one of 12 or more adds no point, even though the reference curves reach x 12.
                if (value == 0){
                    values5.add(new Entry(0, post.getTall()));
                } else if (value == 1) {
                    values5.add(new Entry(1, post.getTall()));
                } else if (value == 2) {
                    values5.add(new Entry(2, post.getTall()));
                } else if (value == 3) {
                    values5.add(new Entry(3, post.getTall()));
                } else if (value == 4) {
                    values5.add(new Entry(4, post.getTall()));
                } else if (value == 5) {
                    values5.add(new Entry(5, post.getTall()));
                } else if (value == 6) {
                    values5.add(new Entry(6, post.getTall()));
                } else if (value == 7) {
                    values5.add(new Entry(7, post.getTall()));
                } else if (value == 8) {
                    values5.add(new Entry(8, post.getTall()));
                } else if (value == 9) {
                    values5.add(new Entry(9, post.getTall()));
                } else if (value == 10) {
                    values5.add(new Entry(10, post.getTall()));
                } else if (value == 11) {
                    values5.add(new Entry(11, post.getTall()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Safe to close here because every Entry already holds the height as a primitive float
        // copied while the instance was open; the RealmResults must not be read after this line.
        realm.close();

        // Measurement layer: its line is transparent, so only circles with their value labels are
        // visible. It is built even when empty but only added to the chart data below if it has
        // entries.
        LineDataSet set7 = new LineDataSet(values5, "น้ำหนักมากเกินเกณฑ์");
        set7.setColor(Color.TRANSPARENT);
        set7.setCircleColor(getResources().getColor(R.color.black));
        set7.setDrawValues(true);
        set7.setDrawCircles(true);
        set7.setCircleColorHole(getResources().getColor(R.color.white));
        set7.setCircleHoleRadius(4f);
        set7.setMode(LineDataSet.Mode.LINEAR);
        set7.setDrawHorizontalHighlightIndicator(false);
        set7.setLineWidth(2f);
        set7.setCircleRadius(6f);
        set7.setFillAlpha(255);
        set7.setDrawFilled(false);

        XAxis xAxis = lineChart.getXAxis();

        xAxis.setAxisMinimum(0);
        // Passing null leaves the x axis with the library's default numeric labels, so each label
        // is the month index itself, starting at 0 because of the minimum set above.
        xAxis.setValueFormatter(null);

        // The measurement layer is skipped when no record matched, so an empty data set never
        // enters the chart data.
        LineData data = new LineData();
        if (values5.size() !=0){
            data.addDataSet(set7);
        }
        // Reference sets go from the highest curve to the lowest. Later sets are drawn over
        // earlier ones and each fills down toward the axis, so each narrower fill covers the lower
        // part of the wider one drawn before it, leaving separate colour bands.
        data.addDataSet(set5);
        data.addDataSet(set4);
        data.addDataSet(set3);
        data.addDataSet(set2);
        data.addDataSet(set1);

        lineChart.setData(data);

        // Axis lines and grids are turned off so the colour bands form the only background. Only
        // the left y axis keeps its labels.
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
        // The legend is disabled, so the Thai data set labels are never shown; only the band
        // colours tell the ranges apart.
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setText("");
        lineChart.setGridBackgroundColor(getResources().getColor(R.color.chart21));
        lineChart.setDrawGridBackground(false);
    }

    /**
     * Builds lineChart1 from five yearly curves plus one point per stored measurement whose
     * calendar-year difference is 1-18. Each argument must have at least curve5.length (18)
     * values.
     */
    public void setChart1(float[] point1, float[] point2, float[] point3, float[] point4, float[] point5){
        // Same construction as setChart for lineChart1, except that measurements are placed by
        // whole calendar years and the x labels are shifted to read 1 to 18.
        lineChart1.getDescription().setText("");
        lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        ArrayList<Entry> values5 = new ArrayList<>();

        // Bound taken from curve5 (18 values), so each argument must have at least 18 entries or
        // this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < curve5.length; i++) {
            float val = point1[i];
            values.add(new Entry(i, val));
        }

        for (int i = 0; i < curve6.length; i++) {
            float val = point2[i];
            values1.add(new Entry(i, val));
        }

        for (int i = 0; i < curve7.length; i++) {
            float val = point3[i];
            values2.add(new Entry(i, val));
        }

        for (int i = 0; i < curve8.length; i++) {
            float val = point4[i];
            values3.add(new Entry(i, val));
        }

        for (int i = 0; i < curve9.length; i++) {
            float val = point5[i];
            values4.add(new Entry(i, val));
        }

        // Lowest yearly band; the styling of all five sets matches the monthly chart so the two
        // views look alike.
        LineDataSet set1 = new LineDataSet(values,"น้ำหนักน้อยกว่าเกณฑ์");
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

        LineDataSet set2 = new LineDataSet(values1,"น้ำหนักค่อนข้างน้อย");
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

        LineDataSet set3 = new LineDataSet(values2,"น้ำหนักปกติ");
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

        LineDataSet set4 = new LineDataSet(values3,"น้ำหนักค่อนข้างมาก");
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

        LineDataSet set5 = new LineDataSet(values4,"น้ำหนักมากเกินเกณฑ์");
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

        // Same Realm query as the monthly chart, with the same need for a non-empty
        // ActivityHome.answer_child.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        RealmResults<GrowingData> results = realm
                .where(GrowingData.class)
                .equalTo("idUser",ActivityHome.answer_child.get(0).id)
                .findAllSorted("date", Sort.ASCENDING);

        for (int i = 0; i < results.size(); i++){
            GrowingData post = results.get(i);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            Date date = null;
            try {
                date = sdf.parse(ActivityHome.answer_child.get(0).year);
                Date date1 = sdf1.parse(post.getDate());
                Calendar c = new GregorianCalendar();
                c.setTime(date1);
                Calendar c1 = new GregorianCalendar();
                c1.setTime(date);
                long monut,year,value;
                // year is the plain difference of the calendar years. The month difference and
                // value are computed here but only value is logged.
                year = c.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
                monut = c.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
                // Placement below uses year alone. With birth in month 10 and a measurement in
                // month 2 of the next calendar year, year is 1 and the point goes to x 0, although
                // value is 4. A year of 0 or above 18 adds no point.
                value = year * 12 + monut;
                Log.v("AAAAAA",""+value);

                // age in years 1-18 maps to x index 0-17
                if (year == 1){
                    values5.add(new Entry(0, post.getTall()));
                } else if (year == 2) {
                    values5.add(new Entry(1, post.getTall()));
                } else if (year == 3) {
                    values5.add(new Entry(2, post.getTall()));
                } else if (year == 4) {
                    values5.add(new Entry(3, post.getTall()));
                } else if (year == 5) {
                    values5.add(new Entry(4, post.getTall()));
                } else if (year == 6) {
                    values5.add(new Entry(5, post.getTall()));
                } else if (year == 7) {
                    values5.add(new Entry(6, post.getTall()));
                } else if (year == 8) {
                    values5.add(new Entry(7, post.getTall()));
                } else if (year == 9) {
                    values5.add(new Entry(8, post.getTall()));
                } else if (year == 10) {
                    values5.add(new Entry(9, post.getTall()));
                } else if (year == 11) {
                    values5.add(new Entry(10, post.getTall()));
                } else if (year == 12) {
                    values5.add(new Entry(11, post.getTall()));
                } else if (year == 13) {
                    values5.add(new Entry(12, post.getTall()));
                } else if (year == 14) {
                    values5.add(new Entry(13, post.getTall()));
                } else if (year == 15) {
                    values5.add(new Entry(14, post.getTall()));
                } else if (year == 16) {
                    values5.add(new Entry(15, post.getTall()));
                } else if (year == 17) {
                    values5.add(new Entry(16, post.getTall()));
                } else if (year == 18) {
                    values5.add(new Entry(17, post.getTall()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Closed only after all records are read; the entries keep float copies of the heights.
        realm.close();

        // Measurement layer built the same way as in setChart: a transparent line with black
        // circles that have white holes and drawn values.
        LineDataSet set7 = new LineDataSet(values5, "น้ำหนักมากเกินเกณฑ์");
        set7.setColor(Color.TRANSPARENT);
        set7.setCircleColor(getResources().getColor(R.color.black));
        set7.setDrawValues(true);
        set7.setDrawCircles(true);
        set7.setCircleColorHole(getResources().getColor(R.color.white));
        set7.setCircleHoleRadius(4f);
        set7.setMode(LineDataSet.Mode.LINEAR);
        set7.setDrawHorizontalHighlightIndicator(false);
        set7.setLineWidth(2f);
        set7.setCircleRadius(6f);
        set7.setFillAlpha(255);
        set7.setDrawFilled(false);

        // One label per yearly slot, counting from 1, so index i shows i + 1; for example index 5
        // shows "6", matching the age layout of curve5 to curve9.
        String[] xAxisValues = new String[curve5.length];
        for (int i = 0, k = 1; i < curve5.length; i++, k++) {
            xAxisValues[i] = k+"";
        }

        // IndexAxisValueFormatter maps each integer x position to the string at that index, which
        // replaces the numeric 0-based labels the monthly chart keeps.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
        lineChart1.getXAxis().setValueFormatter(formatter);
        // Requests a redraw so the new labels are applied; the data set afterwards goes through
        // setData below.
        lineChart1.invalidate();

        LineData data = new LineData();
        // As in the monthly chart, the measurement layer is only included when at least one record
        // fell in years 1 to 18.
        if (values5.size() !=0){
            data.addDataSet(set7);
        }
        // Same highest-to-lowest order as the monthly chart, so the narrower fills drawn later
        // cover the lower part of the wider ones.
        data.addDataSet(set5);
        data.addDataSet(set4);
        data.addDataSet(set3);
        data.addDataSet(set2);
        data.addDataSet(set1);

        // Replaces any data from an earlier tap, so rebuilding never piles up duplicate sets.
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
        // Legend off for the same reason as on the monthly chart: the band colours alone mark the
        // ranges.
        lineChart1.getLegend().setEnabled(false);
        lineChart1.getDescription().setText("");
        lineChart1.setGridBackgroundColor(getResources().getColor(R.color.chart21));
        lineChart1.setDrawGridBackground(false);
    }

    /**
     * Adds nothing beyond the superclass call, so returning to this fragment does not refresh
     * either chart; new measurements only appear after a button tap rebuilds a chart.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
