/*
 * Lets the user change their password. clickFinish checks that all three fields are filled and
 * that the two new entries match. submitNewPassword then sends the old and new passwords to the
 * API, each encrypted and URL-encoded first. A progress dialog covers the request and is dismissed
 * on both result and error, and only a successful result closes the screen.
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
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.utils.crypto.PasswordEncryptor;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.EditTextWithDel;

/**
 * 修改密码界面
 */
public class ChangePwdActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_old_pwd)
    EditTextWithDel etOldPwd;
    @Bind(R.id.et_new_pwd)
    EditTextWithDel etNewPwd;
    @Bind(R.id.et_confirm_new_pwd)
    EditTextWithDel etConfirmNewPwd;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePwdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * getBytes() turns each password into bytes using the platform default charset. A new
     * PasswordEncryptor encrypts them, and Uri.encode encodes the output before it is passed to
     * changePassword.
     */
    private void submitNewPassword(String oldPassword, String newPassword) {
        showDefaultProgressDialog();
        addSubscription(apiService.changePassword(
                Uri.encode(new PasswordEncryptor().encrypt(oldPassword.getBytes())),
                Uri.encode(new PasswordEncryptor().encrypt(newPassword.getBytes()))
        ).compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::onChangeResult,
                        this::onChangeError));
    }

    /**
     * Hides the progress dialog before ErrorHandler reports the failure; the form stays open for
     * another try.
     */
    void onChangeError(Throwable throwable) {
        dismissProgressDialog();
        ErrorHandler.handle(this, throwable);
    }

    /**
     * The server's info text is shown whether or not the change succeeded; only success closes the
     * screen.
     */
    void onChangeResult(BaseResponse baseResponse) {
        dismissProgressDialog();
        Toast.makeText(this, baseResponse.info, Toast.LENGTH_SHORT).show();
        if (baseResponse.success()) {
            finish();
        }
    }

    /**
     * The fields are not trimmed, so spaces count as part of a password. The checks stop at the
     * first failure: empty old password, empty new password, empty confirmation, then a mismatch
     * between new password and confirmation.
     */
    public void clickFinish(View view) {
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String confirmNewPwd = etConfirmNewPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(this, "请输入原始密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(confirmNewPwd)) {

            Toast.makeText(this, "请再次输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!newPwd.equals(confirmNewPwd)) {
            Toast.makeText(this, R.string.user_login_hint_not_match_pwd, Toast.LENGTH_SHORT).show();
            return;
        }
        submitNewPassword(oldPwd, newPwd);
    }
}
