/*
 * Shows the confirmation screen after a meeting is created and offers ways to share it or follow
 * up on it. launch packs the create response into the intent, and onCreate reads it back, shows
 * its theme and prepares a ShareHelper with the theme and a meeting link. The share, copy and
 * navigation click handlers all depend on that state. A MeetingCreateFinishEvent delivered over
 * EventBus closes the screen.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.CreateMeetingResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.constants.MeetingUrls;
import com.melrovan.meeting.events.MeetingCreateFinishEvent;
import com.melrovan.meeting.utils.ShareHelper;

import org.greenrobot.eventbus.Subscribe;

public class CreateMeetingSuccessActivity extends BaseAppCompatActivity implements EmptyListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tvMeetingTitle)
    TextView tvMeetingTitle;

    private CreateMeetingResponse meetingResponse;

    private ShareHelper shareHelper;

    /**
     * The extra key "meeting_response" must match the one read in onCreate, where the response is
     * read back as a Serializable.
     */
    public static void launch(Context context, CreateMeetingResponse response) {
        Intent intent = new Intent(context, CreateMeetingSuccessActivity.class);
        intent.putExtra("meeting_response", response);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_meeting_create_success);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Precondition: the screen was started through launch, because the response is read
        // without a null check and used at once.
        meetingResponse = (CreateMeetingResponse) getIntent().getSerializableExtra("meeting_response");
        tvMeetingTitle.setText(meetingResponse.getTheme());

        shareHelper = new ShareHelper(this);
        // The title is the theme, the two middle arguments are empty and the link is built from
        // the meeting id, so every share and copy below uses this content.
        shareHelper.setShareContent(meetingResponse.getTheme(), "", "", MeetingUrls.buildMeetingUrl(meetingResponse.getMeetingId()));
    }

    /**
     * Targets the WeChat Moments platform, while clickWechatFriend below targets the WeChat chat
     * platform.
     */
    public void clickWechat(View view) {
        shareHelper.share(ShareSDK.getPlatform(WechatMoments.NAME));
    }

    public void clickWechatFriend(View view) {
        shareHelper.share(ShareSDK.getPlatform(Wechat.NAME));
    }

    /**
     * QQ goes through its own shareToQQ path rather than share.
     */
    public void clickQQ(View view) {
        shareHelper.shareToQQ(ShareSDK.getPlatform(QQ.NAME));
    }

    public void clickCopyLink(View view) {
        shareHelper.copyLink();
    }

    /**
     * Both follow-up screens are keyed by the meeting id from the stored response, and the
     * worksheet screen also gets the theme as its meeting name.
     */
    public void clickLookUpMeeting(View view) {
        ConferenceDetailActivity.start(this, meetingResponse.getMeetingId());
    }

    public void clickCreateWorkSheet(View view) {
        CreateWorkSheetActivity.launch(this, meetingResponse.getMeetingId(), meetingResponse.getTheme());
    }

    @Subscribe
    public void onEvent(MeetingCreateFinishEvent event) {
        finish();
    }
}
