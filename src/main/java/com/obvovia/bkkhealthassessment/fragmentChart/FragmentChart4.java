/*
 * Draws reference line charts for one child: filled bands built from the hard-coded float arrays,
 * with that child's stored GrowingData measurements plotted on top as points. onCreateView binds
 * the layout, builds the first chart through setChart, and wires two toggle buttons that switch
 * between lineChart and lineChart1. Each toggle tap rebuilds the chart it shows. Both builders
 * follow the same steps: turn each array into a filled LineDataSet whose x value is the array
 * index, query Realm for the first answer_child's records, split them at an age of 24 months, map
 * each tall value to an x index, and attach labels that turn indexes back into tall values. The
 * chart, button and title fields are set in onCreateView and must exist before either builder
 * runs.
 */
package com.obvovia.bkkhealthassessment.fragmentChart;

import android.content.Context;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Fragment holding the two MPAndroidChart line charts. The weight arrays below hold the y values
 * of the reference bands, one entry per x index, and are handed back to setChart and setChart1 as
 * arguments.
 */
public class FragmentChart4 extends Fragment {
    /**
     * lineChart shows records younger than 24 months, with x labels starting at tall 49;
     * lineChart1 shows records aged 24 months or more, with labels starting at 85. The toggle
     * handlers keep exactly one of the two visible.
     */
    LineChart lineChart,lineChart1;
    /**
     * Set to the hosting activity in onCreateView and used to read the toggle text colors; it is
     * null until then.
     */
    Context context;
    /**
     * tv_title is set once; tv_title1 and tv_data are rewritten on every toggle tap, so each chart
     * keeps its own subtitle and axis caption.
     */
    TextView tv_title,tv_title1,tv_data;
    /**
     * LinearLayouts used only as click targets; they are not Buttons.
     */
    LinearLayout btnBack,btn_more;

    //weight
    float[] curve = {  2.6f,2.8f,3.0f,3.2f,3.4f,3.6f,3.9f,4.1f,4.3f,4.5f,4.7f,5f,5.2f
            ,5.4f,5.6f,5.8f,6.1f,6.3f,6.5f,6.7f,6.9f,7.1f,7.3f,7.6f,7.8f,8f,8.2f,8.4f,8.6f,8.9f,9.1f,9.3f,9.5f,9.8f,10f

    };

    //weight
    float[] curve1 = {  2.7f,3.0f,3.2f,3.4f,3.6f,3.8f,4.1f,4.3f,4.5f,4.8f,5f,5.2f,5.4f,5.7f,5.9f,6.1f,6.4f,6.6f,6.8f,7.0f,7.3f
            ,7.6f,7.7f,7.9f,8.1f,8.4f,8.6f,8.8f,9f,9.2f,9.5f,9.7f,9.9f,10.1f,10.3f

    };

    //weight
    float[] curve2 = {  3.8f,4.0f,4.3f,4.6f,4.9f,5.1f,5.4f,5.7f,6.0f,6.3f,6.5f,6.8f,7.1f,7.4f,7.7f,8f,8.2f,
            8.5f,8.8f,9f,9.3f,9.6f,9.8f,10.1f,10.4f,10.6f,10.9f,11.1f,11.4f,11.7f,12f,12.2f,12.5f,12.7f,13f

    };

    //weight
    float[] curve3 = {  3.9f,4.2f,4.5f,4.7f,5f,5.3f,5.6f,5.9f,6.2f,6.5f,
            6.8f,7.1f,7.4f,7.7f,7.9f,8.2f,8.5f,8.8f,9.1f,9.4f,9.6f,9.9f,10.2f,10.4f,10.7f,11f,11.2f,
            11.5f,11.8f,12.1f,12.4f,12.6f,12.9f,13.2f,13.5f

    };

    //weight
    float[] curve4 = {  4.1f,4.4f,4.8f,5.1f,5.4f,5.7f,6f,6.3f,6.6f,6.9f,7.3f,
            7.6f,7.9f,8.2f,8.5f,8.8f,9.1f,9.4f,9.7f,10f,10.3f,10.5f,10.8f,11.1f,11.4f,
            11.7f,12f,12.3f,12.6f,12.9f,13.2f,13.5f,13.8f,14.1f,14.5f

    };

    //weight
    float[] curve10 = {  4.2f,4.5f,4.9f,5.2f,5.5f,5.8f,6.1f,6.4f,6.7f,7.0f,7.4f,
            7.7f,8f,8.3f,8.6f,8.9f,9.2f,9.5f,9.8f,10.1f,10.4f,10.6f,10.9f,11.2f,
            11.5f,11.8f,12.1f,12.4f,12.7f,13,13.3f,13.6f,13.9f,14.2f,14.6f

    };

    //weight
    float[] curve5 = {  10.0f,10.2f,10.4f,10.6f,10.9f,11.1f,11.3f,11.5f,11.7f,12.0f,12.2f,
            12.4f,12.6f,12.8f,13.1f,13.3f,13.5f,13.8f,14.0f,14.2f,14.5f,14.6f,14.9f,15.1f,15.4f,15.7f,16f,16.2f
            ,16.5f,16.8f,17.1f,17.4f,17.7f,18.1f,18.4f,18.7f,19f,19.4f,19.7f,20.1f,20.4f,20.8f,21.2f
            ,21.5f,21.9f,22.2f,22.6f,23.1f,23.5f,23.9f,24.4f,24.8f,25.3f,25.7f,26.2f,26.6f,27.1f,27.6f,28.1f,28.6f
            ,29.2f,29.7f,30.3f,30.9f,31.5f,32.1f,32.8f,33.3f,34f,34.6f,35.3f,36f,36.7f,37.4f,38.1f,38.7f,39.5f,40.2f,40.9f
            ,41.6f,42.3f,43.1f,43.8f,44.5f,45.1f,45.8f,46.5f,47.2f,48f,48.7f,49.5f,50.2f,51f,51.8f,52.6f,53.4f
    };

    //weight
    float[] curve6 = {  10.4f,10.6f,10.8f,11f,11.3f,11.6f,11.7f,11.9f,12.1f,12.4f,12.6f,
            12.8f,13f,13.2f,13.5f,13.8f,13.9f,14.2f,14.4f,14.6f,14.9f,15f,15.3f,15.5f,15.8f,16.1f,16.4f,16.6f
            ,16.9f,17.2f,17.5f,17.8f,18.1f,18.5f,18.9f,19.1f,19.4f,19.8f,20.1f,20.5f,20.9f,21.2f,21.6f,21.9f
            ,22.3f,22.6f,23f,23.5f,23.9f,24.3f,24.7f,25.2f,25.7f,26.2f,26.6f,27f,27.5f,28f,28.5f,29f,29.6f,30.1f
            ,30.7f,31.3f,31.9f,32.5f,33.2f,33.7f,34.4f,35f,35.7f,36.4f,37.1f,37.8f,38.5f,39.1f,39.9f,40.6f,41.3f
            ,42f,42.7f,43.5f,44.3f,44.9f,45.5f,46.2f,46.9f,47.6f,48.4f,49.1f,49.9f,50.6f,51.4f,52.2f,53f,53.8f
    };

    //weight
    float[] curve7 = {  14f,14.2f,14.4f,14.6f,15f,15.2f,15.5f,15.8f,16.1f,16.5f,
            16.8f,17.1f,17.4f,17.7f,18f,18.3f,18.6f,18.9f,19.2f,19.7f,19.9f,20.3f,20.7f,21f,21.4f,22f,22.4f,22.8f,
            23.3f,23.8f,24.3f,24.8f,25.4f,25.9f,26.5f,27.2f,27.8f,28.4f,29f,29.7f,30.3f,31f,31.9f,32.6f,33.4f
            ,34.3f,35.2f,36.1f,37.1f,38f,38.9f,39.8f,40.7f,41.7f,42.5f,43.4f,44.2f,45f,45.8f,46.6f,47.5f
            ,48.3f,49.2f,50.1f,50.9f,51.7f,52.5f,53.3f,54.1f,54.9f,55.7f,56.5f,57.3f,58.1f,59f,59.7f,60.5f
            ,61.3f,62.1f,62.9f,63.7f,64.5f,65.3f,66.1f,66.9f,67.6f,68.4f,69.1f,69.8f,70.4f,71.1f,71.8f,72.5f
            ,73.1f,73.8f,74.3f
    };

    //weight
    float[] curve8 = {  14.7f,14.9f,15.1f,15.3f,15.7f,15.9f,16.2f,16.5f,16.8f,17.2f,17.5f
            ,17.8f,18.1f,18.4f,18.7f,19f,19.3f,19.6f,19.9f,20.3f,20.6f,21f
            ,21.4f,21.7f,22.1f,22.7f,23.1f,23.5f,24f,24.5f,25f,25.5f,26.1f,26.6f,27.2f
            ,27.9f,28.5f,29.1f,29.7f,30.4f,31f,31.7f,32.6f,33.3f,34.1f,35f,35.9f,36.8f
            ,37.8f,38.7f,39.6f,40.5f,41.4f,42.4f,43.2f,44.1f,44.9f,45.7f,46.5f,47.3f
            ,48.2f,49f,49.9f,50.8f,51.6f,52.4f,53.2f,54f,54.8f,55.6f,56.4f,57.2f,58f
            ,58.8f,59.7f,60.4f,61.2f,62f,62.8f,63.6f,64.4f,65.2f,66f,66.8f,67.6f,68.3f
            ,69.1f,69.8f,70.5f,71.1f,71.8f,72.5f,73.2f,73.8f,74.5f,75f
    };

    //weight
    float[] curve9 = {  16.2f,16.4f,16.6f,16.9f,17.1f,17.3f,17.6f,17.9f,18.3f,18.7f,
            19.1f,19.4f,19.7f,20.1f,20.4f,20.7f,21.1f,21.4f,21.7f,22.2f,22.5f,22.9f
            ,23.4f,23.7f,24.2f,24.8f,25.2f,25.7f,26.3f,26.9f,27.4f,28.1f,28.8f,29.4f
            ,30.1f,30.8f,31.6f,32.3f,33f,33.9f,34.5f,35.3f,36.3f,37.1f,38.1f,39.2f
            ,40.3f,41.4f,42.5f,43.6f,44.7f,45.7f,46.8f,47.8f,48.7f,49.8f,50.7f,51.5f
            ,52.5f,53.4f,54.4f,55.3f,56.2f,57.2f,58f,58.9f,59.7f,60.5f,61.3f,62.1f
            ,62.9f,63.6f,64.3f,65.1f,66f,66.7f,67.4f,68.1f,68.8f,69.6f,70.2f,71f
            ,71.7f,72.5f,73.3f,73.8f,74.6f,75.3f,75.9f,76.5f,77.2f,77.9f,78.6f,79.1f,79.8f,80.2f
    };

    //weight
    float[] curve11 = {  16.2f,16.4f,16.6f,16.9f,17.1f,17.3f,17.6f,17.9f,18.3f,18.7f,
            19.1f,19.4f,19.7f,20.1f,20.4f,20.7f,21.1f,21.4f,21.7f,22.2f,22.5f,22.9f
            ,23.4f,23.7f,24.2f,24.8f,25.2f,25.7f,26.3f,26.9f,27.4f,28.1f,28.8f,29.4f
            ,30.1f,30.8f,31.6f,32.3f,33f,33.9f,34.5f,35.3f,36.3f,37.1f,38.1f,39.2f
            ,40.3f,41.4f,42.5f,43.6f,44.7f,45.7f,46.8f,47.8f,48.7f,49.8f,50.7f,51.5f
            ,52.5f,53.4f,54.4f,55.3f,56.2f,57.2f,58f,58.9f,59.7f,60.5f,61.3f,62.1f
            ,62.9f,63.6f,64.3f,65.1f,66f,66.7f,67.4f,68.1f,68.8f,69.6f,70.2f,71f
            ,71.7f,72.5f,73.3f,73.8f,74.6f,75.3f,75.9f,76.5f,77.2f,77.9f,78.6f,79.1f,79.8f,80.2f
    };

    /**
     * Inflates the layout, binds the views and builds only the first chart. setChart1 runs only
     * from the btn_monut handler, so lineChart1 stays empty until that button is tapped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart4, container, false);

        //init
        context = getActivity();
        // Both charts come from the same layout; lineChart1 is hidden a few lines below.
        lineChart=view.findViewById(R.id.chart);
        lineChart1=view.findViewById(R.id.chart1);

        //init button
        btn_week = view.findViewById(R.id.btn_week);
        // btn_week selects lineChart and btn_monut selects lineChart1.
        btn_monut = view.findViewById(R.id.btn_monut);
        tv_title1 = view.findViewById(R.id.tv_title1);
        tv_title = view.findViewById(R.id.tv_title);
        tv_data = view.findViewById(R.id.tv_data);

        //more des
        btn_more=view.findViewById(R.id.btn_more);
        // Shows FragmentShowDes4 in place of this fragment through replaceFragment.
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentShowDes4 fragmentShowDes = new FragmentShowDes4();
                replaceFragment(fragmentShowDes);

            }
        });

        //back
        btnBack=view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole hosting activity instead of popping a fragment, so anything
                // placed by replaceFragment closes with it.
                getActivity().finish();
            }
        });

        //set title
        tv_title.setText("กราฟน้ำหนักต่อส่วนสูง");
        // The subtitle and tv_data text set here must match what the btn_week handler sets,
        // because that handler restores this same starting state.
        tv_title1.setText("กราฟน้ำหนักต่อส่วนสูงของเด็กตามเกณฑ์อายุ 0 - 23 เดือน");
        tv_data.setText("ส่วนสูง");

        //set Chart
        setChart(curve,curve1,curve2,curve3,curve4,curve10);
        // The starting state equals a btn_week tap: the first chart is shown, bg_button marks the
        // selected toggle and bg_button3 the other one, and text is white on the selected toggle
        // and green on the other.
        lineChart.setVisibility(View.VISIBLE);
        lineChart1.setVisibility(View.GONE);
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);
        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));

        //set week,mount
        btn_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the first chart on every tap. This re-runs the Realm query, so the
                // points reflect the records stored at the moment of the tap.
                lineChart.setVisibility(View.VISIBLE);
                lineChart1.setVisibility(View.GONE);
                tv_title1.setText("กราฟน้ำหนักต่อส่วนสูงของเด็กตามเกณฑ์อายุ 0 - 23 เดือน");
                tv_data.setText("ส่วนสูง");
                setChart(curve,curve1,curve2,curve3,curve4,curve10);
                btn_week.setBackgroundResource(R.drawable.bg_button);
                btn_monut.setBackgroundResource(R.drawable.bg_button3);
                btn_week.setTextColor(context.getResources().getColor(R.color.white));
                btn_monut.setTextColor(context.getResources().getColor(R.color.green));
            }
        });

        //set week,mount
        btn_monut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reverse swap. setChart1 is first called here, and its arrays give x index 0
                // the tall label 85.
                lineChart.setVisibility(View.GONE);
                lineChart1.setVisibility(View.VISIBLE);
                tv_title1.setText("กราฟน้ำหนักต่อส่วนสูงของเด็กตามเกณฑ์อายุ 2 - 18 ปี");
                tv_data.setText("ปี");
                setChart1(curve5,curve6,curve7,curve8,curve9,curve11);
                btn_monut.setBackgroundResource(R.drawable.bg_button);
                btn_week.setBackgroundResource(R.drawable.bg_button3);
                btn_monut.setTextColor(context.getResources().getColor(R.color.white));
                btn_week.setTextColor(context.getResources().getColor(R.color.green));
            }
        });

        return view;
    }

    /**
     * Replaces whatever sits in the container R.id.frame with the given fragment and commits at
     * once. No addToBackStack call is made, so the transaction is not recorded on the back stack.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment );
        transaction.commit();
    }

    /**
     * The toggle buttons. They are bound in onCreateView, and both click handlers swap their
     * backgrounds and text colors.
     */
    Button btn_monut, btn_week;

    /**
     * Builds lineChart from six filled reference curves and, when any record matches, the points
     * of records younger than 24 months. Each array index is an x value, and the labels map index
     * i to the text of 49 + i. The loops take their bounds from the fields, so every argument
     * array must be at least as long as its matching field, or an ArrayIndexOutOfBoundsException
     * is thrown.
     */
    public void setChart(float[] curve,float[] curve1,float[] curve2,float[] curve3
        ,float[] curve4,float[] curve10){

        // One entry list per reference curve: yVais1 pairs with curve, and so on up to yVais6,
        // which pairs with curve10.
        ArrayList<Entry> yVais1 = new ArrayList<>();
        ArrayList<Entry> yVais2 = new ArrayList<>();
        ArrayList<Entry> yVais3= new ArrayList<>();
        ArrayList<Entry> yVais4= new ArrayList<>();
        ArrayList<Entry> yVais5= new ArrayList<>();
        ArrayList<Entry> yVais6= new ArrayList<>();

        // An empty text replaces the library's default description label in the chart corner.
        lineChart.getDescription().setText("");
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // loop bounds come from the fields, values from the parameters
        for (int i = 0; i < this.curve.length; i++) {
            // Index i is the x value and the array value is y. For example, curve[0] = 2.6 becomes
            // the point (0, 2.6), drawn above the label "49".
            float month = curve[i];
            yVais1.add(new Entry(i, month));

        }

        for (int i = 0; i < this.curve1.length; i++) {
            float month = curve1[i];
            yVais2.add(new Entry(i, month));

        }

        for (int i = 0; i < this.curve2.length; i++) {
            float month = curve2[i];
            yVais3.add(new Entry(i, month));

        }

        for (int i = 0; i < this.curve3.length; i++) {
            float month = curve3[i];
            yVais4.add(new Entry(i, month));

        }

        for (int i = 0; i < this.curve4.length; i++) {
            float month = curve4[i];
            yVais5.add(new Entry(i, month));

        }

        // curve10 holds the highest values, so its set6 is the band added to the chart first
        // below.
        for (int i = 0; i < this.curve10.length; i++) {
            float month = curve10[i];
            yVais6.add(new Entry(i, month));

        }

        // set1 to set6 share one style: no value text or circles, zero line width and an opaque
        // fill (alpha 255) under a cubic Bezier curve. Each set therefore shows only as a colored
        // area running from its curve down toward the axis. Only set1 turns its horizontal
        // highlight line off.
        LineDataSet set1 = new LineDataSet(yVais1,"น้ำหนักน้อยกว่าเกณฑ์");
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setFillAlpha(255);
        set1.setColor(getResources().getColor(R.color.chart16));
        set1.setFillColor(getResources().getColor(R.color.chart16));
        set1.setHighLightColor(getResources().getColor(R.color.chart16));
        set1.setDrawFilled(true);


        LineDataSet set2 = new LineDataSet(yVais2,"น้ำหนักค่อนข้างน้อย");
        set2.setDrawValues(false);
        set2.setDrawCircles(false);
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setDrawHorizontalHighlightIndicator(true);
        set2.setLineWidth(0);
        set2.setFillAlpha(255);
        set2.setColor(getResources().getColor(R.color.chart15));
        set2.setFillColor(getResources().getColor(R.color.chart15));
        set2.setHighLightColor(getResources().getColor(R.color.chart15));
        set2.setDrawFilled(true);


        LineDataSet set3 = new LineDataSet(yVais3,"น้ำหนักปกติ");
        set3.setDrawValues(false);
        set3.setDrawCircles(false);
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setDrawHorizontalHighlightIndicator(true);
        set3.setLineWidth(0);
        set3.setFillAlpha(255);
        set3.setColor(getResources().getColor(R.color.chart14));
        set3.setFillColor(getResources().getColor(R.color.chart14));
        set3.setHighLightColor(getResources().getColor(R.color.chart14));
        set3.setDrawFilled(true);

        LineDataSet set4 = new LineDataSet(yVais4,"น้ำหนักค่อนข้างมาก");
        set4.setDrawValues(false);
        set4.setDrawCircles(false);
        set4.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set4.setDrawHorizontalHighlightIndicator(true);
        set4.setLineWidth(0);
        set4.setFillAlpha(255);
        set4.setColor(getResources().getColor(R.color.chart13));
        set4.setFillColor(getResources().getColor(R.color.chart13));
        set4.setHighLightColor(getResources().getColor(R.color.chart13));
        set4.setDrawFilled(true);

        LineDataSet set5 = new LineDataSet(yVais5,"น้ำหนักมากเกินเกณฑ์");
        set5.setDrawValues(false);
        set5.setDrawCircles(false);
        set5.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set5.setDrawHorizontalHighlightIndicator(true);
        set5.setLineWidth(0);
        set5.setFillAlpha(255);
        set5.setColor(getResources().getColor(R.color.chart12));
        set5.setFillColor(getResources().getColor(R.color.chart12));
        set5.setHighLightColor(getResources().getColor(R.color.chart12));
        set5.setDrawFilled(true);

        // set5 and set6 carry the same label text. The legend is disabled further down, so neither
        // label is ever displayed.
        LineDataSet set6 = new LineDataSet(yVais6,"น้ำหนักมากเกินเกณฑ์");
        set6.setDrawValues(false);
        set6.setDrawCircles(false);
        set6.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set6.setDrawHorizontalHighlightIndicator(true);
        set6.setLineWidth(0);
        set6.setFillAlpha(255);
        set6.setColor(getResources().getColor(R.color.chart11));
        set6.setFillColor(getResources().getColor(R.color.chart11));
        set6.setHighLightColor(getResources().getColor(R.color.chart11));
        set6.setDrawFilled(true);

        // Realm.init runs before getDefaultInstance on every build. The instance opened here is
        // closed after the loop. The entries hold only copied getFat float values, so nothing
        // refers to the closed instance afterwards.
        Realm.init(getActivity());
        ArrayList<Entry> yVais9 = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();

        // Reads only the records whose idUser equals the id of the first answer_child, sorted by
        // tall ascending. The x index grows with tall, so this sort keeps yVais9 in ascending x
        // order, which is the order the line renderer joins the points in.
        RealmResults<GrowingData> allData = realm.where(GrowingData.class)
                .equalTo("idUser", ActivityHome.answer_child.get(0).id)
                .findAllSorted("tall", Sort.ASCENDING);

        for (int i = 0; i < allData.size(); i++) {
            GrowingData h = allData.get(i);
            try {
                // The birth date and the record date are both parsed with the pattern yyyy/MM/dd.
                // A string that does not fit throws ParseException, and only that record is
                // skipped.
                String birthDate = ActivityHome.answer_child.get(0).year;
                String dateToStr = h.getDate();
                DateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                Date date = format.parse(birthDate);
                Date date1 = format.parse(dateToStr);
                Calendar c1 = new GregorianCalendar();
                c1.setTime(date1);
                Calendar c2 = new GregorianCalendar();
                c2.setTime(date);
                // Only the year and month fields count; the day is ignored. A birth in month 11 of
                // one year and a record in month 10 two years later gives 12 * 2 + (10 - 11) = 23,
                // so that record belongs on this chart. Calendar.MONTH is zero-based, but that
                // does not matter because only the difference is used.
                long diffInMonth = 12 * (c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)) + (c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH));
                // Verbose logs of the month difference, the tall value and the getFat value for
                // every record, whether or not it is plotted.
                Log.v("AAAAAA", "" + diffInMonth);
                Log.v("AAAAAADDDD", h.getTall() + "");
                Log.v("AAAAAADDDD", h.getFat() + "");
                // This test is the exact complement of the diffInMonth >= 24 test in setChart1, so
                // each parsed record can be plotted on at most one of the two charts.
                if (diffInMonth < 24){

                    // Maps each tall value t from 49 to 85 to x index t - 49, with getFat as y.
                    // For example, a tall of 60 goes to x 11, whose label is "60". A tall value
                    // not exactly equal to one of these numbers adds no point.
                    if(h.getTall() == 49){
                        yVais9.add(new Entry(0, h.getFat()));
                    }else if(h.getTall() == 50){
                        yVais9.add(new Entry(1, h.getFat()));
                    }else if(h.getTall() == 51){
                        yVais9.add(new Entry(2, h.getFat()));
                    }else if(h.getTall() == 52){
                        yVais9.add(new Entry(3, h.getFat()));
                    }else if(h.getTall() == 53){
                        yVais9.add(new Entry(4, h.getFat()));
                        // Extra log written only for a tall of 53.
                        Log.v("AAAAAA","xxxxxxxxxx");
                    }else if(h.getTall() == 54){
                        yVais9.add(new Entry(5, h.getFat()));
                    }else if(h.getTall() == 55){
                        yVais9.add(new Entry(6, h.getFat()));
                    }else if(h.getTall() == 56){
                        yVais9.add(new Entry(7, h.getFat()));
                    }else if(h.getTall() == 57){
                        yVais9.add(new Entry(8, h.getFat()));
                    }else if(h.getTall() == 58){
                        yVais9.add(new Entry(9, h.getFat()));
                    }else if(h.getTall() == 59){
                        yVais9.add(new Entry(10, h.getFat()));
                    }else if(h.getTall() == 60){
                        yVais9.add(new Entry(11, h.getFat()));
                    }else if(h.getTall() == 61){
                        yVais9.add(new Entry(12, h.getFat()));
                    }else if(h.getTall() == 62){
                        yVais9.add(new Entry(13, h.getFat()));
                    }else if(h.getTall() == 63){
                        yVais9.add(new Entry(14, h.getFat()));
                    }else if(h.getTall() == 64){
                        yVais9.add(new Entry(15, h.getFat()));
                    }else if(h.getTall() == 65){
                        yVais9.add(new Entry(16, h.getFat()));
                    }else if(h.getTall() == 66){
                        yVais9.add(new Entry(17, h.getFat()));
                    }else if(h.getTall() == 67){
                        yVais9.add(new Entry(18, h.getFat()));
                    }else if(h.getTall() == 68){
                        yVais9.add(new Entry(19, h.getFat()));
                    }else if(h.getTall() == 69){
                        yVais9.add(new Entry(20, h.getFat()));
                    }else if(h.getTall() == 70){
                        yVais9.add(new Entry(21, h.getFat()));
                    }else if(h.getTall() == 71){
                        yVais9.add(new Entry(22, h.getFat()));
                    }else if(h.getTall() == 72){
                        yVais9.add(new Entry(23, h.getFat()));
                    }else if(h.getTall() == 73){
                        yVais9.add(new Entry(24, h.getFat()));
                    }else if(h.getTall() == 74){
                        yVais9.add(new Entry(25, h.getFat()));
                    }else if(h.getTall() == 75){
                        yVais9.add(new Entry(26, h.getFat()));
                    }else if(h.getTall() == 76){
                        yVais9.add(new Entry(27, h.getFat()));
                    }else if(h.getTall() == 77){
                        yVais9.add(new Entry(28, h.getFat()));
                    }else if(h.getTall() == 78){
                        yVais9.add(new Entry(29, h.getFat()));
                    }else if(h.getTall() == 79){
                        yVais9.add(new Entry(30, h.getFat()));
                    }else if(h.getTall() == 80){
                        yVais9.add(new Entry(31, h.getFat()));
                    }else if(h.getTall() == 81){
                        yVais9.add(new Entry(32, h.getFat()));
                    }else if(h.getTall() == 82){
                        yVais9.add(new Entry(33, h.getFat()));
                    }else if(h.getTall() == 83){
                        yVais9.add(new Entry(34, h.getFat()));
                    }else if(h.getTall() == 84){
                        yVais9.add(new Entry(35, h.getFat()));
                    }else if(h.getTall() == 85){
                        yVais9.add(new Entry(36, h.getFat()));
                    }

                }



            } catch (ParseException ex) {
                // Prints the stack trace and moves on to the next record, so one bad date does not
                // stop the remaining points.
                ex.printStackTrace();
            }
        }
        realm.close();


        // set7 draws the child's points. Color 0 is fully transparent, so its width-2 line cannot
        // be seen, while the black circles of radius 6 with a white hole of radius 4 and the value
        // text stay visible.
        LineDataSet set7 = new LineDataSet(yVais9,"น้ำหนักมากเกินเกณฑ์");
        set7.setColor(0);
        set7.setCircleColor(getResources().getColor(R.color.black));
        set7.setDrawValues(true);
        set7.setDrawCircles(true);
        set7.setCircleColorHole(getResources().getColor(R.color.white));
        set7.setCircleHoleRadius(4);
        set7.setMode(LineDataSet.Mode.LINEAR);
        set7.setDrawHorizontalHighlightIndicator(false);
        set7.setLineWidth(2);
        set7.setCircleRadius(6);
        set7.setFillAlpha(255);
        set7.setDrawFilled(false);


        // Label array sized by this.curve1, which has 35 entries. Entry i is the text of 49 + i,
        // so the labels run from "49" at index 0 to "83" at index 34. IndexAxisValueFormatter
        // shows the entry whose position equals the x index.
        String str[] = new String[this.curve1.length];
        int height = 49;
        for (int i = 0; i < this.curve1.length; i++) {
            str[i] = height+"";
            height++;
        }
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(str);
        lineChart.getXAxis().setValueFormatter(formatter);
        lineChart.invalidate();


        // Data sets are added from the highest curve (set6) down to set1. Fills are painted in
        // this order, so each lower band covers the bottom of the bands before it, and the visible
        // result is stacked color bands. set7 is added only when at least one record matched.
        LineData data = new LineData();
        if(yVais9.size() != 0 ){
            data.addDataSet(set7);
        }
        data.addDataSet(set6);
        data.addDataSet(set5);
        data.addDataSet(set4);
        data.addDataSet(set3);
        data.addDataSet(set2);
        data.addDataSet(set1);
        lineChart.setData(data);

        // Axis lines, grid lines and right-axis labels are switched off, which leaves only the
        // left-axis values and the bottom tall labels around the bands.
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getAxisRight().setGridColor(getResources().getColor(R.color.chart11));
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setGridColor(getResources().getColor(R.color.chart11));
        lineChart.setHasTransientState(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Keeps the first and last x labels inside the chart edges instead of letting them be cut
        // off.
        lineChart.getXAxis().setAvoidFirstLastClipping(true);
        lineChart.getAxisRight().setDrawAxisLine(false);
        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);

        // With the legend off, none of the set labels are shown anywhere.
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setText("");
        // The grid background color is set, but setDrawGridBackground(false) keeps it from being
        // painted.
        lineChart.setGridBackgroundColor(getResources().getColor(R.color.chart11));
        lineChart.setDrawGridBackground(false);

    }

    /**
     * Builds lineChart1 the same way setChart builds lineChart, but for records aged 24 months or
     * more, with x index 0 standing for tall 85. The parameters curve to curve4 hide the fields of
     * the same names, so inside this method they are the arrays passed in. The loop bounds instead
     * read the fields curve5 to curve9 and curve11, so the argument arrays must be at least that
     * long.
     */
    public void setChart1(float[] curve,float[] curve1, float[] curve2, float[] curve3
        ,float[] curve4, float[] curve11){

        lineChart1.getDescription().setText("");
        lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        ArrayList<Entry> yVais1 = new ArrayList<>();
        ArrayList<Entry> yVais2 = new ArrayList<>();
        ArrayList<Entry> yVais3= new ArrayList<>();
        ArrayList<Entry> yVais4= new ArrayList<>();
        ArrayList<Entry> yVais5= new ArrayList<>();
        ArrayList<Entry> yVais6= new ArrayList<>();

        // With the call in the btn_monut handler, the bounding field and the indexed argument are
        // the same array; for example, curve5 both bounds and fills the first loop.
        for (int i = 0; i < curve5.length; i++) {
            float month = curve[i];
            yVais1.add(new Entry(i, month));

        }

        for (int i = 0; i < curve6.length; i++) {
            float month = curve1[i];
            yVais2.add(new Entry(i, month));

        }

        for (int i = 0; i < curve7.length; i++) {
            float month = curve2[i];
            yVais3.add(new Entry(i, month));

        }

        for (int i = 0; i < curve8.length; i++) {
            float month = curve3[i];
            yVais4.add(new Entry(i, month));

        }

        for (int i = 0; i < curve9.length; i++) {
            float month = curve4[i];
            yVais5.add(new Entry(i, month));

        }

        for (int i = 0; i < this.curve11.length; i++) {
            float month = curve11[i];
            yVais6.add(new Entry(i, month));

        }

        // Same style and add order as in setChart: set1 holds the lowest curve and is painted
        // last, on top of the others.
        LineDataSet set1 = new LineDataSet(yVais1,"น้ำหนักน้อยกว่าเกณฑ์");
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setFillAlpha(255);
        set1.setColor(getResources().getColor(R.color.chart16));
        set1.setFillColor(getResources().getColor(R.color.chart16));
        set1.setHighLightColor(getResources().getColor(R.color.chart16));
        set1.setDrawFilled(true);


        LineDataSet set2 = new LineDataSet(yVais2,"น้ำหนักค่อนข้างน้อย");
        set2.setDrawValues(false);
        set2.setDrawCircles(false);
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setDrawHorizontalHighlightIndicator(true);
        set2.setLineWidth(0);
        set2.setFillAlpha(255);
        set2.setColor(getResources().getColor(R.color.chart15));
        set2.setFillColor(getResources().getColor(R.color.chart15));
        set2.setHighLightColor(getResources().getColor(R.color.chart15));
        set2.setDrawFilled(true);


        LineDataSet set3 = new LineDataSet(yVais3,"น้ำหนักปกติ");
        set3.setDrawValues(false);
        set3.setDrawCircles(false);
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setDrawHorizontalHighlightIndicator(true);
        set3.setLineWidth(0);
        set3.setFillAlpha(255);
        set3.setColor(getResources().getColor(R.color.chart14));
        set3.setFillColor(getResources().getColor(R.color.chart14));
        set3.setHighLightColor(getResources().getColor(R.color.chart14));
        set3.setDrawFilled(true);

        LineDataSet set4 = new LineDataSet(yVais4,"น้ำหนักค่อนข้างมาก");
        set4.setDrawValues(false);
        set4.setDrawCircles(false);
        set4.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set4.setDrawHorizontalHighlightIndicator(true);
        set4.setLineWidth(0);
        set4.setFillAlpha(255);
        set4.setColor(getResources().getColor(R.color.chart13));
        set4.setFillColor(getResources().getColor(R.color.chart13));
        set4.setHighLightColor(getResources().getColor(R.color.chart13));
        set4.setDrawFilled(true);

        LineDataSet set5 = new LineDataSet(yVais5,"น้ำหนักมากเกินเกณฑ์");
        set5.setDrawValues(false);
        set5.setDrawCircles(false);
        set5.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set5.setDrawHorizontalHighlightIndicator(true);
        set5.setLineWidth(0);
        set5.setFillAlpha(255);
        set5.setColor(getResources().getColor(R.color.chart12));
        set5.setFillColor(getResources().getColor(R.color.chart12));
        set5.setHighLightColor(getResources().getColor(R.color.chart12));
        set5.setDrawFilled(true);

        LineDataSet set6 = new LineDataSet(yVais6,"น้ำหนักมากเกินเกณฑ์");
        set6.setDrawValues(false);
        set6.setDrawCircles(false);
        set6.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set6.setDrawHorizontalHighlightIndicator(true);
        set6.setLineWidth(0);
        set6.setFillAlpha(255);
        set6.setColor(getResources().getColor(R.color.chart11));
        set6.setFillColor(getResources().getColor(R.color.chart11));
        set6.setHighLightColor(getResources().getColor(R.color.chart11));
        set6.setDrawFilled(true);

        // Realm is opened, read and closed within this call, as in setChart, and the entries keep
        // only copied float values.
        Realm.init(getActivity());
        ArrayList<Entry> yVais9 = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();

        RealmResults<GrowingData> allData = realm.where(GrowingData.class)
                .equalTo("idUser", ActivityHome.answer_child.get(0).id)
                .findAllSorted("tall", Sort.ASCENDING);

        for (int i = 0; i < allData.size(); i++) {
            GrowingData h = allData.get(i);
            try {
                String birthDate = ActivityHome.answer_child.get(0).year;
                String dateToStr = h.getDate();
                DateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                Date date = format.parse(birthDate);
                Date date1 = format.parse(dateToStr);
                Calendar c1 = new GregorianCalendar();
                c1.setTime(date1);
                Calendar c2 = new GregorianCalendar();
                c2.setTime(date);
                long diffInMonth = 12 * (c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)) + (c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH));
                Log.v("AAAAAA", "" + diffInMonth);
                Log.v("AAAAAADDDD", h.getTall() + "");
                Log.v("AAAAAADDDD", h.getFat() + "");
                // Only records aged 24 months or more are plotted here; younger ones belong to
                // setChart.
                if (diffInMonth >= 24){

                    // Maps each tall value t from 85 to 180 to x index t - 85; for example, a tall
                    // of 100 lands on x 15, labeled "100". A tall of 85 is also accepted in
                    // setChart, so for that value the age alone decides which chart shows the
                    // record.
                    if(h.getTall() == 85){
                        yVais9.add(new Entry(0, h.getFat()));
                    }else if(h.getTall() == 86){
                        yVais9.add(new Entry(1, h.getFat()));
                    }else if(h.getTall() == 87){
                        yVais9.add(new Entry(2, h.getFat()));
                    }else if(h.getTall() == 88){
                        yVais9.add(new Entry(3, h.getFat()));
                    }else if(h.getTall() == 89){
                        yVais9.add(new Entry(4, h.getFat()));
                    }else if(h.getTall() == 90){
                        yVais9.add(new Entry(5, h.getFat()));
                    }else if(h.getTall() == 91){
                        yVais9.add(new Entry(6, h.getFat()));
                    }else if(h.getTall() == 92){
                        yVais9.add(new Entry(7, h.getFat()));
                    }else if(h.getTall() == 93){
                        yVais9.add(new Entry(8, h.getFat()));
                    }else if(h.getTall() == 94){
                        yVais9.add(new Entry(9, h.getFat()));
                    }else if(h.getTall() == 95){
                        yVais9.add(new Entry(10, h.getFat()));
                    }else if(h.getTall() == 96){
                        yVais9.add(new Entry(11, h.getFat()));
                    }else if(h.getTall() == 97){
                        yVais9.add(new Entry(12, h.getFat()));
                    }else if(h.getTall() == 98){
                        yVais9.add(new Entry(13, h.getFat()));
                    }else if(h.getTall() == 99){
                        yVais9.add(new Entry(14, h.getFat()));
                    }else if(h.getTall() == 100){
                        yVais9.add(new Entry(15, h.getFat()));
                    }else if(h.getTall() == 101){
                        yVais9.add(new Entry(16, h.getFat()));
                    }else if(h.getTall() == 102){
                        yVais9.add(new Entry(17, h.getFat()));
                    }else if(h.getTall() == 103){
                        yVais9.add(new Entry(18, h.getFat()));
                    }else if(h.getTall() == 104){
                        yVais9.add(new Entry(19, h.getFat()));
                    }else if(h.getTall() == 105){
                        yVais9.add(new Entry(20, h.getFat()));
                    }else if(h.getTall() == 106){
                        yVais9.add(new Entry(21, h.getFat()));
                    }else if(h.getTall() == 107){
                        yVais9.add(new Entry(22, h.getFat()));
                    }else if(h.getTall() == 108){
                        yVais9.add(new Entry(23, h.getFat()));
                    }else if(h.getTall() == 109){
                        yVais9.add(new Entry(24, h.getFat()));
                    }else if(h.getTall() == 110){
                        yVais9.add(new Entry(25, h.getFat()));
                    }else if(h.getTall() == 111){
                        yVais9.add(new Entry(26, h.getFat()));
                    }else if(h.getTall() == 112){
                        yVais9.add(new Entry(27, h.getFat()));
                    }else if(h.getTall() == 113){
                        yVais9.add(new Entry(28, h.getFat()));
                    }else if(h.getTall() == 114){
                        yVais9.add(new Entry(29, h.getFat()));
                    }else if(h.getTall() == 115){
                        yVais9.add(new Entry(30, h.getFat()));
                    }else if(h.getTall() == 116){
                        yVais9.add(new Entry(31, h.getFat()));
                    }else if(h.getTall() == 117){
                        yVais9.add(new Entry(32, h.getFat()));
                    }else if(h.getTall() == 118){
                        yVais9.add(new Entry(33, h.getFat()));
                    }else if(h.getTall() == 119){
                        yVais9.add(new Entry(34, h.getFat()));
                    }else if(h.getTall() == 120){
                        yVais9.add(new Entry(35, h.getFat()));
                    }else if(h.getTall() == 121){
                        yVais9.add(new Entry(36, h.getFat()));
                    }
                    else if(h.getTall() == 122){
                        yVais9.add(new Entry(37, h.getFat()));
                    }
                    else if(h.getTall() == 123){
                        yVais9.add(new Entry(38, h.getFat()));
                    }
                    else if(h.getTall() == 124){
                        yVais9.add(new Entry(39, h.getFat()));
                    }else if(h.getTall() == 125){
                        yVais9.add(new Entry(40, h.getFat()));
                    }else if(h.getTall() == 126){
                        yVais9.add(new Entry(41, h.getFat()));
                    }else if(h.getTall() == 127){
                        yVais9.add(new Entry(42, h.getFat()));
                    }else if(h.getTall() == 128){
                        yVais9.add(new Entry(43, h.getFat()));
                    }else if(h.getTall() == 129){
                        yVais9.add(new Entry(44, h.getFat()));
                    }else if(h.getTall() == 130){
                        yVais9.add(new Entry(45, h.getFat()));
                    }else if(h.getTall() == 131){
                        yVais9.add(new Entry(46, h.getFat()));
                    }else if(h.getTall() == 132){
                        yVais9.add(new Entry(47, h.getFat()));
                    }else if(h.getTall() == 133){
                        yVais9.add(new Entry(48, h.getFat()));
                    }else if(h.getTall() == 134){
                        yVais9.add(new Entry(49, h.getFat()));
                    }else if(h.getTall() == 135){
                        yVais9.add(new Entry(50, h.getFat()));
                    }else if(h.getTall() == 136){
                        yVais9.add(new Entry(51, h.getFat()));
                    }else if(h.getTall() == 137){
                        yVais9.add(new Entry(52, h.getFat()));
                    }else if(h.getTall() == 138){
                        yVais9.add(new Entry(53, h.getFat()));
                    }else if(h.getTall() == 139){
                        yVais9.add(new Entry(54, h.getFat()));
                    }else if(h.getTall() == 140){
                        yVais9.add(new Entry(55, h.getFat()));
                    }else if(h.getTall() == 141){
                        yVais9.add(new Entry(56, h.getFat()));
                    }else if(h.getTall() == 142){
                        yVais9.add(new Entry(57, h.getFat()));
                    }else if(h.getTall() == 143){
                        yVais9.add(new Entry(58, h.getFat()));
                    }else if(h.getTall() == 144){
                        yVais9.add(new Entry(59, h.getFat()));
                    }else if(h.getTall() == 145){
                        yVais9.add(new Entry(60, h.getFat()));
                    }else if(h.getTall() == 146){
                        yVais9.add(new Entry(61, h.getFat()));
                    }else if(h.getTall() == 147){
                        yVais9.add(new Entry(62, h.getFat()));
                    }else if(h.getTall() == 148){
                        yVais9.add(new Entry(63, h.getFat()));
                    }else if(h.getTall() == 149){
                        yVais9.add(new Entry(64, h.getFat()));
                    }else if(h.getTall() == 150){
                        yVais9.add(new Entry(65, h.getFat()));
                    }else if(h.getTall() == 151){
                        yVais9.add(new Entry(66, h.getFat()));
                    }else if(h.getTall() == 152){
                        yVais9.add(new Entry(67, h.getFat()));
                    }else if(h.getTall() == 153){
                        yVais9.add(new Entry(68, h.getFat()));
                    }else if(h.getTall() == 154){
                        yVais9.add(new Entry(69, h.getFat()));
                    }else if(h.getTall() == 155){
                        yVais9.add(new Entry(70, h.getFat()));
                    }else if(h.getTall() == 156){
                        yVais9.add(new Entry(71, h.getFat()));
                    }else if(h.getTall() == 157){
                        yVais9.add(new Entry(72, h.getFat()));
                    }else if(h.getTall() == 158){
                        yVais9.add(new Entry(73, h.getFat()));
                    }else if(h.getTall() == 159){
                        yVais9.add(new Entry(74, h.getFat()));
                    }else if(h.getTall() == 160){
                        yVais9.add(new Entry(75, h.getFat()));
                    }else if(h.getTall() == 161){
                        yVais9.add(new Entry(76, h.getFat()));
                    }else if(h.getTall() == 162){
                        yVais9.add(new Entry(77, h.getFat()));
                    }else if(h.getTall() == 163){
                        yVais9.add(new Entry(78, h.getFat()));
                    }else if(h.getTall() == 164){
                        yVais9.add(new Entry(79, h.getFat()));
                    }else if(h.getTall() == 165){
                        yVais9.add(new Entry(80, h.getFat()));
                    }else if(h.getTall() == 166){
                        yVais9.add(new Entry(81, h.getFat()));
                    }else if(h.getTall() == 167){
                        yVais9.add(new Entry(82, h.getFat()));
                    }else if(h.getTall() == 168){
                        yVais9.add(new Entry(83, h.getFat()));
                    }else if(h.getTall() == 169){
                        yVais9.add(new Entry(84, h.getFat()));
                    }else if(h.getTall() == 170){
                        yVais9.add(new Entry(85, h.getFat()));
                    }else if(h.getTall() == 171){
                        yVais9.add(new Entry(86, h.getFat()));
                    }else if(h.getTall() == 172){
                        yVais9.add(new Entry(87, h.getFat()));
                    }else if(h.getTall() == 173){
                        yVais9.add(new Entry(88, h.getFat()));
                    }else if(h.getTall() == 174){
                        yVais9.add(new Entry(89, h.getFat()));
                    }else if(h.getTall() == 175){
                        yVais9.add(new Entry(90, h.getFat()));
                    }else if(h.getTall() == 176){
                        yVais9.add(new Entry(91, h.getFat()));
                    }else if(h.getTall() == 177){
                        yVais9.add(new Entry(92, h.getFat()));
                    }else if(h.getTall() == 178){
                        yVais9.add(new Entry(93, h.getFat()));
                    }else if(h.getTall() == 179){
                        yVais9.add(new Entry(94, h.getFat()));
                    }
                    else if(h.getTall() == 180){
                        yVais9.add(new Entry(95, h.getFat()));
                    }

                }

            } catch (ParseException ex) {
                // As in setChart, a record whose date fails to parse is skipped and the loop
                // continues.
                ex.printStackTrace();
            }
        }
        realm.close();


        // Same point style as set7 in setChart: a transparent line, black circles with white
        // holes, and values drawn.
        LineDataSet set7 = new LineDataSet(yVais9,"น้ำหนักมากเกินเกณฑ์");
        set7.setColor(0);
        set7.setCircleColor(getResources().getColor(R.color.black));
        set7.setDrawValues(true);
        set7.setDrawCircles(true);
        set7.setCircleColorHole(getResources().getColor(R.color.white));
        set7.setCircleHoleRadius(4);
        set7.setMode(LineDataSet.Mode.LINEAR);
        set7.setDrawHorizontalHighlightIndicator(false);
        set7.setLineWidth(2);
        set7.setCircleRadius(6);
        set7.setFillAlpha(255);
        set7.setDrawFilled(false);



        // Labels start at 85, one per entry of curve7, which has 96 entries. They therefore run
        // from "85" to "180" and cover every index the tall mapping above can produce.
        String str[] = new String[curve7.length];
        int height = 85;
        for (int i = 0; i < curve7.length; i++) {
            str[i] = height+"";
            height++;
        }
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(str);
        lineChart1.getXAxis().setValueFormatter(formatter);
        lineChart1.invalidate();

        // Same top-down add order as in setChart, with the point set first and only when it is not
        // empty.
        LineData data = new LineData();
        if(yVais9.size() != 0 ){
            data.addDataSet(set7);
        }
        data.addDataSet(set6);
        data.addDataSet(set5);
        data.addDataSet(set4);
        data.addDataSet(set3);
        data.addDataSet(set2);
        data.addDataSet(set1);
        lineChart1.setData(data);

        lineChart1.getXAxis().setDrawAxisLine(false);
        lineChart1.getXAxis().setDrawGridLines(false);
        lineChart1.getAxisRight().setGridColor(getResources().getColor(R.color.chart11));
        lineChart1.getAxisLeft().setDrawAxisLine(false);
        lineChart1.getAxisLeft().setDrawGridLines(false);
        lineChart1.getAxisLeft().setGridColor(getResources().getColor(R.color.chart11));
        lineChart1.setHasTransientState(false);
        lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart1.getXAxis().setAvoidFirstLastClipping(true);
        lineChart1.getAxisRight().setDrawAxisLine(false);
        lineChart1.getAxisRight().setDrawLabels(false);
        lineChart1.getAxisLeft().setDrawAxisLine(false);

        lineChart1.getLegend().setEnabled(false);
        lineChart1.getDescription().setText("");
        lineChart1.setGridBackgroundColor(getResources().getColor(R.color.chart11));
        // Unlike lineChart, this chart also gets the chart11 color as its whole view background.
        lineChart1.setBackgroundColor(getResources().getColor(R.color.chart11));
        lineChart1.setDrawGridBackground(false);

    }
    /**
     * Adds nothing to the default behavior. Neither chart is rebuilt on resume, only in
     * onCreateView and the toggle handlers.
     */
    @Override
    public void onResume() {

        super.onResume();

    }
}
