/*
 * Lets the user set a new password for the phone number the screen was started with. start stores
 * the phone in the intent. clickFinish checks that both password fields are filled and equal, then
 * resetPassword sends the URL-encoded phone and the encrypted password. When the reply succeeds
 * the screen closes and posts FinishForgetPwdEvent, and the server's info text is shown either
 * way.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.UserInfoResponse;
import com.melrovan.meeting.events.FinishForgetPwdEvent;
import com.melrovan.meeting.utils.crypto.PwdEncryptor;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.EditTextWithDel;

import org.greenrobot.eventbus.EventBus;

public class ResetPwdActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_set_pwd)
    EditTextWithDel registerSetPwd;
    @Bind(R.id.et_confirm_pwd)
    EditTextWithDel registerConfirmPwd;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * clickFinish later reads the phone back under this same key.
     */
    public static void start(Context context, String phone, String verificationCode) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void clickFinish(View view) {
        String setPwd = registerSetPwd.getText().toString();
        String confirmPwd = registerConfirmPwd.getText().toString();
        // Checks stop at the first failure, in this order: empty new password, then empty
        // confirmation, then a mismatch between the two.
        if (TextUtils.isEmpty(setPwd)) {
            Toast.makeText(this, R.string.please_input_password, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(confirmPwd)) {
            Toast.makeText(this, R.string.please_confirm_pwd, Toast.LENGTH_SHORT).show();
            return;
        } else if (!setPwd.equals(confirmPwd)) {
            Toast.makeText(this, R.string.password_submit_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone comes from the starting intent, not from any field on this screen.
        resetPassword(getIntent().getStringExtra("phone"), setPwd);
    }

    private void resetPassword(String phone, String pwd) {
        // The second argument is a fixed 0; the password is turned into default-charset bytes and
        // encrypted, and both values are URL-encoded.
        addSubscription(apiService.resetPassword(Uri.encode(phone), 0,
                Uri.encode(new PwdEncryptor().encrypt(pwd.getBytes())))
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(ResetPwdUserInfoAction.create(this), ResetPwdErrorAction.create(this))
        );
    }

    void onResetResponse(UserInfoResponse userInfoResponse) {
        // finish only schedules the close, so the event is posted and the toast below still
        // appears after a success.
        if (userInfoResponse.success()) {
            finish();
            EventBus.getDefault().post(new FinishForgetPwdEvent());
        }
        // Runs for both outcomes, so the server's message tells the user whether the reset worked.
        Toast.makeText(this, userInfoResponse.info, Toast.LENGTH_SHORT).show();
    }

    /**
     * Errors from the call show a fixed message instead of any server text.
     */
    void onResetError(Throwable throwable) {
        Toast.makeText(this, "设置密码失败", Toast.LENGTH_SHORT).show();
    }
}
