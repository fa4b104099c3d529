/*
 * Shows an order's meeting and price, lets the user pay through Alipay or WeChat, and reacts to
 * the payment result. The PostSignInfoResponse from the intent supplies both the displayed text
 * and the order id, title and amount handed to AlipayUtil or WxUtil. A PayResult event reports the
 * outcome, and on success a PaySignPollTask runs every two seconds on a timer thread until
 * onDestroy cancels the timer.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.timeface.common.utils.DateUtils;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.PostSignInfoResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.dialogs.ChoosePayWayDialog;
import com.melrovan.meeting.events.PayChannel;
import com.melrovan.meeting.events.PayResult;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.pay.alipay.AlipayUtil;
import com.melrovan.meeting.wxapi.WxUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.Timer;

/**
 * 报名成功，进入支付
 */
public class PayForMeetingActivity extends BaseAppCompatActivity implements EmptyListener {


    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 会议信息
     */
    @Bind(R.id.tv_order_meeting_title)TextView tvMeetingTitle;
    @Bind(R.id.tv_order_meeting_place)TextView tvMeetingPlace;
    @Bind(R.id.tv_meeting_time)TextView tvMeetingTime;
    @Bind(R.id.tv_pay_price)TextView tvPayPrice;
    @Bind(R.id.tv_total_price)TextView tvTotalPrice;
    @Bind(R.id.tv_order_pay)TextView tvOrderPay;

    /**
     * 支付信息
     */
    private ChoosePayWayDialog payWayDialog = null;
    /**
     * Null until onCreate reads the pay_response extra; every display method and payment call
     * dereferences it.
     */
    PostSignInfoResponse payInfo = null;
    /**
     * Daemon timer whose single background thread runs the poll task; after onDestroy cancels it,
     * it cannot schedule anything again.
     */
    Timer pollTimer = new Timer(true);

    public static void start(Context context, PostSignInfoResponse response) {
        Intent  intent = new Intent(context, PayForMeetingActivity.class);
                // This key has to match the one onCreate reads with getSerializableExtra.
                intent.putExtra("pay_response", response);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        payInfo = (PostSignInfoResponse) getIntent().getSerializableExtra("pay_response");
        showPayInfo();
    }

    /**
     *　立即支付
     * @param view
     */
    @OnClick(R.id.tv_order_pay)
    public void clickOrderPay(View view) {
        // Each click creates a new dialog and shows it under the order_pay tag.
        payWayDialog = ChoosePayWayDialog.newInstance();
        payWayDialog.show(getSupportFragmentManager(), "order_pay");
    }

    public void showPayInfo() {
        tvMeetingTitle.setText(payInfo.getMeetingObj().getTheme());
        tvMeetingPlace.setText(payInfo.getMeetingObj().getAddress());
        tvMeetingTime.setText(String.format(getString(R.string.meeting_start_at),
                DateUtils.format(payInfo.getMeetingObj().getStartTime()),
                DateUtils.format(payInfo.getMeetingObj().getEndTime())));

        // Both price fields use the same format string and amount, so the payable and total lines
        // show the same text.
        tvPayPrice.setText(String.format(getString(R.string.order_money_detail), payInfo.getDetails().getMoney()));
        tvTotalPrice.setText(String.format(getString(R.string.order_money_detail), payInfo.getDetails().getMoney()));
    }

    public void clickAlipay(View view) {
        // The order id becomes a string by appending an empty string, and the meeting theme and
        // money amount are passed along with it.
        AlipayUtil alipay = new AlipayUtil(this, payInfo.getDetails().getOrderId()+ "",
                                                payInfo.getMeetingObj().getTheme(),
                                                payInfo.getDetails().getMoney(),
                                                "2");
        alipay.pay();
    }

    public void clickWechat(View view) {
        WxUtil wxUtil = new WxUtil(this, payInfo.getDetails().getOrderId()+ "", UserSession.getAppId(), "1");
        wxUtil.pay();
    }

    @Subscribe
    public void onEvent(PayResult result) {
        // For WeChat, result codes -1 and -2 get their own failure and cancel toasts. The
        // isSuccess check below still runs, so a WeChat result that is not a success also shows
        // the generic failure toast after these.
        if (result.channel != null && result.channel.equals(PayChannel.WX)) {
            if (result.resultCode.equals("-1")) {
                Toast.makeText(this, getString(R.string.wx_pay_failed), Toast.LENGTH_SHORT).show();
            } else if (result.resultCode.equals("-2")) {
                Toast.makeText(this, getString(R.string.pay_user_cancel), Toast.LENGTH_SHORT).show();
            }
        }

        if(result.isSuccess()) {
            Toast.makeText(PayForMeetingActivity.this,
                    getString(R.string.pay_success), Toast.LENGTH_SHORT).show();
            startPolling();
        }
        else {
            Toast.makeText(PayForMeetingActivity.this,
                    getString(R.string.wx_pay_failed), Toast.LENGTH_SHORT).show();
        }
    }


    private void startPolling() {
        showCancelableProgressDialog(false);
        // A delay of 0 runs the first task at once, and it then repeats 2000 ms after each run.
        // Each successful PayResult schedules one more task on the same timer.
        pollTimer.schedule(new PaySignPollTask(this), 0, 2000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further polling before the activity goes away; the timer
        // cannot be reused afterwards.
        pollTimer.cancel();
        super.onDestroy();
    }

}
