/*
 * Lists worksheet templates for a meeting and starts worksheet creation from the chosen one.
 * launch passes the meeting id and name. onCreate reads them, fills the tip with the session
 * user's name and hands the RecyclerView to a WorkSheetListController, which loads the templates.
 * Template choices come back as SheetHolder events, and a WorkSheetCreateFinishEvent closes the
 * screen.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.objs.SheetTemplateObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.SheetHolder;
import com.melrovan.meeting.events.WorkSheetCreateFinishEvent;
import com.melrovan.meeting.listing.WorkSheetListController;
import com.melrovan.meeting.utils.UserSession;

import org.greenrobot.eventbus.Subscribe;

public class CreateWorkSheetActivity extends BaseAppCompatActivity implements EmptyListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.recylerView)
    RecyclerView recylerView;

    @Bind(R.id.tvTemplateTip)
    TextView tvTemplateTip;

    private WorkSheetListController worksheetController = null;

    private int meetingId;

    private String meetingName;

    public static void launch(Context context, int meetingId, String meetingName) {
        Intent intent = new Intent(context, CreateWorkSheetActivity.class);
        intent.putExtra("meeting_id", meetingId);
        intent.putExtra("meeting_name", meetingName);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_worksheet_create);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Falls back to 0 when the extra is missing, so the id is always set but may not name a
        // real meeting.
        meetingId = getIntent().getIntExtra("meeting_id", 0);
        meetingName = getIntent().getStringExtra("meeting_name");
        // The create_sheet_tip string is used as a format pattern, with the user name as its one
        // argument.
        tvTemplateTip.setText(String.format(getString(R.string.create_sheet_tip), UserSession.getUserName()));

        initController();
    }

    /**
     * Builds the controller with this activity as both the context and the listener, then loads
     * templates at once.
     */
    public void initController() {
        worksheetController = new WorkSheetListController(this, recylerView, this);
        worksheetController.loadTemplates();
    }

    @Subscribe
    public void onEvent(SheetHolder holder) {
        // Only holders at position 0 count as template picks. Their payload is cast to
        // SheetTemplateObj, and its tid, together with the stored meeting id and name, opens the
        // work group screen.
        if(holder.getPosition() == 0) {
            SheetTemplateObj template = (SheetTemplateObj) holder.getPayload();
            WorkGroupActivity.startWithTemplate(this, meetingId, meetingName, template.getTid());
        }
    }

    @Subscribe
    public void onEvent(WorkSheetCreateFinishEvent event) {
        if(event != null) {
            finish();
        }
    }
}
