/*
 * Shows the result of the autism screening. It reads the score left in FragmentAutisticTest.point,
 * writes it as "x/10", colors it, and picks either the risk layout or the normal layout. It then
 * marks the score on a disabled two-color CustomSeekBar. Scores above 5 show the advice texts, a
 * red score and the sad image; lower scores hide the texts and show a green score with the happy
 * image. The on-screen back button and the device back key (hooked up in onResume) both replace
 * this fragment with FragmentHome.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.obvovia.bkkhealthassessment.model.ProgressItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FragmentAutisticDone extends Fragment {
    LinearLayout btnBack;
    TextView tv_main_detail,tv_detail,tv_status,tv_point;
    ImageView img_status;
    private CustomSeekBar seekbar;
    private ProgressItem mProgressItem;
    private ArrayList<ProgressItem> progressItemList;
    // 11 is total
    private float totalSpan = 11;
    private float redSpan = 5 ;
    private float greenSpan = 6;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_autistic_done, container, false);
        btnBack = myView.findViewById(R.id.btnBack);
        tv_main_detail = myView.findViewById(R.id.tv_main_detail);
        tv_detail = myView.findViewById(R.id.tv_detail);
        tv_status = myView.findViewById(R.id.tv_status);
        tv_point = myView.findViewById(R.id.tv_point);
        img_status = myView.findViewById(R.id.img_status);

        // The score is the static field the test fragment sets before it opens this one; it is
        // read only here, when the view is created.
        tv_point.setText(FragmentAutisticTest.point+"/10");
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentHome fragnextframe = new FragmentHome();
                replaceFragment(fragnextframe);
            }
        });

        seekbar = myView.findViewById(R.id.seekBar0);
        initDataToSeekbar();
        // Scores 6 to 10 take the risk branch; a score of exactly 5 still falls in the normal
        // branch.
        if (FragmentAutisticTest.point>5){
            tv_main_detail.setVisibility(LinearLayout.VISIBLE);
            tv_detail.setVisibility(LinearLayout.VISIBLE);
            tv_detail.setText("ควรรีบพาเด็กไปพบแพทย์ เพื่อรักษาได้ทัน ส่งผลให้การพัฒนาการของเด็กดี");
            tv_point.setTextColor(this.getResources().getColor(R.color.red));
            tv_status.setText("เสี่ยงที่จะเป็นโรคออทิซึม");
            Picasso.with(getContext()).load(R.drawable.result_verysad).into(img_status);

        }else{
            tv_main_detail.setVisibility(LinearLayout.GONE);
            tv_detail.setVisibility(LinearLayout.GONE);
            Picasso.with(getContext()).load(R.drawable.result_happy).into(img_status);
            tv_point.setTextColor(this.getResources().getColor(R.color.green));
        }
        return myView;
    }
    /**
     * Swaps the fragment shown in the R.id.frame container; the transaction is not added to the
     * back stack.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame, someFragment); // give your fragment container id in first parameter
        transaction.commit();
    }
    private void initDataToSeekbar() {
        progressItemList = new ArrayList<ProgressItem>();
        // green span
        mProgressItem = new ProgressItem();
        // Green is added first and red second, and initData receives them in that order; green is
        // 6/11*100 ≈ 54.55, red is 5/11*100 ≈ 45.45.
        final float var = (greenSpan/totalSpan);
        mProgressItem.progressItemPercentage = var*100;
        mProgressItem.color = R.color.green;
        progressItemList.add(mProgressItem);
        // red span
        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (redSpan/totalSpan) * 100;
        mProgressItem.color = R.color.red;
        progressItemList.add(mProgressItem);

        seekbar.initData(progressItemList);
        seekbar.invalidate();
        // Disabled so the marker only shows the score. Max 11 matches totalSpan, so a point of 6
        // lands at 6/11 of the bar, the same fraction where the green share ends.
        seekbar.setEnabled(false);
        seekbar.setMax(11);
        seekbar.setProgress(FragmentAutisticTest.point);
    }


    @Override
    public void onResume() {
        super.onResume();

        //get the focus
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

// handle the key press event
        getView().setOnKeyListener( new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release, so one press replaces once; returning true consumes
                // the event, while other keys pass on with false.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )  {
                    // handle back button's click listener

                    FragmentHome fragnextframe = new FragmentHome();
                    replaceFragment(fragnextframe);
                    return true;
                }
                return false;

            }
        });
    }
}
