/*
 * Runs a three-page questionnaire of five items per page with one fragment class. The static num
 * picks which page a new instance builds. Done checks that every item on the page has a non-zero
 * point, then adds the page's points to point1, point2 or point3. It then advances num and
 * replaces itself with a fresh instance that builds the next page. After the third page it opens
 * FragmentEmotionalDone, and back from any page returns to FragmentEmotional.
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
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.adapter.AdapterEmotional;
import com.obvovia.bkkhealthassessment.model.Emotional;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.ArrayList;

public class FragmentEmotionalTest extends Fragment {

    LinearLayout btnBack, btn_done;
    /**
     * These are static so they survive replacing this fragment with a new instance of itself.
     * Nothing in this class resets them: FragmentEmotional does when a run starts.
     */
    public static int num = 0, point1 = 0, point2 = 0, point3 = 0;
    Context context;
    TextView tv_title;
    /**
     * Rebuilt for each instance with every point at 0. The done handler treats a point of 0 as
     * unanswered.
     */
    ArrayList<Emotional> emotionals = new ArrayList<>();
    private AdapterEmotional adapterEmotional;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emotional_test, container, false);
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        btn_done = view.findViewById(R.id.btn_done);
        tv_title = view.findViewById(R.id.tv_title);


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentEmotional fragmentEmotional = new FragmentEmotional();
                replaceFragment(fragmentEmotional);
            }
        });
        // Only the branch for the current num runs. Each branch sums the answers into its own
        // static total, so a total is added to once per completed page.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loop stops at the first unanswered item and shows an alert. The sum is
                // reached only when i hits the last index, which means all items were non-zero.
                // The i != 0 check needs a page of at least two items. Example: answers 2,3,1,4,2
                // add 12 to point1.
                if (num == 0) {
                    for (int i = 0; i < emotionals.size(); i++) {
                        if (emotionals.get(i).point == 0) {
                            UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                            break;
                        } else if (i != 0 && i == emotionals.size() - 1) {
                            for (int j = 0; j < emotionals.size(); j++) {
                                point1 = point1 + emotionals.get(j).point;
                            }
                            // num is changed before the replacement so the new instance's
                            // onCreateView builds the next page's items and title.
                            num = 1;
                            FragmentEmotionalTest fragmentEmotionalTest = new FragmentEmotionalTest();
                            replaceFragment(fragmentEmotionalTest);
                        }
                    }
                } else if (num == 1) {
                    for (int i = 0; i < emotionals.size(); i++) {
                        if (emotionals.get(i).point == 0) {
                            UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                            break;
                        } else if (i != 0 && i == emotionals.size() - 1) {
                            for (int j = 0; j < emotionals.size(); j++) {
                                point2 = point2 + emotionals.get(j).point;
                            }
                            // Same validation as the first page; point2 receives the plain sum and
                            // num moves to the last page.
                            num = 2;
                            FragmentEmotionalTest fragmentEmotionalTest = new FragmentEmotionalTest();
                            replaceFragment(fragmentEmotionalTest);
                        }
                    }
                } else if (num == 2) {
                    for (int i = 0; i < emotionals.size(); i++) {
                        if (emotionals.get(i).point == 0) {
                            UtilApps.alerDialog(context, "กรุณากรอกข้อมูลให้ครบถ้วน");
                            break;
                        } else if (i != 0 && i == emotionals.size() - 1) {
                            // Example: answers 3,3,2,1,4 add 3+3+2+4+4 = 16 to point3, because the
                            // 1 at index 3 counts as 4.
                            for (int j = 0; j < emotionals.size(); j++) {
                                // the fourth question of this page is scored in reverse
                                if (j == 3) {
                                    // Maps an answer of 1 through 4 to 5 minus that answer. Any
                                    // other value adds nothing for this item.
                                    if (emotionals.get(j).point == 1) {
                                        point3 = point3 + 4;
                                    } else if (emotionals.get(j).point == 2) {
                                        point3 = point3 + 3;
                                    } else if (emotionals.get(j).point == 3) {
                                        point3 = point3 + 2;
                                    } else if (emotionals.get(j).point == 4) {
                                        point3 = point3 + 1;
                                    }
                                } else {
                                    point3 = point3 + emotionals.get(j).point;
                                }
                            }
                            // num is left at 2 here. Leaving the last page goes only to
                            // FragmentEmotionalDone.
                            FragmentEmotionalDone fragmentEmotionalDone = new FragmentEmotionalDone();
                            replaceFragment(fragmentEmotionalDone);
                        }
                    }
                }
            }
        });

        // The page shown depends only on the static num. A num outside 0 to 2 leaves the list
        // empty and the title unchanged.
        if (num == 0) {
            tv_title.setText("ด้านดี");
            emotionals.add(new Emotional("1.แสดงความเห็นใจเมื่อเห็นเพื่อนหรือผู้อื่นทุกข์ร้อน เช่น บอกว่าสงสาร เข้าไปปลอบหรือเข้าไปช่วย", 0));
            emotionals.add(new Emotional("2.หยุดการกระทำที่ไม่ดีเมื่อผู้ใหญ่ห้าม", 0));
            emotionals.add(new Emotional("3.แบ่งปันสิ่งของให้คนอื่นๆ เช่น ขนม ของเล่น", 0));
            emotionals.add(new Emotional("4.บอกขอโทษหรือแสดงท่าทียอมรับผิดเมื่อรู้ว่าทำผิด", 0));
            emotionals.add(new Emotional("5.อดทน และรอคอยได้", 0));
        } else if (num == 1) {
            tv_title.setText("ด้านเก่ง");
            emotionals.add(new Emotional("6.อยากรู้อยากเห็นกับของเล่นหรือสิ่งแปลกใหม่", 0));
            emotionals.add(new Emotional("7.สนใจ รู้สึกสนุก กับงานหรือกิจกรรมใหม่ๆ", 0));
            emotionals.add(new Emotional("8.ซักถามในสิ่งที่อยากรู้", 0));
            emotionals.add(new Emotional("9.เมื่อไม่ได้ของเล่นที่อยากได้ก็สามารถเล่นของอื่นแทน", 0));
            emotionals.add(new Emotional("10.ยอมรับกฏเกณฑ์หรือข้อตกลง แม้จะผิดหวัง/ไม่ได้สิ่งที่ต้องการ", 0));
        } else if (num == 2) {
            tv_title.setText("ด้านสุข");
            emotionals.add(new Emotional("11.แสดงความภาคภูมิใจเมื่อได้รับคำชมเชย เช่น บอกเล่าให้ผู้อื่นรู้", 0));
            emotionals.add(new Emotional("12.รู้จักหาของเล่น หรือกิจกรรมเพื่อสร้างความสนุกสนานเพลิดเพลิน", 0));
            emotionals.add(new Emotional("13.แสดงอารมณ์สนุกหรือร่วมสนุกตามไปกับสิ่งที่เห็น เช่น ร้องเพลง กระโดดโลดเต้น หัวเราะเฮฮา", 0));
            emotionals.add(new Emotional("14.เก็บตัว ไม่เล่นสนุกสนานกับเด็กคนอื่นๆ", 0));
            emotionals.add(new Emotional("15.ไม่กลัวเมื่อต้องอยู่กับคนไม่สนิทสนม", 0));
        }
        RecyclerView rvEmotional = view.findViewById(R.id.rvEmotional);
        rvEmotional.setLayoutManager(new LinearLayoutManager(context, LinearLayout.VERTICAL, false));
        // The adapter gets the same list the done handler reads, so it reads whatever points the
        // adapter has stored in those objects.
        adapterEmotional = new AdapterEmotional(context, emotionals);
        rvEmotional.setAdapter(adapterEmotional);
        // Nested scrolling is turned off on this list.
        rvEmotional.setNestedScrollingEnabled(false);


        return view;
    }

    /**
     * Swaps the content of R.id.frame without using the back stack. Moving between pages therefore
     * creates new instances rather than popping old ones.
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
        // The back key's release returns to FragmentEmotional from any page. Points already added
        // to the static totals and the current num are left as they are.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        FragmentEmotional fragmentEmotional = new FragmentEmotional();
                        replaceFragment(fragmentEmotional);
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
    }
}
