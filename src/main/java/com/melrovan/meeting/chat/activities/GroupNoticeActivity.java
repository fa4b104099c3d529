/*
 * Lists a group's notices, lets the owner publish a new one, and opens a notice's detail screen on
 * tap. onCreate reads the group id and owner flag and starts the load. loadNotices also runs on
 * pull-to-refresh and on each GroupNoticeChangedEvent, which the detail and edit screens post
 * after a delete or save. Replies go to onNoticesLoaded or onLoadError, and showNotices creates
 * the adapter once and swaps its list afterwards. Tapping a notice also sends a read mark whose
 * result is dropped.
 */
package com.melrovan.meeting.chat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseRecyclerViewActivity;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.chat.adapters.GroupNoticeAdapter;
import com.melrovan.meeting.chat.api.models.GroupNoticeResponse;
import com.melrovan.meeting.chat.api.models.objs.GroupNoticeObj;
import com.melrovan.meeting.events.GroupNoticeChangedEvent;
import com.melrovan.meeting.utils.refresh.RefreshMode;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 群公告
 */

public class GroupNoticeActivity extends BaseRecyclerViewActivity implements EmptyListener {
    /**
     * Set from the "group_owner" extra. It controls whether the publish item is visible and is
     * passed on to the detail screen.
     */
    private boolean isOwner;
    private MenuItem publishMenuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_group_notice, menu);
        publishMenuItem = menu.findItem(R.id.action_edit);
        // Reads isOwner, so it relies on onCreate having set it before the menu is built.
        publishMenuItem.setVisible(isOwner);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // A null notice makes the edit screen start blank, and the group id is what it sends
            // with the new notice.
            GroupNoticeEditActivity.start(this, null, groupId, "发布公告");
        }
        return super.onOptionsItemSelected(item);
    }

    List<GroupNoticeObj> notices = new ArrayList<>(10);
    String groupId;
    GroupNoticeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Refresh only from the top. loadMoreData is empty because the whole list comes in one
        // request.
        refreshHelper.setMode(RefreshMode.PULL_FORM_START);
        groupId = getIntent().getStringExtra("group_id");
        // Defaults to false, so a launch without the extra hides publishing.
        isOwner = getIntent().getBooleanExtra("group_owner", false);
        setTitle("群公告");
        // Adds horizontal padding only, using the same dimension as the divider size in
        // showNotices.
        rvContent.setPadding(getResources().getDimensionPixelOffset(R.dimen.global_margin), 0
                , getResources().getDimensionPixelOffset(R.dimen.global_margin), 0);
        loadNotices(groupId);
    }

    public static void start(Context context, String groupId, boolean owner) {
        Intent intent = new Intent(context, GroupNoticeActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_owner", owner);
        context.startActivity(intent);
    }

    private void showNotices(GroupNoticeResponse groupNoticeResponse) {
        // Replaces the list reference with the response's list instead of copying into it.
        notices = groupNoticeResponse.getDataList();
        // The layout manager and divider are added only together with the adapter, so reloads
        // don't stack extra decorations.
        if (adapter == null) {
            adapter = new GroupNoticeAdapter(this, notices);
            rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvContent.addItemDecoration(new DividerBuilder(this).size(getResources().getDimensionPixelSize(R.dimen.global_margin)).showLastDivider().showFirstDivider().colorResId(R.color.white_F5).build());
            rvContent.setAdapter(adapter);
        } else {
            adapter.setDataList(notices);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadNotices(String groupId) {
        showDefaultProgressDialog();
        addSubscription(
                apiService.getNotices(groupId).compose(SchedulerTransformers.<GroupNoticeResponse>getIoTransformer())
                        .subscribe(this::onNoticesLoaded, this::onLoadError)
        );
    }

    void onNoticesLoaded(GroupNoticeResponse groupNoticeResponse) {
        // Both the refresh indicator and the progress dialog are stopped, because the load may
        // have come from a pull, from onCreate or from an event.
        refreshHelper.stopRefreshing();

        dismissProgressDialog();
        if (groupNoticeResponse.success()) {
            showNotices(groupNoticeResponse);
        } else {
            Toast.makeText(this, groupNoticeResponse.info, Toast.LENGTH_SHORT).show();
        }
    }

    void onLoadError(Throwable throwable) {
        refreshHelper.stopRefreshing();
        dismissProgressDialog();
        Toast.makeText(this, "数据返回失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void refreshData() {
        // Pull-to-refresh reloads the whole list.
        loadNotices(groupId);
    }

    @Override
    protected void loadMoreData() {
    }

    public void clickNoticeItem(View view) {
        // The tag under R.id.item must hold a GroupNoticeObj, or the cast fails.
        GroupNoticeObj noticeObj = (GroupNoticeObj) view.getTag(R.id.item);
        // The read mark is sent before the detail screen opens, and nothing waits for its result.
        markNoticeRead(String.valueOf(noticeObj.getNoticeId()));
        GroupNoticeDetailActivity.start(this, noticeObj, isOwner);
    }

    private void markNoticeRead(String id) {
        addSubscription(
                apiService.markRead(id).compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                        .subscribe(GroupNoticeActivity::onEmptyResponse, GroupNoticeActivity::onEmptyError)
        );
    }

    // 结果不做处理
    static void onEmptyResponse(BaseResponse baseResponse) {

    }

    /**
     * Giving subscribe an error handler keeps a failed read mark off RxJava's default error path,
     * so it fails silently.
     */
    static void onEmptyError(Throwable throwable) {

    }

    /**
     * Reloads whenever a notice is saved or deleted on another screen, so the list is current when
     * the user comes back.
     */
    @Subscribe
    public void onEvent(GroupNoticeChangedEvent groupNoticeChangedEvent) {
        loadNotices(groupId);
    }
}
