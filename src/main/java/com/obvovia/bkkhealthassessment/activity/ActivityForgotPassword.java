/*
 * Checks the entered telephone number on the device, then posts it with an api_key to
 * Constants.URL_FORGOT through ServiceConnection and acts on the header code of the JSON reply.
 * The click listener gates forgot(), so a request goes out only when the field holds exactly ten
 * characters. The reply's message is shown in a dialog, and only a 201 reply closes the screen,
 * once its dialog is acknowledged.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen for asking the server to reset the password of the account with this telephone number.
 */
public class ActivityForgotPassword extends AppCompatActivity {
    LinearLayout btn_next;
    EditText edt_tel;
    /**
     * The activity itself, kept so the anonymous listeners and the server callback can build
     * dialogs on it.
     */
    Context context;
    ServiceConnection serviceConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        context = this;
        serviceConnection = new ServiceConnection(context);

        edt_tel = findViewById(R.id.edt_tel);
        btn_next = findViewById(R.id.btn_next);

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check comes first so a blank field gets its own prompt rather than the
                // length message.
                if (edt_tel.getText().toString().isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกเบอร์โทรศัพท์");
                } else if (edt_tel.getText().toString().length() != 10) {
                    UtilApps.alerDialog(context, "กรุณากรอกเบอร์โทรศัพท์ให้ครบ 10 หลัก");
                } else {
                    forgot();
                }
            }
        });
    }

    public void forgot() {
        Map<String, Object> params = new HashMap<>();
        params.put("api_key", "YOUR_API_KEY");
        params.put("tel", edt_tel.getText().toString());
        serviceConnection.post(true, Constants.URL_FORGOT, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing header or message key throws JSONException, which the catch below
                    // turns into a generic alert.
                    int header = jsonObject.getInt("header");
                    String message = jsonObject.getString("message");

                    // 200 shows the server's refusal and stays open; 201 shows its instructions
                    // and closes the screen.
                    if (header == 200) {
                        UtilApps.alerDialog(context, message);
                    } else if (header == 201) {
                        new AlertDialog.Builder(context)
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).show();
                    }
                } catch (Exception e) {
                    Log.e("FORGOT", "Unexpected response", e);
                    UtilApps.alerDialog(context, "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                }
            }

            @Override
            public void fail(String error) {
                // A failed request is only logged; the user sees no alert.
                Log.v("FORGOT", error);
            }
        });
    }
}
