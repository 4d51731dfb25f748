/*
 * Shows the selected child's profile and latest growth measurements, and opens that child's
 * sub-screens. The child is always the first entry of ActivityHome.answer_child. It is used both
 * for the server request in getProfile and for the local Realm query in getData. onCreateView
 * binds the views and sends one profile request; onResume repeats that request and adds the Realm
 * read, so the values refresh after returning from the edit screen. Navigation swaps fragments in
 * the activity's frame container, and the hardware back key is caught so it returns to
 * FragmentChild.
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
import com.obvovia.bkkhealthassessment.activity.ActivityEditChild;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.GrowingData;
import com.obvovia.bkkhealthassessment.model.ChildGrowing;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class FragmentChildDetail2 extends Fragment {

    CircleImageView image_profile;
    TextView tv_year,tv_sex,tv_name,tv_data,tv_data1,tv_data2;
    LinearLayout btnBack;
    Button btn_edit;
    Context context;
    /**
     * Created for each view from the activity context; getProfile uses it, so it must be set
     * before the first getProfile call below.
     */
    private ServiceConnection serviceConnection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_child_detail2, container, false);
        context = getActivity();
        btnBack = rootView.findViewById(R.id.btnBack);
        serviceConnection = new ServiceConnection(context);
        image_profile = rootView.findViewById(R.id.image_profile);
        tv_year = rootView.findViewById(R.id.tv_year);
        tv_sex = rootView.findViewById(R.id.tv_sex);
        tv_name = rootView.findViewById(R.id.tv_name);
        tv_data = rootView.findViewById(R.id.tv_data);
        tv_data1 = rootView.findViewById(R.id.tv_data1);
        tv_data2 = rootView.findViewById(R.id.tv_data2);
        btn_edit = rootView.findViewById(R.id.btn_edit);

        // Runs before the click listeners are set; the response arrives later through a callback
        // that writes into the views bound above.
        getProfile();

        LinearLayout btn_growing = rootView.findViewById(R.id.btn_growing);
        btn_growing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentChildGrowing fragmentChildGrowing = new FragmentChildGrowing();
                replaceFragment(fragmentChildGrowing);
            }
        });

        LinearLayout btn_development = rootView.findViewById(R.id.btn_development);
        btn_development.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentDevelopment fragmentChildGrowing = new FragmentDevelopment();
                replaceFragment(fragmentChildGrowing);
            }
        });

        LinearLayout btn_teeth = rootView.findViewById(R.id.btn_teeth);
        btn_teeth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTeeth fragmentChildGrowing = new FragmentTeeth();
                replaceFragment(fragmentChildGrowing);
            }
        });

        LinearLayout btn_vaccine = rootView.findViewById(R.id.btn_vaccine);
        btn_vaccine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentVaccineMenu fragmentChildGrowing = new FragmentVaccineMenu();
                replaceFragment(fragmentChildGrowing);
            }
        });


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentChild fragmentChildGrowing = new FragmentChild();
                replaceFragment(fragmentChildGrowing);
            }
        });

        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ActivityEditChild.class);
                startActivity(i);
            }
        });

        return rootView;
    }

    /**
     * Replaces whatever fills R.id.frame without adding to the back stack, so going back depends
     * on the explicit back button and key handlers, which call this again with a parent fragment.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();

    }

    /**
     * Age as whole years and months from date2 to date1, counting calendar months only; the day of
     * the month is ignored. For instance, a year difference of 2 and a month difference of -8 give
     * 16 months, shown as 1 year 4 months.
     */
    public static String getDateDiff( Date date1, Date date2) {

        Calendar cal1 = new GregorianCalendar();
        cal1.setTime(date1);

        Calendar cal2 = new GregorianCalendar();
        cal2.setTime(date2);
        long y1 = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        long m1 = cal1.get(Calendar.MONTH) - cal2.get(Calendar.MONTH);
        // Total month gap; MONTH is zero-based in both calendars, so that offset cancels out in
        // the subtraction.
        long result3 = y1 * 12 + m1;


        cal2.get(Calendar.YEAR);
        cal1.get(Calendar.YEAR);
        cal2.get(Calendar.MONTH);
        cal1.get(Calendar.MONTH);
        cal2.get(Calendar.DATE);
        cal1.get(Calendar.DATE);

        // Splits the month total into years and leftover months by integer division and remainder.
        long m = result3%12;
        long y = result3/12;
        return y+"  ปี  "+m+"  เดือน  ";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so the first display sends two requests, one from
        // onCreateView and one here.
        getProfile();
        getData();

        // The root view must hold focus for its key listener to receive the back key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only the key release triggers, so one press replaces the fragment once;
                // returning true consumes the event.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    FragmentChild fragmentChildGrowing = new FragmentChild();
                    replaceFragment(fragmentChildGrowing);
                    return true;
                }
                return false;
            }
        } );
    }

    public void getProfile(){
        Map<String, Object> params = new HashMap<>();
        // Expects answer_child to hold at least one child, since get(0) throws on an empty list.
        params.put("id", ActivityHome.answer_child.get(0).id);
        params.put("api_key", "YOUR_API_KEY");
        serviceConnection.post(false, Constants.URL_GET_BY_ID_CHILD, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String response) {
                Log.v("REGISTERAAAAAAAA1", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int header = jsonObject.getInt("header");
                    String message = jsonObject.getString("message");
                    // Only header 201 updates the screen; 200 and every other code leave the views
                    // as they are.
                    switch (header) {
                        case 200:{

                            break;
                        }
                        case 201:{
                            // The data field carries the child as a JSON string, which has to be
                            // parsed a second time.
                            String data = jsonObject.getString("data");

                            JSONObject jsonObject1 = new JSONObject(data);
                            tv_name.setText(jsonObject1.getString("name"));

                            // Any sex value other than the two expected strings leaves tv_sex
                            // unchanged.
                            if(jsonObject1.getString("sex").equals("male")){
                                tv_sex.setText("ชาย");
                            }else if(jsonObject1.getString("sex").equals("female")){
                                tv_sex.setText("หญิง");
                            }

                            // The birthday is expected as year/month/day with slashes; if parsing
                            // fails, tv_year is left untouched but the image still loads.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                            Date date2 = null;
                            try {
                                date2 = sdf.parse(jsonObject1.getString("birthday"));
                                Date date1 = Calendar.getInstance().getTime();

                                // Current time goes first and the birthday second, so the gap is
                                // the child's present age.
                                tv_year.setText("" + getDateDiff(date1, date2));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // The image URL is the fixed base plus the file name from the
                            // response.
                            Picasso.with(context).load(Constants.URL_IMAGE_CHILD + jsonObject1.getString("img")).into(image_profile);


                            break;
                        }
                        default:
                            break;
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void fail(String response) {
                Log.v("REGISTERAAAAAAAA", response);
            }
        });
    }

    /**
     * Reads this child's locally stored growth records and shows the weight, height and head size
     * of the last one. Realm is initialised on each call before the default instance is taken, and
     * that instance is closed once the loop ends.
     */
    public void getData() {
        Realm.init(getActivity());
        Realm mRealm = Realm.getDefaultInstance();
        // Dates are year/month/day strings, so ascending string order is also chronological order.
        RealmResults<GrowingData> results = mRealm.where(GrowingData.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findAllSorted("date", Sort.ASCENDING);
        for(int i = 0;i < results.size();i++) {
            GrowingData taskModel = results.get(i);
            ChildGrowing growing = new ChildGrowing();
            growing.userID = taskModel.getId();
            growing.date = taskModel.getDate() ;
            growing.head = "" + taskModel.getHead() ;
            growing.height = "" + taskModel.getTall();
            growing.weight = "" + taskModel.getFat();

            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);

            try {
                Date date1 = dateFormat.parse(taskModel.getDate());
                Date date3 = dateFormat.parse(ActivityHome.answer_child.get(0).year); //วันเกิด

                growing.age = "" + getDateDiff( date1, date3);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // These texts are overwritten on every pass, so after the loop they hold the latest
            // record; with no records they keep the layout's values.
            tv_data.setText("น้ำหนัก ณ ปัจจุบัน คือ " + taskModel.getFat() + " กิโลกรัม");
            tv_data1.setText("ส่วนสูง ณ ปัจจุบัน คือ" + taskModel.getTall() + " เซนติเมตร");
            tv_data2.setText("รอบศรีษะ ณ ปัจจุบัน คือ" + taskModel.getHead() + " เซนติเมตร");

        }
        mRealm.close();

    }


}
