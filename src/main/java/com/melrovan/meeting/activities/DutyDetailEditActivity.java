/*
 * Edits the summary text of one worksheet duty, or starts a new duty when launched with none.
 * launch and onCreate both set isEditMode from whether a duty is present, and onCreate fills the
 * text field only in edit mode. Saving goes through the toolbar menu to DutyDetailSaveListener,
 * which receives this activity.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.objs.SheetDutyObj;

public class DutyDetailEditActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.editDutyDetail)
    EditText editDutyDetail;

    /**
     * Null in new-duty mode; otherwise it holds the object deserialized from the intent extra.
     */
    SheetDutyObj duty = null;

    /**
     * Static, so launch sets it before the activity starts and onCreate sets it again from the
     * intent extra. The last launch or recreation decides the mode.
     */
    static boolean isEditMode = true;

    private Toolbar.OnMenuItemClickListener menuItemListener = new DutyDetailSaveListener(this);

    public static void launch(Context context, SheetDutyObj duty) {
        if(duty == null) {
            isEditMode = false;
        }
        else {
            isEditMode = true;
        }

        Intent intent = new Intent(context, DutyDetailEditActivity.class);
        intent.putExtra("duty_detail", duty);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_worksheet_duty_edit);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        duty = (SheetDutyObj) getIntent().getSerializableExtra("duty_detail");
        // A missing extra comes back as null, so a launch without a duty opens in new mode here
        // whatever the static value held before.
        isEditMode = duty != null;
        if(isEditMode) {
            editDutyDetail.setText(duty.getDutySummary());
        }

        // Set after setSupportActionBar, which installs its own toolbar menu listener and would
        // replace one set earlier.
        toolbar.setOnMenuItemClickListener(menuItemListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
