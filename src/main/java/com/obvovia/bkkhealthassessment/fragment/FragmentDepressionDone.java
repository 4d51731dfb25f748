/*
 * Shows the outcome of a depression screening, read from the first entry of the static
 * ActivityHome.sadReturns list, which is filled elsewhere. onCreateView uses that entry's
 * dangerLevel, its result title and its type to choose an image, a detail text and which views are
 * visible. It then sets the remark and the state of the next button. The back button, the hardware
 * back key (wired in onResume) and the next button each swap the fragment in R.id.frame through
 * replaceFragment. Only a dangerLevel other than "1", "2" or "3" starts an animation and lets a
 * tap on the image open the dial dialog built by givePointing.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.squareup.picasso.Picasso;

public class FragmentDepressionDone extends Fragment {

    TextView tv_main,
            tv_title,
            tv_main_detail,
            tv_detail,
            tv_click;
    Context context;

    LinearLayout btnBack;

    /**
     * Holds the dialog most recently built by givePointing; each call replaces it, and both button
     * listeners dismiss it through this field.
     */
    private Dialog dialogItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_depression_done, container, false);

        btnBack = rootView.findViewById(R.id.btnBack);
        tv_main = rootView.findViewById(R.id.tv_main);
        tv_title = rootView.findViewById(R.id.tv_title);
        // The host activity, used for Picasso, ContextCompat and the Dialog; it is null if the
        // fragment is not attached.
        context = this.getActivity();

        final ImageView image = rootView.findViewById(R.id.image);
        LinearLayout btn_next = rootView.findViewById(R.id.btn_next);
        TextView tv_next = rootView.findViewById(R.id.tv_next);
        TextView remark = rootView.findViewById(R.id.remark);
        TextView remark2 = rootView.findViewById(R.id.remark2);
        tv_main_detail = rootView.findViewById(R.id.tv_main_detail);
        tv_detail = rootView.findViewById(R.id.tv_detail);
        tv_click = rootView.findViewById(R.id.tv_click);

        // sadReturns must have at least one entry with non-null fields, otherwise get(0) or a
        // later equals call throws.
        tv_main.setText(ActivityHome.sadReturns.get(0).mddResult);
        tv_title.setText(ActivityHome.sadReturns.get(0).mddResultDetail);

        // Within each of the first three levels, tv_title is compared with a fixed text to choose
        // between two images, so the result text must match it exactly. For example, level "2"
        // with any other title loads result_strain and picks the detail text by type.
        if (ActivityHome.sadReturns.get(0).dangerLevel.equals("1")) {
            if (tv_title.getText().toString().equals("ไม่เป็นโรคซึมเศร้า")) {
                Picasso.with(context).load(R.drawable.result_happy).into(image);
                tv_main_detail.setVisibility(View.GONE);
                tv_detail.setVisibility(View.GONE);
                tv_click.setVisibility(View.GONE);
            } else {
                Picasso.with(context).load(R.drawable.result_normal).into(image);
                tv_main_detail.setVisibility(View.VISIBLE);
                tv_detail.setVisibility(View.VISIBLE);
                // A type other than MDD9Q or MDD8Q sets no detail text, so tv_detail keeps the
                // text from its layout.
                if (ActivityHome.sadReturns.get(0).type.equals("MDD9Q")) {
                    tv_detail.setText("ควรดูแลสุขภาพจิตให้ดีแบบนี้ตลอดไป");
                } else if (ActivityHome.sadReturns.get(0).type.equals("MDD8Q")) {
                    // For MDD8Q at this level the whole detail block is hidden, even though it was
                    // made visible just above.
                    tv_detail.setText("");
                    tv_main_detail.setVisibility(View.GONE);
                    tv_detail.setVisibility(View.GONE);
                    tv_click.setVisibility(View.GONE);
                }
            }
            // Taps on the image have no effect in this branch.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (ActivityHome.sadReturns.get(0).dangerLevel.equals("2")) {
            if (tv_title.getText().toString().equals("เป็นผู้มีความเสี่ยง")) {
                Picasso.with(context).load(R.drawable.result_risk).into(image);
                tv_main_detail.setVisibility(View.GONE);
                tv_detail.setVisibility(View.GONE);
                tv_click.setVisibility(View.GONE);
            } else {
                Picasso.with(context).load(R.drawable.result_strain).into(image);
                tv_main_detail.setVisibility(View.VISIBLE);
                tv_detail.setVisibility(View.VISIBLE);
                tv_click.setVisibility(View.GONE);
                if (ActivityHome.sadReturns.get(0).type.equals("MDD9Q")) {
                    tv_detail.setText("พูดคุยเปิดโอกาสให้ระบายความรู้สึก ให้กำลังใจ");
                } else if (ActivityHome.sadReturns.get(0).type.equals("MDD8Q")) {
                    tv_detail.setText("พูดคุย เปิดโอกาสให้ระบายความรู้สึก  สังเกตผู้ป่วยเป็นระยะๆ   จัดสภาพแวดล้อมให้ปลอดภัย เก็บอาวุธ ของมีคมและสิ่งของอันตราย  หากมีความผิดปกติรายงานแพทย์และทีมผู้ดูแล");
                }
            }
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if (ActivityHome.sadReturns.get(0).dangerLevel.equals("3")) {
            if (tv_title.getText().toString().equals("มีแนวโน้มที่จะเป็นโรคซึมเศร้า")) {
                Picasso.with(context).load(R.drawable.result_risk).into(image);
                tv_main_detail.setVisibility(View.GONE);
                tv_detail.setVisibility(View.GONE);
                tv_click.setVisibility(View.GONE);
            } else {
                Picasso.with(context).load(R.drawable.result_sad).into(image);
                tv_main_detail.setVisibility(View.VISIBLE);
                tv_detail.setVisibility(View.VISIBLE);
                tv_click.setVisibility(View.GONE);
                if (ActivityHome.sadReturns.get(0).type.equals("MDD9Q")) {
                    tv_detail.setText("พูดคุยเปิดโอกาสให้ระบายความรู้สึก ให้กำลังใจ ใช้วิธีคลายเครียด้วยตนเอง เช่น ฟังเพลง นวด ทำสมาธิ ผ่อนคลายกล้ามเนื้อ ถ้าไม่ดีขึ้น ให้พบแพทย์");
                } else if (ActivityHome.sadReturns.get(0).type.equals("MDD8Q")) {
                    tv_detail.setText("พูดคุยเปิดโอกาสให้ระบายความรู้สึก เสริมความหวังทางด้านบวก และปรับมุมมองในการแก้ปัญหา ช่วยให้ผู้ป่วยมองเห็นทางแก้ปัญหาหลายๆทาง   สังเกตและให้การดูแลผู้ป่วยอย่างใกล้ชิด  จัดสภาพแวดล้อมให้ปลอดภัย เก็บอาวุธ ของมีคมและสิ่งของอันตราย หากมีความผิดปกติรายงานแพทย์และทีมผู้ดูแล");
                }
            }
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // This fallback branch covers any dangerLevel other than "1", "2" or "3", including an
            // empty value. It shows tv_click, sets a detail text and replaces the static image
            // with an animation.
            tv_main_detail.setVisibility(View.VISIBLE);
            tv_detail.setVisibility(View.VISIBLE);
            tv_click.setVisibility(View.VISIBLE);
            if (ActivityHome.sadReturns.get(0).type.equals("MDD9Q")) {
                tv_detail.setText("พูดคุยเปิดโอกาสให้ระบายความรู้สึก ให้กำลังใจใช้วิธีคลายเครียด้วยตนเอง เช่น ฟังเพลง นวด ทำสมาธิ ผ่อนคลายกล้ามเนื้อ ถ้าไม่ดีขึ้นและมีความเสียงต่อการฆ่าตัวตาย ให้รีบพาไปพบแพทย์");
            } else if (ActivityHome.sadReturns.get(0).type.equals("MDD8Q")) {
                tv_detail.setText("ให้การดูแลใกล้ชิด    จัดผู้ดูแลใกล้ชิดหนึ่งต่อหนึ่ง ให้อยู่ในสายตาตลอดเวลา  จัดสภาพแวดล้อมให้ปลอดภัย เก็บอาวุธ ของมีคมและสิ่งของอันตรายหากมีความผิดปกติรายงานแพทย์และทีมผู้ดูแลทันที");
            }
            // setBackground only exists from API 16, so older devices use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < 16) {
                image.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.animation_list_emptying));
            } else {
                image.setBackground(ContextCompat.getDrawable(context, R.drawable.animation_list_emptying));
            }

            // Starting the animation is posted to the view's queue so it runs once the view is
            // attached. The cast only works if animation_list_emptying is an animation-list
            // drawable; otherwise it throws ClassCastException.
            image.post(new Runnable() {
                @Override
                public void run() {
                    ((AnimationDrawable) image.getBackground()).start();
                }
            });

            // Tapping the animated image offers to call the hotline
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    givePointing();
                }
            });
        }


        // The remark is chosen by currentType, a field separate from type used above. Any other
        // value leaves remark and remark2 as the layout defines them.
        tv_next.setText(ActivityHome.sadReturns.get(0).note);
        if (ActivityHome.sadReturns.get(0).currentType.equals("MDD9Q")) {
            remark.setText(getString(R.string.have2));
            remark2.setVisibility(View.GONE);
        } else if (ActivityHome.sadReturns.get(0).currentType.equals("MDD8Q")) {
            remark.setText(getString(R.string.have3));
            remark2.setVisibility(View.GONE);
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHome nextFrag= new FragmentHome();
                replaceFragment(nextFrag);
            }
        });

        // surveyType must be non-null. When it is non-empty, it is the "type" argument passed to
        // FragmentDepression below.
        if (ActivityHome.sadReturns.get(0).surveyType.isEmpty()) {
            btn_next.setVisibility(View.GONE);
        } else {
            btn_next.setVisibility(View.VISIBLE);
        }

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", ActivityHome.sadReturns.get(0).surveyType);

                FragmentDepression nextFrag= new FragmentDepression();
                nextFrag.setArguments(bundle);
                replaceFragment(nextFrag);
            }
        });

        return rootView;
    }

    /**
     * The replace is not added to the back stack, so leaving this screen cannot be undone with
     * back. Because commit is asynchronous, the swap happens after the click handler returns.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view needs focus in touch mode, otherwise its key listener never receives the
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The check reacts only on ACTION_UP, so one press replaces the fragment once
                // rather than on both down and up. Other keys return false and pass through.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentHome nextFrag = new FragmentHome();
                    replaceFragment(nextFrag);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each call builds a new cancelable dialog without a title from R.layout.dialog.
     * R.layout.dialog must contain button_save and button_cancel, or setting their listeners
     * throws NullPointerException.
     */
    public void givePointing() {
        dialogItem = new Dialog(context);
        dialogItem.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogItem.setContentView(R.layout.dialog);
        dialogItem.setCancelable(true);

        TextView btnSave = dialogItem.findViewById(R.id.button_save);
        TextView btnCancel = dialogItem.findViewById(R.id.button_cancel);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+"1667"));
                startActivity(intent);
                dialogItem.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogItem.dismiss();
            }
        });

        dialogItem.show();
    }

}
