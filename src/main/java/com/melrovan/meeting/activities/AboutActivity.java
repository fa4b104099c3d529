/*
 * Opened through start, it binds its views and makes the toolbar the action bar with an up arrow.
 * It then shows the installed version name, read from the package manager, inside the
 * about_version string.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;

/**
 * About the app: its name and version.
 */
public class AboutActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_about_version)
    TextView tvVersion;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must follow setContentView, because the binder looks views up in the inflated layout;
        // toolbar is null until then.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            // The app looks up its own package, so NameNotFoundException is rethrown as
            // IllegalStateException instead of leaving the version blank.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText(getString(R.string.about_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
