package com.melrovan.meeting.utils.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.melrovan.meeting.api.ApiProvider;
import com.melrovan.meeting.events.PayChannel;
import com.melrovan.meeting.events.PayResult;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Pays one sign-up order through Alipay: the order goes to Alipay's PayTask off the main thread,
 * and its resultStatus comes back on the main thread as a PayResult on channel TB ("9000" = paid).
 */
public class AlipayUtil {
    private final Activity activity;
    private final String orderInfo;

    /**
     * payType tells the server's notification which way the order was paid; Alipay sends that
     * notification to notify_url.
     */
    public AlipayUtil(Activity activity, String orderId, String theme, float money, String payType) {
        this.activity = activity;
        this.orderInfo = "out_trade_no=" + orderId + "&subject=" + theme
                + "&total_amount=" + money + "&passback_params=" + payType
                + "&notify_url=" + ApiProvider.baseUrl() + "pay/alipayNotify";
    }

    /**
     * A PayTask that fails posts a PayResult without a code, which counts as unpaid.
     */
    public void pay() {
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true).get("resultStatus"))
                .compose(SchedulerTransformers.<String>getIoTransformer())
                .subscribe(AlipayUtil::postResult, error -> postResult(null));
    }

    private static void postResult(String resultStatus) {
        EventBus.getDefault().post(new PayResult(PayChannel.TB, resultStatus));
    }
}
