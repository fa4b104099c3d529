package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.DateUtils;

import com.hyphenate.chat.EMClient;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.ConferenceMineResponse;
import com.melrovan.meeting.api.models.TicketUrlResponse;
import com.melrovan.meeting.api.models.objs.ConferenceMineDetailObj;
import com.melrovan.meeting.chat.activities.ChatActivity;
import com.melrovan.meeting.chat.group.GroupRequests;
import com.melrovan.meeting.constants.MeetingConstants;
import com.melrovan.meeting.utils.FileDownloader;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import java.io.File;

/**
 * Shows one joined conference with its check-in counts, and lets the user open its chat groups or
 * save the ticket image.
 */
public class ConferenceManageJoinedActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_save_ticket)
    TextView tvName;
    @Bind(R.id.tv_bootom)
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

    @Bind(R.id.tv_main_meeting)
    TextView tvMainMeeting;
    @Bind(R.id.tv_second_meeting)
    TextView tvSecondMeeting;
    @Bind(R.id.tv_airport)
    TextView tvAirport;
    @Bind(R.id.tv_hotel)
    TextView tvHotel;
    @Bind(R.id.tv_dinner)
    TextView tvDinner;

    @Bind(R.id.fl_conference_finish)
    FrameLayout flConferenceFinish;
    @Bind(R.id.ll_conference_guest)
    LinearLayout llConferenceGuest;
    @Bind(R.id.ll_conference)
    LinearLayout llConference;

    private int conferenceId;
    private ConferenceMineDetailObj conferenceDetail;

    private boolean finished;
    private boolean guest;

    /**
     * onCreate reads the id back from the "conferenceId" extra and uses 0 when it is missing.
     */
    public static void start(Context context, int conferenceId) {
        Intent intent = new Intent(context, ConferenceManageJoinedActivity.class);
        intent.putExtra("conferenceId", conferenceId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_manage_joined);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        conferenceId = getIntent().getIntExtra("conferenceId", 0);
        loadConference(conferenceId);
    }

    /**
     * Both the success and the failure callback dismiss the progress dialog opened here, so each
     * path must keep its dismiss call.
     */
    private void loadConference(int conferenceId) {
        showDefaultProgressDialog();
        addSubscription(apiService.getMyConference(conferenceId).compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::onConferenceLoaded, this::onLoadFailed));
    }

    private void onConferenceLoaded(ConferenceMineResponse response) {
        dismissProgressDialog();
        // A response marked success but carrying no data counts as a failure. The views keep their
        // layout text and the server's info message is shown.
        if (response.success() && response.getData() != null) {
            conferenceDetail = response.getData();
            fillViews();
        } else {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    private void onLoadFailed(Throwable throwable) {
        dismissProgressDialog();
        ErrorHandler.handle(this, throwable);
    }

    /**
     * Copies the loaded detail into the views. Does nothing until conferenceDetail has been set by
     * a successful load.
     */
    private void fillViews() {
        if (conferenceDetail != null) {
            tvName.setText(conferenceDetail.getTheme());
            tvPrice.setText(String.format(getString(R.string.conference_price), conferenceDetail.getCost()));
            tvStartTime.setText(DateUtils.formatDate(conferenceDetail.getStartTime()));
            tvPlace.setText(conferenceDetail.getAddress());
            tvHost.setText(conferenceDetail.getSponsorName());
            tvHostId.setText(conferenceDetail.getSponsor());
            tvJoin.setText(conferenceDetail.getNickName());

            // Each summary line fills the same format string with a label, a count and a unit,
            // then parses the result as HTML, so the resource may carry markup.
            tvMainMeeting.setText(Html.fromHtml(String.format(getString(R.string.text_check_summary), "主会场：签到", conferenceDetail.getMainVenue(), "次")));
            tvSecondMeeting.setText(Html.fromHtml(String.format(getString(R.string.text_check_summary), "分会场：签到", conferenceDetail.getSubVenue(), "次")));
            tvAirport.setText(Html.fromHtml(String.format(getString(R.string.text_check_summary), "接机：签到", conferenceDetail.getPlane(), "次")));
            tvHotel.setText(Html.fromHtml(String.format(getString(R.string.text_check_summary), "住宿：签到", conferenceDetail.getHotel(), "次")));
            tvDinner.setText(Html.fromHtml(String.format(getString(R.string.text_check_summary), "用餐：签到", conferenceDetail.getEat(), "次")));

            // Panel visibility is set only after data arrives. Until then the panels show as the
            // layout declares them.
            finished = conferenceDetail.isFinish();
            guest = conferenceDetail.isGuest();
            updateVisibility();
        }
    }

    // A finished conference shows only the finish panel; otherwise guests and attendees get their own panel.
    private void updateVisibility() {
        if (finished) {
            llConference.setVisibility(View.GONE);
            llConferenceGuest.setVisibility(View.GONE);
            flConferenceFinish.setVisibility(View.VISIBLE);
        } else {
            flConferenceFinish.setVisibility(View.GONE);
            llConference.setVisibility(guest ? View.GONE : View.VISIBLE);
            llConferenceGuest.setVisibility(guest ? View.VISIBLE : View.GONE);
        }
    }

    public void clickConferenceDetail(View view) {
        ConferenceDetailActivity.start(this, conferenceId);
    }

    public void clickConferenceChatGroup(View view) {
        // Looks up the group by conference id and the name at index 0 of chatGroupNames. An empty
        // id means no match, and the user only gets a toast.
        String groupId = GroupRequests.findGroupId(String.valueOf(conferenceId), MeetingConstants.chatGroupNames[0]);
        if (TextUtils.isEmpty(groupId)) {
            Toast.makeText(this, "没有查询到该群组", Toast.LENGTH_SHORT).show();
        } else {
            ChatActivity.startChatFromGroup(this, EMClient.getInstance().groupManager().getGroup(groupId));
        }
    }

    public void clickConferenceGuestChatGroup(View view) {
        // Same lookup as the other chat button, using the name at index 3 of chatGroupNames.
        String groupId = GroupRequests.findGroupId(String.valueOf(conferenceId), MeetingConstants.chatGroupNames[3]);
        if (TextUtils.isEmpty(groupId)) {
            Toast.makeText(this, "没有查询到该群组", Toast.LENGTH_SHORT).show();
        } else {
            ChatActivity.startChatFromGroup(this, EMClient.getInstance().groupManager().getGroup(groupId));
        }
    }

    public void clickSaveTicket(View view) {
        saveTicket(conferenceId);
    }

    /**
     * The URL request is chained into the download, so one subscription and one progress dialog
     * cover both steps.
     */
    private void saveTicket(int conferenceId) {
        showProgressDialogWithMessage("正在保存...");
        addSubscription(apiService.getTicketUrl(conferenceId).flatMap(ConferenceManageJoinedActivity::buildTicketObservable)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::onTicketSaved, this::onTicketSaveFailed));
    }

    // Downloads the ticket image, or fails when the response carries no ticket URL.
    static rx.Observable<File> buildTicketObservable(TicketUrlResponse response) {
        // An unsuccessful response or an empty URL becomes an error, which ends in
        // onTicketSaveFailed.
        if (response.success() && !TextUtils.isEmpty(response.getTicketUrl())) {
            return FileDownloader.getInstance().download(response.getTicketUrl());
        }
        return rx.Observable.error(new Throwable());
    }

    private void onTicketSaved(File file) {
        dismissProgressDialog();
        // A download that completes without a file on disk is reported the same way as an error.
        if (file == null || !file.exists()) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        } else {
            // The message names the folder holding the ticket, not the file itself.
            Toast.makeText(this, "已保存至" + file.getParentFile().getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }

    private void onTicketSaveFailed(Throwable throwable) {
        dismissProgressDialog();
        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
    }
}
