/*
 * Acts as the app's shell. onCreate initialises Realm, seeds the shared vaccine schedule once per
 * process, wires the four bottom buttons and shows FragmentHome on a fresh start. Home and menu
 * swap fragments in R.id.frame through showFragment, while profile and telephone open separate
 * activities. The public static lists are process-wide state: one screen writes a chosen item or a
 * page of answers and the next reads it back. They therefore outlive this activity, vanish when
 * the process ends, and are never cleared by this class.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.fragment.FragmentHome;
import com.obvovia.bkkhealthassessment.fragment.FragmentMenu;
import com.obvovia.bkkhealthassessment.model.AnnualHealthRecord;
import com.obvovia.bkkhealthassessment.model.BeAllergic;
import com.obvovia.bkkhealthassessment.model.ChildGrowingEdit;
import com.obvovia.bkkhealthassessment.model.HealthRecord;
import com.obvovia.bkkhealthassessment.model.HealthRecordAnswer;
import com.obvovia.bkkhealthassessment.model.SickNote;
import com.obvovia.bkkhealthassessment.model.Treatment;
import com.obvovia.bkkhealthassessment.model.Vaccine;
import com.obvovia.bkkhealthassessment.model_answer.adult_result;
import com.obvovia.bkkhealthassessment.model_answer.autistic_result;
import com.obvovia.bkkhealthassessment.model_answer.bmi;
import com.obvovia.bkkhealthassessment.model_answer.child_result;
import com.obvovia.bkkhealthassessment.model_answer.ncds_result;
import com.obvovia.bkkhealthassessment.model_answer.search_result;
import com.obvovia.bkkhealthassessment.model_answer.strain_result;
import com.obvovia.bkkhealthassessment.model_ncds.Ncds1;
import com.obvovia.bkkhealthassessment.model_return.BmiReturn;
import com.obvovia.bkkhealthassessment.model_return.SadReturn;
import com.obvovia.bkkhealthassessment.model_return.StrainReturn;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts every screen of the app in R.id.frame, starting with FragmentHome. Its static fields hand
 * data from one screen to the next.
 */
public class ActivityHome extends AppCompatActivity {

    // the chosen child, adult and infographic
    public static List<child_result> answer_child = new ArrayList<>();
    public static List<adult_result> answer_adult = new ArrayList<>();
    /**
     * ActivityDetailSearch reads only index 0 of this list.
     */
    public static List<search_result> answer_search_result = new ArrayList<>();

    // assessment inputs and results
    public static List<strain_result> answer_strain = new ArrayList<>();
    public static List<bmi> answer_bmi = new ArrayList<>();
    public static List<autistic_result> autistic_result = new ArrayList<>();
    public static List<BmiReturn> bmiReturn = new ArrayList<>();
    public static List<SadReturn> sadReturns = new ArrayList<>();
    public static List<StrainReturn> strainReturns = new ArrayList<>();

    // records handed to their edit and result screens
    public static List<HealthRecord> healthRecords = new ArrayList<>();
    public static List<HealthRecordAnswer> healthRecordAnswer = new ArrayList<>();
    public static List<AnnualHealthRecord> annualHealthRecords = new ArrayList<>();
    public static List<ChildGrowingEdit> childGrowingEdit = new ArrayList<>();
    public static List<SickNote> sickNotes = new ArrayList<>();
    public static List<Treatment> treatments = new ArrayList<>();
    public static List<BeAllergic> beAllergic = new ArrayList<>();

    // the default vaccine schedule, copied into each child's records on its first visit
    public static List<Vaccine> listData = new ArrayList<>();

    // the NCDs questionnaire's answers, page by page
    public static List<Ncds1> ncds1 = new ArrayList<>();
    public static List<ncds_result> ncds_result = new ArrayList<>();
    /**
     * These Integer lists hold boxed values; List.remove(int) removes by position, so removing a
     * stored value needs remove(Integer.valueOf(n)).
     */
    public static List<Integer> ncds2Type1 = new ArrayList<>();
    public static List<Integer> ncds2Type2 = new ArrayList<>();
    public static List<Integer> ncds3 = new ArrayList<>();
    public static List<Integer> ncds4 = new ArrayList<>();
    public static List<Integer> ncds5 = new ArrayList<>();
    public static List<Integer> ncds6 = new ArrayList<>();
    public static List<Integer> ncds7 = new ArrayList<>();
    public static List<Integer> ncds8 = new ArrayList<>();
    public static List<Integer> ncds9 = new ArrayList<>();
    public static List<Integer> ncds10 = new ArrayList<>();
    public static List<Integer> ncds11 = new ArrayList<>();
    public static List<String> ncds6Detail = new ArrayList<>();
    /**
     * These strings start empty rather than null, so readers can call string methods on them
     * before any page writes them.
     */
    public static String status = "";
    public static String ncds3_detail = "";
    public static String ncds3_detail1 = "";
    public static String ncds7_detail = "";

    // idRow, idVaccine, title (age), name, type, detail, typeVaccine
    private static final String[][] SCHEDULE = {
            {"1", "v01", "แรกเกิด", "BCG", "หลัก", "ป้องกันวัณโรค", "ฉีด"},
            {"1", "v02", "แรกเกิด", "HB1", "หลัก", "ป้องกันตับอักเสบบี เข็มที่ 1", "ฉีด"},
            {"2", "v03", "1 เดือน", "HB2", "หลัก", "ป้องกันตับอักเสบบี เข็มที่ 2 (เด็กที่มารดาเป็นพาหะ)", "ฉีด"},
            {"3", "v04", "2 เดือน", "DTP-HB-Hib1", "หลัก", "ป้องกันคอตีบ บาดทะยัก ไอกรน ตับอักเสบบี ฮิบ เข็มที่ 1", "ฉีด"},
            {"3", "v05", "2 เดือน", "OPV1", "หลัก", "ป้องกันโปลิโอ ครั้งที่ 1", "กิน"},
            {"3", "v06", "2 เดือน", "Rota1", "หลัก", "ป้องกันโรต้า ครั้งที่ 1", "กิน"},
            {"3", "v07", "2 เดือน", "PCV1", "เสริม", "ป้องกันนิวโมคอคคัส เข็มที่ 1", "ฉีด"},
            {"4", "v08", "4 เดือน", "DTP-HB-Hib2", "หลัก", "ป้องกันคอตีบ บาดทะยัก ไอกรน ตับอักเสบบี ฮิบ เข็มที่ 2", "ฉีด"},
            {"4", "v09", "4 เดือน", "OPV2", "หลัก", "ป้องกันโปลิโอ ครั้งที่ 2", "กิน"},
            {"4", "v10", "4 เดือน", "IPV", "หลัก", "ป้องกันโปลิโอ ชนิดฉีด", "ฉีด"},
            {"4", "v11", "4 เดือน", "Rota2", "หลัก", "ป้องกันโรต้า ครั้งที่ 2", "กิน"},
            {"4", "v12", "4 เดือน", "PCV2", "เสริม", "ป้องกันนิวโมคอคคัส เข็มที่ 2", "ฉีด"},
            {"5", "v13", "6 เดือน", "DTP-HB-Hib3", "หลัก", "ป้องกันคอตีบ บาดทะยัก ไอกรน ตับอักเสบบี ฮิบ เข็มที่ 3", "ฉีด"},
            {"5", "v14", "6 เดือน", "OPV3", "หลัก", "ป้องกันโปลิโอ ครั้งที่ 3", "กิน"},
            {"5", "v15", "6 เดือน", "Flu", "เสริม", "ป้องกันไข้หวัดใหญ่", "ฉีด"},
            {"6", "v16", "9 เดือน", "MMR1", "หลัก", "ป้องกันหัด คางทูม หัดเยอรมัน เข็มที่ 1", "ฉีด"},
            {"7", "v17", "1 ปี", "LAJE1", "หลัก", "ป้องกันไข้สมองอักเสบเจอี เข็มที่ 1", "ฉีด"},
            {"7", "v18", "1 ปี", "VZV", "เสริม", "ป้องกันอีสุกอีใส", "ฉีด"},
            {"7", "v19", "1 ปี", "HAV", "เสริม", "ป้องกันตับอักเสบเอ", "ฉีด"},
            {"8", "v20", "1 ปี 6 เดือน", "DTP4", "หลัก", "ป้องกันคอตีบ บาดทะยัก ไอกรน กระตุ้นครั้งที่ 1", "ฉีด"},
            {"8", "v21", "1 ปี 6 เดือน", "OPV4", "หลัก", "ป้องกันโปลิโอ กระตุ้นครั้งที่ 1", "กิน"},
            {"9", "v22", "2 ปี 6 เดือน", "LAJE2", "หลัก", "ป้องกันไข้สมองอักเสบเจอี เข็มที่ 2", "ฉีด"},
            {"9", "v23", "2 ปี 6 เดือน", "MMR2", "หลัก", "ป้องกันหัด คางทูม หัดเยอรมัน เข็มที่ 2", "ฉีด"},
            {"10", "v24", "4 ปี", "DTP5", "หลัก", "ป้องกันคอตีบ บาดทะยัก ไอกรน กระตุ้นครั้งที่ 2", "ฉีด"},
            {"10", "v25", "4 ปี", "OPV5", "หลัก", "ป้องกันโปลิโอ กระตุ้นครั้งที่ 2", "กิน"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Screens and adapters open Realm without initialising it themselves.
        Realm.init(this);

        // listData is static and outlives this activity, so this guard keeps a recreated or
        // relaunched ActivityHome in the same process from appending the 25 schedule rows a second
        // time and listing every vaccine twice.
        if (listData.isEmpty()) {
            for (String[] row : SCHEDULE) {
                // Each row becomes one Vaccine: column 0 parsed as an int, columns 1 to 4 in
                // order, then false and two empty strings, then columns 5 and 6. The row for v05
                // yields an int id of 3, the same as v04, v06 and v07, which share the two-month
                // title. A non-numeric first column would throw NumberFormatException and end
                // onCreate.
                listData.add(new Vaccine(Integer.parseInt(row[0]), row[1], row[2], row[3], row[4], false, "", "", row[5], row[6]));
            }
        }

        findViewById(R.id.btn_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home and menu build a new fragment on every tap, so tapping Home while it shows
                // replaces it with a fresh instance and drops its state.
                showFragment(new FragmentHome());
            }
        });
        findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new FragmentMenu());
            }
        });
        findViewById(R.id.btn_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Profile and telephone open separate activities on top; this one stays beneath
                // with its fragment kept.
                startActivity(new Intent(ActivityHome.this, ActivityEditProfileUser.class));
            }
        });
        findViewById(R.id.btn_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityHome.this, ActivityEditTel.class));
            }
        });

        // Only on a fresh start: after a configuration change the fragment manager restores the
        // shown fragment, and replacing it here would discard it.
        if (savedInstanceState == null) {
            showFragment(new FragmentHome());
        }
    }

    void showFragment(Fragment fragment) {
        // commit() runs asynchronously and throws IllegalStateException if called after the
        // activity has saved its state; no back stack entry is added, so Back leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }
}
