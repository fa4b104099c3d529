/*
 * Shows a text field for editing a meeting theme, prefilled from the "theme" extra that start puts
 * into the Intent. onCreate binds the views, makes the toolbar the action bar with an up arrow,
 * and sends toolbar menu clicks to a listener created with this activity. onCreateOptionsMenu
 * inflates the OK menu item shown on that toolbar.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.views.EditTextWithDel;

public class FillMeetingThemeActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_m_theme)
    EditTextWithDel editTextWithDel;

    private String theme = "";
    /**
     * Created during field initialization, before onCreate runs, so the listener gets the activity
     * reference from construction onward.
     */
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new FillMeetingThemeMenuClickListener(this);

    public static void start(Context context, String theme) {
        Intent intent = new Intent(context, FillMeetingThemeActivity.class);
        intent.putExtra("theme", theme);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.fill_meeting_theme_activity);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        // getStringExtra gives null when the extra is absent, which replaces the "" default; the
        // isEmpty check below covers both null and empty and leaves the field blank.
        theme = getIntent().getStringExtra("theme");

        if (!TextUtils.isEmpty(theme)) {
            editTextWithDel.setText(theme);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuitem_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
