/*
 * Shows a 32-tooth chart for the first child in ActivityHome.answer_child. Each tooth's picture
 * comes from that child's stored TeethData record, and tapping a tooth opens
 * FragmentAddTeethDetail. onCreateView binds the 32 ImageViews and attaches a click handler to
 * each. It then makes sure a TeethData row exists for the child, creating one with every status at
 * 0 if none is found, and copies each stored status into the matching x field, which also picks
 * that tooth's picture. A click compares its x field with that tooth's blocking value: on a match
 * it shows an alert and stays, otherwise it replaces the static listResult with one TeethDetail
 * and swaps in the detail fragment. The on-screen back button and the hardware back key both swap
 * in FragmentTeeth through replaceFragment.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.TeethData;
import com.obvovia.bkkhealthassessment.model.TeethDetail;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one ImageView and one int status per tooth. The int fields hold the statuses read while
 * the view is built, and the click handlers read those same fields, so a tap always acts on the
 * status loaded when onCreateView last ran.
 */
public class FragmentAddTeeth extends Fragment {
    /**
     * Set from getActivity() in onCreateView and used later by the click handlers when they show
     * alert dialogs.
     */
    Context context;
    /**
     * Tooth buttons in display order. Buttons 1 to 8 load top_left_01 to top_left_08, 9 to 16 load
     * top_right_08 down to top_right_01, 17 to 24 load bottom_left_01 to bottom_left_08, and 25 to
     * 32 load the bottom right family from 08 down to 01.
     */
    ImageView btn_teeth1,btn_teeth2,btn_teeth3,btn_teeth4,btn_teeth5,btn_teeth6,btn_teeth7,btn_teeth8,btn_teeth9,btn_teeth10,
            btn_teeth11,btn_teeth12,btn_teeth13,btn_teeth14,btn_teeth15,btn_teeth16,btn_teeth17,btn_teeth18,btn_teeth19,btn_teeth20,
            btn_teeth21,btn_teeth22,btn_teeth23,btn_teeth24,btn_teeth25,btn_teeth26,btn_teeth27,btn_teeth28,btn_teeth29,btn_teeth30,btn_teeth31,btn_teeth32;
    /**
     * Static, so one list is shared by every instance and outlives this fragment after it is
     * replaced. A tap that passes its check clears the list and adds one TeethDetail, so after
     * such a tap it holds exactly one entry.
     */
    public static List<TeethDetail> listResult= new ArrayList<>();
    /**
     * Per-tooth status codes copied from TeethData. Values 0 to 4 each choose a picture in
     * onCreateView, and each click handler compares its field with a blocking value of 2 or 4.
     */
    int x1,x2,x3,x4,x5,x6,x7,x8,x9,x10,x11,x12,x13,x14,x15,x16,x17,x18,x19,x20,x21,x22,x23,x24,x25,x26,x27,x28,x29,x30,x31,x32;
    LinearLayout btnBack;
    /**
     * Android needs a public no-argument constructor so the framework can recreate the fragment.
     * Every status starts at 0 here, and onCreateView overwrites each one with the stored value
     * before any tap can be handled.
     */
    public FragmentAddTeeth() {
        x1 = 0;
        x2 = 0;
        x3 = 0;
        x4 = 0;
        x5 = 0;
        x6 = 0;
        x7 = 0;
        x8 = 0;
        x9 = 0;
        x10 = 0;
        x11 = 0;
        x12 = 0;
        x13 = 0;
        x14 = 0;
        x15 = 0;
        x16 = 0;
        x17 = 0;
        x18 = 0;
        x19 = 0;
        x20 = 0;
        x21 = 0;
        x22 = 0;
        x23 = 0;
        x24 = 0;
        x25 = 0;
        x26 = 0;
        x27 = 0;
        x28 = 0;
        x29 = 0;
        x30 = 0;
        x31 = 0;
        x32 = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_add_teeth, container, false);
        // The activity is captured once here; the listeners below run later and use this reference
        // rather than calling getActivity() again.
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        // Teeth 1, 4, 5, 12, 13, 16, 17, 20, 21, 29, 30 and 32 use layout ids and TeethData
        // accessors ending in _t. These same twelve teeth use 2 as their blocking value in the
        // click handlers; the other twenty use 4.
        btn_teeth1 = view.findViewById(R.id.btn_teeth1_t);
        btn_teeth2 = view.findViewById(R.id.btn_teeth2);
        btn_teeth3 = view.findViewById(R.id.btn_teeth3);
        btn_teeth4 = view.findViewById(R.id.btn_teeth4_t);
        btn_teeth5 = view.findViewById(R.id.btn_teeth5_t);
        btn_teeth6 = view.findViewById(R.id.btn_teeth6);
        btn_teeth7 = view.findViewById(R.id.btn_teeth7);
        btn_teeth8 = view.findViewById(R.id.btn_teeth8);
        btn_teeth9 = view.findViewById(R.id.btn_teeth9);
        btn_teeth10 = view.findViewById(R.id.btn_teeth10);
        btn_teeth11 = view.findViewById(R.id.btn_teeth11);
        btn_teeth12 = view.findViewById(R.id.btn_teeth12_t);
        btn_teeth13 = view.findViewById(R.id.btn_teeth13_t);
        btn_teeth14 = view.findViewById(R.id.btn_teeth14);
        btn_teeth15 = view.findViewById(R.id.btn_teeth15);
        btn_teeth16 = view.findViewById(R.id.btn_teeth16_t);
        btn_teeth17 = view.findViewById(R.id.btn_teeth17_t);
        btn_teeth18 = view.findViewById(R.id.btn_teeth18);
        btn_teeth19 = view.findViewById(R.id.btn_teeth19);
        btn_teeth20 = view.findViewById(R.id.btn_teeth20_t);
        btn_teeth21 = view.findViewById(R.id.btn_teeth21_t);
        btn_teeth22 = view.findViewById(R.id.btn_teeth22);
        btn_teeth23 = view.findViewById(R.id.btn_teeth23);
        btn_teeth24 = view.findViewById(R.id.btn_teeth24);
        btn_teeth25 = view.findViewById(R.id.btn_teeth25);
        btn_teeth26 = view.findViewById(R.id.btn_teeth26);
        btn_teeth27 = view.findViewById(R.id.btn_teeth27);
        btn_teeth28 = view.findViewById(R.id.btn_teeth28);
        btn_teeth29 = view.findViewById(R.id.btn_teeth29_t);
        btn_teeth30 = view.findViewById(R.id.btn_teeth30_t);
        btn_teeth31 = view.findViewById(R.id.btn_teeth31);
        btn_teeth32 = view.findViewById(R.id.btn_teeth32_t);

        // The on-screen back control does the same as the hardware back key handled in onResume:
        // it swaps in a new FragmentTeeth.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new FragmentTeeth is built on each tap. replaceFragment adds nothing to the
                // back stack, so this is the only way back from this screen.
                FragmentTeeth fragmentTeeth = new FragmentTeeth();
                replaceFragment(fragmentTeeth);
            }
        });

        // Tooth 1 shows top_left_01 and is one of the _t teeth, so its blocking value is 2.
        btn_teeth1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With x1 loaded as 2 the tap only shows the alert. A stored 0, 1, 3 or 4 passes
                // on to the detail screen.
                if (x1 == 2){
                    // The Thai message says no more data can be added because the permanent tooth
                    // has already come out. The fragment stays in place and listResult is left
                    // unchanged.
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    // Clearing first keeps the list at a single entry. Without it, each tap would
                    // append and the list would keep entries for earlier teeth.
                    listResult.clear();
                    // TeethDetail receives the tooth number 1, a Thai tooth-type label, a Thai
                    // side label, the current status x1 and the child id. get(0) needs
                    // answer_child to hold at least one entry, and the same call appears in every
                    // handler and query below.
                    listResult.add(new TeethDetail(1,"ฟันกรามซี่สาม","ฟันบนขวา",x1, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    // The list is filled before the swap, so it already holds this tooth's entry
                    // when the detail fragment replaces this one.
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 2 shows top_left_02; its layout id has no _t suffix, so it blocks at 4 instead of
        // 2.
        btn_teeth2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored x2 of 2 does not block this tooth, because only 4 matches here. So
                // tooth 2 can still be opened at a status that blocks tooth 1.
                if (x2 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry carries number 2 and status x2; the side label is the same one
                    // used for teeth 1 to 8.
                    listResult.add(new TeethDetail(2,"ฟันกรามซี่สอง","ฟันบนขวา",x2, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 3 shows top_left_03 and, like tooth 2, blocks only when its status is 4.
        btn_teeth3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, x3 = 3 shows the blue picture and still lets the tap through; x3 =
                // 4 shows the alert.
                if (x3 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 3 and the current x3 go into the single entry, together with the
                    // child id taken from answer_child.
                    listResult.add(new TeethDetail(3,"ฟันกรามซี่หนึ่ง","ฟันบนขวา",x3, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 4 shows top_left_04 and uses the _t id btn_teeth4_t, so it blocks at status 2.
        btn_teeth4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x4 is compared with 2. A status of 4 still opens the detail screen for this
                // tooth.
                if (x4 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry uses number 4 with x4; for teeth 4 and 5 the tooth-type label
                    // differs only in its last word.
                    listResult.add(new TeethDetail(4,"ฟันกรามน้อยซี่ที่สอง","ฟันบนขวา",x4, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 5 shows top_left_05 and is another _t tooth, blocking at 2.
        btn_teeth5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If x5 is 2 the alert is shown and nothing is navigated; any other loaded value
                // proceeds.
                if (x5 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 5 and x5 go into the entry; the argument order matches the other
                    // handlers even though the spacing differs.
                    listResult.add(new TeethDetail(5,"ฟันกรามน้อยซี่ที่หนึ่ง","ฟันบนขวา", x5,ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 6 shows top_left_06; as a tooth without _t it blocks at 4.
        btn_teeth6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With x6 = 2 the tap proceeds; with x6 = 4 the alert appears.
                if (x6 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Tooth 6 shares its type label with teeth 11, 22 and 27; only the number and
                    // side label tell them apart.
                    listResult.add(new TeethDetail(6,"ฟันเขี้ยว","ฟันบนขวา",x6, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 7 shows top_left_07 and blocks at 4.
        btn_teeth7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x7 is checked against 4, the blocking value used by all twenty teeth without the
                // _t suffix.
                if (x7 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 7 goes with a type label shared by teeth 10, 23 and 26.
                    listResult.add(new TeethDetail(7,"ฟันตัดซี่ข้าง", "ฟันบนขวา",x7, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 8 shows top_left_08, the last of the upper group that uses the top_left pictures.
        btn_teeth8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks at 4; a stored 0 to 3 proceeds to the detail screen.
                if (x8 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 8 uses the same type label as 9, 24 and 25, and the same side label
                    // as teeth 1 to 7.
                    listResult.add(new TeethDetail(8, "ฟันตัดซี่กลาง", "ฟันบนขวา",x8, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 9 shows top_right_08, so the top_right pictures run in reverse from here up to
        // tooth 16.
        btn_teeth9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x9 blocks at 4, like its neighbour tooth 8.
                if (x9 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // From tooth 9 to 16 the entry uses the second upper side label; the number 9
                    // and x9 are passed as before.
                    listResult.add(new TeethDetail(9,"ฟันตัดซี่กลาง","ฟันบนซ้าย",x9,ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 10 shows top_right_07 and blocks at 4.
        btn_teeth10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only x10 == 4 stops the navigation.
                if (x10 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry holds 10 and x10; the detail fragment is created only after the
                    // list has been refilled.
                    listResult.add(new TeethDetail(10,"ฟันตัดซี่ข้าง","ฟันบนซ้าย",x10, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 11 shows top_right_06; it is a tooth without _t, so it blocks at 4.
        btn_teeth11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a loaded 1 shows the milk picture and passes, while a loaded 4
                // shows the alert.
                if (x11 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 11 goes with the same type label as tooth 6, the mirror position on
                    // the other upper side.
                    listResult.add(new TeethDetail(11,"ฟันเขี้ยว", "ฟันบนซ้าย",x11, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 12 shows top_right_05 and uses btn_teeth12_t, so it blocks at 2.
        btn_teeth12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x12 == 2 shows the alert. A tooth-12 status of 4 is not blocked here, unlike
                // teeth without _t.
                if (x12 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 12 and x12 fill the entry; the local variable name differs from the
                    // other handlers but the new fragment is built the same way.
                    listResult.add(new TeethDetail(12, "ฟันกรามน้อยซี่ที่หนึ่ง","ฟันบนซ้าย",x12, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmetAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmetAddTeethDetail);
                }
            }
        });
        // Tooth 13 shows top_right_04 and blocks at 2, being a _t tooth.
        btn_teeth13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored 2 blocks; 0, 1, 3 and 4 all lead to the detail screen.
                if (x13 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry uses number 13, the premolar-style label shared with tooth 4, and
                    // x13.
                    listResult.add(new TeethDetail(13, "ฟันกรามน้อยซี่ที่สอง","ฟันบนซ้าย", x13,ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 14 shows top_right_03 and blocks at 4.
        btn_teeth14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x14 is compared with 4; for example, a status of 2 still lets this tooth be
                // opened.
                if (x14 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 14 and x14 are passed; teeth 3, 19 and 30 share this type label.
                    listResult.add(new TeethDetail(14, "ฟันกรามซี่หนึ่ง","ฟันบนซ้าย",x14, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 15 shows top_right_02 and blocks at 4.
        btn_teeth15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If x15 equals 4 the alert replaces the navigation.
                if (x15 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry holds 15 and x15 with the upper-side label used from tooth 9 on.
                    listResult.add(new TeethDetail(15,"ฟันกรามซี่สอง","ฟันบนซ้าย",x15, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 16 shows top_right_01, closing the upper row, and blocks at 2 as a _t tooth.
        btn_teeth16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With x16 = 2 the alert shows; with any other stored value the detail screen
                // opens.
                if (x16 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 16 shares its type label with teeth 1, 17 and 32, the four corner
                    // buttons.
                    listResult.add(new TeethDetail(16,"ฟันกรามซี่สาม","ฟันบนซ้าย",x16, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 17 starts the lower row with bottom_left_01 and blocks at 2 as a _t tooth.
        btn_teeth17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x17 == 2 blocks; the lower-row check follows the same _t rule as the upper row.
                if (x17 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry uses number 17 and the first lower side label, which is also used
                    // through tooth 24.
                    listResult.add(new TeethDetail(17,"ฟันกรามซี่สาม","ฟันล่างขวา",x17, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 18 shows bottom_left_02 and blocks at 4.
        btn_teeth18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only 4 blocks tooth 18; 2 does not.
                if (x18 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 18 and x18 go into the entry with the type label shared with teeth 2,
                    // 15 and 31.
                    listResult.add(new TeethDetail(18,"ฟันกรามซี่สอง","ฟันล่างขวา",x18, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 19 shows bottom_left_03 and blocks at 4.
        btn_teeth19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded x19 of 3 draws the blue picture and still opens the detail screen.
                if (x19 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry holds 19 and x19; the child id is looked up again at tap time
                    // rather than stored.
                    listResult.add(new TeethDetail(19,"ฟันกรามซี่หนึ่ง","ฟันล่างขวา",x19, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 20 shows bottom_left_04 and, using btn_teeth20_t, blocks at 2.
        btn_teeth20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x20 == 2 shows the alert and returns without touching listResult.
                if (x20 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 20 and x20 go into the entry; its type label matches teeth 4, 13 and
                    // 29.
                    listResult.add(new TeethDetail(20,"ฟันกรามน้อยซี่ที่สอง","ฟันล่างขวา",x20, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 21 shows bottom_left_05 and blocks at 2 as a _t tooth.
        btn_teeth21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, x21 = 4 draws the base picture and the tap proceeds, because only 2
                // blocks here.
                if (x21 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 21 pairs with the type label used by teeth 5, 12 and 28.
                    listResult.add(new TeethDetail(21,"ฟันกรามน้อยซี่ที่หนึ่ง","ฟันล่างขวา",x21, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 22 shows bottom_left_06 and blocks at 4.
        btn_teeth22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x22 is compared with 4.
                if (x22 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry holds number 22 and x22 with the lower side label used for teeth
                    // 17 to 24.
                    listResult.add(new TeethDetail(22,"ฟันเขี้ยว","ฟันล่างขวา",x22, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 23 shows bottom_left_07 and blocks at 4.
        btn_teeth23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored 4 stops tooth 23 from opening.
                if (x23 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 23 and x23 are passed to TeethDetail in the same order as every other
                    // handler.
                    listResult.add(new TeethDetail(23,"ฟันตัดซี่ข้าง","ฟันล่างขวา",x23, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 24 shows bottom_left_08, the last picture of the bottom_left family, and blocks at
        // 4.
        btn_teeth24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x24 == 4 shows the alert; lower values proceed.
                if (x24 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry uses 24 and x24; after this tooth the side label changes.
                    listResult.add(new TeethDetail(24,"ฟันตัดซี่กลาง","ฟันล่างขวา", x24, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 25 shows the bottom right 08 picture, so the bottom right pictures run in reverse
        // to tooth 32. It blocks at 4.
        btn_teeth25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x25 blocks only at 4.
                if (x25 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // From tooth 25 to 32 the second lower side label is used, with number 25 and
                    // x25 here.
                    listResult.add(new TeethDetail(25,"ฟันตัดซี่กลาง","ฟันล่างซ้าย",x25, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 26 shows the bottom right 07 picture and blocks at 4.
        btn_teeth26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, x26 = 1 shows the milk picture and lets the tap through.
                if (x26 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 26 and x26 fill the single entry.
                    listResult.add(new TeethDetail(26,"ฟันตัดซี่ข้าง","ฟันล่างซ้าย", x26,ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 27 shows the bottom right 06 picture and blocks at 4.
        btn_teeth27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x27 is compared with 4.
                if (x27 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry holds 27 and x27 with the type label tooth 22 also uses.
                    listResult.add(new TeethDetail(27,"ฟันเขี้ยว","ฟันล่างซ้าย", x27,ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 28 shows the bottom right 05 picture. Its id is btn_teeth28 without _t, so it
        // blocks at 4, unlike its neighbour 29.
        btn_teeth28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded 2 does not block tooth 28; only 4 does.
                if (x28 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 28 and x28 are added; this type label also appears for teeth 5, 12
                    // and 21.
                    listResult.add(new TeethDetail(28, "ฟันกรามน้อยซี่ที่หนึ่ง", "ฟันล่างซ้าย", x28, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 29 shows the bottom right 04 picture and blocks at 2 through its _t id.
        btn_teeth29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x29 == 2 shows the alert; for this tooth 4 proceeds.
                if (x29 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry holds 29 and x29.
                    listResult.add(new TeethDetail(29, "ฟันกรามน้อยซี่ที่สอง", "ฟันล่างซ้าย", x29, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 30 shows the bottom right 03 picture and blocks at 2 as a _t tooth.
        btn_teeth30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only x30 == 2 blocks; 0, 1, 3 and 4 open the detail screen.
                if (x30 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 30 goes with the type label shared by teeth 3, 14 and 19.
                    listResult.add(new TeethDetail(30, "ฟันกรามซี่หนึ่ง", "ฟันล่างซ้าย", x30, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 31 shows the bottom right 02 picture and blocks at 4.
        btn_teeth31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x31 == 4 shows the alert instead of navigating.
                if (x31 == 4){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // Number 31 and x31 are passed with the lower side label used from tooth 25
                    // on.
                    listResult.add(new TeethDetail(31, "ฟันกรามซี่สอง", "ฟันล่างซ้าย", x31, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });
        // Tooth 32 shows the bottom right 01 picture, the last button, and blocks at 2 as a _t
        // tooth.
        btn_teeth32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x32 == 2 blocks the tap.
                if (x32 == 2){
                    UtilApps.alerDialog(context,"ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว");
                }else {
                    listResult.clear();
                    // The entry uses number 32 and x32; this is the last of the 32 handlers.
                    listResult.add(new TeethDetail(32, "ฟันกรามซี่สาม", "ฟันล่างซ้าย", x32, ActivityHome.answer_child.get(0).id));
                    FragmentAddTeethDetail fragmentAddTeethDetail = new FragmentAddTeethDetail();
                    replaceFragment(fragmentAddTeethDetail);
                }
            }
        });

        // The Realm instance opened here is closed at the end of onCreateView. The RealmResults
        // and TeethData objects below can only be read while it is open, so every status is copied
        // into the int fields before that point.
        Realm realm = Realm.getDefaultInstance();
        Realm.init(getActivity());
        // Looks up the TeethData rows whose idUser equals the first child's id.
        RealmResults<TeethData> teethDatas = realm.where(TeethData.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findAll();
        // An empty result means this child has no stored chart yet, so one is created before the
        // chart is drawn.
        if (teethDatas.size() == 0) {

            // executeTransaction runs the block on this thread and commits it before returning, so
            // the query that follows can already see the new row.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Every status is set to 0, so a new child's chart shows each tooth's base
                    // picture and no tooth starts out blocked.
                    TeethData teethData = new TeethData();
                    teethData.setStatusTeeth1_t(0);
                    teethData.setStatusTeeth2(0);
                    teethData.setStatusTeeth3(0);
                    teethData.setStatusTeeth4_t(0);
                    teethData.setStatusTeeth5_t(0);
                    teethData.setStatusTeeth6(0);
                    teethData.setStatusTeeth7(0);
                    teethData.setStatusTeeth8(0);
                    teethData.setStatusTeeth9(0);
                    teethData.setStatusTeeth10(0);
                    teethData.setStatusTeeth11(0);
                    teethData.setStatusTeeth12_t(0);
                    teethData.setStatusTeeth13_t(0);
                    teethData.setStatusTeeth14(0);
                    teethData.setStatusTeeth15(0);
                    teethData.setStatusTeeth16_t(0);
                    teethData.setStatusTeeth17_t(0);
                    teethData.setStatusTeeth18(0);
                    teethData.setStatusTeeth19(0);
                    teethData.setStatusTeeth20_t(0);
                    teethData.setStatusTeeth21_t(0);
                    teethData.setStatusTeeth22(0);
                    teethData.setStatusTeeth23(0);
                    teethData.setStatusTeeth24(0);
                    teethData.setStatusTeeth25(0);
                    teethData.setStatusTeeth26(0);
                    teethData.setStatusTeeth27(0);
                    teethData.setStatusTeeth28(0);
                    teethData.setStatusTeeth29_t(0);
                    teethData.setStatusTeeth30_t(0);
                    teethData.setStatusTeeth31(0);
                    teethData.setStatusTeeth32_t(0);
                    // The child id is what the query filters on; without it the second query would
                    // not find this row.
                    teethData.setIdUser(ActivityHome.answer_child.get(0).id);
                    // Writes the seeded record inside the transaction.
                    realm.insertOrUpdate(teethData);
                }
            });
        }

        // Queried again so that a newly seeded chart and one that already existed go through the
        // same drawing loop.
        RealmResults<TeethData> teethData = realm.where(TeethData.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findAll();
        // Each matching row rewrites all 32 x fields and pictures. If several rows share this
        // idUser, the last one in the results decides the final state.
        for(int i = 0; i < teethData.size(); i++){
            TeethData teethData1 = teethData.get(i);

            // Status mapping, repeated for every tooth below: 0, 2 and 4 load the plain _active
            // picture, 1 loads the milk_ picture, and 3 loads the _active_blue picture. Any other
            // value loads nothing and leaves the layout's own image, but the x field still keeps
            // that value for the click check.
            x1 = teethData1.getStatusTeeth1_t();
                if (x1 == 0) {
                    Picasso.with(getContext()).load(R.drawable.top_left_01_active).into(btn_teeth1);
                } else if (x1 == 1) {
                    Picasso.with(getContext()).load(R.drawable.milk_top_left_01_active).into(btn_teeth1);
                } else if (x1 == 2) {
                    Picasso.with(getContext()).load(R.drawable.top_left_01_active).into(btn_teeth1);
                } else if (x1 == 3){
                    Picasso.with(getContext()).load(R.drawable.top_left_01_active_blue).into(btn_teeth1);
                } else if (x1 ==4){
                    Picasso.with(getContext()).load(R.drawable.top_left_01_active).into(btn_teeth1);
                }


            // Tooth 2 reads its plain accessor, without _t, into x2 and draws from the top_left_02
            // family.
            x2 = teethData1.getStatusTeeth2();
                if (x2 == 0) {
                    Picasso.with(getContext()).load(R.drawable.top_left_02_active).into(btn_teeth2);
                } else if (x2 == 1) {
                    Picasso.with(getContext()).load(R.drawable.milk_top_left_02_active).into(btn_teeth2);
                } else if (x2 == 2) {
                    Picasso.with(getContext()).load(R.drawable.top_left_02_active).into(btn_teeth2);
                } else if (x2 == 3){
                    Picasso.with(getContext()).load(R.drawable.top_left_02_active_blue).into(btn_teeth2);
                } else if (x2 ==4){
                    Picasso.with(getContext()).load(R.drawable.top_left_02_active).into(btn_teeth2);
                }


            // x3 picks from the top_left_03 pictures; a stored 3 gives top_left_03_active_blue.
            x3 = teethData1.getStatusTeeth3();
                if (x3 == 0) {
                    Picasso.with(getContext()).load(R.drawable.top_left_03_active).into(btn_teeth3);
                } else if (x3 == 1) {
                    Picasso.with(getContext()).load(R.drawable.milk_top_left_03_active).into(btn_teeth3);
                } else if (x3 == 2) {
                    Picasso.with(getContext()).load(R.drawable.top_left_03_active).into(btn_teeth3);
                } else if (x3 == 3){
                    Picasso.with(getContext()).load(R.drawable.top_left_03_active_blue).into(btn_teeth3);
                } else if (x3 ==4){
                    Picasso.with(getContext()).load(R.drawable.top_left_03_active).into(btn_teeth3);
                }

            // Tooth 4 reads getStatusTeeth4_t, the _t accessor that matches its layout id and its
            // blocking value of 2.
            x4 = teethData1.getStatusTeeth4_t();
            if (x4 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_left_04_active).into(btn_teeth4);
            } else if (x4 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_left_04_active).into(btn_teeth4);
            } else if (x4 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_left_04_active).into(btn_teeth4);
            } else if (x4 == 3){
                Picasso.with(getContext()).load(R.drawable.top_left_04_active_blue).into(btn_teeth4);
            } else if (x4 ==4){
                Picasso.with(getContext()).load(R.drawable.top_left_04_active).into(btn_teeth4);
            }


            // x5 comes from the _t accessor; a stored 1 loads milk_top_left_05_active.
            x5 = teethData1.getStatusTeeth5_t();
                if (x5 == 0) {
                    Picasso.with(getContext()).load(R.drawable.top_left_05_active).into(btn_teeth5);
                } else if (x5 == 1) {
                    Picasso.with(getContext()).load(R.drawable.milk_top_left_05_active).into(btn_teeth5);
                } else if (x5 == 2) {
                    Picasso.with(getContext()).load(R.drawable.top_left_05_active).into(btn_teeth5);
                } else if (x5 == 3){
                    Picasso.with(getContext()).load(R.drawable.top_left_05_active_blue).into(btn_teeth5);
                } else if (x5 ==4){
                    Picasso.with(getContext()).load(R.drawable.top_left_05_active).into(btn_teeth5);
                }


            // Tooth 6 uses the top_left_06 family; a stored 2 and a stored 4 look the same, and
            // only the click check tells them apart.
            x6 = teethData1.getStatusTeeth6();
            if (x6 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_left_06_active).into(btn_teeth6);
            } else if (x6 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_left_06_active).into(btn_teeth6);
            } else if (x6 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_left_06_active).into(btn_teeth6);
            } else if (x6 == 3){
                Picasso.with(getContext()).load(R.drawable.top_left_06_active_blue).into(btn_teeth6);
            } else if (x6 ==4){
                Picasso.with(getContext()).load(R.drawable.top_left_06_active).into(btn_teeth6);
            }


            // x7 picks from the top_left_07 pictures.
            x7 = teethData1.getStatusTeeth7();
            if (x7 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_left_07_active).into(btn_teeth7);
            } else if (x7 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_left_07_active).into(btn_teeth7);
            } else if (x7 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_left_07_active).into(btn_teeth7);
            } else if (x7 == 3){
                Picasso.with(getContext()).load(R.drawable.top_left_07_active_blue).into(btn_teeth7);
            } else if (x7 ==4){
                Picasso.with(getContext()).load(R.drawable.top_left_07_active).into(btn_teeth7);
            }


            // x8 picks from the top_left_08 pictures, the last of the top_left group.
            x8 = teethData1.getStatusTeeth8();
            if (x8 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_left_08_active).into(btn_teeth8);
            } else if (x8 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_left_08_active).into(btn_teeth8);
            } else if (x8 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_left_08_active).into(btn_teeth8);
            } else if (x8 == 3){
                Picasso.with(getContext()).load(R.drawable.top_left_08_active_blue).into(btn_teeth8);
            } else if (x8 ==4){
                Picasso.with(getContext()).load(R.drawable.top_left_08_active).into(btn_teeth8);
            }


            // Tooth 9 switches to the top_right family at 08, mirroring tooth 8.
            x9 = teethData1.getStatusTeeth9();
            if (x9 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_right_08_active).into(btn_teeth9);
            } else if (x9 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_right_08_active).into(btn_teeth9);
            } else if (x9 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_right_08_active).into(btn_teeth9);
            } else if (x9 == 3){
                Picasso.with(getContext()).load(R.drawable.top_right_08_active_blue).into(btn_teeth9);
            } else if (x9 ==4){
                Picasso.with(getContext()).load(R.drawable.top_right_08_active).into(btn_teeth9);
            }


            // x10 maps to the top_right_07 pictures.
            x10 = teethData1.getStatusTeeth10();
            if (x10 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_right_07_active).into(btn_teeth10);
            } else if (x10 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_right_07_active).into(btn_teeth10);
            } else if (x10 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_right_07_active).into(btn_teeth10);
            } else if (x10 == 3){
                Picasso.with(getContext()).load(R.drawable.top_right_07_active_blue).into(btn_teeth10);
            } else if (x10 ==4){
                Picasso.with(getContext()).load(R.drawable.top_right_07_active).into(btn_teeth10);
            }


            // x11 maps to the top_right_06 pictures.
            x11 = teethData1.getStatusTeeth11();
            if (x11 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_right_06_active).into(btn_teeth11);
            } else if (x11 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_right_06_active).into(btn_teeth11);
            } else if (x11 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_right_06_active).into(btn_teeth11);
            } else if (x11 == 3){
                Picasso.with(getContext()).load(R.drawable.top_right_06_active_blue).into(btn_teeth11);
            } else if (x11  ==4){
                Picasso.with(getContext()).load(R.drawable.top_right_06_active).into(btn_teeth11);
            }


            // Tooth 12 reads the _t accessor and maps to top_right_05.
            x12 = teethData1.getStatusTeeth12_t();
            if (x12 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_right_05_active).into(btn_teeth12);
            } else if (x12 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_right_05_active).into(btn_teeth12);
            } else if (x12 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_right_05_active).into(btn_teeth12);
            } else if (x12 == 3){
                Picasso.with(getContext()).load(R.drawable.top_right_05_active_blue).into(btn_teeth12);
            } else if (x12  ==4){
                Picasso.with(getContext()).load(R.drawable.top_right_05_active).into(btn_teeth12);
            }


            // Tooth 13 reads the _t accessor and maps to top_right_04.
            x13 = teethData1.getStatusTeeth13_t();
            if (x13 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_right_04_active).into(btn_teeth13);
            } else if (x13 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_right_04_active).into(btn_teeth13);
            } else if (x13 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_right_04_active).into(btn_teeth13);
            } else if (x13 == 3){
                Picasso.with(getContext()).load(R.drawable.top_right_04_active_blue).into(btn_teeth13);
            } else if (x13 ==4){
                Picasso.with(getContext()).load(R.drawable.top_right_04_active).into(btn_teeth13);
            }


            // x14 maps to the top_right_03 pictures.
            x14 = teethData1.getStatusTeeth14();
            if (x14 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_right_03_active).into(btn_teeth14);
            } else if (x14 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_right_03_active).into(btn_teeth14);
            } else if (x14 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_right_03_active).into(btn_teeth14);
            } else if (x14 == 3){
                Picasso.with(getContext()).load(R.drawable.top_right_03_active_blue).into(btn_teeth14);
            } else if (x14 ==4){
                Picasso.with(getContext()).load(R.drawable.top_right_03_active).into(btn_teeth14);
            }


            // x15 maps to the top_right_02 pictures.
            x15 = teethData1.getStatusTeeth15();
            if (x15 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_right_02_active).into(btn_teeth15);
            } else if (x15 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_right_02_active).into(btn_teeth15);
            } else if (x15 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_right_02_active).into(btn_teeth15);
            } else if (x15 == 3){
                Picasso.with(getContext()).load(R.drawable.top_right_02_active_blue).into(btn_teeth15);
            } else if (x15 ==4){
                Picasso.with(getContext()).load(R.drawable.top_right_02_active).into(btn_teeth15);
            }


            // Tooth 16 reads the _t accessor and maps to top_right_01, ending the upper row.
            x16 = teethData1.getStatusTeeth16_t();
            if (x16 == 0) {
                Picasso.with(getContext()).load(R.drawable.top_right_01_active).into(btn_teeth16);
            } else if (x16 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_top_right_01_active).into(btn_teeth16);
            } else if (x16 == 2) {
                Picasso.with(getContext()).load(R.drawable.top_right_01_active).into(btn_teeth16);
            } else if (x16 == 3){
                Picasso.with(getContext()).load(R.drawable.top_right_01_active_blue).into(btn_teeth16);
            } else if (x16 ==4){
                Picasso.with(getContext()).load(R.drawable.top_right_01_active).into(btn_teeth16);
            }


            // Tooth 17 starts the lower row with bottom_left_01, read through a _t accessor.
            x17 = teethData1.getStatusTeeth17_t();
            if (x17 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_01_active).into(btn_teeth17);
            } else if (x17 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_left_01_active).into(btn_teeth17);
            } else if (x17 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_01_active).into(btn_teeth17);
            } else if (x17 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_left_01_active_blue).into(btn_teeth17);
            } else if (x17 ==4){
                Picasso.with(getContext()).load(R.drawable.bottom_left_01_active).into(btn_teeth17);
            }


            // x18 maps to the bottom_left_02 pictures.
            x18 = teethData1.getStatusTeeth18();
            if (x18 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_02_active).into(btn_teeth18);
            } else if (x18 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_left_02_active).into(btn_teeth18);
            } else if (x18 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_02_active).into(btn_teeth18);
            } else if (x18 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_left_02_active_blue).into(btn_teeth18);
            } else if (x18 ==4){
                Picasso.with(getContext()).load(R.drawable.bottom_left_02_active).into(btn_teeth18);
            }


            // x19 maps to the bottom_left_03 pictures.
            x19 = teethData1.getStatusTeeth19();
            if (x19 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_03_active).into(btn_teeth19);
            } else if (x19 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_left_03_active).into(btn_teeth19);
            } else if (x19 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_03_active).into(btn_teeth19);
            } else if (x19 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_left_03_active_blue).into(btn_teeth19);
            } else if (x19 ==4){
                Picasso.with(getContext()).load(R.drawable.bottom_left_03_active).into(btn_teeth19);
            }


            // Tooth 20 reads the _t accessor and maps to bottom_left_04.
            x20 = teethData1.getStatusTeeth20_t();
            if (x20 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_04_active).into(btn_teeth20);
            } else if (x20 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_left_04_active).into(btn_teeth20);
            } else if (x20 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_04_active).into(btn_teeth20);
            } else if (x20 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_left_04_active_blue).into(btn_teeth20);
            } else if (x20 ==4) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_04_active).into(btn_teeth20);
            }

            // Tooth 21 reads the _t accessor and maps to bottom_left_05.
            x21 = teethData1.getStatusTeeth21_t();
            if (x21 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_05_active).into(btn_teeth21);
            } else if (x21 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_left_05_active).into(btn_teeth21);
            } else if (x21 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_05_active).into(btn_teeth21);
            } else if (x21 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_left_05_active_blue).into(btn_teeth21);
            } else if (x21 ==4) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_05_active).into(btn_teeth21);
            }

            // x22 maps to the bottom_left_06 pictures.
            x22 = teethData1.getStatusTeeth22();
            if (x22 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_06_active).into(btn_teeth22);
            } else if (x22 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_left_06_active).into(btn_teeth22);
            } else if (x22 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_06_active).into(btn_teeth22);
            } else if (x22 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_left_06_active_blue).into(btn_teeth22);
            } else if (x22 ==4) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_06_active).into(btn_teeth22);
            }

            // x23 maps to the bottom_left_07 pictures.
            x23 = teethData1.getStatusTeeth23();
            if (x23 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_07_active).into(btn_teeth23);
            } else if (x23 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_left_07_active).into(btn_teeth23);
            } else if (x23 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_07_active).into(btn_teeth23);
            } else if (x23 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_left_07_active_blue).into(btn_teeth23);
            } else if (x23 ==4) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_07_active).into(btn_teeth23);
            }


            // x24 maps to the bottom_left_08 pictures, the last of the bottom_left group.
            x24 = teethData1.getStatusTeeth24();
            if (x24 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_08_active).into(btn_teeth24);
            } else if (x24 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_left_08_active).into(btn_teeth24);
            } else if (x24 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_08_active).into(btn_teeth24);
            } else if (x24 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_left_08_active_blue).into(btn_teeth24);
            } else if (x24 ==4) {
                Picasso.with(getContext()).load(R.drawable.bottom_left_08_active).into(btn_teeth24);
            }


            // Tooth 25 uses bottom_rught_08_active for 0, 2 and 4, while the milk and blue
            // pictures are named with bottom_right. The resource names must be kept exactly as
            // they stand.
            x25 = teethData1.getStatusTeeth25();
            if (x25 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_08_active).into(btn_teeth25);
            } else if (x25 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_right_08_active).into(btn_teeth25);
            } else if (x25 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_08_active).into(btn_teeth25);
            } else if (x25 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_right_08_active_blue).into(btn_teeth25);
            } else if (x25 == 4) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_08_active).into(btn_teeth25);
            }


            // x26 maps to bottom_rught_07_active, milk_bottom_right_07_active or
            // bottom_right_07_active_blue.
            x26 = teethData1.getStatusTeeth26();
            if (x26 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_07_active).into(btn_teeth26);
            } else if (x26 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_right_07_active).into(btn_teeth26);
            } else if (x26 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_07_active).into(btn_teeth26);
            } else if (x26 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_right_07_active_blue).into(btn_teeth26);
            } else if (x26 == 4) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_07_active).into(btn_teeth26);
            }


            // x27 maps to the 06 pictures of the same bottom right families.
            x27 = teethData1.getStatusTeeth27();
            if (x27 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_06_active).into(btn_teeth27);
            } else if (x27 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_right_06_active).into(btn_teeth27);
            } else if (x27 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_06_active).into(btn_teeth27);
            } else if (x27 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_right_06_active_blue).into(btn_teeth27);
            } else if (x27 == 4) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_06_active).into(btn_teeth27);
            }


            // x28 maps to the 05 bottom right pictures and is read with the accessor that has no
            // _t.
            x28 = teethData1.getStatusTeeth28();
            if (x28 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_05_active).into(btn_teeth28);
            } else if (x28 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_right_05_active).into(btn_teeth28);
            } else if (x28 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_05_active).into(btn_teeth28);
            } else if (x28 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_right_05_active_blue).into(btn_teeth28);
            } else if (x28 == 4) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_05_active).into(btn_teeth28);
            }


            // Tooth 29 reads the _t accessor and maps to the 04 bottom right pictures.
            x29 = teethData1.getStatusTeeth29_t();
            if (x29 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_04_active).into(btn_teeth29);
            } else if (x29 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_right_04_active).into(btn_teeth29);
            } else if (x29 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_04_active).into(btn_teeth29);
            } else if (x29 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_right_04_active_blue).into(btn_teeth29);
            } else if (x29 == 4){
                Picasso.with(getContext()).load(R.drawable.bottom_rught_04_active).into(btn_teeth29);
            }


            // Tooth 30 reads the _t accessor and maps to the 03 bottom right pictures.
            x30 = teethData1.getStatusTeeth30_t();
            if (x30 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_03_active).into(btn_teeth30);
            } else if (x30 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_right_03_active).into(btn_teeth30);
            } else if (x30 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_03_active).into(btn_teeth30);
            } else if (x30 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_right_03_active_blue).into(btn_teeth30);
            } else if (x30 == 4){
                Picasso.with(getContext()).load(R.drawable.bottom_rught_03_active).into(btn_teeth30);
            }


            // x31 maps to the 02 bottom right pictures.
            x31 = teethData1.getStatusTeeth31();
            if (x31 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_02_active).into(btn_teeth31);
            } else if (x31 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_right_02_active).into(btn_teeth31);
            } else if (x31 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_02_active).into(btn_teeth31);
            } else if (x31 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_right_02_active_blue).into(btn_teeth31);
            } else if (x31 == 4){
                Picasso.with(getContext()).load(R.drawable.bottom_rught_02_active).into(btn_teeth31);
            }


            // Tooth 32 reads the _t accessor and maps to the 01 bottom right pictures, completing
            // the chart.
            x32 = teethData1.getStatusTeeth32_t();
            if (x32 == 0) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_01_active).into(btn_teeth32);
            } else if (x32 == 1) {
                Picasso.with(getContext()).load(R.drawable.milk_bottom_right_01_active).into(btn_teeth32);
            } else if (x32 == 2) {
                Picasso.with(getContext()).load(R.drawable.bottom_rught_01_active).into(btn_teeth32);
            } else if (x32 == 3){
                Picasso.with(getContext()).load(R.drawable.bottom_right_01_active_blue).into(btn_teeth32);
            } else if (x32 == 4){
                Picasso.with(getContext()).load(R.drawable.bottom_rught_01_active).into(btn_teeth32);
            }

        }

        // Closing is safe for what follows: the x fields are plain ints, and Picasso was given
        // drawable resource ids rather than Realm objects.
        realm.close();

        return view;
    }

    /**
     * Swaps the given fragment into the R.id.frame container, replacing whatever is shown there.
     * Nothing is added to the back stack, so each screen handles back itself by calling this
     * again.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        // commit schedules the transaction on the main thread instead of running it at once, so
        // callers should not expect the new fragment to be attached when this returns.
        fragmentTransaction.commit();
    }

    /**
     * The key listener is set here rather than in onCreateView because focus has to be requested
     * on the view each time the fragment comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A touch-mode view is not focusable by default. Without these two calls the root view
        // would not hold focus and would receive no key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // One press delivers both ACTION_DOWN and ACTION_UP. Acting only on ACTION_UP
                // makes a single press perform one replacement rather than two.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    FragmentTeeth fragmentTeeth = new FragmentTeeth();
                    replaceFragment(fragmentTeeth);

                    // Returning true marks the back key-up as handled by this listener.
                    return true;
                } else {
                    // Returns false for other keys, and for the back key's ACTION_DOWN, so they
                    // are not consumed here.
                    return false;
                }
            }
        });

    }
}
