/*
 * Follows app start from the splash screen: with no stored account it opens the login screen, and
 * with one stored it passes through login to the home screen. Each step is built from the intent
 * the previous activity recorded as started, so the chain is followed one activity at a time.
 */
package com.obvovia.bkkhealthassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.activity.ActivityLoginUser;
import com.obvovia.bkkhealthassessment.activity.ActivitySplash;
import com.obvovia.bkkhealthassessment.fragment.FragmentHome;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    /**
     * Returns the last intent the activity started, as recorded by its Robolectric shadow.
     */
    private Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void withNoAccountTheSplashOpensTheLoginScreen() {
        Intent login = next(Robolectric.setupActivity(ActivitySplash.class));
        assertEquals(ActivityLoginUser.class.getName(), login.getComponent().getClassName());
        ActivityLoginUser screen = Robolectric.buildActivity(ActivityLoginUser.class, login).setup().get();
        // The login screen must stay open and show its phone field, rather than finishing at once.
        assertTrue(!screen.isFinishing() && screen.findViewById(R.id.edt_tel).isShown());
    }

    @Test
    public void withAStoredAccountTheLoginScreenGoesHome() {
        // Stores account id "1" before the splash runs, so login finds an account and goes
        // straight on.
        UtilApps.saveAccountIDUser(RuntimeEnvironment.getApplication(), "1");
        Intent home = next(Robolectric.buildActivity(ActivityLoginUser.class, next(Robolectric.setupActivity(ActivitySplash.class))).setup().get());
        assertEquals(ActivityHome.class.getName(), home.getComponent().getClassName());
        ActivityHome activity = Robolectric.buildActivity(ActivityHome.class, home).setup().get();
        // Home shows FragmentHome in its frame container when first built.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof FragmentHome);
    }
}
