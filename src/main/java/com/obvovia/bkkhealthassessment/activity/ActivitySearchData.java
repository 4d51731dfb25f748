/*
 * Shows the first entry of ActivityHome.answer_search_result: its title, and a swipeable pager of
 * one or two FragmentIntro pages with a circle indicator. Each page receives one string from the
 * entry under the "image" argument. The detail button opens ActivityDetailSearch and the back
 * button finishes. The shared static list must hold at least one entry before this screen starts,
 * or get(0) throws in onCreate.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.fragment.FragmentIntro;
import com.obvovia.bkkhealthassessment.model_return.NewsReturn;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ActivitySearchData extends AppCompatActivity {


    private ViewPager mViewPager;

    public ArrayList<NewsReturn> newsReturns = new ArrayList<>();

    LinearLayout btnBack;

    Context context;

    TextView tv_title;
    LinearLayout btn_detail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_data);

        context = this;
        btnBack = findViewById(R.id.btnBack);
        tv_title = findViewById(R.id.tv_title);
        // Reads the static list filled elsewhere; an empty list throws IndexOutOfBoundsException
        // here.
        tv_title.setText(ActivityHome.answer_search_result.get(0).title);



        mViewPager = findViewById(R.id.pager);
        btn_detail = findViewById(R.id.btn_detail);

        btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context,ActivityDetailSearch.class);
                startActivity(i);
            }
        });


        CirclePageIndicator indicator = findViewById(R.id.indicator);
        List<Fragment> list = new ArrayList<>();

        // An empty info2 gives one page from info1. Otherwise there are two pages: info1 at
        // position 0 and info2 at position 1, shown as two indicator dots.
        if(ActivityHome.answer_search_result.get(0).info2.isEmpty()) {

            String IMAGES[] = {ActivityHome.answer_search_result.get(0).info1};

            FragmentIntro fragmentIntro;
            for (int i = 0; i < IMAGES.length; i++) {
                fragmentIntro = new FragmentIntro();

                Bundle bundle = new Bundle();
                bundle.putString("image", IMAGES[i]);

                fragmentIntro.setArguments(bundle);
                list.add(fragmentIntro);
            }
        } else {
            String IMAGES[] = {ActivityHome.answer_search_result.get(0).info1,ActivityHome.answer_search_result.get(0).info2};
            FragmentIntro fragmentIntro;
            for (int i = 0; i < IMAGES.length; i++) {
                fragmentIntro = new FragmentIntro();

                Bundle bundle = new Bundle();
                bundle.putString("image", IMAGES[i]);

                fragmentIntro.setArguments(bundle);
                list.add(fragmentIntro);
            }

        }

        // All fragments are built up front and the adapter only hands them out by position.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Bound after setAdapter so the indicator can read the page count from the pager.
        indicator.setViewPager(mViewPager);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Serves the prebuilt fragments. getItem returns the same instance per position, so the list
     * needs exactly one fragment per page, and getCount follows its size.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {



        List<Fragment> list;

        public SectionsPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
