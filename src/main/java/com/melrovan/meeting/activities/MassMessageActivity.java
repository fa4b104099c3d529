/*
 * Screen for sending one text message to a conference, identified by an id passed through the
 * start intent. A text watcher reports the content length, which turns the send button on or off
 * and updates the counter. Sending hides the keyboard, checks for empty text, shows a progress
 * dialog and posts the URL-encoded content; the screen closes only when the server reports
 * success.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.KeyboardUtil;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

public class MassMessageActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_send)
    TextView tvSend;

    /**
     * Read from the start intent; it is 0 if the "conferenceId" extra was not supplied.
     */
    private int conferenceId;//会议id

    public static void start(Context context, int conferenceId) {
        Intent starter = new Intent(context, MassMessageActivity.class);
        starter.putExtra("conferenceId", conferenceId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mass_message);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        conferenceId = getIntent().getIntExtra("conferenceId", 0);

        // The watcher is given this activity so it can report the text length back.
        etContent.addTextChangedListener(new ContentWatcher(this));
    }

    /**
     * Send is enabled only for a length above zero; for example, 15 characters shows "15/200". The
     * 200 is text only and is not enforced here.
     */
    void updateCount(int length) {
        boolean isAvailable = length > 0;
        tvSend.setEnabled(isAvailable);
        tvCount.setText(length + "/200");
    }

    public void clickSend(View view) {
        //隐藏键盘
        KeyboardUtil.hideKeyboard(this);

        // Not trimmed, so text made only of spaces passes the empty check and is sent.
        final String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入群发内容", Toast.LENGTH_SHORT).show();
            return;
        }

        showDefaultProgressDialog();

        // Content is URL-encoded before sending; the conference id is sent as stored, including
        // the default 0.
        this.addSubscription(this.apiService.sendMassMessage(conferenceId, Uri.encode(content))
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(response -> handleSendResponse(response),
                        throwable -> handleSendError(throwable)));
    }

    //发送回调函数
    void handleSendResponse(BaseResponse response) {
        dismissProgressDialog();
        Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        // The info toast appears on every reply, but only success closes the screen.
        if (response.success()) {
            finish();
        }
    }

    //发送失败
    void handleSendError(Throwable e) {
        dismissProgressDialog();
        ErrorHandler.handle(this, e);
    }
}
