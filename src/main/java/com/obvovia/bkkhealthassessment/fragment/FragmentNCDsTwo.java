/*
 * Displays two lists of the same three Diabetes entries, each built with the value 0. They appear
 * in rvDiabetes and rvDiabetes1 through separate AdapterDiabetes instances. The lists are public
 * static, shared across instances, and rebuilt from scratch in every onCreateView. Back, by button
 * or hardware key, returns to FragmentNCDsOne. Next jumps to FragmentNCDs4 in the fragmentNCDs
 * package, each move replacing the frame content.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.adapter.AdapterDiabetes;
import com.obvovia.bkkhealthassessment.model.Diabetes;

import java.util.ArrayList;

public class FragmentNCDsTwo extends Fragment {

    LinearLayout btnBack,btn_next;
    private AdapterDiabetes adapterDiabetes,adapterDiabetes1;
    Context context;
    /**
     * These static lists outlive the fragment instance. Their contents always come from the
     * entries created in the most recent onCreateView.
     */
    public static ArrayList<Diabetes> diabetes=new ArrayList<>();
    public static ArrayList<Diabetes> diabetes1=new ArrayList<>();
    public FragmentNCDsTwo() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ncds_two, container, false);
        context = getActivity();
        // Cleared before the adds below so each list ends with exactly three entries however many
        // times the view is created.
        diabetes.clear();
        diabetes1.clear();

        btnBack =view.findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentNCDsOne fragmentOther = new FragmentNCDsOne();
                replaceFragment(fragmentOther);

            }
        });

        btn_next = view.findViewById(R.id.btn_next);

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name is fully qualified because the target class is in another package. It
                // is handled only as a plain Fragment.
                Fragment fragmentOther = new com.obvovia.bkkhealthassessment.fragmentNCDs.FragmentNCDs4();
                replaceFragment(fragmentOther);

            }
        });



        diabetes.add(new Diabetes("่โรคเบาหวาน",0));
        diabetes.add(new Diabetes("ความดันโลหิตสูง",0));
        diabetes.add(new Diabetes("โรคหัวใจหลอดเลือด",0));

        RecyclerView rvDiabetes = view.findViewById(R.id.rvDiabetes);
        rvDiabetes.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.adapterDiabetes = new AdapterDiabetes(context, diabetes);
        rvDiabetes.setAdapter(this.adapterDiabetes);

        // diabetes1 gets its own new Diabetes objects rather than reusing those in diabetes, so
        // the two lists share no entries.
        diabetes1.add(new Diabetes("่โรคเบาหวาน",0));
        diabetes1.add(new Diabetes("ความดันโลหิตสูง",0));
        diabetes1.add(new Diabetes("โรคหัวใจหลอดเลือด",0));

        RecyclerView rvDiabetes1 = view.findViewById(R.id.rvDiabetes1);
        rvDiabetes1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.adapterDiabetes1 = new AdapterDiabetes(context, diabetes1);
        rvDiabetes1.setAdapter(this.adapterDiabetes1);


        return view;
    }


    /**
     * There is no addToBackStack call, so back navigation comes only from the explicit targets in
     * the listeners.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }


    @Override
    public void onResume() {
        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Only the release of the back key is handled. Returning true consumes it, so no
                // other handler also processes it.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {

                    FragmentNCDsOne fragmentOther = new FragmentNCDsOne();
                    replaceFragment(fragmentOther);
                    return true;
                }
                return false;
            }
        });

    }

}
