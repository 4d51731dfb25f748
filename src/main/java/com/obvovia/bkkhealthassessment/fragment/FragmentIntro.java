package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.squareup.picasso.Picasso;

/**
 * One page of an infographic: the image named by the "image" argument, from the server's
 * infographic folder.
 */
public class FragmentIntro extends Fragment {

    public FragmentIntro() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        ImageView img = view.findViewById(R.id.img);
        Picasso.with(getContext()).load(Constants.URL_IMAGE_INFOGRPHIC + getArguments().getString("image")).into(img);
        return view;
    }
}
