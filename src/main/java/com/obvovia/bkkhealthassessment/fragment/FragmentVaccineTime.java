/*
 * Shows the reminder list for the first child in ActivityHome.answer_child and schedules alarms
 * for every child on the account. onCreateView copies that child's TimeTeeth rows from Realm into
 * VaccineTime items for the RecyclerView, then calls getTotal. getTotal posts the account id to
 * the server; on a code 201 reply it reads each child's Realm records again and sets one
 * AlarmManager broadcast per future date and time. onResume repeats getTotal and takes over the
 * back key, and both buttons and the back key move on by replacing the fragment in R.id.frame.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.AlarmReceiver;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterSetTime2;
import com.obvovia.bkkhealthassessment.datatbase.TimeTeeth;
import com.obvovia.bkkhealthassessment.model.Child;
import com.obvovia.bkkhealthassessment.model.VaccineTime;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no list state between calls; each view creation builds a fresh adapter from Realm, so
 * records saved elsewhere show up the next time the view is created.
 */
public class FragmentVaccineTime extends Fragment {

    FrameLayout btn_add;
    Context context;
    LinearLayout btnBack;
    ServiceConnection serviceConnection;
    /**
     * Static, so one receiver per process is registered on the application context; it outlives
     * this fragment and the null check keeps it from being registered twice.
     */
    private static AlarmReceiver alarmReceiver;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_vaccine_time, container, false);
        // context is used later inside the server callback, so a callback arriving after the
        // fragment is detached still holds this activity.
        context = getActivity();
        btn_add = v.findViewById(R.id.btn_add);
        btnBack = v.findViewById(R.id.btnBack);

        serviceConnection = new ServiceConnection(context);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentVaccineMenu newFragment = new FragmentVaccineMenu();
                replaceFragment(newFragment);
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentSetTime newFragment = new FragmentSetTime();
                replaceFragment(newFragment);
            }
        });

        final AdapterSetTime2 adapterSetTime = new AdapterSetTime2(context);

        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        // answer_child must hold at least one child; an empty list throws here before the screen
        // is built.
        RealmResults<TimeTeeth> realmResults = realm.where(TimeTeeth.class)
                .equalTo("idUser", ActivityHome.answer_child.get(0).id)
                .findAll();

        // Fields are copied into plain VaccineTime objects because RealmResults can no longer be
        // read once realm.close() runs below.
        for (int i = 0; i < realmResults.size(); i++) {
            TimeTeeth timeTeeth = realmResults.get(i);
            VaccineTime vaccineTime1 = new VaccineTime();
            vaccineTime1.id = timeTeeth.getIdTimeTeeth();
            vaccineTime1.time = timeTeeth.getTime();
            vaccineTime1.title = timeTeeth.getDetail();
            vaccineTime1.date = timeTeeth.getDate();
            adapterSetTime.add(vaccineTime1);
        }
        realm.close();

        // Scheduling runs here and again in onResume, so opening the screen posts the request
        // twice; the stable request codes make the second pass replace the first pass's alarms
        // rather than add to them.
        getTotal();
        RecyclerView list = v.findViewById(R.id.list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(mLayoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapterSetTime);


        return v;
    }
    public void replaceFragment(Fragment someFragment) {

        // No back-stack entry is added, so leaving this screen only happens through these explicit
        // replacements.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }
    @Override
    public void onResume() {
        super.onResume();
        getTotal();
        // The root view must be focusable and focused, or it never receives the key events handled
        // below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the release of BACK is consumed and sends the user to the vaccine menu;
                // every other key returns false and passes on.
                if (event.getAction() == KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_BACK) {

                  FragmentVaccineMenu newFragment = new FragmentVaccineMenu();
                    replaceFragment(newFragment);

                    return true;
                } else {
                    return false;
                }
            }
        });
    }
    /**
     * Reschedules reminders for every child on the account, not only the one listed on screen, and
     * returns before the reply arrives.
     */
    public void getTotal() {
        Map<String, Object> map = new HashMap<>();
        map.put("id_user", UtilApps.getAccountIDUser(context));
        map.put("api_key", "YOUR_API_KEY");
        serviceConnection.post(true, Constants.URL_GET_ALL_CHILD, map, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String s) {
                Log.v("REGISTERAAAAAAAA1", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The header field carries the result code: 200 shows the server message in a
                    // dialog, 201 carries a data array of children, and any other code is ignored.
                    int code = jsonObject.getInt("header");
                    String msg = jsonObject.getString("message");
                    if (code == 200) {
                        UtilApps.alerDialog(context, msg);

                    } else if (code == 201) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject currentJson = jsonArray.getJSONObject(i);
                            Child child = new Child();
                            child.id = "" + currentJson.getInt("id");
                            // replace removes the text "null" anywhere in the value, so a JSON
                            // null read as the string "null" becomes an empty string.
                            child.img = currentJson.getString("img").replace("null", "");
                            child.name = currentJson.getString("name").replace("null", "");
                            child.year = currentJson.getString("birthday").replace("null", "");
                            child.sex = currentJson.getString("sex").replace("null", "");

                            Realm.init(getActivity());
                            Realm realm = Realm.getDefaultInstance();
                            // Records are matched by the child's server id turned into a string,
                            // the same key onCreateView uses with answer_child.
                            RealmResults<TimeTeeth> realmResults = realm.where(TimeTeeth.class)
                                    .equalTo("idUser", child.id)
                                    .findAll();

                            for (int y = 0; y < realmResults.size(); y++) {
                                TimeTeeth timeTeeth = realmResults.get(y);
                                final VaccineTime vaccineTime = new VaccineTime();
                                vaccineTime.id = timeTeeth.getIdTimeTeeth();
                                vaccineTime.time = timeTeeth.getTime();
                                vaccineTime.title = timeTeeth.getDetail();
                                vaccineTime.date = timeTeeth.getDate();


                                // Dates are read as year/month/day and times as hour:minutes; a
                                // value with fewer parts throws an index exception that ends the
                                // loop over all the remaining children.
                                String[] date = vaccineTime.date.split("/");
                                String year = date[0];
                                String month = date[1];
                                String day = date[2];

                                String[] time = vaccineTime.time.split(":");
                                String hour = time[0];
                                String minutes = time[1];


                                Intent intent = new Intent("ALARM_ACTION");
                                intent.putExtra("param", "แจ้งเตือนการฉีดวัคซีน");
                                intent.putExtra("param1", vaccineTime.title);
                                // The instance starts at the current moment, and only date, hour
                                // and minute are overwritten, so seconds and milliseconds keep the
                                // current values.
                                Calendar cal = Calendar.getInstance(new Locale("th_TH"));

                                cal.set(Calendar.YEAR, Integer.parseInt(year));
                                // Calendar months are zero-based, so a stored month of 3 becomes
                                // 2, which is March.
                                cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                                cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));

                                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                                cal.set(Calendar.MINUTE, Integer.parseInt(minutes));
                                long datePicker = cal.getTimeInMillis();


                                // only schedule alarms for times still in the future
                                if (datePicker > System.currentTimeMillis()) {

                                    // The request code comes from the child and the record, so
                                    // the same reminder always gets the same code and setting it
                                    // again replaces the earlier alarm.
                                    int intNumber = (child.id + ":" + vaccineTime.id).hashCode();
                                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
                                    // The receiver is registered only when the first future
                                    // reminder is found, since it only has to exist before an
                                    // alarm fires.
                                    if (alarmReceiver == null) {
                                        alarmReceiver = new AlarmReceiver();
                                        IntentFilter filter = new IntentFilter("ALARM_ACTION");
                                        context.getApplicationContext().registerReceiver(alarmReceiver, filter);
                                    }
                                    // The intent carries ALARM_ACTION with a fixed label in param
                                    // and the record title in param1, which the registered
                                    // receiver reads when the alarm fires.
                                    PendingIntent pIntent = PendingIntent.getBroadcast(context, intNumber, intent, 0);
                                    alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pIntent);
                                } else {
                                    // Past reminders get no alarm; the intent built for them is
                                    // discarded after this branch.
                                    intent.setAction("");
                                    intent.setData(null);
                                    intent.setFlags(0);

                                }
                            }
                            // Closed once per child after all of that child's records are handled,
                            // so each Realm instance opened in the loop is released.
                            realm.close();






                        }
                    }

                } catch (Exception ex) {

                }
            }
            // A failed request is only logged; reminders stay as they were last scheduled.
            @Override
            public void fail(String s) {
                Log.v("REGISTERAAAAAAAA", s);

            }
        });

    }
}
