/*
 * Phone-and-password sign-in screen. It treats a stored account id as proof of a signed-in user
 * and skips to ActivityHome when one exists. Otherwise the next button checks the phone and
 * password fields and posts them as a map to URL_LOGIN_USER. It then reads a JSON reply with a
 * numeric header: 200 only shows the server message, while 201 stores the account fields from data
 * and opens ActivityHome in a fresh task. Any parse or missing-field error clears the stored id
 * and shows a generic dialog.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ActivityLoginUser extends AppCompatActivity {


    Context context;

    EditText edt_tel, edt_password;
    LinearLayout btn_next, btn_register;
    TextView tv_forgot_password;

    ServiceConnection serviceConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_user);

        context = this;

        edt_tel = findViewById(R.id.edt_tel);
        edt_password = findViewById(R.id.edt_password);
        btn_next = findViewById(R.id.btn_next);
        btn_register = findViewById(R.id.btn_register);
        tv_forgot_password = findViewById(R.id.tv_forgot_password);
        serviceConnection = new ServiceConnection(context);


        // The stored account id is the only signed-in check here. finish() does not stop onCreate,
        // so the listeners below are still set on the closing screen.
        if(!UtilApps.getAccountIDUser(context).isEmpty()){
            Intent i = new Intent(context, ActivityHome.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }

        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ActivityRegisterUser.class);
                startActivity(i);
            }
        });

        tv_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ActivityForgotPassword.class);
                startActivity(i);
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first failure. For example, a 9-character
                // phone gives the second dialog even if the password is empty. Length counts
                // characters of any kind.
                if(edt_tel.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกเบอร์โทรศัพท์");
                }else if(edt_tel.getText().toString().length()!=10){
                   UtilApps.alerDialog(context,"กรุณากรอกเบอร์โทรศัพท์ให้ครบ 10 หลัก");
                }else if(edt_password.getText().toString().isEmpty()){
                    UtilApps.alerDialog(context,"กรุณากรอกรหัสผ่าน");
                }else{

                    // Sent as a key-value map through post, unlike ActivityLogin, which sends a
                    // JSONObject through postRaw.
                    Map<String, Object> params = new HashMap<>();
                    params.put("api_key", "YOUR_API_KEY");
                    params.put("tel", edt_tel.getText().toString());
                    params.put("password", edt_password.getText().toString());

                    serviceConnection.post(true, Constants.URL_LOGIN_USER, params, new ServiceConnection.CallBackListener() {
                        @Override
                        public void callback(String response) {
                            Log.v("REGISTERAAAAAAAA1",response);

                            try {
                                JSONObject jsonObject = new JSONObject(response);

                                // getInt and getString throw if header or message is missing,
                                // which lands in the catch below.
                                int header = jsonObject.getInt("header");
                                String message = jsonObject.getString("message");

                                // Header 200 does not mean success here: it shows the server
                                // message and the user stays on this screen. Only 201 signs in.
                                if (header==200){
                                   UtilApps.alerDialog(context,message);
                                }else if(header==201){
                                    // data arrives as a string holding JSON, so it is parsed a
                                    // second time.
                                    String data = jsonObject.getString("data");

                                    JSONObject jsonObject1 = new JSONObject(data);

                                    UtilApps.saveAccountIDUser(context, jsonObject1.getString("id"));
                                    UtilApps.saveAccountTel(context, jsonObject1.getString("tel"));
                                    // A JSON null email is stored as an empty string. The other
                                    // fields use getString and throw if absent.
                                    UtilApps.saveAccountEmail(context, jsonObject1.isNull("email") ? "" : jsonObject1.getString("email"));
                                    UtilApps.saveAccountSex(context, jsonObject1.getString("sex"));
                                    UtilApps.saveAccountBirthday(context, jsonObject1.getString("birthday"));
                                    UtilApps.saveAccountLocation(context, jsonObject1.getString("area"));


                                    Intent i = new Intent(context, ActivityHome.class);
                                    // CLEAR_TASK with NEW_TASK empties the task before
                                    // ActivityHome starts, so this screen is removed without
                                    // calling finish().
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);

                                }
                            } catch (Exception e) {
                                Log.e("ActivityLoginUser", "Login response error", e);
                                // The id is saved first at the start of the 201 branch. Clearing
                                // it here stops a half-stored account from passing the signed-in
                                // check on the next launch.
                                UtilApps.saveAccountIDUser(context, "");
                                UtilApps.alerDialog(context,"เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                            }
                        }

                        @Override
                        public void fail(String response) {
                            // Network failure is only logged; the user sees no dialog.
                            Log.v("REGISTERAAAAAAAA",response);
                        }
                    });

                }

            }
        });
    }
}
