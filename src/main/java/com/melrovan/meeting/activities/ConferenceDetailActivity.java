/*
 * Shows one conference's details and drives its sign-up button. The meeting id arrives as an
 * intent extra. reload hands it, with the two recycler views, to a fresh
 * ConferenceDetailPresenter, which calls back into onDetailLoaded. onDetailLoaded fills the
 * header, both HTML summaries, the counters, the fee and the enroll button state, and stores the
 * response for later clicks. Sign-up success and comment change events trigger the same reload,
 * while the collect icon follows isCollected and is refreshed through invalidateOptionsMenu.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.ConferenceDetailResponse;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;
import com.melrovan.meeting.callbacks.ConferenceDetailListener;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.chat.activities.ChatActivity;
import com.melrovan.meeting.chat.group.GroupRequests;
import com.melrovan.meeting.constants.MeetingConstants;
import com.melrovan.meeting.constants.MeetingUrls;
import com.melrovan.meeting.dialogs.ShareDialog;
import com.melrovan.meeting.events.CommentChangedEvent;
import com.melrovan.meeting.events.MeetingSignUpSuccessEvent;
import com.melrovan.meeting.listing.ConferenceDetailPresenter;
import com.melrovan.meeting.adapters.ConferenceListAdapter;
import com.melrovan.meeting.utils.HtmlTemplate;

import org.greenrobot.eventbus.Subscribe;

import cn.timeface.common.utils.DateUtils;

public class ConferenceDetailActivity extends BaseAppCompatActivity implements ConferenceDetailListener , EmptyListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.img_conference_cover)
    ImageView imgConferenceCover = null;
    @Bind(R.id.tv_enroll_counter)
    TextView tvEnrollCounter = null;
    @Bind(R.id.tv_conference_title)
    TextView tvConferenceTitle = null;
    @Bind(R.id.tv_conference_place)
    TextView tvConferencePlace = null;
    @Bind(R.id.tv_conference_time)
    TextView tvConferenceTime = null;
    @Bind(R.id.tv_deadline_time)
    TextView tvDeadlineTime = null;
    @Bind(R.id.tv_conference_summary)
    WebView tvConferenceSummary = null;
    @Bind(R.id.tv_guest_summary)
    WebView tvGuestSummary = null;
    @Bind(R.id.recycler_enroll_view)
    RecyclerView enrollRecyclerView;
    @Bind(R.id.recycler_comment_view)
    RecyclerView commentRecyclerView;
    @Bind(R.id.tv_enroll_list_counter)
    TextView tvEnrollListCounter = null;
    @Bind(R.id.tv_comment_list_counter)
    TextView tvCommentListCounter = null;

    @Bind(R.id.tv_no_comment_tip)
    TextView tvNoCommentTip;
    @Bind(R.id.tv_goto_comment_detail)
    TextView tvGotoCommentDetail;
    //费用
    @Bind(R.id.tv_fee)
    TextView tvFeeContent = null;
    @Bind(R.id.tv_enroll)
    TextView tvEnrollDoor = null;

    @Bind(R.id.lv_sign)
    LinearLayout lvSign;
    @Bind(R.id.lv_divide)
    LinearLayout lvCommentDivide;

    private ConferenceListAdapter enrollAdapter = null;
    private ConferenceListAdapter commentAdapter = null;
    private ConferenceDetailPresenter presenter = null;
    /**
     * Last loaded response, null until the first onDetailLoaded. isMember treats that null as not
     * enrolled.
     */
    private ConferenceDetailResponse conferenceResponse;

    /**
     * Meeting object from the same response, read later by showShareDialog.
     */
    private ConferenceDetailObj conferenceDetail;

    /**
     * Read from the "meeting_id" extra, and 0 when the extra is missing.
     */
    int meetingId;

    /**
     * Collect flag from the server: 0 shows the normal icon and any other value the pressed one.
     */
    int isCollected = 0;

    /**
     * Puts the id under the same "meeting_id" key that onCreate reads back.
     */
    public static void start(Context context, int meetingId) {
        Intent intent = new Intent(context,ConferenceDetailActivity.class);
        intent.putExtra("meeting_id",meetingId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_detail);
        // bind must follow setContentView so the views exist, and must come before
        // setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //分享
        toolbar.setOnMenuItemClickListener(toolbarMenuListener);
        // The listener set just above is an instance field initialised during construction, so it
        // is already non-null here. meetingId is read before reload because the presenter is built
        // with it.
        meetingId = getIntent().getIntExtra("meeting_id",0);
        //加载会议数据
        reload();


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conference,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again whenever invalidateOptionsMenu is called, so the icon follows isCollected
        // after each load. It relies on menu_conference containing action_collect.
        if (isCollected == 0) {
            menu.findItem(R.id.action_collect).setIcon(R.drawable.icon_conference_collection_normal);
        } else {
            menu.findItem(R.id.action_collect).setIcon(R.drawable.icon_conference_collection_press);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    //分享菜单点击事件
    private Toolbar.OnMenuItemClickListener toolbarMenuListener = new ConferenceDetailMenuListener(this);
    @Override
    public void onDetailLoaded(ConferenceDetailResponse detailResponse) {
        // Closes the dialog that reload opened. The response and meeting object are stored before
        // the views are filled, so button clicks and sharing read the same data.
        dismissProgressDialog();
        this.conferenceResponse = detailResponse;
        conferenceDetail = detailResponse.getMeetingDto();
        isCollected = detailResponse.getIsCollet();

        Glide
                .with(this)
                .load(detailResponse.getMeetingDto().getBgImg())
                .placeholder(R.drawable.defaultimage)
                .error(R.drawable.defaultimage)
                .into(imgConferenceCover);
        tvEnrollCounter.setText(String.format(getString(R.string.enroll_counter), detailResponse.getSignCount()));
        tvConferenceTitle.setText(detailResponse.getMeetingDto().getTheme());
        tvConferencePlace.setText(detailResponse.getMeetingDto().getAddress());
        tvConferenceSummary.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        tvConferenceSummary.getSettings().setLoadWithOverviewMode(true);
        // 此方法可以自动适配webview的宽度
        tvConferenceSummary.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        tvConferenceSummary.getSettings().setSupportZoom(false);
        // The description gets the footer appended before build(), and the header is prepended to
        // the built result. The guest text below is assembled the same way.
        tvConferenceSummary.loadData(HtmlTemplate.header() +
                new HtmlTemplate(detailResponse.getMeetingDto().getDescription() + HtmlTemplate.footer(), this).build(),
                "text/html; charset=UTF-8", null);
        tvGuestSummary.getSettings().setTextSize(WebSettings.TextSize.NORMAL);  //  缩放比例 1
        tvGuestSummary.getSettings().setLoadWithOverviewMode(true);
        tvGuestSummary.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        tvGuestSummary.getSettings().setSupportZoom(false);
        tvGuestSummary.loadData(HtmlTemplate.header() +
                new HtmlTemplate(detailResponse.getMeetingDto().getGuestDisc() + HtmlTemplate.footer(), this).build(),
                "text/html; charset=UTF-8", null);
        tvConferenceSummary.getSettings().setBuiltInZoomControls(false);
        tvGuestSummary.getSettings().setBuiltInZoomControls(false);
        //绑定费用描述文本
        String feeTxt = "费用:   <font color='#ff382d'>"
                + String.format(getString(R.string.fee_content), detailResponse.getMeetingDto().getCost()) + "</font>";
        // Html.fromHtml renders the font tag, so the amount formatted by fee_content shows in red
        // after the label.
        tvFeeContent.setText(Html.fromHtml(feeTxt));

        tvCommentListCounter.setText(String.format(getString(R.string.tip_comment_list_counter), detailResponse.getCommonCount()));
        tvEnrollListCounter.setText(String.format(getString(R.string.tip_enroll_list_counter), detailResponse.getSignCount()));
        // Start and end times fill the tip_conference_time template as its first and second
        // arguments.
        tvConferenceTime.setText(String.format(getString(R.string.tip_conference_time),
                DateUtils.formatDate(detailResponse.getMeetingDto().getStartTime()),
                DateUtils.formatDate(detailResponse.getMeetingDto().getEndTime())));
        tvDeadlineTime.setText(String.format("%1$s 报名截止",
                DateUtils.formatDate(detailResponse.getMeetingDto().getDeadlineTime())));

        // Makes onPrepareOptionsMenu run again with the isCollected just read.
        invalidateOptionsMenu();


        // State 2 takes precedence over everything. Otherwise membership wins over the deadline,
        // so an enrolled user keeps the chat button after sign-up closes. Example: state 1,
        // isMetMember 0 and isDeadline 1 give the disabled deadline button, while state 1,
        // isMetMember 1 and isDeadline 1 give the chat button.
        if (detailResponse.getMeetingDto().getState() == 2) {
            tvEnrollDoor.setBackgroundResource(R.drawable.btn_disable_bg);
            tvEnrollDoor.setClickable(false);
            tvEnrollDoor.setText(getString(R.string.conference_end_tip));
        } else {

            if (isMember(detailResponse)) {//已报名
                tvEnrollDoor.setClickable(true);
                tvEnrollDoor.setText(getString(R.string.enroll_to_chat));
                tvEnrollDoor.setBackgroundResource(R.drawable.btn_agree_bg);
            } else {
                //已截止
                if (isDeadline(detailResponse)) {
                    tvEnrollDoor.setBackgroundResource(R.drawable.btn_disable_bg);
                    tvEnrollDoor.setClickable(false);
                    tvEnrollDoor.setText(getString(R.string.conference_deadline));
                } else {
                    //未报名
                    tvEnrollDoor.setClickable(true);
                    tvEnrollDoor.setText(getString(R.string.next_signup));
                    tvEnrollDoor.setBackgroundResource(R.drawable.btn_agree_bg);
                }
            }

        }

        // A null comment list is handled like an empty one: the no-comment tip shows and the link
        // text invites a first comment.
        if (detailResponse.getCommentDto() == null || detailResponse.getCommentDto().size() == 0) {
            tvNoCommentTip.setVisibility(View.VISIBLE);
            tvGotoCommentDetail.setText(getString(R.string.tip_comment));
        } else {
            tvNoCommentTip.setVisibility(View.GONE);
            tvGotoCommentDetail.setText(getString(R.string.tip_to_comment_list));
        }

        // The sign-up block and the divider before the comments are hidden together when nobody
        // has signed up.
        if (detailResponse.getUserObjList() == null || detailResponse.getUserObjList().size() == 0) {
            lvSign.setVisibility(View.GONE);
            lvCommentDivide.setVisibility(View.GONE);
        } else {
            lvSign.setVisibility(View.VISIBLE);
            lvCommentDivide.setVisibility(View.VISIBLE);
        }


    }

    //分享描述点击事件
    final void showShareDialog() {

        // Needs a completed load, since conferenceDetail is set only in onDetailLoaded. fromHtml
        // followed by toString turns the description's markup into plain text for the share
        // content, and the share link is built from meetingId.
        String content = Html.fromHtml(conferenceDetail.getDescription()).toString();
        ShareDialog dialog = new ShareDialog(this);
        dialog.showShareDialog(conferenceDetail.getTheme(), content, "", MeetingUrls.buildMeetingUrl(meetingId));

    }


    /**
     * Opens the sign-up list for the same meeting id.
     */
    public void clickSeeMoreSign(View v) {
        ConferenceOrderDetailActivity.start(this,meetingId);
    }

    public void clickSeeMoreComment(View v) {
        ConferenceCommentActivity.start(this,meetingId);

    }
    /**
     * 点击报名会议按钮
     *
     * @param v
     */
    public void clickSignMeeting(View v) {
        // Uses the stored response. Before any load it is null, so isMember returns false and the
        // user is sent to the fill-in form.
        if (isMember(conferenceResponse)) {


            // Looks up the chat group by the meeting id as text and the first entry of
            // chatGroupNames. An empty result means no match, and only a toast is shown.
            String groupId = GroupRequests.findGroupId(String.valueOf(meetingId), MeetingConstants.chatGroupNames[0]);

            if (TextUtils.isEmpty(groupId)) {
                Toast.makeText(this, "没有查询到该群组", Toast.LENGTH_SHORT).show();
            } else {

                // The group object comes from the chat SDK's group manager and is passed as is to
                // ChatActivity.
                EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
                ChatActivity.startChatFromGroup(this, group);
            }


        } else {
            ConferenceFillInfoActivity.start(this, meetingId);
        }
    }


    //判断用户是否该会议的成员
    public boolean isMember(ConferenceDetailResponse response) {
        // A null response or an isMetMember of 0 gives false, and any other value gives true.
        boolean isEnroll = false;
        if (response != null && response.getIsMetMember() != 0)//已报名
        {
            isEnroll = true;
        }
        return isEnroll;
    }


    /**
     * Applies the same rule as isMember to the isDeadline value.
     */
    public boolean isDeadline(ConferenceDetailResponse response) {
        boolean isDeadline = false;
        if (response != null && response.getIsDeadline() != 0)//已截止
        {
            isDeadline = true;
        }
        return isDeadline;
    }

    /**
     * Both events cause a full reload, which refreshes the counts, lists, collect icon and button
     * state.
     */
    @Subscribe
    public void onEvent(MeetingSignUpSuccessEvent event) {
        reload();
    }
    @Subscribe
    public void onEvent(CommentChangedEvent event) {
        reload();
    }

    public void reload() {

        // Every call replaces the previous presenter with a new one bound to the current recycler
        // views and meetingId. The progress dialog shown here is closed in onDetailLoaded.
        presenter = new ConferenceDetailPresenter(this,enrollRecyclerView,commentRecyclerView,meetingId);
        presenter.setListener(this);
        showDefaultProgressDialog();
        presenter.loadDetail();//加载详细
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Each WebView is detached from its parent before destroy(). removeAllViews on the parent
        // removes every child of that parent, not only the WebView.
        if (tvConferenceSummary != null) {
            ViewParent parent = tvConferenceSummary.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }
            tvConferenceSummary.removeAllViews();
            tvConferenceSummary.destroy();
        }
        if (null != tvGuestSummary) {
            ViewParent parent = tvGuestSummary.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }
            tvGuestSummary.removeAllViews();
            tvGuestSummary.destroy();
        }

    }

}
