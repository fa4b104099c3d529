/*
 * Lets the user type a ticket's unique code for a conference and hands it to
 * CheckTicketResultActivity, or switch to scanning from the toolbar menu. start passes the
 * conference id and ticket type as extras, and onCreate reads them back. Both screens reached from
 * here receive the same two values, and this screen finishes after opening either one.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.views.barcodescanner.CaptureActivity;

/**
 * 检票输入码界面
 */
public class CheckTicketInputActivity extends BaseAppCompatActivity {

    private static final String TICKET_TYPE = "ticketType";
    private static final String CONFERENCE_ID = "conferenceId";
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_code)
    EditText etCode;

    /**
     * Both are read from the intent in onCreate and are 0 when the extra is missing.
     */
    private int ticketType;
    private int conferenceId;

    public static void start(Context context, int conferenceId,int ticketType) {
        Intent intent = new Intent(context, CheckTicketInputActivity.class);
        intent.putExtra(TICKET_TYPE, ticketType);
        intent.putExtra(CONFERENCE_ID, conferenceId);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_ticket_in_put);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        conferenceId = getIntent().getIntExtra(CONFERENCE_ID, 0);
        ticketType = getIntent().getIntExtra(TICKET_TYPE, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check_ticket_input, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Scanning replaces this screen: CaptureActivity gets the same conference and ticket
            // type, with 1 as its second argument, and this activity finishes.
            case R.id.action_scan_code:
                CaptureActivity.start(this, 1, conferenceId, ticketType);
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returning true marks the scan item as handled; other items fall through to the base
        // class.
        return true;
    }

    public void clickCheckTicket(View view) {
        // The code is trimmed, so a blank entry counts as empty and shows the prompt instead of
        // opening the result screen.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入用户出示的唯一凭证编码", Toast.LENGTH_SHORT).show();
            return;
        }

        CheckTicketResultActivity.start(this, conferenceId, ticketType, code);
        finish();
    }
}
