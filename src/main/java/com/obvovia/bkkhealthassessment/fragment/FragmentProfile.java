/*
 * Shows the stored profile's displayName and email and offers two actions. Edit opens
 * ActivityEditProfileUser. Sign-out clears the saved password, username and token through
 * UtilApps, then starts ActivityLoginUser in a fresh task.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityEditProfileUser;
import com.obvovia.bkkhealthassessment.activity.ActivityLoginUser;
import com.obvovia.bkkhealthassessment.model.Profile;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

public class FragmentProfile extends Fragment {


    Context context;
    LinearLayout btn_edit,btn_exit;

    public FragmentProfile() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        context = getActivity();

        btn_edit = view.findViewById(R.id.btn_edit);
        btn_exit = view.findViewById(R.id.btn_exit);

        TextView tv_title =view.findViewById(R.id.tv_title);
        TextView tv_email=view.findViewById(R.id.tv_email);


        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(context, ActivityEditProfileUser.class));

            }
        });

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The stored credentials are cleared before the login activity is started, so they
                // are already gone when it appears.
                UtilApps.clearPassword(context);
                UtilApps.clearUsername(context);
                UtilApps.clearToken(context);


                Intent loginIntent = new Intent(context, ActivityLoginUser.class);
                // NEW_TASK together with CLEAR_TASK empties the current task, so the login
                // activity becomes its only activity and back cannot return to this screen.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);

            }
        });



        // The profile is read once, when the view is created. Changes made in
        // ActivityEditProfileUser show here only after the view is created again.
        Profile profile=UtilApps.getProfile(getActivity());
        tv_title.setText(profile.displayName);
        tv_email.setText(profile.email);
        return view;
    }

    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }
}
