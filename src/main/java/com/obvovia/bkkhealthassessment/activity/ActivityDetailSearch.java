/*
 * Shows the title, detail and link of the first entry in ActivityHome.answer_search_result and
 * closes on its back button.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model_answer.search_result;

/**
 * The detail and the link of the infographic shown in ActivitySearchData.
 */
public class ActivityDetailSearch extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_search);

        // Only index 0 is read, so the list must be filled before this screen starts; an empty
        // list makes get(0) throw IndexOutOfBoundsException and onCreate fail.
        search_result result = ActivityHome.answer_search_result.get(0);
        ((TextView) findViewById(R.id.tv_title)).setText(result.title);
        ((TextView) findViewById(R.id.tv_detail)).setText(result.detail);
        ((TextView) findViewById(R.id.tv_link)).setText(result.link);

        LinearLayout btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen opened this one.
                finish();
            }
        });
    }
}
