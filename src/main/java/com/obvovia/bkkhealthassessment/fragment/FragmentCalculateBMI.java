/*
 * Shows the BMI result held at index 0 of the static ActivityHome.bmiReturn list. The value is
 * parsed, rounded to one decimal and displayed, and the rounded value picks one of five bands,
 * which sets the text color, the band image and the advice text. initDataToSeekbar draws a
 * disabled scale of the same bands and moves its thumb to the raw value. The back button and the
 * hardware back key both put FragmentHome into R.id.frame. bmiReturn must hold an entry with a
 * numeric bmiResult before onCreateView runs, or the get(0) and parse calls throw.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.CustomSeekBar;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model.ProgressItem;
import com.squareup.picasso.Picasso;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class FragmentCalculateBMI extends Fragment {

    Context context;
    LinearLayout btnBack;
    TextView tv_bmi,tv_criterion,tv_risk,tv_detail,tv_main_detail;
    double calculateBMI = 0.0;
    ImageView img_risk,img_criterion;

    /**
     * Five colored segments for the seek bar, rebuilt on each initDataToSeekbar call.
     */
    private ArrayList<ProgressItem> progressItemList;
    private CustomSeekBar seekbar;
    // widths of the BMI bands on the 0-40 seek bar scale
    private float totalSpan = 40.00f, redSpan = 18.39f,  greenSpan = 4.51f ,yellowSpan = 2f , orangeSpan = 4.9f , redSpan1 = 10.10f;
    /**
     * Scratch reference reused for each segment; it ends up pointing at the last one.
     */
    private ProgressItem mProgressItem;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_calculate_bmi, container, false);
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        tv_bmi = view.findViewById(R.id.tv_bmi);
        tv_criterion = view.findViewById(R.id.tv_criterion);
        tv_risk = view.findViewById(R.id.tv_risk);
        img_risk = view.findViewById(R.id.img_risk);
        img_criterion = view.findViewById(R.id.img_criterion);
        tv_detail =view.findViewById(R.id.tv_detail);
        tv_main_detail =view.findViewById(R.id.tv_main_detail);

        // This raw text is replaced by the rounded value below; the risk text set here stays for
        // every band except underweight, which overwrites it.
        tv_bmi.setText(ActivityHome.bmiReturn.get(0).bmiResult);
        tv_criterion.setText(ActivityHome.bmiReturn.get(0).bmiTitle);
        tv_risk.setText(ActivityHome.bmiReturn.get(0).riskLevel);
        tv_main_detail.setText(ActivityHome.bmiReturn.get(0).bmiTitle);

        // A bmiResult that isn't numeric throws NumberFormatException here and ends view creation.
        calculateBMI = Float.parseFloat(ActivityHome.bmiReturn.get(0).bmiResult);

        // Locale.US fixes '.' as the decimal separator so new Float can parse the formatted text
        // back. Exactly one decimal with HALF_UP, e.g. 24.96 becomes "25.0" and falls in the
        // 25.0–29.9 band.
        NumberFormat formatter = NumberFormat.getInstance(Locale.US);
        formatter.setMaximumFractionDigits(1);
        formatter.setMinimumFractionDigits(1);
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        Float rounding = new Float(formatter.format(calculateBMI));

        tv_bmi.setText(rounding+"");


        // The field must be set before initDataToSeekbar, which uses it.
        seekbar = view.findViewById(R.id.seekBar0);

        initDataToSeekbar();


        // The bands are tested on the rounded value, so one decimal leaves no gap between ranges,
        // e.g. 22.9 is green and 23.0 yellow. Only the green branch also loads an image into
        // img_risk.
        if (rounding < 18.50){
            img_risk.setVisibility(View.VISIBLE);

            Picasso.with(getContext()).load(R.drawable.evaluation_bmi_01).into(img_criterion);
            tv_bmi.setTextColor(getResources().getColor(R.color.red));
            tv_risk.setText("น้ำหนักน้อยกว่ามาตรฐาน");
            tv_detail.setText("รับประทานอาหารให้หลากหลายครบ 5 หมู่ในสัดส่วนที่เหมาะสมและปริมาณมากขึ้น ออกกำลังกาย 30นาทีสัปดาห์ละห้าครั้ง");
        }else if (rounding >= 18.50 && rounding <= 22.90){
            img_risk.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(R.drawable.evaluation_bmi_02).into(img_criterion);
            Picasso.with(getContext()).load(R.drawable.result_good).into(img_risk);
            tv_bmi.setTextColor(getResources().getColor(R.color.green));

            tv_detail.setText("รับประทานอาหารให้หลากหลายครบ 5 หมู่  ออกกำลังกาย 30นาทีสัปดาห์ละห้าครั้ง");

        }else if (rounding >= 23.00 && rounding <= 24.90){
            img_risk.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(R.drawable.evaluation_bmi_03).into(img_criterion);
            tv_bmi.setTextColor(getResources().getColor(R.color.yellow));
            tv_detail.setText("ควบคุมอาหาร เพิ่มปริมาณผักและผลไม้รวมถึงธัญญพืช  ลดปริมาณอาหารที่มีไชมันสูง เค็มจัด หรือหวานจัด ออกกำลังกาย 30นาทีสัปดาห์ละห้าครั้ง  ");

        }else if (rounding >= 25.00 && rounding <= 29.90){
            img_risk.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(R.drawable.evaluation_bmi_04).into(img_criterion);
            tv_bmi.setTextColor(getResources().getColor(R.color.orange));

            tv_detail.setText("ควบคุมอาหาร เพิ่มปริมาณผักและผลไม้รวมถึงธัญญพืช  ลดปริมาณอาหารที่มีไขมันสูง เค็มจัด หรือหวานจัด ออกกำลังกาย 30นาทีสัปดาห์ละห้าครั้ง");

        }else if (rounding >= 30.00 ){
            img_risk.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(R.drawable.evaluation_bmi_05).into(img_criterion);
            tv_bmi.setTextColor(getResources().getColor(R.color.red));
            tv_detail.setText("ควรปรึกษาแพทย์หรือผู้เชี่ยวชาญในการลดและควบคุมน้ำหนัก");

        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new FragmentHome();
                replaceFragment(fragment);
            }
        });


        return view;
    }

    /**
     * Swaps the content of R.id.frame for the given fragment without addToBackStack, so the system
     * back stack can't return to this screen.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and hold focus to receive key events; without this the
        // listener never sees the back key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP swaps once per press; returning true consumes the key
                // so the activity doesn't also handle it.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Fragment fragment = new FragmentHome();
                    replaceFragment(fragment);
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Each segment's width is its span as a percent of the 0–40 scale, e.g. red 18.39/40*100 =
     * 45.975%, so the segment ends fall at 18.39, 22.9, 24.9, 29.8 and 39.9.
     */
    private void initDataToSeekbar() {
        progressItemList = new ArrayList<ProgressItem>();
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
        // yellow span
        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (yellowSpan / totalSpan) * 100;
        mProgressItem.color = R.color.yellow;
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (orangeSpan / totalSpan) * 100;
        mProgressItem.color = R.color.orange;
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (redSpan1 / totalSpan) * 100;
        mProgressItem.color = R.color.red;
        progressItemList.add(mProgressItem);

        // hand the spans to the seek bar
        seekbar.initData(progressItemList);
        seekbar.invalidate();
        // Disabled so the thumb only shows the result and can't be dragged; max 40 matches
        // totalSpan.
        seekbar.setEnabled(false);
        seekbar.setMax(40);

        // Uses the unrounded value, and the int cast truncates, e.g. 23.7 gives 23; ProgressBar
        // clamps values above 40 to the end of the bar.
        float progressValue = Float.parseFloat(ActivityHome.bmiReturn.get(0).bmiResult);
        seekbar.setProgress((int)progressValue);
    }
}
