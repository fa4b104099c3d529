/*
 * Handles the activity that the WeChat SDK opens to deliver its results. Every incoming intent,
 * first or later, goes through handle, which passes it to the SDK; the SDK then calls onReq or
 * onResp, and the activity finishes in each case. A payment result is posted on the EventBus with
 * the raw errCode. A login result goes to the static callback set beforehand, and a successful
 * login is resolved by two HTTP requests whose JSON answers are merged into one
 * WxLoginInfoResponse.
 */
package com.melrovan.meeting.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrovan.meeting.events.PayChannel;
import com.melrovan.meeting.events.PayResult;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rx.Observable;

/**
 * Receives WeChat's answers. A login's code is exchanged at WeChat for the user's token and info,
 * which go to the login callback; a payment's answer is posted as a PayResult ("0" paid, "-1" failed,
 * "-2" cancelled).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The WeChat app's secret for the code exchange: the setting wechat.app.secret. */
    private static final String APP_SECRET = System.getProperty("wechat.app.secret", "");
    private static final String OAUTH_URL = "https://api.weixin.qq.com/sns/";

    public interface WxLoginCallBack {
        void loginErr(String message);

        void loginSuc(WxLoginInfoResponse info);
    }

    /**
     * Static so the screen that started the login can get the result in this separately launched
     * activity; no code here clears it.
     */
    static WxLoginCallBack wxLoginCallBack;

    public static void setWxLoginCallBack(WxLoginCallBack callBack) {
        wxLoginCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // If the SDK does not accept the intent, no result callback follows, so the activity
        // closes itself.
        if (!WxUtil.createApi(this, UserSession.getAppId()).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode is passed as text, so 0 becomes "0", which is the PayResult code for paid.
            EventBus.getDefault().post(new PayResult(PayChannel.WX, String.valueOf(resp.errCode)));
        } else if (resp instanceof SendAuth.Resp && wxLoginCallBack != null) {
            // Copied into a local so the subscriber keeps this callback even if the static field
            // is replaced while the requests run.
            WxLoginCallBack callBack = wxLoginCallBack;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // fromCallable turns an IOException from either request into loginErr with that
                // exception's message; the requests run under the IO transformer.
                Observable.fromCallable(() -> fetchLoginInfo(((SendAuth.Resp) resp).code))
                        .compose(SchedulerTransformers.<WxLoginInfoResponse>getIoTransformer())
                        .subscribe(callBack::loginSuc, error -> callBack.loginErr(error.getMessage()));
            } else {
                callBack.loginErr(resp.errStr);
            }
        }
        // The activity finishes right after dispatching; the login exchange continues without it
        // because it uses only the captured callback.
        finish();
    }

    /**
     * Trades the login code for the access token, then reads the user's info with it.
     */
    private static WxLoginInfoResponse fetchLoginInfo(String code) throws IOException {
        JsonObject token = get(OAUTH_URL + "oauth2/access_token?appid=" + UserSession.getAppId() + "&secret="
                + APP_SECRET + "&code=" + code + "&grant_type=authorization_code");
        JsonObject info = get(OAUTH_URL + "userinfo?access_token=" + token.get("access_token").getAsString()
                + "&openid=" + token.get("openid").getAsString());
        // User-info keys are written over the token's keys, so a key present in both answers keeps
        // the user-info value.
        for (Map.Entry<String, JsonElement> entry : info.entrySet()) {
            token.add(entry.getKey(), entry.getValue());
        }
        return new Gson().fromJson(token, WxLoginInfoResponse.class);
    }

    private static JsonObject get(String url) throws IOException {
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        JsonObject json = new Gson().fromJson(body, JsonObject.class);
        // A nonzero errcode becomes an IOException carrying errmsg, which ends fetchLoginInfo. A
        // body with no errcode, or with errcode 0, is returned as is.
        if (json.has("errcode") && json.get("errcode").getAsInt() != 0) {
            throw new IOException(json.get("errmsg").getAsString());
        }
        return json;
    }
}
