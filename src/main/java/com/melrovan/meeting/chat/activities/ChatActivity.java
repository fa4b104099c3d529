/*
 * Hosts a group chat screen. It reads the chat target and meeting details from the launching
 * Intent, embeds a ChatFragment given the same extras, and shows title bar buttons based on the
 * group's real name and ownership. Title bar clicks open notices, settings, worksheet and guest
 * screens. The worksheet button first loads group info from the API and picks a screen by whether
 * a worksheet exists and whether the user owns the group. Each resume reloads notices to set the
 * notice icon.
 */
package com.melrovan.meeting.chat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.CreateWorkSheetActivity;
import com.melrovan.meeting.activities.GuestListActivity;
import com.melrovan.meeting.activities.MineWorkScheduleActivity;
import com.melrovan.meeting.activities.WorkSheetPreviewActivity;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.GetGroupInfoResponse;
import com.melrovan.meeting.api.models.NoticeResponse;
import com.melrovan.meeting.chat.fragments.ChatFragment;
import com.melrovan.meeting.constants.MeetingConstants;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import java.util.ArrayList;

public class ChatActivity extends BaseAppCompatActivity {
    /**
     * Display title made of a prefix followed by realGroupName; several handlers cut realGroupName
     * off its end to recover the prefix.
     */
    String groupName;
    String chatUserId;
    @Bind(R.id.km_title_bar)
    EaseTitleBar titleBar;
    String realGroupName;
    private boolean groupOwner;
    private int meetingId;

    /**
     * Points at the most recently created instance; onDestroy clears it only if no newer instance
     * has replaced it.
     */
    public static ChatActivity instance;

    private EaseChatFragment chatFragment;
    String userId;

    /**
     * Expects the group name as "<int>$<name>" with the description as the real name. For example,
     * "12$Team" with description "Work" gives meetingId 12, title "TeamWork" and real name "Work".
     * A name without "$" throws.
     */
    public static void startChatFromGroup(Context context, EMGroup group) {
        ChatActivity.startChat(context, group.getGroupId(), group.getGroupName().substring(group.getGroupName().indexOf("$") + 1) + group.getDescription(), group.getDescription(), Integer.parseInt(group.getGroupName().substring(0, group.getGroupName().indexOf("$"))), 2, group.getOwner().equals(UserSession.getChatUserName()));
    }

    public static void startChat(Context context, String userId, String groupName, String realGroupName, int meetingId, int type, boolean groupOwner) {
        // Packs the target id and meeting details as extras that onCreate reads back. The chatType
        // extra is 2 on every launch.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("chatType", 2);
        intent.putExtra("group_owner", groupOwner);
        intent.putExtra("real_group_name", realGroupName);
        intent.putExtra("meeting_id", meetingId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.km_activity_chat);
        ButterKnife.bind(this);
        instance = this;
        //get user id or group id
        userId = getIntent().getExtras().getString("userId");
        //use ChatFragment
        chatFragment = new ChatFragment();
        //pass parameters to chat fragment
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        this.groupOwner = getIntent().getBooleanExtra("group_owner", false);
        groupName = getIntent().getStringExtra("groupName");
        chatUserId = getIntent().getStringExtra("userId");
        realGroupName = getIntent().getStringExtra("real_group_name");
        meetingId = getIntent().getIntExtra("meeting_id", 0);
        // The real name selects buttons: entry 2 of chatGroupNames shows the worksheet button;
        // entry 3 shows the guest button only to the owner. Otherwise both stay hidden.
        if (MeetingConstants.chatGroupNames[2].equals(realGroupName)) {
            titleBar.setWorkSheetVisibility(View.VISIBLE);
            titleBar.setGuestVisibility(View.GONE);
        } else if (MeetingConstants.chatGroupNames[3].equals(realGroupName) && groupOwner) {
            titleBar.setWorkSheetVisibility(View.GONE);
            titleBar.setGuestVisibility(View.VISIBLE);
        } else {
            titleBar.setWorkSheetVisibility(View.GONE);
            titleBar.setGuestVisibility(View.GONE);
        }
        titleBar.setTitle(groupName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNoticeStatus();
    }

    public void clickAnnouncement(View view) {
        GroupNoticeActivity.start(this, userId, groupOwner);
    }

    public void clickSetting(View view) {
        // Passes the title prefix, for example "TeamWork" minus "Work" gives "Team". If either
        // name is null the full groupName is used; a title not containing realGroupName makes
        // lastIndexOf return -1 and substring throw.
        GroupSettingActivity.startGroupSetting(this, userId, groupName == null || realGroupName == null ? groupName : groupName.substring(0, groupName.lastIndexOf(realGroupName)), groupOwner);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this)
            instance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String username = intent.getStringExtra("userId");

        // The same chat target keeps this screen. A different one finishes it and starts a new one
        // with the incoming Intent.
        if (userId.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    public void clickFinish(View view) {
        finish();
    }

    public void clickWorkSheet(View view) {
        // The progress dialog is dismissed in both the result and the error handler.
        showDefaultProgressDialog();
        addSubscription(apiService.getGroupInfo(meetingId)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::onGroupInfoLoaded, this::onLoadError));
    }

    void onGroupInfoLoaded(GetGroupInfoResponse getGroupInfoResponse) {
        dismissProgressDialog();
        if (getGroupInfoResponse.success()) {
            // A worksheet counts as present only when workDto exists and its workId is positive.
            // Owners edit it, other members view their schedule, and with none a new worksheet is
            // created.
            boolean hasWorkSheet = getGroupInfoResponse.getWorkDto() != null && getGroupInfoResponse.getWorkDto().getWorkId() > 0;
            if (hasWorkSheet)
                if (groupOwner)
                    WorkSheetPreviewActivity.startWithEditMode(this, getGroupInfoResponse, meetingId, groupName.substring(0, groupName.lastIndexOf(realGroupName)), true);
                else
                    MineWorkScheduleActivity.start(this, "" + meetingId);
            else
                CreateWorkSheetActivity.launch(this, meetingId, groupName.substring(0, groupName.lastIndexOf(realGroupName)));
        } else
            Toast.makeText(this, getGroupInfoResponse.info, Toast.LENGTH_SHORT).show();
    }

    void onLoadError(Throwable throwable) {
        dismissProgressDialog();
        ErrorHandler.handleError(this, throwable);
    }

    public void clickGuest(View view) {
        // Opens the guest list with the full title and an empty starting list.
        GuestListActivity.start(this, meetingId, groupName, new ArrayList(), false);
    }

    private void loadNoticeStatus() {
        // Runs on each resume, so the icon reflects notices added while the screen was away.
        addSubscription(apiService.getGroupNotices(chatUserId)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::showNoticeStatus, ChatActivity::ignoreError));
    }

    void showNoticeStatus(NoticeResponse response) {
        // The icon turns red only when the request succeeded and returned at least one notice.
        if (!response.success() || response.getDataList().size() <= 0)
            titleBar.setIvNoticeImageView();
        else
            titleBar.setIvNoticeImageViewRed();
    }

    /**
     * Notice loading errors are dropped, so a failed request leaves the icon as it was.
     */
    static void ignoreError(Throwable throwable) {
    }
}
