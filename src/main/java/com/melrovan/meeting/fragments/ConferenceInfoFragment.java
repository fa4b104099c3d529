/*
 * Shows one conference, fetched from the server by its id, and offers actions on it: closing
 * signup, taking it down, editing, opening its three chat groups and viewing full details. The id
 * travels through the fragment arguments into onCreate; onCreateView binds the views and starts
 * the fetch, and a good response is stored in conferenceDetail and written to the views, which
 * also decides which blocks are visible. Closing signup and taking down each ask for confirmation,
 * send a request and, on success, post a CodeHolder on EventBus; onEvent answers any CodeHolder by
 * fetching the detail again, so the screen shows the new state.
 */
package com.melrovan.meeting.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.ConferenceDetailActivity;
import com.melrovan.meeting.activities.CreateMeetingActivity;
import com.melrovan.meeting.api.models.ConferenceMineResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ConferenceMineDetailObj;
import com.melrovan.meeting.chat.activities.ChatActivity;
import com.melrovan.meeting.chat.group.GroupRequests;
import com.melrovan.meeting.constants.MeetingConstants;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.dialogs.TFDialog;
import com.melrovan.meeting.events.CodeHolder;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import cn.timeface.common.utils.DateUtils;

public class ConferenceInfoFragment extends BaseFragment implements EmptyListener{

    /**
     * Stays null until the first successful fetch; the click handlers that need it return early
     * while it is null, and a failed later fetch keeps the last good value.
     */
    private ConferenceMineDetailObj conferenceDetail;
    private int conferenceId;
    /**
     * Copied from conferenceDetail in bindDetail and read only by updateVisibility, so both flags
     * hold their defaults of false until a detail has been bound.
     */
    private boolean finished;
    private boolean joinClosed;

    @Bind(R.id.tv_theme)TextView tvTheme;
    @Bind(R.id.tv_startTime)TextView tvStartTime;
    @Bind(R.id.tv_endTime)TextView tvEndTime;
    @Bind(R.id.tv_deadline)TextView tvDeadline;
    @Bind(R.id.tv_introduction)TextView tvIntroduction;
    @Bind(R.id.tv_guest_introduction)TextView tvGuestIntroduction;
    @Bind(R.id.tv_conference_type)TextView tvConferenceType;
    @Bind(R.id.tv_conference_fee)TextView tvConferenceFee;
    @Bind(R.id.tv_conference_place)TextView tvConferencePlace;
    @Bind(R.id.tv_join_option)TextView tvJoinOption;
    @Bind(R.id.ll_more)LinearLayout llMore;
    @Bind(R.id.tv_more)TextView tvMore;

    @Bind(R.id.fl_conference_finish) FrameLayout flConferenceFinish;
    @Bind(R.id.ll_conference)LinearLayout llConference;

    @Bind(R.id.tv_conference_close) TextView tvConferenceClose;

    /**
     * Stores the id under the key "conferenceId", which onCreate reads back; the two keys must
     * match, and keeping the id in the arguments lets a recreated fragment recover it.
     */
    public static ConferenceInfoFragment newInstance(int conferenceId){
        ConferenceInfoFragment fragment = new ConferenceInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("conferenceId",conferenceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance: without arguments getArguments() is
        // null and this line fails.
        conferenceId = getArguments().getInt("conferenceId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_conference_info, container, false);
        // Binding must come before loadDetail because the response handler writes into these
        // fields; since this runs on every onCreateView, returning to the fragment fetches the
        // detail again.
        ButterKnife.bind(this,rootView);

        loadDetail(conferenceId);

        return rootView;
    }

    private void loadDetail(int conferenceId){
        // The progress indicator shown here is hidden by whichever of handleDetailResponse or
        // handleDetailError runs.
        showProgress();
        addSubscription(apiService.fetchConferenceDetail(conferenceId)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::handleDetailResponse, this::handleDetailError));
    }

    /**
     * Hides progress before checking the result so both branches end with it hidden; a failed
     * response or one with null data only shows the server's info text and leaves the screen as it
     * was.
     */
    void handleDetailResponse(ConferenceMineResponse response){
        hideProgress();
        if (!response.success() || response.getData() == null){
            Toast.makeText(getActivity(),response.info,Toast.LENGTH_SHORT).show();
            return;
        }

        conferenceDetail = response.getData();
        bindDetail();
    }

    void handleDetailError(Throwable error){
        hideProgress();
        ErrorHandler.handle(getActivity(),error);
    }

    private void bindDetail(){
        // Guard for a call made before any detail has been stored.
        if (conferenceDetail != null){
            tvTheme.setText(conferenceDetail.getTheme());
            tvStartTime.setText(DateUtils.formatTime(conferenceDetail.getStartTime()));
            tvEndTime.setText(DateUtils.formatTime(conferenceDetail.getEndTime()));
            tvDeadline.setText(DateUtils.formatTime(conferenceDetail.getDeadlineTime()));
            // Both HTML fields share one try, so if converting the first throws, the second is
            // left unset, but the rest of the binding still runs.
            try {
                tvIntroduction.setText(Html.fromHtml(conferenceDetail.getDiscription()));
                tvGuestIntroduction.setText(Html.fromHtml(conferenceDetail.getGuestDisc()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvConferenceType.setText(conferenceDetail.getMeetingTypeName());
            // A cost above zero is formatted through the meeting_cost string; zero or a negative
            // cost shows the fixed free label instead.
            tvConferenceFee.setText(conferenceDetail.getCost() > 0 ? String.format(getString(R.string.meeting_cost),conferenceDetail.getCost()): "免费");
            tvConferencePlace.setText(conferenceDetail.getAddress());
            // Builds the label straight from the count, e.g. a sign count of 3 gives "已选3项".
            tvJoinOption.setText("已选" + conferenceDetail.getSignNum() + "项");

            // The flags are set before updateVisibility because it reads only the fields, not
            // conferenceDetail.
            finished = conferenceDetail.isFinish();
            joinClosed = conferenceDetail.isJoinClosed();
            updateVisibility();
        }
    }

    private void updateVisibility(){
        // INVISIBLE rather than GONE keeps the close button's space in the layout, so the row does
        // not shift once signup is closed.
        tvConferenceClose.setVisibility(joinClosed ? View.INVISIBLE : View.VISIBLE);
        // llConference and flConferenceFinish are always opposite: a finished conference shows
        // only the finish block, any other shows only the normal block.
        llConference.setVisibility(finished ? View.GONE : View.VISIBLE);
        flConferenceFinish.setVisibility(finished ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_modify_info) public void clickModifyInfo(View view){

    }

    @OnClick(R.id.ll_show_more) public void clickMore(View view){
        // Reads the current state to toggle it: when llMore is showing, the arrow turns down, the
        // label becomes label_details and the block is hidden; when hidden, the reverse.
        boolean vis = llMore.getVisibility() == View.VISIBLE;
        Drawable drawable = ContextCompat.getDrawable(getActivity(),vis ? R.mipmap.ic_arrow_down : R.mipmap.ic_arrow_up);
        // setCompoundDrawables draws a drawable at its existing bounds, so without this the arrow
        // would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvMore.setCompoundDrawables(drawable,null,null,null);
        tvMore.setText(vis ? R.string.label_details : R.string.label_close_details);
        llMore.setVisibility(vis ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tv_conference_up) public void clickConferenceUp(View view){
        // Does nothing until the detail has loaded, since the edit screen is filled from
        // conferenceDetail.
        if (conferenceDetail != null) CreateMeetingActivity.startWithDetail(getActivity(),conferenceDetail);
    }

    @OnClick(R.id.tv_conference_chat_group) public void clickConferenceChatGroup(View view){
        if (conferenceDetail == null) return;
        // The three chat-group handlers differ only in the index into
        // MeetingConstants.chatGroupNames: 0 here, 1 for the teacher group and 2 for the work
        // group, each combined with the meeting id as a string.
        openGroupChat(GroupRequests.findGroupId(String.valueOf(conferenceDetail.getMeetingId()), MeetingConstants.chatGroupNames[0]));
    }

    @OnClick(R.id.tv_conference_teacher_chat_group) public void clickConferenceTeacherChatGroup(View view){
        if (conferenceDetail == null) return;
        openGroupChat(GroupRequests.findGroupId(String.valueOf(conferenceDetail.getMeetingId()), MeetingConstants.chatGroupNames[1]));
    }

    @OnClick(R.id.tv_conference_work_chat_group) public void clickConferenceWorkChatGroup(View view){
        if (conferenceDetail == null) return;
        openGroupChat(GroupRequests.findGroupId(String.valueOf(conferenceDetail.getMeetingId()), MeetingConstants.chatGroupNames[2]));
    }

    private void openGroupChat(String groupId){
        // A null or empty id means no matching group was found, so the user gets a toast and no
        // chat screen is opened.
        if (TextUtils.isEmpty(groupId)) {
            Toast.makeText(getActivity(), "没有查询到该群组", Toast.LENGTH_SHORT).show();
            return;
        }

        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        ChatActivity.startChatFromGroup(getActivity(), group);
    }

    @OnClick(R.id.tv_view_detail) public void clickConferenceDetail(View view){
        // Uses conferenceId rather than conferenceDetail, so this works even before the fetch has
        // finished.
        ConferenceDetailActivity.start(getActivity(),conferenceId);
    }

    @OnClick(R.id.tv_conference_down) public void clickConferenceDown(View view){
        final TFDialog dialog = TFDialog.newInstance();
        dialog.setTitle("提示");
        dialog.setMessage("下架会议后，会议状态将直接变更为已结束状态，且除了浏览外不能进行任何操作。确认下架吗？");
        // Only confirming sends the take-down request; cancelling just dismisses the dialog.
        dialog.setPositiveButton(getString(R.string.label_confirm), v -> confirmDown(dialog, v));
        dialog.setNegativeButton(getString(R.string.label_cancel), v -> dismissDownDialog(dialog, v));
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    final void confirmDown(TFDialog dialog,View view){
        // Dismisses before sending so the dialog is gone when the progress indicator appears; the
        // view argument is not used.
        dialog.dismiss();
        downConference(conferenceId);
    }

    /**
     * Static because it touches only the dialog passed in, not the fragment.
     */
    static void dismissDownDialog(TFDialog dialog,View view){
        dialog.dismiss();
    }

    @OnClick(R.id.tv_conference_close) public void clickConferenceClose(View view){
        final TFDialog dialog = TFDialog.newInstance();
        dialog.setTitle("提示");
        dialog.setMessage("关闭报名后，用户将无法报名参加此会议。确认关闭报名吗？");
        // Same confirm flow as clickConferenceDown, but confirming sends the close-signup request.
        dialog.setPositiveButton(getString(R.string.label_confirm), v -> confirmClose(dialog, v));
        dialog.setNegativeButton(getString(R.string.label_cancel), v -> dismissCloseDialog(dialog, v));
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    final void confirmClose(TFDialog dialog,View view){
        dialog.dismiss();
        // Dismisses before the request, as confirmDown does; the view argument is not used.
        closeSignup(conferenceId);
    }

    static void dismissCloseDialog(TFDialog dialog,View view){
        dialog.dismiss();
    }

    private void closeSignup(int conferenceId){
        showProgress();
        addSubscription(apiService.requestSignupClose(conferenceId)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::handleCloseResponse, this::handleCloseError));
    }

    void handleCloseResponse(BaseResponse response){
        hideProgress();
        // Both branches show the server's info text; only success posts a CodeHolder, whose
        // delivery to onEvent fetches the detail again so joinClosed, and with it the close
        // button, is refreshed.
        if(response.success()){
            Toast.makeText(getActivity(),response.info,Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new CodeHolder(conferenceId));
        }else {
            Toast.makeText(getActivity(),response.info,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ends the progress shown by closeSignup and passes the error to ErrorHandler with the current
     * activity.
     */
    void handleCloseError(Throwable error){
        hideProgress();
        ErrorHandler.handle(getActivity(), error);
    }

    private void downConference(int conferenceId){
        showProgress();
        addSubscription(apiService.requestConferenceDown(conferenceId)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::handleDownResponse, this::handleDownError));
    }

    void handleDownResponse(BaseResponse response){
        hideProgress();
        // Same handling as handleCloseResponse; after a successful take-down the reload sets
        // finished and switches to the finish block.
        if(response.success()){
            Toast.makeText(getActivity(),response.info,Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new CodeHolder(conferenceId));
        }else {
            Toast.makeText(getActivity(),response.info,Toast.LENGTH_SHORT).show();
        }
    }

    void handleDownError(Throwable error){
        hideProgress();
        ErrorHandler.handle(getActivity(), error);
    }

    /**
     * Any CodeHolder reloads this fragment's own conferenceId; the holder's value is not compared
     * with it.
     */
    @Subscribe
    public void onEvent(CodeHolder o){
        if (o != null){
            loadDetail(conferenceId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
    }
}
