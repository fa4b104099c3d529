/*
 * Settings screen covering notifications, cache size and clearing, feedback, help, about, password
 * change and logout. The notification switch is kept in step with UserSession through the
 * noticeEnabled field. Logout runs in steps: chat logout first, then the server logout in
 * requestLogout, and both outcomes lead to navigateToLogin. navigateToLogin posts a LogoutEvent,
 * and this activity finishes when it receives one.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.chat.ChatHelper;
import com.melrovan.meeting.dialogs.ClearCacheDialog;
import com.melrovan.meeting.events.LogoutEvent;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseAppCompatActivity implements EmptyListener {

    /**
     * Mirrors the checkbox state; it is updated both from checkbox changes and from row taps.
     */
    private boolean noticeEnabled;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.cb_notice)
    CheckBox cbNotice;
    @Bind(R.id.tv_cache_size)
    TextView tvCacheSize;
    @Bind(R.id.fl_modify_password)
    FrameLayout flModifyPassword;

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The cache size is worked out by CacheSizeTask, which gets this activity.
        CacheSizeTask calculateTask = new CacheSizeTask(this);
        calculateTask.execute();

        // The change-password row is shown only when UserSession reports a password login.
        flModifyPassword.setVisibility(UserSession.isPasswordLogin() ? View.VISIBLE : View.GONE);

        // The stored value is applied before the listener is attached, so setting up the checkbox
        // does not count as a user change.
        cbNotice.setChecked(UserSession.isNoticeEnabled());
        noticeEnabled = cbNotice.isChecked();
        cbNotice.setOnCheckedChangeListener(CheckedChangeListener.create(this));
    }

    /**
     * Keeps the field and the stored setting in step with the new checkbox state. The checkBox
     * argument is not read.
     */
    final void setNoticeEnabled(CompoundButton checkBox, boolean isChecked) {
        noticeEnabled = isChecked;
        UserSession.saveNoticeEnabled(isChecked);
    }

    /**
     * Tapping the row flips the field first, then applies it to the checkbox and to storage. For
     * example, false becomes true: the box is checked and true is saved.
     */
    public void clickRemindInformation(View view) {
        noticeEnabled = !noticeEnabled;
        cbNotice.setChecked(noticeEnabled);
        UserSession.saveNoticeEnabled(noticeEnabled);
    }

    public void clickModifyPassword(View view) {
        ChangePwdActivity.start(this);
    }

    /**
     * The confirm action goes to ClearCacheClickListener, which gets both this activity and the
     * dialog.
     */
    public void clickClearCache(View view) {
        ClearCacheDialog dialog = ClearCacheDialog.newInstance("确认清楚缓存", "确定", "取消");
        dialog.setConfirmListener(new ClearCacheClickListener(this, dialog));
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    public void clickFeedback(View view) {
        FeedbackActivity.start(this);
    }

    public void clickHelp(View view) {
        WebViewActivity.start(this, "http://meeting.example/numberMeet/help.html", "帮助中心");
    }

    public void clickAbout(View view) {
        AboutActivity.start(this);
    }

    /**
     * The progress dialog shown here is dismissed in onLogoutSuccess and onLogoutError.
     */
    public void clickLogout(View view) {
        showDefaultProgressDialog();
        ChatHelper.getInstance().logout(false, new SettingsEmCallback(this));
    }

    /**
     * Sends the server logout on the IO transformer. A response goes to BaseResponseAction and an
     * error to ErrorAction, and the subscription is handed to addSubscription.
     */
    final void requestLogout() {
        rx.Observable<BaseResponse> call = apiService.logout();
        addSubscription(
                call.compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                        .subscribe(BaseResponseAction.create(this), ErrorAction.create(this))
        );
    }

    void onLogoutSuccess(BaseResponse response) {
        dismissProgressDialog();
        navigateToLogin();
    }

    /**
     * An error ends the same way as success: the local session is cleared and the user still goes
     * to the login screen.
     */
    void onLogoutError(Throwable error) {
        dismissProgressDialog();
        navigateToLogin();
    }

    /**
     * The session is cleared before LogoutEvent is posted and before the login screen is started.
     */
    private void navigateToLogin() {
        UserSession.clearSession();
        EventBus.getDefault().post(new LogoutEvent());
        // 跳转登录界面
        LoginActivity.start(this);
    }

    /**
     * Any non-null LogoutEvent finishes this screen, including the one navigateToLogin posts.
     */
    @Subscribe
    public void onEvent(LogoutEvent event) {
        if (event != null) {
            finish();
        }
    }

}
