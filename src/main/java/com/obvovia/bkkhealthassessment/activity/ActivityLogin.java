/*
 * Sign-in screen that trades a typed username and password for a token, then fetches and stores
 * the profile before opening ActivityHome. onCreate wires the login, register and forgot-password
 * taps, and jumps straight to the profile fetch when a token is already stored. The login reply
 * saves the token and username first. The profile callback then runs openHome, which clears the
 * form and replaces this screen. Both fail callbacks are empty, so a failed request leaves the
 * form as it was with no message.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.TokenData;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.Jsonparser;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLogin extends AppCompatActivity {
    /**
     * Created in onCreate and used by both login and saveProfileThen, so neither may run before
     * onCreate has set it.
     */
    private ServiceConnection serviceConnection;
    TextView tv_register;
    LinearLayout btn_login;
    EditText edt_username, edt_password;
    TextView tv_forgot;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Set before the ServiceConnection and the click listeners, which all capture this
        // context.
        context = this;
        serviceConnection = new ServiceConnection(context);
        edt_password = findViewById(R.id.edt_password);
        edt_username = findViewById(R.id.edt_username);
        tv_register = findViewById(R.id.tv_register);
        btn_login = findViewById(R.id.btn_login);
        tv_forgot = findViewById(R.id.tv_forgot);

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });


        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Hides the soft keyboard for each field before leaving; any exception is
                    // swallowed so the new screen still opens.
                    closeKeyboard(context, edt_username.getWindowToken());
                    closeKeyboard(context, edt_password.getWindowToken());
                } catch (Exception e) {
                }
                Intent i = new Intent(context, ActivityRegisterUser.class);
                startActivity(i);
            }
        });

        tv_forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    closeKeyboard(context, edt_username.getWindowToken());
                    closeKeyboard(context, edt_password.getWindowToken());
                } catch (Exception e) {
                }
                Intent i = new Intent(context, ActivityForgotPassword.class);
                startActivity(i);
            }
        });


        // The password is not kept: a stored token signs in again on its own.
        if (!UtilApps.getToken(context).isEmpty()) {
            // openHome is a field initialiser, so it is already built when onCreate runs and can
            // be passed here.
            saveProfileThen(openHome);
        }

    }


    public void login(){
        try {
            closeKeyboard(context,edt_username.getWindowToken());
            closeKeyboard(context,edt_password.getWindowToken());
        } catch (Exception e){}
        // Keys are fixed literals, so the JSONException catch only satisfies the checked
        // signature.
        JSONObject params = new JSONObject();
        try {
            params.put("username",edt_username.getText().toString());
            params.put("password",edt_password.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON body goes to URL_LOGIN; everything after a success happens inside the callback,
        // not after this call returns.
        serviceConnection.postRaw(true, Constants.URL_LOGIN, params ,new ServiceConnection.CallBackListener(){
            @Override
            public void callback(String response) {

                TokenData tokenData = Jsonparser.parseResponeToken(response);
                // Token and username are saved before the profile request, so they stay stored
                // even if that request fails.
                UtilApps.saveToken(context,tokenData.token);
                // Read from the field again; it still holds the typed text because openHome clears
                // it only after the profile reply.
                UtilApps.saveUsername(context,edt_username.getText().toString());
                saveProfileThen(openHome);


            }

            @Override
            public void fail(String response) {

            }
        });
    }


    /** After a sign-in: clears the form and opens ActivityHome in place of this screen. */
    private final Runnable openHome = new Runnable() {
        @Override
        public void run() {

            // Safe to clear here because the username has already been saved in login's callback.
            edt_username.setText("");
            edt_password.setText("");

            Intent intent = new Intent(context, ActivityHome.class);
            // CLEAR_TOP with NEW_TASK brings ActivityHome forward, dropping activities above an
            // existing instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            // Removes the login screen so Back from home does not return to it.
            finish();
        }
    };

    /** Stores the v1 profile of the token just stored (FragmentProfile shows it), then goes on. */
    private void saveProfileThen(final Runnable next) {
        serviceConnection.get(true, Constants.URL_PROFILE, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String response) {
                // The raw response text is stored unparsed, and next runs only on this success
                // path.
                UtilApps.saveJsonProfile(context, response);
                next.run();
            }

            @Override
            public void fail(String response) {

            }
        });
    }

    /**
     * Static helper: hides the keyboard attached to the given view's window token, with flags 0.
     */
    public static void closeKeyboard(Context c, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) c.getSystemService(INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }


}
