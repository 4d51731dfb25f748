/*
 * Loads every health record of the first adult in ActivityHome.answer_adult from one endpoint and
 * charts the blood pressure numbers, per record or as yearly integer means. onCreateView wires the
 * views and the two mode buttons. graphPerRecord and graphPerYear each clear the GraphView, post
 * the request, and rebuild the series, axes and labels inside the reply callback. Both share
 * requestSeq, so only the reply to the newest request may draw. onResume switches back to
 * per-record mode and takes over the back key. The back button and the back key both load
 * FragmentHealthRecordChart through replaceFragment.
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

/**
 * Shows a member's blood pressure readings as two lines: the first number of each reading in blue
 * and the second in brown. It can plot one point per record (graphPerRecord) or one averaged point per
 * year (graphPerYear). Both load the same endpoint and redraw the shared GraphView.
 */
public class FragmentHealthRecordShowChart3 extends Fragment {
    private ServiceConnection serviceConnection;
    /**
     * Taken from getActivity() in onCreateView and used later by the reply callbacks for colours
     * and dialogs, so it must be set before either loader runs.
     */
    Context context;
    LinearLayout btnBack;
    /**
     * btn_week selects the per-record chart and btn_monut the per-year chart; the selected one
     * gets bg_button with white text, the other bg_button3 with green text.
     */
    Button btn_week, btn_monut;
    /**
     * Legend swatches for the two lines; only graphPerRecord colours them, and graphPerYear leaves
     * them as they are.
     */
    View view1, view2;
    GraphView graph;
    TextView tv_data, tv_detail, tv_detail1;
    /**
     * Counter of chart requests. Each loader increments it and captures the new value as seq. A
     * reply whose seq no longer equals the counter is dropped, so a slow per-record reply that
     * lands after the user switched to per-year cannot redraw over the newer chart.
     */
    private int requestSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_health_record_show_chart3, container, false);
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        tv_data = view.findViewById(R.id.tv_data);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        // One ServiceConnection per created view, shared by both loaders.
        serviceConnection = new ServiceConnection(context);
        // The on-screen back button does the same as the back key handled in onResume.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentHealthRecordChart fragmentHealthRecordChart = new FragmentHealthRecordChart();
                replaceFragment(fragmentHealthRecordChart);
            }
        });
        btn_week = view.findViewById(R.id.btn_week);
        btn_monut = view.findViewById(R.id.btn_monut);
        graph = view.findViewById(R.id.graph);
        tv_detail = view.findViewById(R.id.tv_detail);
        tv_detail1 = view.findViewById(R.id.tv_detail1);
        // Starts the first load in per-record mode. onResume calls graphPerRecord again, which
        // bumps requestSeq, so a reply to this first request that arrives after that call is
        // ignored.
        graphPerRecord();

        // Button styling is set to match the per-record mode just started.
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);

        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));

        btn_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // graphPerRecord clears the graph before posting, so the chart stays empty until
                // the reply draws it, or for good if the request fails.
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

                // Same pattern as the other button, with the selected and unselected styles
                // swapped.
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
     * Replaces whatever is in R.id.frame without adding the transaction to the back stack, which
     * is why back navigation is handled by hand in onResume.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Plots one point per record at x = 1, 2, 3, ... in server order. tv_detail shows the last
     * reading and tv_detail1 the integer mean of all readings.
     */
    public void graphPerRecord() {
        // Clearing before the request means a failed or ignored reply leaves an empty chart
        // instead of the other mode's lines.
        graph.removeAllSeries();
        graph.clearSecondScale();

        tv_data.setText("ครั้ง");

        final String userId = UtilApps.getAccountIDUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("id_user", userId);
        // answer_adult must hold at least one entry; get(0) runs outside the try, so an empty list
        // throws here instead of showing the error dialog.
        params.put("id_adult", ActivityHome.answer_adult.get(0).id);
        params.put("api_key", "YOUR_API_KEY");
        final int seq = ++requestSeq;
        serviceConnection.post(true, Constants.URL_ADULT_GET_ALL_HEALTH, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String output) {
                Log.v("REGISTERAAAAAAAA1", output);
                // The log runs first, so stale replies are still logged before being dropped.
                if (seq != requestSeq) return;
                try {
                    JSONObject jsonObject = new JSONObject(output);
                    int header = jsonObject.getInt("header");
                    // The message is read before the header is checked, so a reply without a
                    // message key fails into the catch even when header is 201.
                    String message = jsonObject.getString("message");
                    // Header 200 carries a message to show instead of data. Only 201 draws; any
                    // other value leaves the chart empty with no dialog.
                    if (header == 200) {
                        UtilApps.alerDialog(context, message);
                    } else if (header == 201) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        DataPoint[] dataPointBlue = new DataPoint[jsonArray.length()];
                        DataPoint[] dataPointRed = new DataPoint[jsonArray.length()];
                        int sumBlood = 0;
                        int sumBlood1 = 0;
                        // a and b keep the last record's values after the loop, which is what
                        // tv_detail shows.
                        int a = 0;
                        int b = 0;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // Every key read below must be present, since getInt and getString
                            // throw on a missing key and the catch then drops the whole chart.
                            // Apart from the pressure text and date, the built HealthRecord is not
                            // used.
                            HealthRecord healthRecord = new HealthRecord();
                            healthRecord.id = "" + object.getInt("id");
                            healthRecord.tall = object.getInt("tall");
                            healthRecord.fat = object.getInt("fat");
                            healthRecord.waist = object.getInt("waist");
                            healthRecord.bloodPressure = object.getString("number_on") + "/" + object.getString("number_blow");
                            healthRecord.data1 = object.getInt("cholesterol");
                            healthRecord.data2 = object.getInt("ldl");
                            healthRecord.data3 = object.getInt("kidney");
                            healthRecord.data4 = object.getInt("sugar");
                            healthRecord.data5 = object.getInt("hdl");
                            healthRecord.date = object.getString("date");
                            String x = healthRecord.bloodPressure;

                            // number_on and number_blow are joined with "/" and then split again.
                            // Both must be integer text, or parseInt throws and the catch below
                            // abandons the whole chart and shows an error.
                            String[] parts = x.split("/");
                            a = Integer.parseInt(parts[0].trim());
                            b = Integer.parseInt(parts[1].trim());

                            // x starts at 1, so the first point does not sit on the y axis at 0.
                            dataPointBlue[i] = new DataPoint(i + 1, a);//เส้นสีน้ำงิน
                            dataPointRed[i] = new DataPoint(i + 1, b);

                            sumBlood += a;
                            sumBlood1 += b;
                        }
                        // The guard avoids division by zero on an empty list. Integer division
                        // truncates: upper readings 121 and 124 sum to 245 and show 122.
                        if (jsonArray.length() != 0) {
                            int sumBlood_avg = (sumBlood / jsonArray.length());
                            int sumBlood1_avg = (sumBlood1 / jsonArray.length());
                            tv_detail.setText(a + "/" + b + " มิลลิเมตรปรอท");
                            tv_detail1.setText(sumBlood_avg + "/" + sumBlood1_avg + " มิลลิเมตรปรอท");
                        } else {
                            tv_detail.setText("0/0 มิลลิเมตรปรอท");
                            tv_detail1.setText("0/0 มิลลิเมตรปรอท");
                        }

                        // With no records the arrays are empty and the series draw nothing.
                        LineGraphSeries<DataPoint> series = new LineGraphSeries<>(dataPointBlue);
                        LineGraphSeries<DataPoint> series2 = new LineGraphSeries<>(dataPointRed);
                        graph.addSeries(series);
                        graph.addSeries(series2);

                        series.setColor(Color.BLUE);
                        series.setDrawDataPoints(true);
                        view1.setBackgroundColor(Color.BLUE);
                        series2.setColor(Color.rgb(165, 42, 42));
                        series2.setDrawDataPoints(true);
                        view2.setBackgroundColor(Color.rgb(165, 42, 42));
                        // Major grid lines
                        graph.getGridLabelRenderer().setGridColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsColor(Color.WHITE);
                        graph.getGridLabelRenderer().setVerticalLabelsColor(Color.WHITE);

                        // enables Y-number manually
                        graph.getViewport().setYAxisBoundsManual(true);
                        // The range is fixed at 0 to 250 for both lines, so readings above 250
                        // fall outside the view.
                        graph.getViewport().setMinY(0);
                        graph.getViewport().setMaxY(250);

                        graph.getViewport().setXAxisBoundsManual(true);
                        graph.getViewport().setMinX(0);
                        // Leaves four spare units past the last point; e.g. three records at x 1
                        // to 3 give an axis from 0 to 7, and no records give 0 to 4.
                        graph.getViewport().setMaxX(jsonArray.length() + 4);
                        // No fixed labels are set on this formatter in per-record mode.
                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                        // styling grid lab
                        graph.getViewport().setDrawBorder(true);
                        graph.getViewport().setBorderColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                        graph.getGridLabelRenderer().setVerticalLabelsVisible(true);
                    }
                } catch (Exception e) {
                    // Any JSON or number parse error lands here after the graph was already
                    // cleared, so the user sees an empty chart and a retry message.
                    Log.e("REGISTERAAAAAAAA", "chart", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String output) {
                // Failures are only logged; the chart stays empty from the clear at the top.
                Log.v("REGISTERAAAAAAAA", output);
            }
        });
    }

    /**
     * Groups readings by the year text before the first "/" in date and sums both numbers per year
     * with a count. It plots each year's integer mean at x = 0, 1, 2, ... in order of first
     * appearance in the data, not sorted by year.
     */
    public void graphPerYear() {
        graph.removeAllSeries();
        graph.clearSecondScale();

        tv_data.setText("ปี");
        final String userId = UtilApps.getAccountIDUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("id_user", userId);
        // Same precondition as in graphPerRecord: answer_adult must not be empty, and get(0) runs
        // outside the try.
        params.put("id_adult", ActivityHome.answer_adult.get(0).id);
        params.put("api_key", "YOUR_API_KEY");

        final int seq = ++requestSeq;
        serviceConnection.post(true, Constants.URL_ADULT_GET_ALL_HEALTH, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String output) {
                Log.v("REGISTERAAAAAAAA1", output);
                // Drops the reply if a newer load of either mode has started since this request.
                if (seq != requestSeq) return;

                try {
                    JSONObject jsonObject = new JSONObject(output);
                    int header = jsonObject.getInt("header");
                    String message = jsonObject.getString("message");
                    if (header == 200) {
                        UtilApps.alerDialog(context, message);
                    } else if (header == 201) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        // Parallel lists: index k of the two sum lists and countList belongs to
                        // the year at dateList index k.
                        List<String> dateList = new ArrayList();
                        List<Integer> number_on_averageList = new ArrayList();
                        List<Integer> number_blow_averageList = new ArrayList();
                        List<Integer> countList = new ArrayList();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            HealthRecord healthRecord = new HealthRecord();
                            healthRecord.id = "" + object.getInt("id");
                            healthRecord.tall = object.getInt("tall");
                            healthRecord.fat = object.getInt("fat");
                            healthRecord.waist = object.getInt("waist");
                            healthRecord.bloodPressure = object.getString("number_on") + "/" + object.getString("number_blow");
                            healthRecord.data1 = object.getInt("cholesterol");
                            healthRecord.data2 = object.getInt("ldl");
                            healthRecord.data3 = object.getInt("kidney");
                            healthRecord.data4 = object.getInt("sugar");
                            healthRecord.data5 = object.getInt("hdl");
                            healthRecord.date = object.getString("date");
                            String x = healthRecord.bloodPressure;

                            String[] parts = x.split("/");
                            int a = Integer.parseInt(parts[0].trim());
                            int b = Integer.parseInt(parts[1].trim());

                            // date must begin with the year followed by "/"; with no "/" the whole
                            // date text becomes the year.
                            String[] parts2 = healthRecord.date.split("/");
                            String year = parts2[0];

                            //หาจำนวนข้อมูล
                            if (dateList.size() == 0) {
                                dateList.add(year);
                            } else {
                                boolean isHave = false;
                                for (int k = 0; k < dateList.size(); k++) {
                                    if (year.equals(dateList.get(k))) {
                                        isHave = true;
                                    }
                                }
                                if (isHave == false) {
                                    dateList.add(year);
                                }
                            }

                            //หาค่าเฉลี่ย
                            if (number_on_averageList.size() == 0) {
                                number_on_averageList.add(a);
                                number_blow_averageList.add(b);
                                countList.add(1);
                            } else {
                                boolean isHave = false;
                                for (int k = 0; k < number_on_averageList.size(); k++) {
                                    if (year.equals(dateList.get(k))) {
                                        // Each further reading for a year is added to the stored
                                        // sums, and the integer mean is taken when the points are
                                        // built, e.g. 120, 130 and 140 give 130.
                                        number_on_averageList.set(k, number_on_averageList.get(k) + a);
                                        isHave = true;
                                        number_blow_averageList.set(k, number_blow_averageList.get(k) + b);
                                        countList.set(k, countList.get(k) + 1);
                                        isHave = true;
                                    }
                                }
                                if (isHave == false) {
                                    number_on_averageList.add(a);
                                    number_blow_averageList.add(b);
                                    countList.add(1);
                                }
                            }

                        }

                        // The array size comes from dateList while the loop bound comes from the
                        // sums list; the alignment kept above makes the two equal.
                        DataPoint[] dataPointBlue = new DataPoint[dateList.size()];
                        DataPoint[] dataPointRed = new DataPoint[dateList.size()];
                        // Each year is drawn at x = k, e.g. three years land at 0, 1 and 2.
                        for (int k = 0; k < number_on_averageList.size(); k++) {
                            // Each yearly mean truncates; upper readings 118 and 125 in one year
                            // sum to 243 and plot at 121.
                            dataPointBlue[k] = new DataPoint(k, number_on_averageList.get(k) / countList.get(k));//เส้นสีน้ำงิน
                            dataPointRed[k] = new DataPoint(k, number_blow_averageList.get(k) / countList.get(k));
                        }


                        LineGraphSeries<DataPoint> series = new LineGraphSeries<>(dataPointBlue);
                        LineGraphSeries<DataPoint> series2 = new LineGraphSeries<>(dataPointRed);
                        graph.addSeries(series);
                        graph.addSeries(series2);

                        series.setColor(Color.BLUE);
                        series.setDrawDataPoints(true);

                        series2.setColor(Color.rgb(165, 42, 42));
                        series2.setDrawDataPoints(true);
                        // Major grid lines
                        graph.getGridLabelRenderer().setGridColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsColor(Color.WHITE);
                        graph.getGridLabelRenderer().setVerticalLabelsColor(Color.WHITE);

                        // enables Y-number manually
                        graph.getViewport().setYAxisBoundsManual(true);
                        graph.getViewport().setMinY(0);
                        // Same fixed 0 to 250 range as the per-record chart.
                        graph.getViewport().setMaxY(250);

                        graph.getViewport().setXAxisBoundsManual(true);
                        graph.getViewport().setMinX(0);
                        // The x range ends at the last year's position when there are several
                        // years, so the evenly spread labels sit on the points.
                        graph.getViewport().setMaxX(dateList.size() > 1 ? dateList.size() - 1 : dateList.size());
                        // The label branches below pick labels to match the x range chosen above.
                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);

                        String[] labelName = new String[dateList.size()];
                        for (int k = 0; k < dateList.size(); k++) {
                            labelName[k] = dateList.get(k);
                        }
                        // The current year comes from the device clock and is used only for the
                        // labels when there are no records.
                        SimpleDateFormat integerDateOnlyFormat = new SimpleDateFormat("yyyy");
                        String yyyy = integerDateOnlyFormat.format(new Date());

                        int nowYear = Integer.parseInt(yyyy);


                        // With several years, each point is labelled with its year in list order,
                        // spread evenly from 0 to size - 1 so each label falls on its point.
                        if (dateList.size() > 1) {

                            staticLabelsFormatter.setHorizontalLabels(labelName);

                        } else if (dateList.size() == 1) {

                            // With one year, the point sits at x = 0 on an axis from 0 to 1, and
                            // six labels from that year onward (year Y gives Y to Y + 5) are
                            // spread over that range. The year text must be numeric, or parseInt
                            // throws into the catch.
                            int YYYY = Integer.parseInt(labelName[0]);

                            staticLabelsFormatter.setHorizontalLabels(new String[]{YYYY + "", YYYY + 1 + "", YYYY + 2 + "", YYYY + 3 + "", YYYY + 4 + "", YYYY + 5 + ""});
                        } else if (dateList.size() == 0) {

                            // With no records there are no points, and the labels start at the
                            // current year over an axis whose maximum is 0.
                            staticLabelsFormatter.setHorizontalLabels(new String[]{nowYear + "", nowYear + 1 + "", nowYear + 2 + "", nowYear + 3 + "", nowYear + 4 + "", nowYear + 5 + ""});

                        }


                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                        // styling grid lab
                        graph.getViewport().setDrawBorder(true);
                        graph.getViewport().setBorderColor(Color.WHITE);
                        graph.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                        graph.getGridLabelRenderer().setVerticalLabelsVisible(true);
                    }
                } catch (Exception e) {
                    // Reached on a bad reply or a non-numeric year or pressure, with the graph
                    // already cleared.
                    Log.e("REGISTERAAAAAAAA", "chart", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String output) {
                // Only logged; the chart stays empty from the clear at the top.
                Log.v("REGISTERAAAAAAAA", output);
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to this screen reloads in per-record mode even if
        // per-year was showing before.
        super.onResume();

        graphPerRecord();
        btn_week.setBackgroundResource(R.drawable.bg_button);
        btn_monut.setBackgroundResource(R.drawable.bg_button3);

        btn_week.setTextColor(context.getResources().getColor(R.color.white));
        btn_monut.setTextColor(context.getResources().getColor(R.color.green));
        // The root view must be focusable and hold focus to receive the key events handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles one back press once, and returning true
                // consumes it. The down event and all other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentHealthRecordChart fragmentHealthRecordChart = new FragmentHealthRecordChart();
                    replaceFragment(fragmentHealthRecordChart);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
