/*
 * Lets the signed-in user change the phone number on their account. onCreate binds the field and
 * two buttons. The cancel button asks for confirmation before finishing, and btn_change_password
 * runs changeProfile. changeProfile checks the number, posts it with the user id from UtilApps,
 * and on a 201 reply stores the number through UtilApps.saveAccountTel, then closes once the user
 * acknowledges the message.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ActivityEditTel extends AppCompatActivity {
    LinearLayout btn_cancel, btn_change_password;
    EditText edt_tel;
    Context context;
    ServiceConnection serviceConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tel);
        context = this;
        serviceConnection = new ServiceConnection(context);

        edt_tel = findViewById(R.id.edt_tel);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_change_password = findViewById(R.id.btn_change_password);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks before leaving. The positive button finishes with the number unchanged, and
                // the negative one only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("คุณต้องการยกเลิกหรือไม่ ?");
                builder.setCancelable(false);
                builder.setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.cancel();
                    }
                });

                builder.setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                // Create the AlertDialog object and show it
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });

        btn_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeProfile();
            }
        });

    }

    public void changeProfile() {
        // Empty input gets its own prompt first. After that only the length is checked:
        // "081234567" (9 characters) is rejected, while 10 or more characters pass.
        if (edt_tel.getText().toString().isEmpty()) {
            UtilApps.alerDialog(context, "กรุณากรอกเบอร์โทรศัพท์");
            return;
        }

        if (edt_tel.getText().toString().length() < 10) {
            UtilApps.alerDialog(context, "กรุณากรอกเบอร์โทรศัพท์ให้ครบ 10 หลัก");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("api_key", "API_KEY_PLACEHOLDER");
        params.put("tel", edt_tel.getText().toString());
        // The id sent is the account's user id read through UtilApps.
        params.put("id", UtilApps.getAccountIDUser(context));
        serviceConnection.post(true, Constants.URL_CHANGE_TEL_USER, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String optputString) {
                Log.v("REGISTERAAAAAAAA1", optputString);

                try {
                    JSONObject jsonObject = new JSONObject(optputString);
                    int status = jsonObject.getInt("header");
                    String message = jsonObject.getString("message");

                    // A 200 reply shows the message and keeps the screen open. A 201 reply means
                    // the number was changed.
                    if (status == 200) {
                        UtilApps.alerDialog(context, message);
                    } else if (status == 201) {

                        // A 201 reply without a "data" field throws here, so the number is not
                        // saved locally and an error dialog appears instead.
                        String data = jsonObject.getString("data");
                        JSONObject jsonObjectDatas = new JSONObject(data);
                        // The locally stored number is updated only after a 201 reply, so a
                        // rejected or failed request keeps the old one.
                        UtilApps.saveAccountTel(context, edt_tel.getText().toString());
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(message);
                        builder.setCancelable(false);
                        // Acknowledging the confirmation closes the screen.
                        builder.setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                                dialog.cancel();
                            }
                        });
                        builder.create().show();

                    }

                } catch (Exception e) {
                    Log.e("REGISTERAAAAAAAA1", "Unexpected reply", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String optputString) {
                // A failed request is only logged; the field keeps its text so the user can press
                // the button again.
                Log.v("REGISTERAAAAAAAA", optputString);

            }
        });
    }


    private void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
