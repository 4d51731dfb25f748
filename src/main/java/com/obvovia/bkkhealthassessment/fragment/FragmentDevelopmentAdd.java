/*
 * Collects a yes or no for each of the five areas and an age section, then keeps them on the
 * device and sends them to the server. onCreateView builds two lists in step, listResult for the
 * answers and the adapter's rows for display, one entry per index of NAMES. Confirm checks every
 * slot of listResult and only then calls save(), which writes one DevelopmentData in a Realm
 * transaction before posting the same answers. listResult is static and shared with the adapter
 * side, so it is rebuilt on every onCreateView.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterDevelopment;
import com.obvovia.bkkhealthassessment.datatbase.DevelopmentData;
import com.obvovia.bkkhealthassessment.datatbase.MyRealmString;
import com.obvovia.bkkhealthassessment.datatbase.MyRealmString1;
import com.obvovia.bkkhealthassessment.model.Development;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records one age section's milestones for the child at ActivityHome.answer_child index 0: a yes
 * or no for each of the five areas, kept as DevelopmentData (which FragmentDevelopment lists) and
 * posted to the server.
 */
public class FragmentDevelopmentAdd extends FragmentRecordScreen {

    /**
     * One answer per area, in AdapterDevelopment's colour slots: 0 orange, 1 pink, 2 yellow,
     * 3 blue, 4 green. A slot's select stays "" until its row is answered.
     */
    public static List<Development> listResult = new ArrayList<>();

    /**
     * Spinner position p stands for section p + 1 and the title SECTIONS[p], so the twelve entries
     * give section ids 1 to 12; reordering them changes what stored ids mean.
     */
    static final String[] SECTIONS = {"แรกเกิด - 1 เดือน", "1 - 2 เดือน", "3 - 4 เดือน", "5 - 6 เดือน", "7 - 9 เดือน",
            "10 - 12 เดือน", "13 - 18 เดือน", "19 - 24 เดือน", "2 - 3 ปี", "3 - 4 ปี", "4 - 5 ปี", "5 - 6 ปี"};
    /**
     * NAMES, COLORS and IMAGES are read in parallel by area index, and NAMES.length (5) bounds
     * every loop, so the other two arrays need at least as many entries.
     */
    static final String[] NAMES = {"การเคลื่อนไหว", "การใช้กล้ามเนื้อมัดเล็กและสติปัญญา", "การเข้าใจภาษา", "การใช้ภาษา",
            "การช่วยเหลือตัวเองและสังคม"};
    static final String[] COLORS = {"orange", "pink", "yellow", "blue", "green"};
    static final int[] IMAGES = {R.drawable.kid_development_move, R.drawable.kid_development_muscle,
            R.drawable.kid_development_understandlanguage, R.drawable.kid_development_language, R.drawable.kid_development_self};

    Context context;
    Spinner spinner;

    @Override
    protected Fragment backTo() {
        return new FragmentDevelopment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_development_add, container, false);
        context = getActivity();
        spinner = view.findViewById(R.id.spinner);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, SECTIONS));

        AdapterDevelopment adapterDevelopment = new AdapterDevelopment(context);
        ((ListView) view.findViewById(R.id.list)).setAdapter(adapterDevelopment);
        // Without the clear, the static list would keep the previous visit's answers and grow past
        // five, and save() would read the old entries through get(i).
        listResult.clear();
        for (int i = 0; i < NAMES.length; i++) {
            // Copied into a final local so the anonymous subclass below can return it.
            final String name = NAMES[i];
            // The answer slot and the displayed row are separate objects; only the row overrides
            // toString, to give the area name as its title.
            listResult.add(new Development(0, i, IMAGES[i], COLORS[i], ""));
            // The row's title is the item's text.
            adapterDevelopment.add(new Development(0, i, IMAGES[i], COLORS[i], "") {
                @Override
                public String toString() {
                    return name;
                }
            });
        }

        backOn(view.findViewById(R.id.btnBack), view.findViewById(R.id.btn_cancel));

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any single unanswered area stops the save and shows one alert; nothing is
                // written or sent.
                for (Development answer : listResult) {
                    if (answer.select.isEmpty()) {
                        UtilApps.alerDialog(context, "กรุณาตอบให้ครบทุกข้อ");
                        return;
                    }
                }
                // The spinner position is zero-based; save() adds one for the stored section id.
                save(spinner.getSelectedItemPosition());
                // Going back only after save() returns means FragmentDevelopment reads a store
                // that already holds the new record.
                replaceFragment(backTo());
            }
        });
        return view;
    }

    /**
     * Keeps the answers as the child's DevelopmentData for the section and posts them. The record's id
     * is the child's and the section's, so recording a section again replaces its answers.
     */
    void save(final int section) {
        // For a child with id 7 and spinner position 2 this gives "Development7-3".
        final String id = "Development" + ActivityHome.answer_child.get(0).id + "-" + (section + 1);
        // Built outside the transaction and in area order, so listName[i] and listWork[i] pair the
        // area's name with its answer.
        final RealmList<MyRealmString> listName = new RealmList<>();
        final RealmList<MyRealmString1> listWork = new RealmList<>();
        for (int i = 0; i < NAMES.length; i++) {
            MyRealmString name = new MyRealmString();
            name.setDestination(NAMES[i]);
            listName.add(name);
            MyRealmString1 work = new MyRealmString1();
            work.setDestination(listResult.get(i).select);
            listWork.add(work);
        }
        // The finally block closes this Realm instance even when the transaction throws.
        Realm db = Realm.getDefaultInstance();
        try {
            db.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    DevelopmentData developmentData = new DevelopmentData();
                    developmentData.setIdDevelopment(id);
                    developmentData.setIdSection(section + 1);
                    developmentData.setTitle(SECTIONS[section]);
                    developmentData.setListName(listName);
                    developmentData.setListWork(listWork);
                    developmentData.setIdUser(ActivityHome.answer_child.get(0).id);
                    developmentData.setIdAccount(UtilApps.getAccountIDUser(context));
                    realm.insertOrUpdate(developmentData);
                }
            });
        } finally {
            db.close();
        }

        // work1 to work5 carry the answers in area order. Here id_user is the account id and
        // id_child the child's, whereas the Realm record keeps the child's id in idUser.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("id_section", section + 1);
        params.put("title", SECTIONS[section]);
        for (int i = 0; i < NAMES.length; i++) {
            params.put("work" + (i + 1), listResult.get(i).select);
        }
        params.put("id_user", UtilApps.getAccountIDUser(context));
        params.put("id_child", ActivityHome.answer_child.get(0).id);
        params.put("api_key", "YOUR_API_KEY");
        // The post follows the local write, and LOG_REPLY only logs, so a failed post leaves the
        // local record in place.
        new ServiceConnection(context).post(true, Constants.URL_CHILD_ADD_DEVELOPMENT, params, LOG_REPLY);
    }
}
