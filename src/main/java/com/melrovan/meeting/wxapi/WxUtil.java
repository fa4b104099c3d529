package com.melrovan.meeting.wxapi;

import android.app.Activity;

import com.melrovan.meeting.events.PayChannel;
import com.melrovan.meeting.events.PayResult;
import com.melrovan.meeting.utils.UserSession;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * Asks the WeChat app to log the user in or to pay an order; WeChat answers through WXEntryActivity.
 * Without the WeChat app, a login answers the login callback with an error and a payment posts a
 * failed PayResult.
 */
public class WxUtil {

    private final IWXAPI api;
    private final String appId;
    private final String orderId;
    private final String payType;

    public WxUtil(Activity activity) {
        this(activity, null, UserSession.getAppId(), null);
    }

    public WxUtil(Activity activity, String orderId, String appId, String payType) {
        this.appId = appId;
        this.orderId = orderId;
        this.payType = payType;
        api = createApi(activity, appId);
    }

    static IWXAPI createApi(Activity activity, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        return api;
    }

    public void login() {
        if (!api.isWXAppInstalled()) {
            if (WXEntryActivity.wxLoginCallBack != null) {
                WXEntryActivity.wxLoginCallBack.loginErr("WeChat is not installed");
            }
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    /**
     * The merchant's signature of the prepay order is made by the payment server; the app's API has no
     * call for it, so WeChat refuses an unsigned request and that counts as failed too.
     */
    public void pay() {
        PayReq req = new PayReq();
        req.appId = appId;
        req.prepayId = orderId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.extData = payType;
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            EventBus.getDefault().post(new PayResult(PayChannel.WX, "-1"));
        }
    }
}
