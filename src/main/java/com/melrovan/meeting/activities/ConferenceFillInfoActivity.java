/*
 * Collects a user's sign-up details for one meeting. onCreate reads the meeting id from the intent
 * and loads the list of required fields from the API. Each field gets an inflated row, and its
 * input is kept in orderInputs under that field's object. Every keystroke and checkbox toggle
 * re-runs validateInput silently to recolor the submit button. Submitting runs it again with
 * toasts, writes the inputs back into the field objects and posts them as URL-encoded JSON; the
 * response then opens either the success screen or the payment screen.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.timeface.common.utils.PhoneNumberUtil;

import com.google.gson.Gson;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.MeetingSignInfoResponse;
import com.melrovan.meeting.api.models.PostSignInfoResponse;
import com.melrovan.meeting.api.models.objs.MeetingSignInfoObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.MeetingSignUpSuccessEvent;
import com.melrovan.meeting.views.EditTextWithDel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报名信息填写
 */
public class ConferenceFillInfoActivity extends BaseAppCompatActivity implements TextWatcher, EmptyListener {

    /**
     * onCreate reads the id back under the same "meeting_id" key.
     */
    public static void start(Context context, int meetingId) {
        Intent starter = new Intent(context, ConferenceFillInfoActivity.class);
        starter.putExtra("meeting_id", meetingId);
        context.startActivity(starter);
    }

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.lv_order_container)
    LinearLayout lvOrderContainer;

    @Bind(R.id.checkBox_select_rule)
    CheckBox checkBoxSelectRule;
    @Bind(R.id.btn_post_order_info)
    TextView btnPostInfo;

    /**
     * Only addInputViews fills this map; until the field list arrives it is empty, and validation
     * then depends on the checkbox alone.
     */
    private HashMap<MeetingSignInfoObj, EditTextWithDel> orderInputs = new HashMap<>();
    /**
     * Replaced by the API's list; its order is both the display order and the order written into
     * the submitted JSON.
     */
    private List<MeetingSignInfoObj> signInfoObjs = new ArrayList<>();

    private int meetingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_fill_info);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Falls back to 0 when the extra is absent, and that 0 is then sent to both API calls.
        meetingId = getIntent().getIntExtra("meeting_id", 0);

        loadSignInfo();
    }

    /**
     * 选择服务条款
     */
    @OnCheckedChanged(R.id.checkBox_select_rule)
    public void checkBoxSelectRule(CompoundButton view, boolean checked) {
        updateButtonBackground();
    }

    /**
     * 提交报名信息
     */
    @OnClick(R.id.btn_post_order_info)
    public void postOrderInfo() {

        // The mobile-number check runs before the empty-field check, so a malformed number is
        // reported even while other fields are still blank.
        for (Map.Entry<MeetingSignInfoObj, EditTextWithDel> e : orderInputs.entrySet()) {
            EditTextWithDel textWithDel = e.getValue();
            if (e.getKey().getName().equals("手机号") && !PhoneNumberUtil.isMobile(textWithDel.getText().toString())) {
                Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (validateInput(true)) {
            showDefaultProgressDialog();
            // On error the progress dialog is dismissed and no message is shown.
            addSubscription(apiService.postSignInfo(meetingId, buildSignInfoJson()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> handlePostResponse(response), throwable -> dismissProgressDialog()));
        }
    }

    void handlePostResponse(PostSignInfoResponse response) {
        dismissProgressDialog();
        if (response.success()) {
            Toast.makeText(this, response.info, Toast.LENGTH_LONG).show();
            // A cost of exactly 0 counts as free: the user goes straight to the success screen and
            // the success event is posted. Any other cost opens the payment screen with the same
            // response.
            if (response.getMeetingObj().getCost() == 0f) {
                OrderSuccessActivity.start(this, response);
                EventBus.getDefault().post(new MeetingSignUpSuccessEvent());
            } else {
                PayForMeetingActivity.start(this, response);
            }
        } else {
            Toast.makeText(this, response.info, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns false at the first field whose trimmed text is empty, so input made only of spaces
     * counts as missing; isToast decides whether the user is told why. HashMap iteration order is
     * not display order, so when two fields are blank either one may be named.
     */
    public boolean validateInput(boolean isToast) {
        for (Map.Entry<MeetingSignInfoObj, EditTextWithDel> obj : orderInputs.entrySet()) {
            String s = obj.getValue().getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                if (isToast) {
                    Toast.makeText(this, String.format(getString(R.string.msg_please_input_order_about), obj.getKey().getName()), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        if (!checkBoxSelectRule.isChecked()) {
            if (isToast) {
                Toast.makeText(this, getString(R.string.msg_please_read_order_rule), Toast.LENGTH_SHORT).show();
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only the background changes; the button stays clickable, and postOrderInfo validates again
     * by itself.
     */
    private void updateButtonBackground() {
        if (validateInput(false)) {
            btnPostInfo.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_blue_btn));
        } else {
            btnPostInfo.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_disable_btn));
        }
    }

    /**
     * 加载报名信息
     */
    public void loadSignInfo() {
        showDefaultProgressDialog();
        // As with the post, an error only dismisses the dialog, which leaves the form with no
        // fields.
        addSubscription(apiService.getMeetingSignInfo(meetingId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> handleSignInfoResponse(response), throwable -> dismissProgressDialog()));
    }

    void handleSignInfoResponse(MeetingSignInfoResponse response) {
        dismissProgressDialog();
        if (response.success()) {
            // A failed response keeps the previous list and adds no rows.
            signInfoObjs = response.getMeetingSignInfoObjList();
            addInputViews();
        }
    }

    /**
     * 根据后台传递参数进行UI设计
     */
    private void addInputViews() {
        for (MeetingSignInfoObj signInfoObj : signInfoObjs) {
            // Each row is inflated without a parent and then appended to the container in list
            // order.
            View v = LayoutInflater.from(this).inflate(R.layout.item_order_info, null);
            TextView tvItem = (TextView) v.findViewById(R.id.tv_item);
            tvItem.setText(signInfoObj.getName());
            EditTextWithDel etInput = (EditTextWithDel) v.findViewById(R.id.et_input_message);
            etInput.setHint(String.format(getString(R.string.msg_please_input_order_about), signInfoObj.getName()));
            applyInputFilters(signInfoObj.getName(), etInput);
            // The activity itself watches every input, which is how a keystroke in any row
            // refreshes the button.
            etInput.addTextChangedListener(this);

            lvOrderContainer.addView(v);
            orderInputs.put(signInfoObj, etInput);
        }
    }

    private void applyInputFilters(String name, EditTextWithDel etInput) {
        // A null or empty name leaves the input with its default type and filters.
        if (TextUtils.isEmpty(name)) return;

        // setFilters replaces the input's filter array. The name field is capped at 12 characters,
        // and the mobile field at 11 characters with a numeric keyboard; all other fields keep
        // their defaults.
        if (name.equals("姓名")) {
            InputFilter filter = new InputFilter.LengthFilter(12);
            etInput.setFilters(new InputFilter[]{filter});
        } else if (name.equals("手机号")) {
            etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter inputFilter = new InputFilter.LengthFilter(11);
            etInput.setFilters(new InputFilter[]{inputFilter});
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every edit in any row, and it re-checks all fields, not just the one edited.
        updateButtonBackground();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 构建报名信息
     */
    private String buildSignInfoJson() {

        // Each field object gets the trimmed text of its own input through the map, so "  abc " is
        // stored as "abc" and the list serializes in its original order.
        for (MeetingSignInfoObj signInfoObj : signInfoObjs) {
            signInfoObj.setValue(orderInputs.get(signInfoObj).getText().toString().trim());
        }

        // The JSON is URL-encoded before it is passed to postSignInfo.
        return URLEncoder.encode(new Gson().toJson(signInfoObjs));
    }

    @Subscribe
    public void onEvent(MeetingSignUpSuccessEvent event) {
        finish();
    }

    /**
     * Opens the service terms page in the in-app web view, using the terms title string.
     */
    public void clickServiceLink(View view) {
        WebViewActivity.start(this, "http://meeting.example/numberMeet/service.html", getString(R.string.title_apply_service_rule));
    }
}
