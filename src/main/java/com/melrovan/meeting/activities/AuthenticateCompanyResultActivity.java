/*
 * Opened through start with an int status extra, it picks the status text in onCreate and shows
 * the retry button only for status 2. clickRetry reopens the application form and closes this
 * screen.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;

/**
 * Where the company application stands: status 0 is in review, 1 passed, 2 refused (then the user may
 * apply again).
 */
public class AuthenticateCompanyResultActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @Bind(R.id.btn_auth_retry)
    Button btnAuthRetry;

    public static void start(Context context, int status) {
        Intent intent = new Intent(context, AuthenticateCompanyResultActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate_company_result);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing extra reads as 0, and any value other than 1 or 2, e.g. 5, also falls through
        // to the in-review text.
        int status = getIntent().getIntExtra("status", 0);
        tvAuthStatus.setText(status == 1 ? R.string.authenticate_result_passed
                : status == 2 ? R.string.authenticate_result_failed : R.string.authenticate_result_checking);
        btnAuthRetry.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
    }

    public void clickRetry(View view) {
        AuthenticateCompanyActivity.start(this);
        // Finishing keeps only the new form on top, with no stale result screen left behind it.
        finish();
    }
}
