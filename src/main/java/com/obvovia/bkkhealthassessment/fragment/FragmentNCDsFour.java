/*
 * Builds a questionnaire page with two fixed choice lists, a pair of exercise buttons styled
 * against each other, and three independent circular toggles. onCreateView resets the two public
 * static lists, wires every click listener and attaches an AdapterCheckBox to each RecyclerView.
 * The toggles keep their on/off state in the instance fields x, y and z, which start at 0 in each
 * new instance. Navigation goes through replaceFragment, and onResume adds a key listener on the
 * root view that treats the hardware back key the same way as the Back button.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.adapter.AdapterCheckBox;
import com.obvovia.bkkhealthassessment.model.CheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Fourth page of the NCDs sequence. Back and the hardware back key both lead to FragmentNCDs4,
 * and Next leads to FragmentNCDsFive.
 */
public class FragmentNCDsFour extends Fragment{

    Context context;

    /**
     * Shared by all instances; it is emptied at the start of onCreateView so that repeated visits
     * do not pile up duplicate rows.
     */
    public static ArrayList<CheckBox> frequencies = new ArrayList<CheckBox>();
    public static ArrayList<CheckBox> frequencies1 = new ArrayList<CheckBox>();
    Button btn_exercise,btn_noexercise;
    CircleImageView btn_select,btn_select1,btn_select2;
    /**
     * Toggle flags for btn_select, btn_select1 and btn_select2, in that order. Each holds only 0
     * or 1 and starts at 0, and none is saved or restored, so a new instance of this page begins
     * with all three at 0.
     */
    int x=0,y=0,z=0;
    LinearLayout btn_next,btnBack;
    private AdapterCheckBox adapterFrequency,adapterFrequency1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ncds_four, container,false);
        context = getActivity();
        frequencies.clear();
        frequencies1.clear();
        btn_select = v.findViewById(R.id.btn_select);
        btn_select1 = v.findViewById(R.id.btn_select1);
        btn_select2 = v.findViewById(R.id.btn_select2);
        btnBack = v.findViewById(R.id.btnBack);
        btn_next = v.findViewById(R.id.btn_next);
        btn_exercise = v.findViewById(R.id.btn_exercise);
        btn_noexercise = v.findViewById(R.id.btn_noexercise);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FragmentNCDs4 lives in the fragmentNCDs package and is not imported, hence the
                // fully qualified name.
                Fragment fm = new com.obvovia.bkkhealthassessment.fragmentNCDs.FragmentNCDs4();
                replaceFragment(fm);
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new FragmentNCDsFive();
                replaceFragment(fm);
            }
        });

        // The two exercise buttons act as a pair. Tapping one gives it white text on its coloured
        // background and resets the other to black text on bg_rec_button_white_green1, so after
        // any tap exactly one looks selected. Nothing records the choice beyond this styling.
        btn_exercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_exercise.setTextColor(context.getResources().getColor(R.color.white));
                btn_noexercise.setTextColor(context.getResources().getColor(R.color.black));
                // setBackground exists only from API 16, so older devices fall back to the
                // deprecated setBackgroundDrawable with the same drawables.
                if (android.os.Build.VERSION.SDK_INT < 16) {
                    btn_exercise.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                    btn_noexercise.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                } else {
                    btn_exercise.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                    btn_noexercise.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));

                }
            }
        });
        btn_noexercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_noexercise.setTextColor(context.getResources().getColor(R.color.white));
                btn_exercise.setTextColor(context.getResources().getColor(R.color.black));
                if (android.os.Build.VERSION.SDK_INT < 16) {
                    // Choosing no exercise uses the red background where the exercise button uses
                    // bg_rec_button; the other button gets the same neutral drawable in both
                    // handlers.
                    btn_noexercise.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                    btn_exercise.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                } else {
                    btn_noexercise.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                    btn_exercise.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));

                }
            }
        });

        // Only the first row passes true, so it is the default choice; the time list below follows
        // the same pattern.
        frequencies.add(new CheckBox("ทุกวัน", true));
        frequencies.add(new CheckBox("น้อยกว่า2ครั้ง/สัปดาห์", false));
        frequencies.add(new CheckBox("ไม่แน่นอน", false));
        RecyclerView recyclerView = v.findViewById(R.id.rvFrequency);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutmanager);
        adapterFrequency = new AdapterCheckBox(context, frequencies, "");
        recyclerView.setAdapter(adapterFrequency);

        frequencies1.add(new CheckBox("มากกว่า30นาที/ครั้ง", true));
        frequencies1.add(new CheckBox("น้อยกว่าหรือเท่ากับ30นาที/ครั้ง", false));
        frequencies1.add(new CheckBox("ไม่แน่นอน", false));

        RecyclerView recyclerView1 = v.findViewById(R.id.rvTime);
        LinearLayoutManager layoutmanager1 = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView1.setLayoutManager(layoutmanager1);
        adapterFrequency1 = new AdapterCheckBox(context, frequencies1, "");
        recyclerView1.setAdapter(adapterFrequency1);
        // Each tap flips x and swaps the image to match. From 0 it becomes 1 and shows check; from
        // 1 it becomes 0 and shows uncheck. The next two listeners do the same with y and z.
        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(x==0) {
                    x=1;
                    btn_select.setImageResource(R.drawable.check);
                }else{
                    x=0;
                    btn_select.setImageResource(R.drawable.uncheck);
                }
            }
        });
        btn_select1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(y==0) {
                    y=1;
                    btn_select1.setImageResource(R.drawable.check);
                }else{
                    y=0;
                    btn_select1.setImageResource(R.drawable.uncheck);
                }
            }
        });
        btn_select2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(z==0) {
                    z=1;
                    btn_select2.setImageResource(R.drawable.check);
                }else{
                    z=0;
                    btn_select2.setImageResource(R.drawable.uncheck);
                }
            }
        });

        return v;
    }

    /**
     * This replaces the content of R.id.frame without adding to the back stack. That is why both
     * the Back button and the back key build FragmentNCDs4 explicitly. It needs the fragment
     * to be attached to an activity.
     */
    public void replaceFragment(android.support.v4.app.Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        // commit schedules the swap instead of running it at once, so any code after this call
        // still runs while the old page is in place.
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without focus in touch mode the root view would not get key events, and the back-key
        // listener below would never fire.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacting only to the release gives one navigation per press, and returning true
                // consumes it; the press and all other keys return false and are passed on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Fragment fm = new com.obvovia.bkkhealthassessment.fragmentNCDs.FragmentNCDs4();
                    replaceFragment(fm);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
