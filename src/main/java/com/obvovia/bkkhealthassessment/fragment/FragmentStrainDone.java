/*
 * Shows the result of a stress test. It reads the score and result text from the first entry of
 * ActivityHome.strainReturns, writes the score as "score/15", and picks an image, colour and
 * advice text by score band. It also draws a four-band seek bar with the thumb placed at the
 * score. That list must already hold an entry when the view is created. The back button and the
 * hardware back key both put FragmentHome in the frame.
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

import java.util.ArrayList;

public class FragmentStrainDone extends Fragment {


    LinearLayout btnBack;
    Context context;
    TextView tv_status;
    TextView tv_point;
    ImageView img_status;
    TextView tv_detail;

    private ArrayList<ProgressItem> progressItemList;
    private ProgressItem mProgressItem;
    private CustomSeekBar seekbar;

    /**
     * The four band widths add up to totalSpan (5+3+2+6=16), so their percentages sum to 100; for
     * example, green is 5/16*100 = 31.25%.
     */
    private float totalSpan = 16;
    private float greenSpan = 5;
    private float yellowSpan = 3;
    private float orangeSpan = 2;
    private float redSpan = 6;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_strain_done, container,false);
        context = getActivity();
        tv_status = v.findViewById(R.id.tv_status);
        tv_point = v.findViewById(R.id.tv_point);
        img_status = v.findViewById(R.id.img_status);
        tv_detail = v.findViewById(R.id.tv_detail);
        btnBack = v.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentHome fragmentHome = new FragmentHome();
                replaceFragment(fragmentHome);
            }
        });
        // Index 0 is read with no size check, so strainReturns must be filled before this fragment
        // is shown; FragmentStrainTest adds exactly one entry before switching here.
        tv_point.setText(ActivityHome.strainReturns.get(0).stressScore+"/15");
        tv_status.setText(ActivityHome.strainReturns.get(0).stressResult+"");
        seekbar = v.findViewById(R.id.seekBar0);
        initDataToSeekbar();

        // In effect, scores below 5 are green, 5 to 7 yellow, 8 and 9 orange, and 10 to 15 red.
        // For example, a score of 9 fails "< 5" and "< 8" but passes "< 10", so it gets orange. A
        // score of 16 or more matches no branch, so the image, colour and advice text stay as the
        // layout sets them.
        if (ActivityHome.strainReturns.get(0).stressScore == 0 || (ActivityHome.strainReturns.get(0).stressScore < 5)){
            Picasso.with(getContext()).load(R.drawable.result_normal).into(img_status);
            tv_point.setTextColor(getResources().getColor(R.color.green));
            tv_detail.setText("ควรดูแลสุขภาพจิตให้ดีแบบนี้ตลอดไป");
        }else if (ActivityHome.strainReturns.get(0).stressScore == 5 || (ActivityHome.strainReturns.get(0).stressScore < 8)){
            Picasso.with(getContext()).load(R.drawable.result_strain).into(img_status);
            tv_point.setTextColor(getResources().getColor(R.color.yellow));
            tv_detail.setText("ควรฝึกผ่อนคลายความเครียดและจัดการสาเหตุของความเครียดให้คลี่คลายลง");
        }else if (ActivityHome.strainReturns.get(0).stressScore == 8 || (ActivityHome.strainReturns.get(0).stressScore < 10)){
            Picasso.with(getContext()).load(R.drawable.result_sad).into(img_status);
            tv_point.setTextColor(getResources().getColor(R.color.orange));
            tv_detail.setText("ควรได้รับการประเมิน/ค้นหาความไม่สบายทางจิตเวชจากบุคลากรสาธารณสุข");
        }else if (ActivityHome.strainReturns.get(0).stressScore == 10 || (ActivityHome.strainReturns.get(0).stressScore < 16)){
            Picasso.with(getContext()).load(R.drawable.result_verysad).into(img_status);
            tv_point.setTextColor(getResources().getColor(R.color.red));
            tv_detail.setText("ต้องได้รับการประเมิน/ค้นหาความไม่สบายทางจิตเวชจากบุคลากรสาธารณสุข");
        }
        return v;
    }

    /**
     * Whatever is in the container R.id.frame is replaced. The transaction is not added to the
     * back stack, so onResume catches the back key itself to move to the right screen.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment );
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus to receive key events; without this the
        // key listener below is never called.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Only the key-up of back is handled. Returning true keeps the activity's default
                // back action from also running, while other keys return false and pass on.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {

                    FragmentHome fragmentHome = new FragmentHome();
                    replaceFragment(fragmentHome);
                    return true;
                }
                return false;
            }
        } );
    }

    /**
     * Builds four ProgressItems in green, yellow, orange, red order and gives them to
     * CustomSeekBar. The max is set to 16, equal to totalSpan, so the score sits on the same scale
     * as the bands. For example, score 9 is at 9/16 = 56.25%, inside orange, which runs from 50%
     * (31.25 + 18.75) to 62.5%.
     */
    private void initDataToSeekbar() {
        progressItemList = new ArrayList<>();
        // green progress item
        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = ((greenSpan / totalSpan) * 100);
        mProgressItem.color = R.color.green;
        progressItemList.add(mProgressItem);
        // yellow progress item
        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = ((yellowSpan / totalSpan) * 100);
        mProgressItem.color = R.color.yellow;
        progressItemList.add(mProgressItem);
        // orange progress item
        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = ((orangeSpan / totalSpan) * 100);
        mProgressItem.color = R.color.orange;
        progressItemList.add(mProgressItem);
        // red progress item
        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = ((redSpan / totalSpan) * 100);
        mProgressItem.color = R.color.red;
        progressItemList.add(mProgressItem);
        // sending data to custom seekbar
        seekbar.initData(progressItemList);
        seekbar.invalidate();
        // Disabling the bar keeps the user from dragging the thumb away from the score, so it is
        // display only.
        seekbar.setEnabled(false);
        seekbar.setMax(16);
        seekbar.setProgress(ActivityHome.strainReturns.get(0).stressScore);
    }


}
