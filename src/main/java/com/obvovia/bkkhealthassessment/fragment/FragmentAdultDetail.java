/*
 * Shows the profile of the first adult in ActivityHome.answer_adult and acts as a menu to that
 * adult's record screens. onCreateView binds the views and wires each button to swap a new
 * fragment into R.id.frame through replaceFragment, or to open ActivityEditAdult. onResume then
 * calls getProfile, which posts the adult's id to the server and, when the reply's header is 201,
 * fills the name, blood, sex, age and photo views from the returned data. Because replaceFragment
 * keeps no back stack, onResume also takes over the Back key to return to FragmentAdult.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityEditAdult;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class FragmentAdultDetail extends Fragment{
    /**
     * Five menu rows; each click builds a fresh record fragment and swaps it into R.id.frame.
     */
    LinearLayout btn_1;
    LinearLayout btn_2;
    LinearLayout btn_3;
    LinearLayout btn_4;
    LinearLayout btn_5;
    Button btn_edit;
    Context context;
    LinearLayout btnBack;
    CircleImageView image_profile;
    TextView tv_year;
    TextView tv_sex;
    TextView tv_name;
    TextView tv_blood;

    /**
     * Created in onCreateView from the hosting activity, so getProfile works only after the view
     * has been created.
     */
    private ServiceConnection serviceConnection;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adult_detail, container, false);

        context = getActivity();
        serviceConnection = new ServiceConnection(context);
        btnBack = view.findViewById(R.id.btnBack);
        image_profile = view.findViewById(R.id.image_profile);
        tv_year = view.findViewById(R.id.tv_year);
        tv_sex = view.findViewById(R.id.tv_sex);
        tv_name = view.findViewById(R.id.tv_name);
        tv_blood = view.findViewById(R.id.tv_blood);

        btn_1 = view.findViewById(R.id.btn_1);
        btn_2 = view.findViewById(R.id.btn_2);
        btn_3 = view.findViewById(R.id.btn_3);
        btn_4 = view.findViewById(R.id.btn_4);
        btn_5 = view.findViewById(R.id.btn_5);
        btn_edit = view.findViewById(R.id.btn_edit);

        // The on-screen back button and the Back key in onResume both lead to a new FragmentAdult.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentAdult fragmentAdult = new FragmentAdult();
                replaceFragment(fragmentAdult);
            }
        });

        // The edit screen is a separate activity, so this fragment resumes when it closes and
        // onResume reloads the profile.
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ActivityEditAdult.class);
                startActivity(i);
            }
        });

        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHealthRecord fragmentHealthRecord = new FragmentHealthRecord();
                replaceFragment(fragmentHealthRecord);
            }
        });

        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentAnnualHealthRecord fragmentAnnualHealthRecord = new FragmentAnnualHealthRecord();
                replaceFragment(fragmentAnnualHealthRecord);
            }
        });
        btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentSickNote fragmentSickNote = new FragmentSickNote();
                replaceFragment(fragmentSickNote);
            }
        });
        btn_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentBeAllergic fragmentBeAllergic = new FragmentBeAllergic();
                replaceFragment(fragmentBeAllergic);
            }
        });

        btn_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTreatment fragmentTreatment = new FragmentTreatment();
                replaceFragment(fragmentTreatment);
            }
        });

        return view;
    }

    /**
     * The transaction is committed without addToBackStack, so the replaced fragment is dropped and
     * the system Back key would not return to it; each screen handles Back itself.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }
    /**
     * Counts whole calendar months between the two dates and ignores the day of the month. For
     * example, with a year difference of 34, a current month index of 2 and an old month index of
     * 6, M = 34*12 + 2 - 6 = 404, which gives 33 years and 8 months.
     */
    public static String getDateDiff(Date currentDate, Date oldDate ){

        Calendar calendar = new GregorianCalendar();
        calendar.setTime(currentDate);
        Calendar calendar2 = new GregorianCalendar();
        calendar2.setTime(oldDate);

        long M=(calendar.get(Calendar.YEAR)-calendar2.get(Calendar.YEAR))*12+(calendar.get(Calendar.MONTH))-calendar2.get(Calendar.MONTH);

        // If oldDate is later than currentDate, M is negative and both parts come out negative,
        // because Java's / and % truncate toward zero.
        long months =M % 12;
        long years =M / 12;

        // The numbers are joined with Thai-language unit labels and wide spacing for direct
        // display in tv_year.
        return years+"  ปี  "+months+"  เดือน  ";
    }
    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the views also refresh after returning from
        // ActivityEditAdult.
        getProfile();
        // The root view has to be focusable and focused before it can receive key events through
        // the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only the release of Back is handled, and returning true consumes it. Key presses
                // and all other keys return false and go through normal handling.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
                {
                    FragmentAdult fragmentAdult = new FragmentAdult();
                    replaceFragment(fragmentAdult);
                    return true;
                }
                return false;
            }
        } );
    }
    public void getProfile(){
        Map<String, Object> params = new HashMap<>();
        // get(0) requires answer_adult to hold at least one entry. An empty list throws before any
        // request is sent.
        params.put("id", ActivityHome.answer_adult.get(0).id);
        params.put("api_key", "YOUR_API_KEY");
        serviceConnection.post(false, Constants.URL_GET_BY_ID_ADULT, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String result) {
                Log.v("REGISTERAAAAAAAA1", result);
                try {
                    JSONObject obj = new JSONObject(result);
                    int header = obj.getInt("header");
                    String message = obj.getString("message");
                    // Only header 201 fills the views. For 200 or any other code, the views keep
                    // their current text.
                    if(header == 200){

                    }else if(header == 201){


                        // The "data" field is read as a string and parsed a second time as its own
                        // JSON object.
                        String data = obj.getString("data");
                        JSONObject array_data = new JSONObject(data);

                        FragmentAdultDetail.this.tv_name.setText(array_data.getString("name"));
                        FragmentAdultDetail.this.tv_blood.setText(array_data.getString("blood"));
                        // A sex value other than "male" or "female" leaves tv_sex unchanged.
                        if(array_data.getString("sex").equals("male")){
                            FragmentAdultDetail.this.tv_sex.setText("ชาย");
                        }else if(array_data.getString("sex").equals("female")){
                            FragmentAdultDetail.this.tv_sex.setText("หญิง");
                        }

                        // Birthdays must be in yyyy/MM/dd form. A parse failure is logged and
                        // leaves tv_year unchanged, but the photo below still loads.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                        try {

                            Date date2 = sdf.parse(array_data.getString("birthday"));
                            Date currentTime = Calendar.getInstance().getTime();
                            FragmentAdultDetail.this.tv_year.setText(""+getDateDiff(currentTime,date2));

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The image URL is the constant prefix followed by the record's img value.
                        // Picasso loads it asynchronously into the circular view.
                        Picasso.with(FragmentAdultDetail.this.context)
                                .load(Constants.URL_IMAGE_ADULT+array_data.getString("img"))
                                .into(FragmentAdultDetail.this.image_profile);
                    }

                } catch (Exception e) {
                    // A missing key or malformed JSON ends the update at that point, so views set
                    // before the failure keep their new values.
                    Log.e("REGISTERAAAAAAAA1", "getProfile failed", e);

                }
            }

            @Override
            public void fail(String result) {
                Log.v("REGISTERAAAAAAAA", result);
            }
        });

    }
}
