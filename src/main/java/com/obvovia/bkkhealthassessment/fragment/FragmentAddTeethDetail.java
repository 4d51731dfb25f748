/*
 * Records one status entry for a single tooth of the current child. The tooth comes from
 * FragmentAddTeeth.listResult.get(0) and the child from ActivityHome.answer_child.get(0), so both
 * lists must be non-empty before the view is built. The user picks a date in a picker bounded by
 * the child's stored year value and the time the picker opens. The user also picks one of four
 * buttons, which setBlood wires as a single-choice group writing 1 to 4 into x. On a valid
 * confirm, two Realm transactions run in order: one inserts a LogTeeth record, and the next copies
 * x into the matching per-tooth field of the child's TeethData.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.LogTeeth;
import com.obvovia.bkkhealthassessment.datatbase.TeethData;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class FragmentAddTeethDetail extends Fragment {
    LinearLayout btnBack;
    FrameLayout btn_cancel, btn_confirm;
    TextView btn_date, tv_name, tv_position;
    Button btn_ab, btn_a, btn_b, btn_o;
    Context context;
    /**
     * x holds the chosen button: 0 means none, and 1 to 4 stand for btn_ab, btn_a, btn_b and
     * btn_o. sDate changes from 0 to 1 once a date is set, and confirm refuses to save while
     * either value is still 0.
     */
    int x = 0, sDate = 0;
    /**
     * dateIn is the picked date as a Gregorian yyyy/MM/dd string written into the log. lastDate
     * receives the date of an earlier log for this tooth during onCreateView.
     */
    String lastDate = "", dateIn = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_teeth_detail, container, false);
        context = getActivity();
        btnBack = rootView.findViewById(R.id.btnBack);
        btn_cancel = rootView.findViewById(R.id.btn_cancel);
        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_date = rootView.findViewById(R.id.btn_date);
        tv_name = rootView.findViewById(R.id.tv_name);
        tv_position = rootView.findViewById(R.id.tv_position);
        btn_ab = rootView.findViewById(R.id.btn_ab);
        btn_a = rootView.findViewById(R.id.btn_a);
        btn_b = rootView.findViewById(R.id.btn_b);
        btn_o = rootView.findViewById(R.id.btn_o);
        // Both labels come from the selected tooth entry, and on confirm they are joined into the
        // saved log's name.
        tv_position.setText(FragmentAddTeeth.listResult.get(0).location);
        tv_name.setText(FragmentAddTeeth.listResult.get(0).name);
        // The choice listeners are attached before any click can arrive. context must already be
        // set here, because the handlers read colours and drawables through it.
        setBlood();
        // Realm has to be initialised before getDefaultInstance can hand out an instance.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        // Loads every LogTeeth row of the current child, and the loop below narrows them to this
        // tooth's position.
        RealmResults<LogTeeth> teethLogs = realm.where(LogTeeth.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findAll();

        // Each match overwrites lastDate, so it ends as the date of the last matching row in
        // result order. It stays empty if this tooth has no log yet.
        for (int i = 0; i < teethLogs.size(); i++) {
            LogTeeth teethLog_Temp = teethLogs.get(i);
            if (FragmentAddTeeth.listResult.get(0).id == teethLog_Temp.getPosition()) {
                lastDate = teethLog_Temp.getDate();
            }
        }
        // Closing the instance invalidates teethLogs, so the loop has to finish before this call.
        realm.close();
        btn_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date selectedDate;
                String pattern = "yyyy/MM/dd";
                try {
                    // The child's year value is parsed as yyyy/MM/dd to become the earliest
                    // selectable date. If parsing or anything else in this block throws, the catch
                    // swallows it and no picker is shown.
                    selectedDate = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(ActivityHome.answer_child.get(0).year);
                    final Calendar calendar = Calendar.getInstance(new Locale("th_TH"));
                    // The picker opens on the date held by calendar, which is the current date
                    // when the click happens.
                    final DatePickerDialog dialog = new DatePickerDialog(
                            context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Marks that a date was picked, which is the first condition confirm
                            // checks.
                            sDate = 1;
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear + 1);
                            calendar.set(Calendar.DATE, dayOfMonth);

                            // DatePicker months are zero-based, hence the plus one. For example,
                            // picking 5 January 2020 gives year 2020, monthOfYear 0 and dayOfMonth
                            // 5, so dateIn becomes 2020/01/05.
                            dateIn = String.format("%02d", year) + "/" + String.format("%02d", monthOfYear + 1) + "/" + String.format("%02d", dayOfMonth);

                            // Displayed year is in the Buddhist Era
                            String enDate = String.format("%02d", year);
                            // Year 2020 becomes 2563 here. Only the on-screen label uses this
                            // year, while dateIn keeps the Gregorian year.
                            String lYear = "" + ((Integer.parseInt(enDate)) + 543);

                            String month = String.format("%02d", monthOfYear + 1);
                            String day = String.format("%02d", dayOfMonth);

                            btn_date.setTextColor(getResources().getColor(R.color.green));
                            // UtilApps.getMonth turns the two-digit month into the label text, and
                            // the green colour shows that a date has been set.
                            btn_date.setText(day + "  " + UtilApps.getMonth(month) + "  " + lYear);
                        }

                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                    // Dates earlier than the child's parsed year value cannot be chosen.
                    dialog.getDatePicker().setMinDate(selectedDate.getTime());
                    calendar.add(Calendar.YEAR, 0);
                    // calendar still holds the time the click created it, so the latest selectable
                    // date is that moment.
                    dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    dialog.show();
                } catch (Exception ex) {
                }


            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการย้อนกลับหรือไม่ ?");
                // Because the dialog is not cancelable, it closes only through one of its two
                // buttons.
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Leaving this way drops the unsaved date and choice, and nothing
                                // is written to Realm on this path.
                                Fragment fg = new FragmentAddTeeth();
                                replaceFragment(fg);
                                dialog.cancel();
                            }
                        });
                builder.setNegativeButton(
                        "ยกเลิก",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });

        // Cancel behaves like the back button: it shows the same kind of non-cancelable yes/no
        // dialog and opens FragmentAddTeeth on the positive answer.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการยกเลิกหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "ตกลง",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Fragment fg = new FragmentAddTeeth();
                                replaceFragment(fg);
                                dialog.cancel();
                            }
                        });
                builder.setNegativeButton(
                        "ยกเลิก",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date is checked before the choice, so when neither is set only the date
                // alert appears. The record is saved only when both checks pass.
                if (sDate == 0) {
                    UtilApps.alerDialog(context, "กรุณาก" + "ร" + "อกวันที่");
                } else if (x == 0) {
                    UtilApps.alerDialog(context, "กรุณาเ" + "ลื" + "อกเ" + "หตุ" + "การ" + "ณ์");
                } else {
                    // Opens a fresh default instance; Realm was already initialised in
                    // onCreateView.
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            SimpleDateFormat dateFormatA = new SimpleDateFormat("yyyyMMddhhmmss", Locale.ENGLISH);
                            Calendar calendar = Calendar.getInstance();
                            String time = dateFormatA.format(calendar.getTime());
                            Random rn = new Random();
                            // The id is Teeth, then the random number zero-padded to five digits,
                            // then the formatted current time. For example, a random 42 gives
                            // Teeth00042 followed by the 14-character time stamp.
                            String id = "Teeth" + String.format("%05d", rn.nextInt(100000)) + time;

                            LogTeeth teethLog = new LogTeeth();
                            teethLog.setIdTeeth(id);
                            teethLog.setPosition(FragmentAddTeeth.listResult.get(0).id);
                            // The saved name is the tooth name and position labels joined by two
                            // spaces.
                            teethLog.setNameTeeth(tv_name.getText().toString() + "  " + tv_position.getText().toString());
                            // The status saved here is the text of the chosen button, so the log
                            // stores the label while TeethData stores the number x.
                            if (x == 1) {
                                teethLog.setStatus(btn_ab.getText().toString());
                            } else if (x == 2) {
                                teethLog.setStatus(btn_a.getText().toString());
                            } else if (x == 3) {
                                teethLog.setStatus(btn_b.getText().toString());
                            } else if (x == 4) {
                                teethLog.setStatus(btn_o.getText().toString());
                            }
                            teethLog.setDate(dateIn);
                            teethLog.setIdUser(ActivityHome.answer_child.get(0).id);
                            teethLog.setIdAccount(UtilApps.getAccountIDUser(context));
                            // The log is written inside the first transaction, which commits
                            // before the TeethData update starts.
                            realm.insertOrUpdate(teethLog);
                        }
                    });

                    // This second transaction is separate, so if it fails the log written above
                    // stays saved.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Takes the first TeethData row that belongs to the current child.
                            TeethData teethData = realm.where(TeethData.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findFirst();
                            // Tooth ids 1 to 32 each map to their own status setter, and any other
                            // id leaves the row unchanged.
                            if (FragmentAddTeeth.listResult.get(0).id == 1) {
                                teethData.setStatusTeeth1_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 2) {
                                teethData.setStatusTeeth2(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 3) {
                                teethData.setStatusTeeth3(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 4) {
                                teethData.setStatusTeeth4_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 5) {
                                teethData.setStatusTeeth5_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 6) {
                                teethData.setStatusTeeth6(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 7) {
                                teethData.setStatusTeeth7(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 8) {
                                teethData.setStatusTeeth8(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 9) {
                                teethData.setStatusTeeth9(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 10) {
                                teethData.setStatusTeeth10(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 11) {
                                teethData.setStatusTeeth11(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 12) {
                                teethData.setStatusTeeth12_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 13) {
                                teethData.setStatusTeeth13_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 14) {
                                teethData.setStatusTeeth14(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 15) {
                                teethData.setStatusTeeth15(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 16) {
                                teethData.setStatusTeeth16_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 17) {
                                teethData.setStatusTeeth17_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 18) {
                                teethData.setStatusTeeth18(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 19) {
                                teethData.setStatusTeeth19(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 20) {
                                teethData.setStatusTeeth20_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 21) {
                                teethData.setStatusTeeth21_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 22) {
                                teethData.setStatusTeeth22(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 23) {
                                teethData.setStatusTeeth23(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 24) {
                                teethData.setStatusTeeth24(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 25) {
                                teethData.setStatusTeeth25(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 26) {
                                teethData.setStatusTeeth26(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 27) {
                                teethData.setStatusTeeth27(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 28) {
                                teethData.setStatusTeeth28(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 29) {
                                teethData.setStatusTeeth29_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 30) {
                                teethData.setStatusTeeth30_t(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 31) {
                                teethData.setStatusTeeth31(x);
                            } else if (FragmentAddTeeth.listResult.get(0).id == 32) {
                                teethData.setStatusTeeth32_t(x);
                            }
                        }
                    });
                    // Both transactions have finished at this point, so the instance can be closed
                    // before the screen is replaced.
                    realm.close();

                    // After a successful save the user returns to FragmentAddTeeth.
                    Fragment fg = new FragmentAddTeeth();
                    replaceFragment(fg);
                }
            }
        });


        return rootView;
    }

    /**
     * Swaps the content of R.id.frame without calling addToBackStack, so the back stack gets no
     * entry for this screen. That is why onResume handles the back key itself.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus, or it never receives key
        // events and the listener below would not fire.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each press once instead of on both key down and
                // key up.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Fragment fg = new FragmentAddTeeth();
                        replaceFragment(fg);
                        // Returning true consumes the key, so the default back handling does not
                        // also run on top of the replacement.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Makes the four buttons behave as a single-choice group. Each click sets x to that button's
     * value and gives the clicked button white text and the bg_rec_button_white_blue background.
     * The other three are reset to black text and bg_rec_button_white_blue1.
     */
    public void setBlood() {
        btn_ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                x = 1;
                btn_ab.setTextColor(context.getResources().getColor(R.color.white));
                btn_a.setTextColor(context.getResources().getColor(R.color.black));
                btn_b.setTextColor(context.getResources().getColor(R.color.black));
                btn_o.setTextColor(context.getResources().getColor(R.color.black));

                // setBackground was added in API 16 (Jelly Bean), so older versions use
                // setBackgroundDrawable instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    //here you do stuff for older versions of android
                    btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        btn_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same pattern as btn_ab with the value 2; only the order in which the
                // other buttons are reset differs.
                x = 2;
                btn_a.setTextColor(context.getResources().getColor(R.color.white));
                btn_b.setTextColor(context.getResources().getColor(R.color.black));
                btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                btn_o.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    //here you do stuff for older versions of android
                    btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }

            }
        });

        btn_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same pattern with the value 3, which confirm saves as btn_b's text.
                x = 3;
                btn_b.setTextColor(context.getResources().getColor(R.color.white));
                btn_a.setTextColor(context.getResources().getColor(R.color.black));
                btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                btn_o.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    //here you do stuff for older versions of android
                    btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });

        btn_o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same pattern with the value 4, which confirm saves as btn_o's text.
                x = 4;
                btn_o.setTextColor(context.getResources().getColor(R.color.white));
                btn_ab.setTextColor(context.getResources().getColor(R.color.black));
                btn_a.setTextColor(context.getResources().getColor(R.color.black));
                btn_b.setTextColor(context.getResources().getColor(R.color.black));

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    //here you do stuff for older versions of android
                    btn_o.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_ab.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_a.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_b.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                } else {
                    btn_o.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    btn_ab.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_a.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                    btn_b.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                }
            }
        });
    }
}
