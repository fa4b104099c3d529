/*
 * Checks one ticket for a conference against the server and shows the outcome. start packs the
 * conference id, ticket type and code into the intent, and onCreate reads them back and calls
 * checkTicket at once. checkTicket shows a progress dialog and subscribes to the API call through
 * the IO transformer. Both callbacks close the dialog: a response is kept in the response field
 * and drawn by showResult, which also posts a TicketCheckedEvent, while an error goes to
 * ErrorHandler.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.DateUtils;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.CheckTicketResponse;
import com.melrovan.meeting.events.TicketCheckedEvent;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.EventBus;

public class CheckTicketResultActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_result)
    TextView tvResult;

    @Bind(R.id.tv_result_desc)
    TextView tvResultDesc;

    @Bind(R.id.tv_result_time)
    TextView tvResultTime;

    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.tv_price)
    TextView tvPrice;

    @Bind(R.id.tv_start_time)
    TextView tvStartTime;

    @Bind(R.id.tv_place)
    TextView tvPlace;

    @Bind(R.id.tv_host)
    TextView tvHost;

    @Bind(R.id.tv_host_id)
    TextView tvHostId;

    @Bind(R.id.tv_join)
    TextView tvJoin;

    @Bind(R.id.ll_conference)
    LinearLayout llConference;

    /**
     * These extra keys must match the ones read in onCreate; meetingId is stored under
     * "conferenceId".
     */
    public static void start(Context context, int meetingId, int ticketType, String ticketCode) {
        Intent intent = new Intent(context, CheckTicketResultActivity.class);
        intent.putExtra("conferenceId", meetingId);
        intent.putExtra("ticketType", ticketType);
        intent.putExtra("ticketCode", ticketCode);
        context.startActivity(intent);
    }

    private int conferenceId;
    private int ticketType;
    private String ticketCode;

    private CheckTicketResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_ticket_result_activity);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Missing int extras fall back to 0 and a missing code gives null, and these values are
        // passed to checkTicket unchanged.
        conferenceId = getIntent().getIntExtra("conferenceId", 0);
        ticketType = getIntent().getIntExtra("ticketType", 0);
        ticketCode = getIntent().getStringExtra("ticketCode");

        checkTicket(conferenceId, ticketType, ticketCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.check_ticket_select_type, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the finish item is handled here; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_finish:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void checkTicket(int conferenceId, int ticketType, String ticketCode) {

        showDefaultProgressDialog();

        addSubscription(apiService.checkTicket(conferenceId, ticketType, ticketCode)
                .compose(SchedulerTransformers.<CheckTicketResponse>getIoTransformer())
                .subscribe(this::handleResponse, this::handleError));
    }

    /**
     * A null response still closes the dialog, but it leaves the screen unfilled and posts no
     * event.
     */
    void handleResponse(CheckTicketResponse response) {
        dismissProgressDialog();
        if (response != null) {
            this.response = response;
            showResult();
        }
    }

    void handleError(Throwable error) {
        dismissProgressDialog();
        ErrorHandler.handle(this, error);
    }

    private void showResult() {
        if (response != null) {
            // An error code of 0 means success throughout showResult: it gives the success icon,
            // the success label and a hidden description. Any other code gives the failed icon and
            // label and shows the server's info text.
            Drawable left = ContextCompat.getDrawable(this, (response.getErrorCode() == 0 ? R.drawable.ticket_success : R.drawable.ticket_failed));
            // setCompoundDrawables draws the drawable at its own bounds, so the bounds are set to
            // its minimum size first; without this the icon would not appear.
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            tvResult.setCompoundDrawables(left, null, null, null);

            tvResult.setText(response.getErrorCode() == 0 ? "验票成功" : "验票失败");
            tvResultDesc.setVisibility(response.getErrorCode() == 0 ? View.GONE : View.VISIBLE);
            tvResultDesc.setText(response.info);

            // Codes 1 and 2 label the time as a check-in time and code 3 as an expiry time, and
            // both format getCheckTime. For example, code 3 gives the failed icon, a visible
            // description and the expiry line. Every other code, 0 included, hides the time row.
            if (response.getErrorCode() == 1 || response.getErrorCode() == 2) {
                tvResultTime.setText("签到时间：" + DateUtils.format(response.getCheckTime()));
            } else if (response.getErrorCode() == 3) {
                tvResultTime.setText("失效时间：" + DateUtils.format(response.getCheckTime()));
            } else {
                tvResultTime.setVisibility(View.GONE);
            }

            // The conference block is shown only when a meeting object with a non-empty theme came
            // back; otherwise the block is hidden and its text views are left untouched.
            if (response.getMeetingObj() != null && !TextUtils.isEmpty(response.getMeetingObj().getTheme())) {
                llConference.setVisibility(View.VISIBLE);
                tvName.setText(response.getMeetingObj().getTheme());
                // The cost goes into the format string from the animal_price resource.
                tvPrice.setText(String.format(getString(R.string.animal_price), response.getMeetingObj().getCost()));
                tvStartTime.setText(DateUtils.format(response.getMeetingObj().getStartTime()));
                tvPlace.setText(response.getMeetingObj().getAddress());
                tvHost.setText(response.getMeetingObj().getSponsorName());
                tvHostId.setText(response.getMeetingObj().getSponsor());

                // The participant name is filled only when a user object is present.
                if(response.getUserObj() != null) {
                    tvJoin.setText(response.getUserObj().getNickName());
                }
            } else {
                llConference.setVisibility(View.GONE);
            }

            // Posted for every non-null response, failed checks included, so subscribers learn
            // that a check finished whatever its result.
            EventBus.getDefault().post(new TicketCheckedEvent());
        }
    }
}
