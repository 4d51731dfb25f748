/*
 * Shows the emotional test result screen from three subscale scores that it reads from static
 * fields of FragmentEmotionalTest, so those scores must be set before this fragment is created.
 * onCreateView does all the work once: it binds the views, posts the scores and their sum to the
 * server, and sorts each score into a low, normal or high band, shown in red, green or chart22
 * with a matching image. It then fills four disabled segmented bars. Both the on-screen back
 * button and the hardware back key replace this screen with FragmentHome.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.CustomSeekBar;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.adapter.AdapterEvaluation;
import com.obvovia.bkkhealthassessment.model.Evaluation;
import com.obvovia.bkkhealthassessment.model.ProgressItem;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FragmentEmotionalDone extends Fragment {

    /**
     * The first three bars show one subscale score each on a 0 to 20 scale, and seekbar3 shows the
     * total on 0 to 60. Each bar is painted with three coloured spans.
     */
    private CustomSeekBar seekbar;
    private CustomSeekBar seekbar1;
    private CustomSeekBar seekbar2;
    private CustomSeekBar seekbar3;

    private ArrayList<ProgressItem> progressItemList;
    private ProgressItem mProgressItem;
    private ArrayList<ProgressItem> progressItemList1;
    private ProgressItem mProgressItem1;
    private ArrayList<ProgressItem> progressItemList2;
    private ProgressItem mProgressItem2;
    private ArrayList<ProgressItem> progressItemList3;
    private ProgressItem mProgressItem3;

    TextView tv_detail;
    TextView tv_point1;
    TextView tv_point2;
    TextView tv_point3;
    TextView tv_point4;
    TextView tv_status1;
    TextView tv_status2;
    TextView tv_status3;
    TextView tv_status4;

    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;

    LinearLayout btnBack;

    public static ArrayList<Evaluation> evaluation = new ArrayList<>();
    public static ArrayList<Evaluation> evaluation1 = new ArrayList<>();
    public static ArrayList<Evaluation> evaluation2 = new ArrayList<>();

    String title[] = {"ควบคุมตนเอง", "เห็นใจผู้อื่น", "รับผิดชอบ"};
    String subtitle[] = {"ข้อ 1-6", "ข้อ 7-12", "ข้อ 13-18"};
    int point[] = {17, 13, 14};
    String detail[] = {"ปกติ", "ต่ำกว่าปกติ", "ต่ำกว่าปกติ"};

    String title1[] = {"มีแรงจูงใจ", "ตัดสินใจแก้ปัญหา", "สัมพันธภาพ"};
    String subtitle1[] = {"ข้อ 19-24", "ข้อ 25-30", "ข้อ 31-36"};
    int point1[] = {17, 13, 14};
    String detail1[] = {"ปกติ", "ต่ำกว่าปกติ", "ต่ำกว่าปกติ"};

    String title2[] = {"ภูมิใจในตนเอง", "พอใจชีวิต", "รับผิดชอบ"};
    String subtitle2[] = {"ข้อ 37-40", "ข้อ 41-46", "ข้อ 47-52"};
    int point2[] = {17, 13, 14};
    String detail2[] = {"ปกติ", "ต่ำกว่าปกติ", "ต่ำกว่าปกติ"};

    Context context;

    private ServiceConnection serviceConnection;

    /**
     * Each quartet of spans has red, green and high parts that add up to the total, and the span
     * edges line up with the bands in onCreateView. Here the edges at 10 and 17 out of 20 match
     * point1: 10 or below is low, 11 to 17 is normal, 18 and up is high. The fields are floats so
     * that span/total does not truncate to 0 in integer division.
     */
    private float totalSpan = 20;
    private float redSpan = 10;
    private float greenSpan = 7;
    private float red2Span = 3;

    /**
     * The edges at 12 and 18 out of 20 match the point2 bands: below 13, 13 to 18, and 19 and up.
     */
    private float totalSpan1 = 20;
    private float redSpan1 = 12;
    private float greenSpan1 = 6;
    private float red2Span1 = 2;

    /**
     * Same edges as the second bar, because point3 uses the same thresholds as point2.
     */
    private float totalSpan2 = 20;
    private float redSpan2 = 12;
    private float greenSpan2 = 6;
    private float red2Span2 = 2;

    /**
     * The edges at 37 and 52 out of 60 match the total bands: below 38, 38 to 52, and 53 and up.
     */
    private float totalSpan3 = 60;
    private float redSpan3 = 37;
    private float greenSpan3 = 15;
    private float red2Span3 = 8;

    private AdapterEvaluation adapterEvaluation;
    private AdapterEvaluation adapterEvaluation1;
    private AdapterEvaluation adapterEvaluation2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emotional_done, container, false);

        // The activity context is kept for ServiceConnection, UtilApps and the result dialog,
        // which all need it later, including inside the async callback.
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHome home = new FragmentHome();
                replaceFragment(home);
            }
        });

        serviceConnection = new ServiceConnection(context);

        tv_detail = view.findViewById(R.id.tv_detail);
        tv_point1 = view.findViewById(R.id.tv_point1);
        tv_point2 = view.findViewById(R.id.tv_point2);
        tv_point3 = view.findViewById(R.id.tv_point3);
        tv_point4 = view.findViewById(R.id.tv_point4);
        tv_status1 = view.findViewById(R.id.tv_status1);
        tv_status2 = view.findViewById(R.id.tv_status2);
        tv_status3 = view.findViewById(R.id.tv_status3);
        tv_status4 = view.findViewById(R.id.tv_status4);
        img1 = view.findViewById(R.id.img1);
        img2 = view.findViewById(R.id.img2);
        img3 = view.findViewById(R.id.img3);
        img4 = view.findViewById(R.id.img4);

        // The "/20" and "/60" suffixes match the setMax values given to the bars below.
        tv_point1.setText(FragmentEmotionalTest.point1 + "/20");
        tv_point2.setText(FragmentEmotionalTest.point2 + "/20");
        tv_point3.setText(FragmentEmotionalTest.point3 + "/20");

        // The sum is computed once here and used for both the request and the overall band;
        // initDataToSeekbar3 recomputes the same sum for its bar.
        int point_all = FragmentEmotionalTest.point1 + FragmentEmotionalTest.point2 + FragmentEmotionalTest.point3;
        tv_point4.setText(point_all + "/60");

        // The request body carries the three subscale scores, their total, the account id from
        // UtilApps and an api_key entry, sent to Constants.URL_TEST_EQ.
        Map<String, Object> map = new HashMap<>();
        map.put("point1", FragmentEmotionalTest.point1);
        map.put("point2", FragmentEmotionalTest.point2);
        map.put("point3", FragmentEmotionalTest.point3);
        map.put("point_all", point_all);
        map.put("id_user", UtilApps.getAccountIDUser(context));
        map.put("api_key", "YOUR_API_KEY");


        // The reply comes back through CallBackListener: callback receives the raw response text
        // and fail receives an error string.
        serviceConnection.post(true, Constants.URL_TEST_EQ, map, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String results) {

                Log.v("REGISTERAAAAAAAA1", results);

                try {

                    JSONObject jsonObject = new JSONObject(results);
                    // Only a JSON reply whose header field is 200 shows the server's message in a
                    // dialog. Any other header shows nothing. A reply without these keys throws in
                    // getInt or getString and ends in the catch, so nothing is shown.
                    int header = jsonObject.getInt("header");
                    String message = jsonObject.getString("message");

                    if (header == 200) {
                        UtilApps.alerDialog(context, message);
                    }


                } catch (Exception e) {
                }
            }

            // A failed request is only logged; the scores on screen are unaffected.
            @Override
            public void fail(String error) {
                Log.v("REGISTERAAAAAAAA", error);
            }
        });

        // Every int score lands in exactly one branch. For example, 10 is red with the very sad
        // image, 11 and 17 are green with the normal image, and 18 is chart22 with the happy
        // image.
        if (FragmentEmotionalTest.point1 < 11) {
            tv_point1.setTextColor(getResources().getColor(R.color.red));
            tv_status1.setText("ต่ำกว่าปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_verysad)
                    .into(img1);
        } else if (FragmentEmotionalTest.point1 > 10 && FragmentEmotionalTest.point1 < 18) {
            tv_point1.setTextColor(getResources().getColor(R.color.green));
            tv_status1.setText("ปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_normal)
                    .into(img1);
        } else if (FragmentEmotionalTest.point1 >= 18) {
            tv_point1.setTextColor(getResources().getColor(R.color.chart22));
            tv_status1.setText("สูงกว่าปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_happy)
                    .into(img1);
        }

        // The second subscale uses higher cut-offs than the first: 12 is low, 13 to 18 is normal,
        // and 19 is high.
        if (FragmentEmotionalTest.point2 < 13) {
            tv_point2.setTextColor(getResources().getColor(R.color.red));
            tv_status2.setText("ต่ำกว่าปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_verysad)
                    .into(img2);
        } else if (FragmentEmotionalTest.point2 > 12 && FragmentEmotionalTest.point2 < 19) {
            tv_point2.setTextColor(getResources().getColor(R.color.green));
            tv_status2.setText("ปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_normal)
                    .into(img2);
        } else if (FragmentEmotionalTest.point2 >= 19) {
            tv_point2.setTextColor(getResources().getColor(R.color.chart22));
            tv_status2.setText("สูงกว่าปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_happy)
                    .into(img2);
        }

        // The third subscale uses the same cut-offs as the second.
        if (FragmentEmotionalTest.point3 < 13) {
            tv_point3.setTextColor(getResources().getColor(R.color.red));
            tv_status3.setText("ต่ำกว่าปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_verysad)
                    .into(img3);
        } else if (FragmentEmotionalTest.point3 > 12 && FragmentEmotionalTest.point3 < 19) {
            tv_point3.setTextColor(getResources().getColor(R.color.green));
            tv_status3.setText("ปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_normal)
                    .into(img3);
        } else if (FragmentEmotionalTest.point3 >= 19) {
            tv_point3.setTextColor(getResources().getColor(R.color.chart22));
            tv_status3.setText("สูงกว่าปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_happy)
                    .into(img3);
        }

        // The total band also sets the long advice text in tv_detail. For example, 10+12+15=37
        // falls in the low band, 17+13+14=44 in the normal band, and 53 or more in the high band.
        if (point_all < 38) {
            tv_detail.setText("     ต้องได้รับการเอาใจใส่พัฒนาความฉลาดทางอารมณ์อย่างสม่ำเสมอและจริงจัง " +
                    "เช่น  การให้ความรักและเข้าใจจากพ่อแม่  พ่อแม่ใช้สถานการณ์ต่างๆเพื่ออธิบายให้เด็กรับรู้เรื่องอารมณ์ " +
                    "การเรียนรู้ร่วมกันในการรับฟังความรู้สึกและอารมณ์ระหว่างพ่อแม่และเด็ก  " +
                    "ไม่ปิดกั้นความรู้สึกโดยฝึกให้เด็กบอกอารมณ์ความรู้สึกของตนได้อย่างถูกต้อง " +
                    "พ่อแม่สอนเด็กให้แสดงอารมณ์ออกมาอย่างเหมาะสมกับบุคคล เวลาและสถานที่");
            tv_point4.setTextColor(getResources().getColor(R.color.red));
            tv_status4.setText("เด็กที่มีความฉลาดทางอารมณ์ระดับที่ควรได้รับการพัฒนา");
            Picasso.with(getContext())
                    .load(R.drawable.result_verysad)
                    .into(img4);
        } else if (point_all > 37 && point_all <= 52) {
            tv_detail.setText("     เด็กควรได้รับการพัฒนาความฉลาดทางอารมณ์ในด้านต่างๆ เช่น ด้านดี " +
                    "ด้านเก่ง ด้านสุข ให้ดียิ่งขึ้น พร้อมทั้งผู้ใหญ่ควรให้การส่งเสริมอย่างต่อเนื่อง");
            tv_point4.setTextColor(getResources().getColor(R.color.green));
            tv_status4.setText("เด็กที่มีความฉลาดทางอารมณ์ปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_normal)
                    .into(img4);
        } else if (point_all >= 53) {
            tv_detail.setText("     ควรส่งเสริมคุณลักษณะนี้ให้คงไว้");
            tv_point4.setTextColor(getResources().getColor(R.color.chart22));
            tv_status4.setText("เด็กที่มีความฉลาดทางอารมณ์สูงกว่าปกติ");
            Picasso.with(getContext())
                    .load(R.drawable.result_happy)
                    .into(img4);
        }

        // Each bar field must be found before its init method runs, because the init methods
        // dereference the field directly.
        seekbar = view.findViewById(R.id.seekBar0);
        initDataToSeekbar();

        seekbar1 = view.findViewById(R.id.seekBar1);
        initDataToSeekbar1();

        seekbar2 = view.findViewById(R.id.seekBar2);
        initDataToSeekbar2();

        seekbar3 = view.findViewById(R.id.seekBar3);
        initDataToSeekbar3();

        return view;
    }

    /**
     * The transaction replaces whatever is in the R.id.frame container and is not added to the
     * back stack, so pressing back afterwards does not return to this result screen.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    /**
     * The key listener is set on the fragment's root view. That view only gets key events once it
     * is focusable in touch mode and holds focus, so the two calls before the listener are needed
     * for the back key to be caught.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-up of back is handled, so one press gives one replacement. The
                // key-down returns false and passes on to other handlers.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentHome home = new FragmentHome();
                    replaceFragment(home);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds the three spans in red, green, high order, each as a percentage of the total:
     * 10/20*100=50, 7/20*100=35 and 3/20*100=15, which add up to 100. The bar is disabled so the
     * user cannot drag it, and its max of 20 makes point1 sit on the same scale as the spans.
     */
    private void initDataToSeekbar() {
        progressItemList = new ArrayList<>();
        // red span
        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = ((redSpan / totalSpan) * 100);
        mProgressItem.color = R.color.red;
        progressItemList.add(mProgressItem);
        // green span
        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = ((greenSpan / totalSpan) * 100);
        mProgressItem.color = R.color.green;
        progressItemList.add(mProgressItem);
        // high span
        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = ((red2Span / totalSpan) * 100);
        mProgressItem.color = R.color.chart22;
        progressItemList.add(mProgressItem);

        // The span list is handed to the custom bar and then invalidated so it redraws with the
        // new spans.
        seekbar.initData(progressItemList);
        seekbar.invalidate();
        seekbar.setEnabled(false);
        seekbar.setMax(20);
        seekbar.setProgress(FragmentEmotionalTest.point1);
    }

    /**
     * Same steps as initDataToSeekbar with the second set of spans: 12/20, 6/20 and 2/20 give 60,
     * 30 and 10 percent. The progress comes from point2.
     */
    private void initDataToSeekbar1() {
        progressItemList1 = new ArrayList<>();
        // red span
        mProgressItem1 = new ProgressItem();
        mProgressItem1.progressItemPercentage = ((redSpan1 / totalSpan1) * 100);
        mProgressItem1.color = R.color.red;
        progressItemList1.add(mProgressItem1);
        // green span
        mProgressItem1 = new ProgressItem();
        mProgressItem1.progressItemPercentage = ((greenSpan1 / totalSpan1) * 100);
        mProgressItem1.color = R.color.green;
        progressItemList1.add(mProgressItem1);
        // high span
        mProgressItem1 = new ProgressItem();
        mProgressItem1.progressItemPercentage = ((red2Span1 / totalSpan1) * 100);
        mProgressItem1.color = R.color.chart22;
        progressItemList1.add(mProgressItem1);

        seekbar1.initData(progressItemList1);
        seekbar1.invalidate();
        seekbar1.setEnabled(false);
        seekbar1.setMax(20);
        seekbar1.setProgress(FragmentEmotionalTest.point2);
    }

    /**
     * Uses the third set of spans, which has the same values as the second, giving 60, 30 and 10
     * percent again, with progress from point3.
     */
    private void initDataToSeekbar2() {
        progressItemList2 = new ArrayList<>();
        // red span
        mProgressItem2 = new ProgressItem();
        mProgressItem2.progressItemPercentage = ((redSpan2 / totalSpan2) * 100);
        mProgressItem2.color = R.color.red;
        progressItemList2.add(mProgressItem2);
        // green span
        mProgressItem2 = new ProgressItem();
        mProgressItem2.progressItemPercentage = ((greenSpan2 / totalSpan2) * 100);
        mProgressItem2.color = R.color.green;
        progressItemList2.add(mProgressItem2);
        // high span
        mProgressItem2 = new ProgressItem();
        mProgressItem2.progressItemPercentage = ((red2Span2 / totalSpan2) * 100);
        mProgressItem2.color = R.color.chart22;
        progressItemList2.add(mProgressItem2);

        seekbar2.initData(progressItemList2);
        seekbar2.invalidate();
        seekbar2.setEnabled(false);
        seekbar2.setMax(20);
        seekbar2.setProgress(FragmentEmotionalTest.point3);
    }

    /**
     * The total bar uses a 60 scale: 37/60, 15/60 and 8/60 give about 61.7, 25 and 13.3 percent.
     * Its max is 60 to match.
     */
    private void initDataToSeekbar3() {
        progressItemList3 = new ArrayList<>();
        // red span
        mProgressItem3 = new ProgressItem();
        mProgressItem3.progressItemPercentage = ((redSpan3 / totalSpan3) * 100);
        mProgressItem3.color = R.color.red;
        progressItemList3.add(mProgressItem3);
        // green span
        mProgressItem3 = new ProgressItem();
        mProgressItem3.progressItemPercentage = ((greenSpan3 / totalSpan3) * 100);
        mProgressItem3.color = R.color.green;
        progressItemList3.add(mProgressItem3);
        // high span
        mProgressItem3 = new ProgressItem();
        mProgressItem3.progressItemPercentage = ((red2Span3 / totalSpan3) * 100);
        mProgressItem3.color = R.color.chart22;
        progressItemList3.add(mProgressItem3);

        seekbar3.initData(progressItemList3);
        seekbar3.invalidate();
        seekbar3.setEnabled(false);
        seekbar3.setMax(60);
        // This is the same three-score sum as point_all in onCreateView, recomputed here because
        // that local is not visible in this method.
        int point_result = FragmentEmotionalTest.point1 + FragmentEmotionalTest.point2 + FragmentEmotionalTest.point3;
        seekbar3.setProgress(point_result);
    }

}
