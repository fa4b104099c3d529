/*
 * Shows one meeting's ticket certificate. start passes the meeting id as an extra, and onCreate
 * reads it back and requests the sign detail from the API. A successful response fills in the QR
 * image, start time, price, address, sponsor, user name and theme. A failed response shows its
 * info text as a toast, and a thrown error goes to ErrorHandler.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.SignSuccessResponse;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import cn.timeface.common.utils.DateUtils;

public class TicketCertificateDetailActivity extends BaseAppCompatActivity {
    /**
     * Read from the "meeting_id" extra; it is 0 when the extra is missing.
     */
    private int meetingId;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.iv_photo)
    ImageView ivPhoto;

    @Bind(R.id.tv_price)
    TextView tvPrice;

    @Bind(R.id.tv_start_time)
    TextView tvStartTime;

    @Bind(R.id.tv_location)
    TextView tvLocation;

    @Bind(R.id.tv_host)
    TextView tvHost;

    @Bind(R.id.tv_host_id)
    TextView tvHostId;

    @Bind(R.id.tv_user_name)
    TextView tvUserName;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    public static void start(Context context, int meetingId) {
        Intent intent = new Intent(context, TicketCertificateDetailActivity.class);
        // The key must match the one onCreate reads, or the screen loads meeting 0.
        intent.putExtra("meeting_id", meetingId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_certificate_detail);
        ButterKnife.bind(this);

        // The toolbar must become the action bar before getSupportActionBar is called, or that
        // call has no bar to return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        meetingId = getIntent().getIntExtra("meeting_id", 0);
        loadDetail(meetingId);
    }

    private void loadDetail(int meetingId) {
        // Kept with addSubscription; success goes to handleDetailResponse and any error to
        // showError, both through method references.
        addSubscription(
                apiService
                        .getSignDetail(meetingId)
                        .compose(SchedulerTransformers.getIoTransformer())
                        .subscribe(this::handleDetailResponse, this::showError));
    }

    void handleDetailResponse(SignSuccessResponse response) {
        if (response.success()) {
            fillDetail(response);
        } else {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    void showError(Throwable e) {
        ErrorHandler.handle(this, e);
    }

    private void fillDetail(SignSuccessResponse detail) {
        // Glide loads the value from getTicketQRcode into ivPhoto asynchronously, so the image can
        // appear after the text fields.
        Glide.with(this).load(detail.getTicketQRcode()).into(ivPhoto);
        tvStartTime.setText(DateUtils.formatTime(detail.getStartTime()));
        // The cost is first formatted with ticket_price_5, and that result becomes the second
        // argument to ticket_price_4 after the label. The combined string is parsed as HTML, so
        // both format strings may carry markup.
        tvPrice.setText(Html.fromHtml(String.format(getString(R.string.ticket_price_4), "票价：", String.format(getString(R.string.ticket_price_5), detail.getCost()))));
        tvLocation.setText(detail.getAddress());
        tvHost.setText(detail.getSponsorName());
        tvHostId.setText(detail.getSponsor());
        tvUserName.setText(detail.getUsername());
        tvTitle.setText(detail.getTheme());
    }
}
