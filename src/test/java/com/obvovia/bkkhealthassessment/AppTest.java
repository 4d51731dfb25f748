package com.obvovia.bkkhealthassessment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.nguyenhoanglam.imagepicker.model.Image;

import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the backend replacement (stubs/server), started once on a free port before
 * Constants is loaded, so the app talks to it; a registered account; the screens in ActivityHome.
 * Test classes extend it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    static {
        if (System.getProperty("bkk.server") == null) {
            try {
                System.setProperty("bkk.server", "http://127.0.0.1:" + server.Server.start(0).port() + "/");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A phone number no other test has registered. */
    public static String newPhone() {
        return String.format("09%08d", PHONES.incrementAndGet() % 100000000);
    }

    /** Posts form fields (key, value, key, value...) straight to the replacement and returns its reply. */
    public static JSONObject post(String url, String... fields) throws Exception {
        StringBuilder body = new StringBuilder("api_key=test");
        for (int i = 0; i < fields.length; i += 2) {
            body.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    /** Registers an account with this phone number and password; returns its id. */
    public static String register(String tel, String password) throws Exception {
        return post(Constants.URL_REGISTER_USER, "tel", tel, "password", password, "name", "Somchai", "lastname", "Dee",
                "sex", "male", "birthday", "1990/03/07", "area", "พระนคร", "career", "ค้าขาย", "status", "โสด",
                "education", "ประถมศึกษา").getJSONObject("data").getString("id");
    }

    /** A new account, stored as signed in, as ActivityLoginUser stores it; returns its id. */
    public static String signIn() throws Exception {
        String id = register(newPhone(), "password1");
        UtilApps.saveAccountIDUser(RuntimeEnvironment.getApplication(), id);
        return id;
    }

    /** ActivityHome for a new signed-in account, showing FragmentHome. */
    public static ActivityHome home() throws Exception {
        signIn();
        return Robolectric.setupActivity(ActivityHome.class);
    }

    /** Runs the main looper until the condition holds: replies from the server arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for Picasso to fill this image: it hands results over in batches, after a delay on the paused clock. */
    public static void waitForImage(ImageView image) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return image.getDrawable() != null;
        });
    }

    /** Answers the image picker the view opens with a small image file. */
    public static void pickImage(Activity activity, View view) throws Exception {
        view.performClick();
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(file.getPath()));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("selectedImages", images));
    }

    /** The screen now in R.id.frame. */
    public static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Clicks the view with this id on the screen now in R.id.frame. */
    public static void click(FragmentActivity activity, int id) {
        shown(activity).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next alert dialog (not a progress dialog) to show, and returns it. */
    public static AlertDialog alertDialog() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Waits for the next alert dialog, dismisses it and returns its message. */
    public static String alert() {
        AlertDialog dialog = alertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return message;
    }
}
