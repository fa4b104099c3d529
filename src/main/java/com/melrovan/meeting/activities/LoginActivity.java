/*
 * Login screen that sends the user to TabMainActivity once a session exists. Password login reads
 * the two text fields, checks they are not empty and sends an encrypted, URL-encoded request. On
 * success the user is saved in UserSession and the screen closes. Registration runs through
 * RegisterActivity for a result, and WeChat and QQ buttons hand off to helper classes through
 * listener fields. A LoginEvent, the token check in onCreate and a successful register result all
 * lead to the same route into the main screen.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.timeface.common.utils.ThirdPartyLoginHelper;
import cn.timeface.common.utils.ThirdPartyLoginListener;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.UserInfoResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.LoginEvent;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.crypto.PasswordEncryptor;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.wxapi.WXEntryActivity;
import com.melrovan.meeting.wxapi.WxUtil;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseAppCompatActivity implements EmptyListener {

    /**
     * Passed to RegisterActivity and checked again in onActivityResult; both places must use the
     * same value.
     */
    private final int registerRequestCode = 100;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_logo)
    TextView tvLogo;
    @Bind(R.id.login_username)
    EditText loginUsername;
    @Bind(R.id.login_pwd)
    EditText loginPwd;
    @Bind(R.id.tv_other_login_label)
    TextView tvOtherLoginLabel;
    @Bind(R.id.iv_login_wechat)
    ImageView ivLoginWechat;
    @Bind(R.id.iv_login_qq)
    ImageView ivLoginQq;

    /**
     * Built once per activity with a reference to this screen; it is not used anywhere else in
     * this class.
     */
    LoginHandler loginHandler = new LoginHandler(this);

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * The listener instances are made once per activity, so every QQ or WeChat attempt reuses the
     * same object.
     */
    private ThirdPartyLoginListener qqLoginListener = new LoginShareListener(this);

    private WXEntryActivity.WxLoginCallBack wxLoginListener = new LoginWxCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Set up here before either third-party button can be pressed, because clickLoginQQ looks
        // up the QQ platform from ShareSDK.
        ShareSDK.initSDK(this);
        //如果用户已经登录，则直接跳到主页
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            // Any non-empty token skips the form entirely; finish() removes this screen so Back
            // does not return to it.
            TabMainActivity.start(LoginActivity.this);
            finish();
        }
    }

    /**
     * 点击登录
     */
    public void clickLogin(View view) {
        // Only the username is trimmed, so a password with leading or trailing spaces is sent
        // exactly as typed.
        String username = loginUsername.getText().toString().trim();
        String password = loginPwd.getText().toString();

        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, R.string.hint_login_username, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.hint_login_pwd, Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only when both fields are non-empty; each empty field stops the click with its
        // own hint toast.
        login(username, password);
    }

    /**
     * 点击注册
     */
    public void clickRegister(View view) {
        RegisterActivity.start(this, registerRequestCode);
    }

    /**
     * 点击微信登录
     */
    public void clickLoginWechat(View view) {
        // The callback is set as static state on WXEntryActivity before the WeChat request starts,
        // so the reply can find this screen.
        WXEntryActivity.setWxLoginCallBack(wxLoginListener);
        new WxUtil(this).login();
    }

    /**
     * 点击QQ登录
     */
    public void clickLoginQQ(View view) {
        ThirdPartyLoginHelper.login(this, ShareSDK.getPlatform(this, QQ.NAME), qqLoginListener);
    }

    /**
     * 点击忘记密码
     */
    public void clickForgetPwd(View view) {
        // Passes the raw, untrimmed username text so the next screen can prefill it.
        ForgetPwdActivity.start(this, loginUsername.getText().toString());
    }

    ////NETWORK////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////

    private void login(String username, String password) {
        // The password bytes go through PasswordEncryptor first and the result is URL-encoded; the
        // username is URL-encoded too. The constant 1 is sent as the second argument. The
        // subscription is added to the base activity's list, and the I/O transformer decides which
        // threads the request and the callbacks run on.
        addSubscription(
                apiService.login(Uri.encode(username), 1, Uri.encode(new PasswordEncryptor().encrypt(password.getBytes())))
                        .compose(SchedulerTransformers.getIoTransformer())
                        .subscribe(response -> handleLoginResponse(response),
                                throwable -> handleLoginError(throwable)));
    }

    /**
     * 登录返回
     */
    void handleLoginResponse(UserInfoResponse response) {
        // The server's info message is shown whether or not the login succeeded; only success
        // saves the user and moves on.
        Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        //返回成功
        if (response.success()) {
            // The user object and the modify-password flag are stored before the main screen
            // starts, so that screen can read them.
            UserSession.saveUser(response.getUserObj());
            UserSession.saveShowModifyPassword(response.showModifyPassword());
            TabMainActivity.start(LoginActivity.this);
            finish();
        }
    }

    /**
     * 登录错误
     */
    void handleLoginError(Throwable e) {
        // Shows a fixed message and ignores the throwable, so it also accepts the null that
        // loginWithThirdParty passes.
        Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 第三方登录. MeetingService has no call for it, so the attempt ends as a failed login.
     */
    final void loginWithThirdParty(String thirdType, String loginId, String accessToken, String expires,
                                   String nickName, String iconUrl, String gender, String thirdAccessToken,
                                   String unionId) {
        handleLoginError(null);
    }

    /**
     * 注册
     */
    final void register(String username, String password, String vcode, String trueName,
                               String corpName, String corpPost, String emailAdress, String phoneNumber,
                               String address) {
        //显示加载对话框
        showDefaultProgressDialog();
        // Unlike login, this shows a progress dialog first; both handlers dismiss it, so every
        // outcome closes it.
        this.addSubscription(this.apiService.register(username, password, vcode, trueName,
                corpName, corpPost, emailAdress, phoneNumber, address)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(response -> handleRegisterResponse(response),
                        throwable -> handleRegisterError(throwable)));
    }

    /**
     * 注册返回
     */
    void handleRegisterResponse(UserInfoResponse response) {
        //关闭加载对话框
        dismissProgressDialog();

        // Success follows the same steps as handleLoginResponse: save the user and flag, open the
        // main screen and finish.
        Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        //返回成功
        if (response.success()) {
            UserSession.saveUser(response.getUserObj());
            UserSession.saveShowModifyPassword(response.showModifyPassword());
            TabMainActivity.start(LoginActivity.this);
            finish();
        }
    }

    /**
     * 注册错误
     */
    void handleRegisterError(Throwable e) {
        //关闭加载对话框
        dismissProgressDialog();

        Toast.makeText(this, "注册失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both RESULT_OK and a true "register_success" extra are needed; a cancelled or empty
        // result leaves the login screen open.
        if (resultCode == RESULT_OK && requestCode == registerRequestCode) {
            if (data != null && data.getBooleanExtra("register_success", false)) {
                finish();
                TabMainActivity.start(LoginActivity.this);
            }
        }
    }

    /**
     * Rechecks the stored token rather than trusting the event, so an event that comes without a
     * saved session changes nothing.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        //如果用户已经登录，则直接跳到主页
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            TabMainActivity.start(LoginActivity.this);
            finish();
        }
    }
}
