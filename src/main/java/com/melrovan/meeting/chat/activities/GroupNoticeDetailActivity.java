/*
 * Shows one group notice, fetched again from the server each time the screen resumes, and gives
 * the group owner edit and delete actions. The notice passed in the intent supplies its id and is
 * handed to the edit screen. The displayed text comes only from the reload. A successful delete
 * posts GroupNoticeChangedEvent so the notice list reloads, then closes this screen.
 */
package com.melrovan.meeting.chat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.DateUtils;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.chat.api.models.GroupNoticeResponse;
import com.melrovan.meeting.chat.api.models.objs.GroupNoticeObj;
import com.melrovan.meeting.events.GroupNoticeChangedEvent;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.EventBus;

public class GroupNoticeDetailActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Parcelable taken from the "group_notice" extra. It must be present, since onResume reads its
     * id.
     */
    GroupNoticeObj notice;
    boolean isOwner;

    public static void start(Context context, GroupNoticeObj noticeObj, boolean isOwner) {
        Intent intent = new Intent(context, GroupNoticeDetailActivity.class);
        intent.putExtra("group_notice", noticeObj);
        intent.putExtra("group_owner", isOwner);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only owners get the menu, so only they can reach the edit and delete branches below.
        if (isOwner) {
            getMenuInflater().inflate(R.menu.menu_group_notice_detail, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // Passes the current notice and an empty group id, so the edit screen saves under this
            // notice's id.
            GroupNoticeEditActivity.start(this, notice, "", "修改公告");
        } else if (item.getItemId() == R.id.action_delete) {
            deleteNotice(String.valueOf(notice.getNoticeId()));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notice_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        notice = getIntent().getParcelableExtra("group_notice");
        isOwner = getIntent().getBooleanExtra("group_owner", false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume and not in onCreate refreshes the text after the user returns from
        // the edit screen.
        loadNotice(String.valueOf(notice.getNoticeId()));
    }

    private void loadNotice(String id) {
        showDefaultProgressDialog();
        addSubscription(
                apiService.getNotice(id).compose(SchedulerTransformers.<GroupNoticeResponse>getIoTransformer())
                        .subscribe(this::onNoticeLoaded, this::onLoadError)
        );
    }

    void onNoticeLoaded(GroupNoticeResponse groupNoticeResponse) {
        dismissProgressDialog();
        if (groupNoticeResponse.success()) {
            showNotice(groupNoticeResponse);
        } else {
            Toast.makeText(this, groupNoticeResponse.info, Toast.LENGTH_SHORT).show();
        }
    }

    void onLoadError(Throwable throwable) {
        dismissProgressDialog();
        Toast.makeText(this, "服务器返回失败", Toast.LENGTH_SHORT).show();
    }

    private void showNotice(GroupNoticeResponse groupNoticeResponse) {
        // Takes the first entry of the response list as the notice. The date line joins the
        // author's nickname and the formatted creation time with a space.
        GroupNoticeObj groupNoticeObj = groupNoticeResponse.getDataList().get(0);
        tvTitle.setText(groupNoticeObj.getTitle());
        tvContent.setText(groupNoticeObj.getContent());
        tvDate.setText(groupNoticeObj.getNickName() + " " + DateUtils.formatDate(groupNoticeObj.getCreateTime()));

    }

    private void deleteNotice(String id) {
        showDefaultProgressDialog();
        addSubscription(
                apiService.deleteNotice(id).compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                        .subscribe(this::onDeleted, this::onDeleteError)
        );
    }

    void onDeleted(BaseResponse baseResponse) {
        dismissProgressDialog();
        // The server's message is shown whether or not the delete succeeded.
        Toast.makeText(this, baseResponse.info, Toast.LENGTH_SHORT).show();
        if (baseResponse.success()) {
            // Posting before finish lets the notice list reload without the deleted notice.
            EventBus.getDefault().post(new GroupNoticeChangedEvent());
            finish();
        }
    }

    void onDeleteError(Throwable throwable) {
        dismissProgressDialog();
        Toast.makeText(this, "删除群公告失败", Toast.LENGTH_SHORT).show();
    }
}
