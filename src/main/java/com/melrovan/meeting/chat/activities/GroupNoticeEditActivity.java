/*
 * Edits a group notice or writes a new one, depending on whether a notice came in the intent.
 * onCreate sets the toolbar title from the caller, fills the inputs from that notice and then
 * attaches the text watchers. The menu action checks both inputs, URL-encodes them and sends them
 * in one save request. On success it posts GroupNoticeChangedEvent so the list reloads, and closes
 * the screen.
 */
package com.melrovan.meeting.chat.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.chat.api.models.objs.GroupNoticeObj;
import com.melrovan.meeting.events.GroupNoticeChangedEvent;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.EventBus;

/**
 * 群公告编辑
 */

public class GroupNoticeEditActivity extends BaseAppCompatActivity {
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Null when a new notice is being published, in which case the save sends an empty id.
     */
    private GroupNoticeObj notice;
    /**
     * Comes from the caller: the list screen passes the group id and the detail screen passes an
     * empty string.
     */
    private String groupId;

    public static void start(Context context, GroupNoticeObj noticeObj, String groupId, String title) {
        Intent intent = new Intent(context, GroupNoticeEditActivity.class);
        intent.putExtra("group_notice", noticeObj);
        intent.putExtra("group_id", groupId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_group_notice_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            String title = etTitle.getText().toString();
            String content = etContent.getText().toString();
            // An empty title or body shows a prompt and returns before any request is sent,
            // keeping the typed text.
            if (TextUtils.isEmpty(title)) {
                Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                return super.onOptionsItemSelected(item);
            }
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(this, "请输入正文", Toast.LENGTH_SHORT).show();
                return super.onOptionsItemSelected(item);
            }
            // Title and body are percent-encoded with Uri.encode before sending, so the request
            // carries encoded text.
            saveNotice(notice == null ? "" : String.valueOf(notice.getNoticeId()), groupId, Uri.encode(title), Uri.encode(content));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notice_edit);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        notice = getIntent().getParcelableExtra("group_notice");
        groupId = getIntent().getStringExtra("group_id");
        // Filling the inputs before addTextWatchers means the watchers never see the initial
        // setText calls.
        fillFields(notice);
        addTextWatchers();
    }

    private void fillFields(GroupNoticeObj noticeObj) {
        if (noticeObj != null) {
            etTitle.setText(noticeObj.getTitle());
            etContent.setText(noticeObj.getContent());
        }
    }


    /**
     * Arguments reach editNotice in the order id, group id, content, title, so content comes
     * before title in this call.
     */
    private void saveNotice(String id, String gId, String title, String content) {
        showDefaultProgressDialog();
        addSubscription(
                apiService.editNotice(id, gId, content, title).compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                        .subscribe(this::onSaved, this::onSaveError)
        );
    }

    void onSaved(BaseResponse baseResponse) {
        dismissProgressDialog();
        // On failure the screen stays open and shows the server's message, so the user can retry.
        if (baseResponse.success()) {
            EventBus.getDefault().post(new GroupNoticeChangedEvent());
            finish();
        } else {
            Toast.makeText(this, baseResponse.info, Toast.LENGTH_SHORT).show();
        }
    }

    void onSaveError(Throwable throwable) {
        dismissProgressDialog();
        Toast.makeText(this, "编辑失败", Toast.LENGTH_SHORT).show();
    }

    private void addTextWatchers(){
        etTitle.addTextChangedListener(new GroupNoticeTitleWatcher(this));
        etContent.addTextChangedListener(new GroupNoticeContentWatcher(this));
    }
}
