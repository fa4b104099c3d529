/*
 * Lets the user pick which kind of ticket to check for a conference before scanning. The
 * conference id arrives through start's intent extra. Each of the five click handlers passes its
 * own fixed ticket type, 1 to 5, to startCapture, which opens the barcode capture screen with that
 * type and the conference id.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.views.barcodescanner.CaptureActivity;

public class CheckTicketSelectTypeActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    public static void start(Context context, int meetingId) {
        Intent intent = new Intent(context, CheckTicketSelectTypeActivity.class);
        intent.putExtra("conferenceId", meetingId);
        context.startActivity(intent);
    }

    private int conferenceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_ticket_select_type_activity);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Falls back to 0 when the activity is started without the extra, and that 0 is then
        // passed to every capture.
        conferenceId = getIntent().getIntExtra("conferenceId", 0);
    }

    public void clickMain(View view) {
        startCapture(1);
    }

    public void clickSecond(View view) {
        startCapture(2);
    }

    public void clickAirport(View view) {
        startCapture(3);
    }

    public void clickHotel(View view) {
        startCapture(4);
    }

    public void clickDinner(View view) {
        startCapture(5);
    }

    private void startCapture(int ticketType) {
        // The second argument is always 1 here; only the ticket type differs between the handlers.
        CaptureActivity.start(this, 1, conferenceId, ticketType);
    }
}
