/*
 * Drives the account screens under Robolectric against the server: phone login, registration and
 * its field checks, password recovery, editing the profile and phone number, and the email login
 * that keeps a token. Each test takes a number from newPhone and reads results from the alert the
 * screen shows, from stored values in UtilApps, or by posting straight to the server. Screens are
 * chained by reading the Intent the previous activity started and building the next activity from
 * it, so the click that starts a screen must come before its Intent is read.
 */
package com.obvovia.bkkhealthassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.activity.ActivityEditProfileUser;
import com.obvovia.bkkhealthassessment.activity.ActivityEditTel;
import com.obvovia.bkkhealthassessment.activity.ActivityForgotPassword;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.activity.ActivityLogin;
import com.obvovia.bkkhealthassessment.activity.ActivityLoginUser;
import com.obvovia.bkkhealthassessment.activity.ActivityRegisterUser;
import com.obvovia.bkkhealthassessment.fragment.FragmentProfile;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDatePickerDialog;

public class AccountTest extends AppTest {

    /**
     * Replaces the field's text; the cast fails if the id names a view that is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the click listener at once, so an alert it raises can be read on the next
     * line.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Logs in through the login screen; returns the activity it starts, or null. */
    private static Intent logIn(String tel, String password) {
        // setupActivity takes the activity through create, start and resume, so its views exist
        // before they are typed into.
        ActivityLoginUser login = Robolectric.setupActivity(ActivityLoginUser.class);
        type(login, R.id.edt_tel, tel);
        type(login, R.id.edt_password, password);
        tap(login, R.id.btn_next);
        // Only the correct password starts another activity, so the wait is skipped for any other
        // password, where nothing would ever start.
        if (password.equals("password1")) {
            waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        }
        // getNextStartedActivity takes the Intent off the queue; it is null when the login was
        // refused.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void logInAgainstTheServer() throws Exception {
        String tel = newPhone();
        // register returns the new account's id, which a successful login must store.
        String id = register(tel, "password1");
        logIn(tel, "wrong-password");
        assertEquals("เบอร์โทรศัพท์หรือรหัสผ่านไม่ถูกต้อง", alert());
        // A refused login leaves no account id stored.
        assertEquals("", UtilApps.getAccountIDUser(RuntimeEnvironment.getApplication()));

        // The correct password leads to ActivityHome, and only then are the account id and phone
        // number saved.
        Intent home = logIn(tel, "password1");
        assertEquals(ActivityHome.class.getName(), home.getComponent().getClassName());
        assertEquals(id, UtilApps.getAccountIDUser(RuntimeEnvironment.getApplication()));
        assertEquals(tel, UtilApps.getAccountTel(RuntimeEnvironment.getApplication()));
    }

    /**
     * The register button on the login screen starts ActivityRegisterUser; building it from that
     * exact Intent gives it whatever the login screen passed along.
     */
    private static ActivityRegisterUser registerScreen() {
        ActivityLoginUser login = Robolectric.setupActivity(ActivityLoginUser.class);
        tap(login, R.id.btn_register);
        return Robolectric.buildActivity(ActivityRegisterUser.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Fills every field the registration form checks, with valid values, so a test can blank one
     * field and see only that check fail.
     */
    private static void fillRegistration(ActivityRegisterUser screen, String tel) {
        type(screen, R.id.edt_tel, tel);
        type(screen, R.id.edt_password, "password1");
        type(screen, R.id.edt_repassword, "password1");
        // Tapping the date field opens a DatePickerDialog, fetched here as the latest one shown.
        tap(screen, R.id.date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 is March; the server later returns this birthday
        // as 1990/03/07.
        picker.updateDate(1990, 2, 7);
        // Calling onClick with BUTTON_POSITIVE hands the picked date to the dialog's listener,
        // just as pressing OK would.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        type(screen, R.id.edt_name, "Malee");
        type(screen, R.id.edt_lastname, "Jaidee");
        tap(screen, R.id.btn_female);
        tap(screen, R.id.btn_status2);
        tap(screen, R.id.btn_career5);
        tap(screen, R.id.btn_education4);
    }

    @Test
    public void registerThenLogIn() throws Exception {
        ActivityRegisterUser screen = registerScreen();
        String tel = newPhone();
        fillRegistration(screen, tel);
        tap(screen, R.id.btn_register);
        assertEquals("ลงทะเบียนเรียบร้อย", alert());
        // Logging in over the server confirms the account exists with the data the form sent;
        // header 201 marks a successful login.
        JSONObject user = post(Constants.URL_LOGIN_USER, "tel", tel, "password", "password1");
        assertEquals(201, user.getInt("header"));
        // The picker's month 2 comes back one higher, as 03, since the form stores months counted
        // from one.
        assertEquals("1990/03/07", user.getJSONObject("data").getString("birthday"));

        // the same number again is refused by the server
        screen = registerScreen();
        // The second form carries the same number, so the server refuses it and the screen shows
        // the already-registered message.
        fillRegistration(screen, tel);
        tap(screen, R.id.btn_register);
        assertEquals("เบอร์โทรศัพท์นี้ลงทะเบียนแล้ว", alert());
    }

    @Test
    public void registrationChecksRunInOrder() {
        ActivityRegisterUser screen = registerScreen();
        // Rows run in order on one screen, so each row's text stays typed for every later row;
        // each row's message names the first check still failing.
        String[][] cases = {
                // field to set, its text, the message for the next missing or wrong field
                {"", "", "กรุณากรอกเบอร์โทรศัพท์"},
                {"tel", "081234567", "กรุณากรอกเบอร์โทรศัพท์ให้ครบ 10 หลัก"},
                {"tel", "0812345678", "กรุณากรอกรหัสผ่าน"},
                {"password", "short", "กรุณากรอกรหัสผ่านให้ครบ 8 หลัก"},
                {"password", "password1", "กรุณากรอกยืนยันรหัสผ่าน"},
                {"repassword", "password2", "รหัสผ่านไม่ตรงกัน"},
                {"repassword", "password1", "กรุณากรอกวัน เดือน ปีเกิด"},
        };
        for (String[] c : cases) {
            // The first row names no field, so the form is sent blank and the phone check fails
            // first.
            if (c[0].equals("tel")) type(screen, R.id.edt_tel, c[1]);
            if (c[0].equals("password")) type(screen, R.id.edt_password, c[1]);
            if (c[0].equals("repassword")) type(screen, R.id.edt_repassword, c[1]);
            tap(screen, R.id.btn_register);
            assertEquals(c[2], alert());
        }
        // By now the phone, password and confirmation are valid; filling the rest and blanking
        // only the name shows the name is checked after the birth date.
        fillRegistration(screen, "0812345678");
        type(screen, R.id.edt_name, "");
        tap(screen, R.id.btn_register);
        assertEquals("กรุณากรอกชื่อ", alert());
    }

    @Test
    public void forgotPassword() throws Exception {
        String tel = newPhone();
        ActivityLoginUser login = Robolectric.setupActivity(ActivityLoginUser.class);
        // The forgot-password link starts ActivityForgotPassword, built below from the Intent it
        // produced.
        tap(login, R.id.tv_forgot_password);
        ActivityForgotPassword forgot = Robolectric.buildActivity(ActivityForgotPassword.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(forgot, R.id.edt_tel, tel);
        tap(forgot, R.id.btn_next);
        // The number is not yet registered, so the server finds no account.
        assertEquals("ไม่พบบัญชีผู้ใช้นี้", alert());
        // Registering while the same screen stays open lets the second tap succeed without
        // rebuilding the screen.
        register(tel, "password1");
        tap(forgot, R.id.btn_next);
        alertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen closes once the positive button of the success dialog is pressed.
        waitFor(forgot::isFinishing);
    }

    @Test
    public void editProfileAndPhoneNumberFromHome() throws Exception {
        String tel = newPhone();
        String id = register(tel, "password1");
        // Storing the id and phone number directly stands in for a login, so ActivityHome opens as
        // a signed-in user.
        UtilApps.saveAccountIDUser(RuntimeEnvironment.getApplication(), id);
        UtilApps.saveAccountTel(RuntimeEnvironment.getApplication(), tel);
        ActivityHome home = Robolectric.setupActivity(ActivityHome.class);

        tap(home, R.id.btn_profile);
        ActivityEditProfileUser profile = Robolectric.buildActivity(ActivityEditProfileUser.class, shadowOf(home).getNextStartedActivity()).setup().get();
        EditText name = profile.findViewById(R.id.edt_name);
        // The profile form fills in asynchronously; the test waits until the name from the server
        // appears before editing it.
        waitFor(() -> name.getText().toString().equals("Somchai"));
        name.setText("Somsak");
        // a refusal is shown once, and the form is not sent again
        UtilApps.saveAccountTel(RuntimeEnvironment.getApplication(), newPhone());
        tap(profile, R.id.btn_change_password);
        assertEquals("ไม่พบบัญชีผู้ใช้นี้", alert());
        // With the real number restored, the same edited form is saved.
        UtilApps.saveAccountTel(RuntimeEnvironment.getApplication(), tel);
        tap(profile, R.id.btn_change_password);
        assertEquals("บันทึกข้อมูลเรียบร้อย", alert());
        // The new name is read back from the server, not from the screen.
        assertEquals("Somsak", post(Constants.URL_GET_PROFILE_USER, "id", id, "tel", tel).getJSONObject("data").getString("name"));

        // Home stays open behind the profile screen, so its phone button can still be pressed.
        tap(home, R.id.btn_tel);
        ActivityEditTel change = Robolectric.buildActivity(ActivityEditTel.class, shadowOf(home).getNextStartedActivity()).setup().get();
        String newTel = newPhone();
        type(change, R.id.edt_tel, newTel);
        // On this screen the button with id btn_change_password submits the new phone number.
        tap(change, R.id.btn_change_password);
        assertEquals("เปลี่ยนเบอร์โทรศัพท์เรียบร้อย", alert());
        // A successful change stores the new number locally, and the server accepts it for login
        // with the old password.
        assertEquals(newTel, UtilApps.getAccountTel(RuntimeEnvironment.getApplication()));
        assertEquals(201, post(Constants.URL_LOGIN_USER, "tel", newTel, "password", "password1").getInt("header"));
    }

    @Test
    public void olderLoginKeepsTheTokenAndShowsTheProfile() throws Exception {
        String tel = newPhone();
        // Deriving the email from the new phone number gives each run an email of its own.
        String email = tel + "@example.com";
        // The email login needs an email on the account, so one is set on the server first.
        post(Constants.URL_CHANGE_PROFILE_USER, "id", register(tel, "password1"), "tel", tel, "email", email);
        ActivityLogin login = Robolectric.setupActivity(ActivityLogin.class);
        type(login, R.id.edt_username, email);
        type(login, R.id.edt_password, "password1");
        tap(login, R.id.btn_login);
        // The email login starts ActivityHome only after its server reply arrives, hence the wait.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        assertTrue(!UtilApps.getToken(RuntimeEnvironment.getApplication()).isEmpty());
        // the password is not kept; the next start signs in with the token alone
        assertEquals("", UtilApps.getPassword(RuntimeEnvironment.getApplication()));
        // A fresh login screen finds the stored token and goes to ActivityHome with no typing.
        ActivityLogin again = Robolectric.setupActivity(ActivityLogin.class);
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(ActivityHome.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // The home screen is built from the Intent of the first login.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, next).setup().get();
        // commitNow attaches FragmentProfile at once, so its view exists for the lookups that
        // follow.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new FragmentProfile()).commitNow();
        View profile = shown(home).getView();
        // The profile shows the account's full name and the email set above.
        assertEquals("Somchai Dee", ((TextView) profile.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(email, ((TextView) profile.findViewById(R.id.tv_email)).getText().toString());
    }
}
