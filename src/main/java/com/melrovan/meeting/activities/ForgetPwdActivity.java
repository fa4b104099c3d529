/*
 * Runs the first step of password recovery: it requests a verification code for a mobile number,
 * checks the code, then opens ResetPwdActivity. clickGetVerificationCode validates the number,
 * disables the code button and starts a one-second countdown kept in countdownSeconds while
 * requesting the code; a successful send enables submit. clickNext checks both inputs and calls
 * verifyCode, whose success passes the number and the code to the reset screen. A
 * FinishForgetPwdEvent closes the screen.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.ValidateUtils;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.dialogs.TFDialog;
import com.melrovan.meeting.events.FinishForgetPwdEvent;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.EditTextWithDel;

import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ForgetPwdActivity extends BaseAppCompatActivity implements EmptyListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_mobile)
    EditTextWithDel etMobile;
    @Bind(R.id.et_verification_code)
    EditTextWithDel etVerificationCode;
    @Bind(R.id.tv_getVerificationCode)
    TextView tvGetVerificationCode;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.btn_submit)
    TextView tvSubmit;

    /**
     * Seconds left before a new code can be requested. clickGetVerificationCode displays this
     * value, and onCountdownTick lowers it and puts it back to 60 once it reaches zero.
     */
    int countdownSeconds = 60;


    public static void start(Context context, String mobile) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        intent.putExtra("account", mobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.forget_pwd_activity);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etMobile.setText(getIntent().getStringExtra("account"));
        // Puts the cursor after the last character of the prefilled number.
        etMobile.setSelection(etMobile.getText().toString().length());
    }

    public void clickGetVerificationCode(View view) {
        String strMobile = etMobile.getText().toString();
        if (!TextUtils.isEmpty(strMobile) && ValidateUtils.isMobile(strMobile)) {
            tvGetVerificationCode.setEnabled(false);

            // The starting value is shown right away because the first interval tick only arrives
            // after one second.
            tvGetVerificationCode.setText(String.valueOf(countdownSeconds) + "s");
            // Emits countdownSeconds + 1 ticks, one per second. With 60, ticks 1 to 60 count the
            // label down to "0s", and tick 61 takes the else branch in onCountdownTick, which
            // restores 60 and re-enables the button.
            addSubscription(
            Observable
                .interval(1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .compose(SchedulerTransformers.<Long>getIoTransformer())
                .subscribe(this::onCountdownTick)
            );

            // The code request runs alongside the countdown, so the button stays disabled for the
            // whole countdown whether or not the request succeeds.
            requestVerificationCode(strMobile);
        } else {
            // An empty or malformed number shows a dialog instead, and its confirm button only
            // closes that dialog.
            TFDialog dialog = TFDialog.newInstance();
            dialog.setTitle(getString(R.string.msg_formate_is_error));
            dialog.setMessage(getString(R.string.msg_enter_correct_mobile));
            dialog.setPositiveButton(getString(R.string.confirm), v -> dismissDialog(dialog, v));
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    static void dismissDialog(TFDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The count is taken from the field, not from the emitted tick value.
     */
    void onCountdownTick(Long l) {
        if (countdownSeconds > 0) {
            countdownSeconds -= 1;
            tvGetVerificationCode.setText(String.valueOf(countdownSeconds) + "s");
        } else {
            countdownSeconds = 60;

            tvGetVerificationCode.setText(R.string.retry_verification_code);
            tvGetVerificationCode.setEnabled(true);
        }
    }

    /**
     * Sends the request with 0 as the second argument, the same value verifyCode passes.
     */
    private void requestVerificationCode(String strMobile) {
        addSubscription(
            apiService
                .sendVerificationCode(strMobile, 0)
                .compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                .subscribe(this::onRequestCodeResult, this::onServerError)
        );
    }

    void onRequestCodeResult(BaseResponse baseResponse) {
        if (baseResponse.success()) {
            // Submit is enabled here, and only after the server reports that the code was sent.
            tvSubmit.setEnabled(true);
        } else {
            // A response without success takes the same path as a request error, so both show the
            // same generic failure toast.
            onServerError(null);
        }
    }

    void onServerError(Throwable throwable) {
        Toast.makeText(this, "服务器返回失败", Toast.LENGTH_SHORT).show();
    }

    public void clickNext(View view) {
        // The code is checked before the number, and the first check that fails shows its toast
        // and returns, so each click shows at most one message.
        if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
            Toast.makeText(this, R.string.hint_nil_verification_code, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ValidateUtils.isMobile(etMobile.getText().toString())) {
            Toast.makeText(this, R.string.msg_enter_correct_mobile, Toast.LENGTH_SHORT).show();
            return;
        }
        verifyCode();
    }

    public void verifyCode() {
        // Both fields are read again when the call is made, so any edits made after the code was
        // requested are what the server checks.
        addSubscription(
            apiService
                .checkVerificationCode(
                    etVerificationCode.getText().toString(),
                    etMobile.getText().toString(),
                    0
                )
                .compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                .subscribe(this::onVerifyResult, this::onVerifyError)
        );
    }

    void onVerifyResult(BaseResponse baseResponse) {
        if (baseResponse.success()) {
            // This activity is not finished here; it stays behind the reset screen until a
            // FinishForgetPwdEvent arrives.
            ResetPwdActivity.start(this, etMobile.getText().toString(), etVerificationCode.getText().toString());
        } else {
            Toast.makeText(this, baseResponse.info, Toast.LENGTH_SHORT).show();
        }
    }

    void onVerifyError(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }


    /**
     * Receives FinishForgetPwdEvent through the event bus and closes this screen, so a later
     * screen in the flow can close it.
     */
    @Subscribe
    public void onEvent(FinishForgetPwdEvent p) {
        finish();
    }
}
