/*
 * Shows the signed-in user's profile page and sends its taps to other screens. Each onResume
 * reloads the user info and, unless the session's user type is 1, also queries the company
 * authentication status. Both calls run through the IO transformer and report back to the handler
 * methods here. The status reply can save a new user type in the session and post a CountHolder
 * event; onEvent then reloads the profile when that type differs from the fragment's own userType
 * field. That field decides which panels showUserInfo reveals: type 1 gets the balance and money
 * actions, and other types get the level and company-user entries.
 */
package com.melrovan.meeting.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.AchievementActivity;
import com.melrovan.meeting.activities.AuthenticateCompanyActivity;
import com.melrovan.meeting.activities.AuthenticateCompanyResultActivity;
import com.melrovan.meeting.activities.CreateMeetingActivity;
import com.melrovan.meeting.activities.EditUserInfoActivity;
import com.melrovan.meeting.activities.MyAccountActivity;
import com.melrovan.meeting.activities.MyAccountWithdrawActivity;
import com.melrovan.meeting.activities.MyCollectionActivity;
import com.melrovan.meeting.activities.MyOrderActivity;
import com.melrovan.meeting.activities.SettingActivity;
import com.melrovan.meeting.activities.TicketCertificateListActivity;
import com.melrovan.meeting.api.models.AuthenticateCompanyResultResponse;
import com.melrovan.meeting.api.models.UserInfoDetailResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.dialogs.TFDialog;
import com.melrovan.meeting.events.CountHolder;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment implements EmptyListener {

    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_introduction)
    TextView tvIntroduction;
    @Bind(R.id.rl_user)
    RelativeLayout rlUser;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.tv_ticket)
    TextView tvTicket;
    @Bind(R.id.rl_entranceTicket)
    RelativeLayout rlEntranceTicket;

    @Bind(R.id.fl_entranceTicket)
    FrameLayout flEntranceTicket;
    @Bind(R.id.fl_companyUser)
    FrameLayout flCompanyUser;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.fl_money)
    FrameLayout flMoney;
    @Bind(R.id.tv_check_bill)
    TextView tvCheckBill;
    @Bind(R.id.tv_withdraw)
    TextView tvWithdraw;
    @Bind(R.id.ll_money_operation)
    LinearLayout llMoneyOperation;
    @Bind(R.id.tv_company_user_label)
    TextView tvCompanyUserLabel;

    //业务相关的字段
    private int userType;
    /**
     * Holds the last user info reply. It is replaced by every reply, including a null one, and
     * kept unchanged when a load fails.
     */
    private UserInfoDetailResponse userInfo;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        // userType is read from the session once per view. After that only onEvent changes it, so
        // it can lag behind the session until a CountHolder event arrives.
        userType = UserSession.getUserType();
        return view;
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // Both the success and the error callbacks dismiss this loading dialog, so every outcome
        // clears it.
        showLoadingDialog();
        addSubscription(
                apiService.userInfo()
                        .compose(SchedulerTransformers.getIoTransformer())
                        .subscribe(
                                userInfoDetailResponse -> onUserInfoLoaded(userInfoDetailResponse),
                                throwable -> onUserInfoError(throwable))
        );
    }

    void onUserInfoLoaded(UserInfoDetailResponse response) {
        dismissLoadingDialog();
        // The field is assigned before the null check, so a null reply clears the stored info
        // while the views keep showing the old values.
        this.userInfo = response;
        if(this.userInfo != null ) {
            showUserInfo(this.userInfo);
        }
    }

    final void onUserInfoError(Throwable e) {
        dismissLoadingDialog();
        // ErrorHandler receives the host activity and the error. userInfo keeps its previous
        // value.
        ErrorHandler.handle(getActivity(), e);
    }

    private void showUserInfo(UserInfoDetailResponse userInfo) {
        // The four visibility lines pair up. For userType 1 the level and company-user rows hide
        // and the balance and money actions show; any other value does the reverse.
        tvLevel.setVisibility(userType==1 ? View.GONE : View.VISIBLE);
        flCompanyUser.setVisibility(userType==1 ? View.GONE : View.VISIBLE);
        flMoney.setVisibility(userType==1 ? View.VISIBLE : View.GONE);
        llMoneyOperation.setVisibility(userType==1 ? View.VISIBLE : View.GONE);
        // Glide shows default_avatar while the image loads and when loading fails, skips the
        // fade-in, and crops the picture to a circle before putting it in ivAvatar.
        Glide.with(getActivity())
                .load(userInfo.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .dontAnimate()
                .bitmapTransform(new CropCircleTransformation(getActivity()))
                .into(ivAvatar);
        //余额
        if(userType == 1) {
            // %.2f rounds the balance to two decimals in the default locale. For example, a
            // balance of 3.456 shows as 3.46元.
            tvMoney.setText(String.format("%.2f元",userInfo.getBalance()));
            setNameIcon(R.drawable.ic_balance);
        }
        //等级
        if(userType == 0) {
            // Only type 0 gets the level icon. A type other than 0 or 1 leaves whatever right-hand
            // icon tvName already had.
            setNameIcon(userInfo.getUserLevelIcon());
        }
        tvIntroduction.setText(userInfo.getSummary());
        tvName.setText(userInfo.getNickName());
    }

    /**
     * setCompoundDrawables draws a drawable only within its bounds, so the bounds are first set to
     * its minimum size; without them the icon would not show. icon must be a drawable resource id,
     * since ContextCompat.getDrawable throws for an unknown one.
     */
    private void setNameIcon(int icon) {
        Drawable drawable = ContextCompat.getDrawable(getActivity(), icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Passing null for the other three sides removes any icon there, leaving only the one to
        // the right of the name.
        tvName.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 编辑用户信息
     */
    @OnClick(R.id.rl_user)
    public void clickUser(View v) {
        EditUserInfoActivity.start(getActivity());
    }

    /**
     * 进我的收藏页面
     */
    @OnClick(R.id.tv_collection)
    public void clickCollection(View v) {
        MyCollectionActivity.start(getActivity());
    }

    /**
     * 进我的订单页面
     */
    @OnClick(R.id.tv_order)
    public void clickOrder(View v) {
        MyOrderActivity.start(getActivity());
    }

    /**
     * 进等级成就页面
     */
    @OnClick(R.id.tv_level)
    public void clickLevel(View v) {
        AchievementActivity.start(getActivity());
    }

    /**
     * 进入场券列表页面
     */
    @OnClick(R.id.rl_entranceTicket)
    public void clickTicket(View v) {
        TicketCertificateListActivity.start(getActivity());
    }

    /**
     * 点击企业用户
     */
    @OnClick(R.id.rl_companyUser)
    public void clickCompanyUser(View v) {
        // This tap shows the loading dialog and reports failures with a toast, unlike the
        // background check in loadCompanyAuthStatus. The reply decides in onCompanyAuthResult
        // which screen to open.
        showLoadingDialog();
        addSubscription(
            apiService.authRequestResult()
                    .compose(SchedulerTransformers.getIoTransformer())
                    .subscribe(
                    authenticateCompanyResultResponse -> onCompanyAuthResult(authenticateCompanyResultResponse),
                    throwable -> onCompanyAuthError(throwable))
        );
    }

    void onCompanyAuthResult(AuthenticateCompanyResultResponse response) {
        dismissLoadingDialog();
        if(response.success()) {
            // An authStatus of -1 opens the application screen. Any other status, such as 0 or 2,
            // is passed on to AuthenticateCompanyResultActivity.
            if(response.getAuthStatus() ==-1) {
                //还未申请过
                AuthenticateCompanyActivity.start(getActivity());
            } else {
                //申请过,进度页面
                AuthenticateCompanyResultActivity.start(getActivity(), response.getAuthStatus());
            }
        } else {
            // An unsuccessful reply opens nothing and shows its info text as a short toast.
            Toast.makeText(getActivity(), response.info, Toast.LENGTH_SHORT).show();
        }
    }

    void onCompanyAuthError(Throwable e) {
        dismissLoadingDialog();
        // Any error here shows a fixed message instead of going through ErrorHandler.
        Toast.makeText(getActivity(), "申请企业用户状态查询失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 查看账单
     */
    @OnClick(R.id.tv_check_bill)
    public void clickCheckBill(View v) {
        MyAccountActivity.start(getActivity());
    }

    /**
     * 点击提现
     */
    @OnClick(R.id.tv_withdraw)
    public void clickWithdraw(View v) {
        MyAccountWithdrawActivity.start(getActivity());
    }

    /**
     * 点击设置
     */
    @OnClick(R.id.imv_setting)
    public void clickSetting(View v) {
        SettingActivity.start(getActivity());
    }

    @Override
    public void onResume() {
        // Because the loads run in onResume, the page refreshes each time the user comes back from
        // a screen started here, such as the edit or authentication screens.
        super.onResume();
        //查询企业认证状态
        if (UserSession.getUserType() != 1) {
            loadCompanyAuthStatus();
        }
        //刷新用户信息
        loadUserInfo();
    }

    //加载企业认证
    private void loadCompanyAuthStatus() {
        // There is no loading dialog, and errors are discarded through ignoreError. The check runs
        // alongside loadUserInfo and does not block the page.
        addSubscription(
                apiService.authRequestResult()
                        .compose(SchedulerTransformers.getIoTransformer())
                        .subscribe(
                                authenticateCompanyResultResponse -> handleUserTypeResponse(authenticateCompanyResultResponse),
                                throwable -> ignoreError(throwable)
                        )
        );
    }

    void handleUserTypeResponse(AuthenticateCompanyResultResponse response) {
        if(response.success()) {
            // The label update and the congratulation dialog depend on the field's value, while
            // the session type below is saved regardless of it.
            if(userType != 1) {
                // The dialog check compares the reply with the session before the session is
                // updated below. So only the reply that changes the type opens the dialog; later
                // replies see matching types and open nothing.
                updateCompanyUserLabel(response);
                //状态变为企业用户的加创建会议的对话框
                if(response.isCompany() && response.getUserType() != UserSession.getUserType()) {
                    //状态变更，需要弹出提示对话框
                    showCreateMeetingDialog(response.getCompId());
                }
            }
            //保存用户类型
            if(response.getUserType() != UserSession.getUserType()) {
                // The type is saved before the event is posted, so subscribers that read
                // UserSession see the new value. The CountHolder carries the same type, and
                // onEvent compares it with this fragment's field.
                UserSession.setUserType(response.getUserType());
                EventBus.getDefault().post(new CountHolder(response.getUserType()));
            }
        }
    }

    /**
     * Errors from the background status check are dropped, so the label and the session type stay
     * as they were.
     */
    static void ignoreError(Throwable th) {
        //忽略
    }

    //企业用户标志
    private void updateCompanyUserLabel(AuthenticateCompanyResultResponse response) {
        // Status 0 and status 2 each get an icon. Any other status, such as 1 or -1, keeps
        // drawable null, which clears the label's right-hand icon.
        Drawable drawable = null;
        if(response.getAuthStatus() == 0) {
            //审核中
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_checking);
            // The bounds must be set here, as in setNameIcon, or setCompoundDrawables would not
            // draw the icon.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else if(response.getAuthStatus() == 2) {
            //未通过
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_not_pass);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        tvCompanyUserLabel.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 显示创建会议的提示对话框
     */
    private void showCreateMeetingDialog(int compId) {
        final TFDialog dialog = TFDialog.newInstance();
        dialog.setTitle("提示");
        String content = getString(R.string.dialog_create_meeting_tips);
        // The content resource is a format string filled in order with a text, compId and another
        // text. The result is parsed as HTML, so the resource may carry markup. Its placeholders
        // must match those argument types or String.format throws.
        dialog.setMessage(Html.fromHtml(String.format(content, "恭喜您，已成功认证为企业用户，您的企业ID号为", compId,"，赶紧试试创建会议吧！")));
        // Each button dismisses the dialog itself; the positive button then starts
        // CreateMeetingActivity.
        dialog.setPositiveButton("创建会议", view -> {
            dialog.dismiss();
            CreateMeetingActivity.start(getContext());
        });
        dialog.setNegativeButton("暂不", view -> dialog.dismiss());
        // The dialog goes through the host activity's support fragment manager with an empty tag,
        // so the host must be a FragmentActivity when this runs.
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * The dialog's two buttons as MineDialogClickListener and TFDialogClickListener call them.
     */
    void onCreateMeetingClicked(TFDialog dialog, View view) {
        dialog.dismiss();
        CreateMeetingActivity.start(getContext());
    }

    static void onDismissClicked(TFDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 用户类型变更事件处理
     */
    @Subscribe
    public void onEvent(CountHolder countHolder) {
        // A null event is ignored.
        if(countHolder != null) {
            if(userType != countHolder.getCount()) {
                // Only a type that differs from the field triggers a reload, so a repeated event
                // with the same type does nothing. The new type also changes which panels
                // showUserInfo reveals.
                userType = countHolder.getCount();
                //用户类型已变更，更新信息
                loadUserInfo();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.unbind runs the binder's unbind after the superclass teardown, nulling every
        // bound view field.
        ButterKnife.unbind(this);
    }
}
