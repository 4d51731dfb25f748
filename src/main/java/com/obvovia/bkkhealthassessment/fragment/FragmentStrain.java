/*
 * Shows a questionnaire with five groups of options: sex, year, educational, professions and
 * status. Each group is a RecyclerView backed by a static list of CheckBox items. onCreateView
 * rebuilds those lists, restores any earlier answer held in ActivityHome.answer_strain, and wires
 * the two buttons. The test button checks the groups in order, reads free text for profession and
 * status from the row views, stores one strain_result and moves to FragmentStrainTest. The static
 * lists and the static title and title1 strings are shared across fragment instances, so text
 * typed once is handed back to the adapters the next time the screen is built.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterCheckBox;
import com.obvovia.bkkhealthassessment.model.CheckBox;
import com.obvovia.bkkhealthassessment.model_answer.strain_result;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.ArrayList;

public class FragmentStrain extends Fragment {
    LinearLayout btnBack ,btn_test;
    Context context;
    /**
     * These lists are static, so they outlive a single fragment instance. The click handler reads
     * the select flags of the very objects held here, so the adapters and the handler must share
     * these same lists.
     */
    public static ArrayList<CheckBox> sex = new ArrayList<>();
    public static ArrayList<CheckBox> year = new ArrayList<>();
    public static ArrayList<CheckBox> educational = new ArrayList<>();
    public static ArrayList<CheckBox> professions = new ArrayList<>();
    public static ArrayList<CheckBox> status = new ArrayList<>();
    private AdapterCheckBox adapterSex, adapterYear, adapterEducational, adapterProfession, adapterStatus;
    /**
     * These hold the free text typed for the profession and status rows. They are static, so the
     * text survives navigation and is passed back to the adapters. They stay null until the test
     * button first reads a row.
     */
    public static String title ,title1;
    public FragmentStrain() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_strain, container, false);
        // This is kept in a field because the click handlers need a Context for
        // UtilApps.alerDialog and run after this method returns.
        context = getActivity();
            // The lists are static, so without clearing them each new visit would append a second
            // copy of every option.
            sex.clear();
            year.clear();
            educational.clear();
            professions.clear();
            status.clear();

        sex.add(new CheckBox("ชาย", false));
        sex.add(new CheckBox("หญิง", false));
        RecyclerView rvSex = view.findViewById(R.id.rvSex);
        rvSex.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapterSex = new AdapterCheckBox(context, sex, "");
        rvSex.setAdapter(adapterSex);

        btnBack=view.findViewById(R.id.btnBack);
        btn_test=view.findViewById(R.id.btn_test);

        year.add(new CheckBox("0-12", false));
        year.add(new CheckBox("13-19", false));
        year.add(new CheckBox("20-25", false));
        year.add(new CheckBox("26-39", false));
        year.add(new CheckBox("40-59", false));
        year.add(new CheckBox("60 ปีขึ้นไป", false));
        RecyclerView rvYear = view.findViewById(R.id.rvYear);
        rvYear.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapterYear = new AdapterCheckBox(context, year, "");
        rvYear.setAdapter(adapterYear);

        educational.add(new CheckBox("ต่ำกว่าประถมศึกษา", false));
        educational.add(new CheckBox("ประถมศึกษา", false));
        educational.add(new CheckBox("มัธยมศึกษา", false));
        educational.add(new CheckBox("ปริญญาตรีหรือสูงกว่า", false));
        RecyclerView rvEducational = view.findViewById(R.id.rvEducational);
        rvEducational.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapterEducational = new AdapterCheckBox(context, educational, "");
        rvEducational.setAdapter(adapterEducational);

        professions.add(new CheckBox("ค้าขาย", false));
        professions.add(new CheckBox("รับจ้างรายวัน", false));
        professions.add(new CheckBox("ข้าราชการ / วิสาหกิจ", false));
        professions.add(new CheckBox("พนักงานบริษัทเอกชน", false));
        professions.add(new CheckBox("อื่นๆ", false));
        RecyclerView rvProfession = view.findViewById(R.id.rvProfession);
        rvProfession.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // While title is still null, as on a first visit, title.toString() throws
        // NullPointerException. The catch then builds the adapter with an empty string instead.
        try {
            adapterProfession = new AdapterCheckBox(context, professions, title.toString());
        } catch (Exception e) {
            adapterProfession = new AdapterCheckBox(context, professions, "");
        }
        rvProfession.setAdapter(adapterProfession);

        status.add(new CheckBox("โสด", false));
        status.add(new CheckBox("สมรส", false));
        status.add(new CheckBox("อื่นๆ", false));
        RecyclerView rvStatus = view.findViewById(R.id.rvStatus);
        rvStatus.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        try {
            adapterStatus = new AdapterCheckBox(context, status, title1.toString());
        } catch (Exception e) {
            adapterStatus = new AdapterCheckBox(context,status, "");
        }
        rvStatus.setAdapter(adapterStatus);

        // Nested scrolling is turned off on all five lists, so they don't take part in
        // nested-scroll dispatch with their parent.
        rvSex.setNestedScrollingEnabled(false);
        rvYear.setNestedScrollingEnabled(false);
        rvEducational.setNestedScrollingEnabled(false);
        rvProfession.setNestedScrollingEnabled(false);
        rvStatus.setNestedScrollingEnabled(false);

            // Restores the saved answer. Only index 0 is read, because the test button leaves at
            // most one entry. A matching item is replaced by a new CheckBox with select true
            // rather than changed in place.
            if (ActivityHome.answer_strain.size() != 0) {
                for (int i = 0; i < sex.size(); i++) {
                    String name = sex.get(i).name;
                    if (ActivityHome.answer_strain.get(0).sex.equals(name)) {
                        sex.set(i, new CheckBox(name,true));
                    }
                }


                for (int i = 0; i < year.size(); i++) {
                    String name = year.get(i).name;
                    if (ActivityHome.answer_strain.get(0).year.equals(name)) {
                        year.set(i, new CheckBox(name,true));
                    }
                }

                for (int i = 0; i < educational.size(); i++) {
                    String name = educational.get(i).name;
                    if (ActivityHome.answer_strain.get(0).educational.equals(name)) {
                        educational.set(i, new CheckBox(name,true));
                    }
                }

                // Falls back to the last option when the saved profession matches no label, as
                // happens when free text was saved. Example: with "nurse" saved, indices 0 to 3
                // don't match, so at i = 4 check_profession is still false and the last item is
                // checked. If index 1 matched, the flag is already true by i = 4 and the last item
                // is left alone.
                boolean check_profession=false;
                for (int i = 0; i < professions.size(); i++) {
                    String name = professions.get(i).name;
                    if (ActivityHome.answer_strain.get(0).professions.equals(name)) {
                        professions.set(i, new CheckBox(name,true));
                        check_profession=true;
                    }
                    if(check_profession==false)
                    {
                        if(i==(professions.size()-1))
                        {
                            professions.set(i, new CheckBox(name,true));
                        }
                    }
                }

                // Uses the same fallback as professions: a saved status matching none of the three
                // labels checks the last item, index 2.
                boolean check_status=false;
                for (int i = 0; i < status.size(); i++) {
                    String name = status.get(i).name;
                    if (ActivityHome.answer_strain.get(0).status.equals(name)) {
                        status.set(i, new CheckBox(name,true));
                        check_status=true;
                    }
                    if(check_status==false)
                    {
                        if(i==(status.size()-1))
                        {
                            status.set(i, new CheckBox(name,true));
                        }
                    }
                }
            }

        // The back button leads to FragmentHome and saves nothing, so any choices changed on this
        // screen are not written to answer_strain.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new FragmentHome();
                replaceFragment(fragment);
            }
        });
        btn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each group loop keeps the name of the last selected item it finds. If none is
                // selected, a dialog is shown and return stops the handler before anything is
                // saved. This means only the first failing group is reported, in the order sex,
                // year, education, profession, status.
                boolean unselect_sex = false;
                String sex_answer = "";
                for (int i = 0; i < sex.size(); i++) {
                    if (sex.get(i).select) {
                        sex_answer = sex.get(i).name;
                        unselect_sex=true;
                    }

                }
                if (!unselect_sex) {
                    UtilApps.alerDialog(context, "กรุณาเลือกเพศ");
                    return;
                }

                boolean unselect_year = false;
                String year_answer = "";
                for (int i = 0; i < year.size(); i++) {
                    if (year.get(i).select) {
                        year_answer = year.get(i).name;
                        unselect_year=true;
                    }

                }
                if (!unselect_year) {
                    UtilApps.alerDialog(context, "กรุณาเลือกช่วงอายุ");
                    return;
                }

                boolean unselect_education = false;
                String education_answer = "";
                for (int i = 0; i < educational.size(); i++) {
                    if (educational.get(i).select) {
                        education_answer = educational.get(i).name;
                        unselect_education=true;
                    }

                }
                if (!unselect_education) {
                    UtilApps.alerDialog(context, "กรุณาเลือกระดับการศึกษา");
                    return;
                }

                boolean unselect_profession = false;
                String profession_answer = "";
                for (int i = 0; i < professions.size(); i++) {
                    if (professions.get(i).select) {
                        profession_answer = professions.get(i).name;
                        // The typed text sits in the row's edt_order EditText, so it is read
                        // through the view holder at the selected position. This is where title
                        // gets the value that later feeds the adapter on the next visit.
                        RecyclerView.ViewHolder holder = rvProfession.findViewHolderForAdapterPosition(i);
                        EditText edtOther = holder.itemView.findViewById(R.id.edt_order);
                        title = edtOther.getText().toString();
                        unselect_profession=true;
                    }

                }
                if (!unselect_profession) {
                    UtilApps.alerDialog(context, "กรุณาเลือกอาชีพ");
                    return;
                }
                // For the label checked here, the typed text becomes the answer. Text that is
                // blank after trim raises a dialog and stops the handler. Otherwise, for example,
                // a typed "nurse" replaces the label in profession_answer.
                if(profession_answer.equals("อื่นๆ"))
                {
                    if(profession_answer.equals("อื่นๆ")&& title.trim().isEmpty())
                    {
                        UtilApps.alerDialog(context, "กรุณาระบุอาชีพ");
                        return;
                    }
                    else
                    {
                        profession_answer=title.toString();
                    }
                }

                boolean unselect_status = false;
                String status_answer = "";
                for (int i = 0; i < status.size(); i++) {
                    if (status.get(i).select) {
                        status_answer = status.get(i).name;
                        // Works the same way as the profession read, but the row text goes into
                        // title1, which the status adapter receives on the next visit.
                        RecyclerView.ViewHolder holder = rvStatus.findViewHolderForAdapterPosition(i);
                        EditText edtOther = holder.itemView.findViewById(R.id.edt_order);
                        title1 = edtOther.getText().toString();
                        unselect_status=true;
                    }

                }
                if (!unselect_status) {
                    UtilApps.alerDialog(context, "กรุณาเลือกสถานะ");
                    return;
                }

                // Follows the profession rule: blank text for this label stops the handler with a
                // dialog, and any other text replaces the label in status_answer.
                if(status_answer.equals("อื่นๆ"))
                {
                    if(status_answer.equals("อื่นๆ")&& title1.trim().isEmpty())
                    {
                        UtilApps.alerDialog(context, "กรุณาระบุสถานะ");
                        return;
                    }
                    else {
                        status_answer=title1.toString();
                    }
                }

                    // Clearing first keeps answer_strain at a single entry, so the restore step in
                    // onCreateView always reads the latest answer at index 0.
                    ActivityHome.answer_strain.clear();
                    ActivityHome.answer_strain.add(new strain_result(sex_answer, year_answer, education_answer, profession_answer, status_answer));
                    Fragment fragment = new FragmentStrainTest();
                    replaceFragment(fragment);

            }
        });
        return view;
    }
    /**
     * Puts the given fragment in place of whatever sits in R.id.frame. There is no addToBackStack
     * call, so the replaced fragment is not kept on the back stack.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, fragment);

        transaction.commit();
    }

    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The root view has to be focusable in touch mode and hold focus for its OnKeyListener to
        // receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event ) {
                // Only ACTION_UP is handled, so one back press replaces the fragment once rather
                // than on both the down and up events. Every other key returns false and passes on
                // to normal handling.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    Fragment fragment = new FragmentHome();
                    replaceFragment(fragment);
                    return true;
                }
                return false;
            }
        } );
    }
}
