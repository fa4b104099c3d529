/*
 * Signs up a new account with a mobile number. The user first requests a verification code, then
 * submits the mobile, the code and a password typed twice. clickGetVerificationCode checks the
 * number, starts a one-second countdown on the code button and calls the code API, and
 * handleVerificationResponse enables submit when the reply succeeds. clickRegister checks the
 * fields, and register sends them URL-encoded with the password encrypted while a progress dialog
 * shows. On success onRegisterResponse saves the user to UserSession, sets the result, posts
 * RegisterSuccessEvent and opens CompleteDataActivity.
 */
package com.melrovan.meeting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.PhoneValidator;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.UserInfoResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.dialogs.TFDialog;
import com.melrovan.meeting.events.RegisterSuccessEvent;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.crypto.PwdEncryptor;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.EditTextWithDel;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class RegisterActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_mobile)
    EditTextWithDel etMobile;
    @Bind(R.id.et_verification_code_15e)
    EditTextWithDel etVerificationCode;
    @Bind(R.id.tv_getVerificationCode)
    TextView tvGetVerificationCode;
    @Bind(R.id.et_set_pwd)
    EditTextWithDel etSetPwd;
    @Bind(R.id.et_confirm_pwd)
    EditTextWithDel etConfirmPwd;
    @Bind(R.id.btn_submit)
    TextView tvSubmit;


    /**
     * Seconds left, shown on the code button; onCountdownTick counts it down and sets it back to
     * 60 when a run ends.
     */
    int countdownSeconds = 60;

    /**
     * context must be an Activity, since this screen is started for a result.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, RegisterActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void requestVerificationCode(String mobile) {
        // The second argument is passed as a fixed 0.
        addSubscription(apiService.getVerificationCode(mobile, 0)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(RegisterResultAction.create(this), RegisterErrorAction.create(this))
        );
    }

    /**
     * Only a successful reply enables submit; a failed one reuses onVerificationError with a null
     * throwable, which does not read its argument and shows the same toast.
     */
    void handleVerificationResponse(BaseResponse baseResponse) {
        if (baseResponse.success()) {
            tvSubmit.setEnabled(true);
        } else {
            onVerificationError(null);
        }
    }

    void onVerificationError(Throwable throwable) {
        Toast.makeText(this, "获取验证码失败", Toast.LENGTH_SHORT).show();
    }

    private void register(String mobile, String verificationCode, int role, String password) {
        showDefaultProgressDialog();
        // Every value is URL-encoded, and the password is first turned into bytes in the
        // platform's default charset and encrypted.
        addSubscription(apiService.register(Uri.encode(mobile), Uri.encode(verificationCode), role,
                Uri.encode(new PwdEncryptor().encrypt(password.getBytes())))
                .compose(SchedulerTransformers.getIoTransformer())
                .doOnTerminate(RegisterCompleteAction.create(this))
                .subscribe(RegisterUserInfoAction.create(this, mobile), RegisterFailureAction.create(this))
        );
    }

    final void hideProgress() {
        dismissProgressDialog();
    }

    void onRegisterResponse(String mobile, UserInfoResponse userInfoResponse) {
        if (userInfoResponse.success()) {
            // 成功注册
            UserSession.save(userInfoResponse.getUserObj());
            // finish only schedules the close, so posting the event and starting
            // CompleteDataActivity from this context still run afterwards.
            Intent in = new Intent();
            in.putExtra("register_success", true);
            setResult(RESULT_OK, in);
            finish();
            EventBus.getDefault().post(new RegisterSuccessEvent());
            CompleteDataActivity.start(this, mobile);

        } else {
            // A failed reply shows the server's info text unchanged.
            Toast.makeText(this, userInfoResponse.info, Toast.LENGTH_SHORT).show();
        }
    }

    void onRegisterError(Throwable throwable) {
        Toast.makeText(this, "注册失败", Toast.LENGTH_SHORT).show();
    }

    public void clickGetVerificationCode(View view) {
        final String mobile = etMobile.getText().toString();
        // An empty or invalid number shows a dialog and returns, so neither the countdown nor the
        // request starts.
        if (TextUtils.isEmpty(mobile) || !PhoneValidator.isMobile(mobile)) {
            final TFDialog dialog = TFDialog.newInstance();
            dialog.setTitle(getString(R.string.mobile_error));
            dialog.setMessage(getString(R.string.please_input_mobile));
            dialog.setPositiveButton(getString(R.string.dialog_submit), RegisterDialogClickListener.create(dialog));
            dialog.show(getSupportFragmentManager(), "");
            return;
        }
        tvGetVerificationCode.setEnabled(false);
        // The interval emits countdownSeconds + 1 ticks, which is 61 for 60 seconds: ticks 1 to 60
        // bring the counter from 60 to 0, and the 61st reaches the else branch of onCountdownTick,
        // which restores the text and re-enables the button.
        tvGetVerificationCode.setText(String.valueOf(countdownSeconds) + "s");
        // one tick per second until the countdown has run out
        addSubscription(Observable.interval(1L, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(RegisterCountdownAction.create(this)));
        // The request runs alongside the countdown, so the button stays disabled for the full
        // countdown even if the request fails.
        requestVerificationCode(mobile);
    }

    /**
     * Closes the given dialog; the clicked view plays no part.
     */
    static void dismissDialog(TFDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Works only from countdownSeconds and ignores the tick value, so resetting to 60 here also
     * readies the next countdown.
     */
    void onCountdownTick(Long tick) {
        if (countdownSeconds > 0) {
            countdownSeconds--;
            tvGetVerificationCode.setText(String.valueOf(countdownSeconds) + "s");
        } else {
            countdownSeconds = 60;
            tvGetVerificationCode.setText(R.string.get_verification_code);
            tvGetVerificationCode.setEnabled(true);
        }
    }

    public void clickRegister(View view) {
        String mobile = etMobile.getText().toString();
        String verification = etVerificationCode.getText().toString();
        String password = etSetPwd.getText().toString();
        String rePassword = etConfirmPwd.getText().toString();

        // 角色
        int role = 0;

        // Checks run in order and stop at the first failure, so only one toast appears; role is
        // always 0 on this screen.
        if (TextUtils.isEmpty(mobile) || !PhoneValidator.isMobile(mobile)) {
            Toast.makeText(this, R.string.mobile_error, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(verification)) {
            Toast.makeText(this, R.string.please_input_verification_code, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.please_input_password, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(rePassword)) {
            Toast.makeText(this, R.string.please_confirm_pwd, Toast.LENGTH_SHORT).show();
            return;
        } else if (!password.equals(rePassword)) {
            // Compares the two entries exactly, including case and spaces.
            Toast.makeText(this, R.string.password_submit_error, Toast.LENGTH_SHORT).show();
            return;
        }

        register(mobile, verification, role, password);
    }
}
