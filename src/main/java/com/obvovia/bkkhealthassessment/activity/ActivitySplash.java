package com.obvovia.bkkhealthassessment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher. It hands over to ActivityLoginUser, which goes on to ActivityHome by itself when
 * an account id is stored.
 */
public class ActivitySplash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ActivityLoginUser.class));
        finish();
    }
}
