/*
 * Shows the result of a successful sign-up: the meeting details and a ticket QR code fetched from
 * the API, plus actions to save the ticket file, open the meeting detail page or open a help page.
 * The PostSignInfoResponse passed in the intent supplies the meeting id that every request needs.
 * onCreate starts loadSignInfo, whose success handler stores the SignSuccessResponse and only then
 * fills the views. Saving chains a ticket-URL request into a file download and ends in a toast
 * naming the folder or reporting failure.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.DateUtils;

import com.bumptech.glide.Glide;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.PostSignInfoResponse;
import com.melrovan.meeting.api.models.SignSuccessResponse;
import com.melrovan.meeting.api.models.TicketUrlResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.FinishActivityEvent;
import com.melrovan.meeting.utils.FileDownloader;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;

/**
 * 报名成功　页面
 */

public class OrderSuccessActivity extends BaseAppCompatActivity implements EmptyListener {

    /**
     * Read from the intent in onCreate; every API call and the detail link use its meeting id.
     */
    private PostSignInfoResponse signInfo;
    /**
     * Stays null until onSignSuccess gets a successful response; showMeetingInfo reads it and is
     * called only after this assignment.
     */
    private SignSuccessResponse  signSuccess;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 会议信息
     */
    @Bind(R.id.tv_meeting_title)TextView tvMeetingTitle;
    @Bind(R.id.img_meeting_qrcode)ImageView imgMeetingQRCode;
    @Bind(R.id.tv_meeting_price)TextView tvTicketPrice;
    @Bind(R.id.tv_meeting_start_time)TextView tvMeetingStartTime;
    @Bind(R.id.tv_meeting_place)TextView tvMeetingPlace;
    @Bind(R.id.tv_meeting_holder)TextView tvMeetingHolder;
    @Bind(R.id.tv_meeting_holdid_id)TextView tvMeetingHolderId;
    @Bind(R.id.tv_meeting_order_name)TextView tvMeetingOrderName;

    @Bind(R.id.tv_ticket_save)TextView tvTicketSave;
    @Bind(R.id.tv_ticket_look)TextView tvTicketLook;
    @Bind(R.id.tv_ticket_remind)TextView tvTicketRemind;

    public static void start(Context context, PostSignInfoResponse response) {
        Intent intent = new Intent(context, OrderSuccessActivity.class);
        // This key has to match the one onCreate reads with getSerializableExtra.
        intent.putExtra("response", response);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /*
         * 读取上一页面传递过来的响应
         */
        signInfo = (PostSignInfoResponse) getIntent().getSerializableExtra("response");
        loadSignInfo();
    }

    /**
     * 显示会议信息
     */
    public void showMeetingInfo() {
        // The price gets a yen sign in front, so a cost of 50 shows as ¥50, and the start time is
        // formatted with DateUtils.format.
        tvMeetingTitle.setText(signSuccess.getTheme());
        tvTicketPrice.setText("¥" + signSuccess.getCost());
        tvMeetingStartTime.setText(DateUtils.format(signSuccess.getStartTime()));
        tvMeetingPlace.setText(signSuccess.getAddress());
        tvMeetingHolder.setText(signSuccess.getSponsorName());
        tvMeetingHolderId.setText(signSuccess.getSponsor());
        tvMeetingOrderName.setText(signSuccess.getUsername());
    }

    /**
     * 点击保存门票
     * @param view
     */
    public void clickSaveTicket(View view) {
        showProgressDialogWithMessage("正在保存...");
        // compose comes after flatMap, so the URL request and the download both run under the same
        // transformer, and an error from either one reaches onTicketSaveError.
        addSubscription(apiService.fetchTicketUrl(signInfo.getMeetingObj().getMeetingId())
                                                .flatMap(OrderSuccessActivity::buildTicketDownload)
                                                .compose(SchedulerTransformers.getIoTransformer())
                                                .subscribe(this::onTicketSaved,
                                                        this::onTicketSaveError));
    }

    static rx.Observable<File> buildTicketDownload(TicketUrlResponse response) {
        // TextUtils.isEmpty treats a null URL and an empty URL alike. Either of those, or an
        // unsuccessful response, produces an error observable, which ends in the failure toast.
        if(response.success() && !TextUtils.isEmpty(response.getTicketUrl())) {
            return FileDownloader.getInstance().download(response.getTicketUrl());
        }
        else {
            return rx.Observable.error(new Throwable());
        }
    }

    void onTicketSaved(File file) {
        dismissProgressDialog();
        // The toast names the folder that holds the file, not the file itself; a null or
        // nonexistent file counts as a failure.
        if(file != null && file.exists()) {
            Toast.makeText(this, "已保存至"
                            + file.getParentFile().getAbsolutePath(),
                            Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    void onTicketSaveError(Throwable e) {
        dismissProgressDialog();
        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
    }

    public void clickLookUpMeeting(View view) {
        ConferenceDetailActivity.start(this, signInfo.getMeetingObj().getMeetingId());
    }

    /**
     * 点击会议小贴士，加载帮助页面
     * @param view
     */
    public void clickMeetingReminder(View view) {
        WebViewActivity.start(this, "http://conference.example/numberMeet/help.html", "会议小贴士");
    }

    public void loadSignInfo() {
        showDefaultProgressDialog();
        // If the request fails, the dialog is closed and a load-failed toast is shown before
        // onSignInfoError runs.
        addSubscription(apiService.fetchSignSuccess(signInfo.getMeetingObj().getMeetingId())
                                              .compose(SchedulerTransformers.getIoTransformer())
                                              .subscribe(this::onSignSuccess,
                                                            e -> {
                                                                dismissProgressDialog();
                                                                Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                                                                onSignInfoError(e);
                                                            }));
    }

    void onSignSuccess(SignSuccessResponse response) {
        dismissProgressDialog();
        // An unsuccessful response only closes the dialog: signSuccess stays null and the text and
        // image views are not filled.
        if(response.success()) {
            this.signSuccess = response;
            // Glide loads the QR code address into the bound ImageView before the text fields are
            // filled.
            Glide.with(this)
                    .load(signSuccess.getTicketQRcode())
                    .into(imgMeetingQRCode);

            showMeetingInfo();
        }
    }

    static void onSignInfoError(Throwable e) {}

    /**
     * Closes this screen whenever a FinishActivityEvent is delivered to this subscriber.
     */
    @Subscribe
    public void onEvent(FinishActivityEvent event) {
        finish();
    }
}
