/*
 * Lists the user's work schedule for a meeting and lets the user switch it into a select mode and
 * save changes. The meeting id string from the intent is used for both the load and the save
 * calls. The first load that returns items creates the adapter and sets up the RecyclerView; later
 * loads swap in new data. A menu item toggles between normal and select mode; leaving select mode
 * saves the whole list as JSON and switches back only when the save succeeds.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseRecyclerViewActivity;
import com.melrovan.meeting.adapters.MineWorkScheduleAdapter;
import com.melrovan.meeting.api.models.WorkScheduleResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.WorkScheduleObj;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.refresh.RefreshMode;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工作表
 */
public class MineWorkScheduleActivity extends BaseRecyclerViewActivity {
    //intent extras
    String meetingId;

    /**
     * Replaced by each load response, so it can become null when the response has no list.
     */
    List<WorkScheduleObj> workSchedules = new ArrayList<>(10);

    MineWorkScheduleAdapter adapter;

    /**
     * Kept in step with the adapter's mode; the menu handler reads it to decide between entering
     * select mode and saving.
     */
    int adapterMode = MineWorkScheduleAdapter.MODE_NORMAL;

    public static void start(Context context, String meetingId) {
        Intent starter = new Intent(context, MineWorkScheduleActivity.class);
        starter.putExtra("meeting_id", meetingId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must be a decimal integer string, because loadSchedules parses it with Integer.parseInt.
        meetingId = getIntent().getStringExtra("meeting_id");

        // Only pull-from-start refresh is used; loadMoreData does nothing.
        refreshHelper.setMode(RefreshMode.PULL_FORM_START);
        loadSchedules();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mine_work_schedule, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no items loaded, the item does nothing, which also stops adapter from being used
        // while it is still null.
        if (item.getItemId() == R.id.menu_item_mine_work_schedule_update) {
            //没有数据时不切换状态
            if (workSchedules == null || workSchedules.isEmpty()) return super.onOptionsItemSelected(item);

            // In select mode a tap saves and the mode stays unchanged until the save reply; in
            // normal mode a tap switches at once and relabels the item.
            if (adapterMode == MineWorkScheduleAdapter.MODE_SELECT) {
                saveSchedules(item);
            } else {
                adapterMode = MineWorkScheduleAdapter.MODE_SELECT;
                adapter.setMode(adapterMode);
                item.setTitle("完成");
            }
        }
        // Every path ends here, so the base class still sees the selection, including the home
        // button.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 工作表加载
     */
    private void loadSchedules() {
        showDefaultProgressDialog();
        // The same id is sent as an int here but as the original string in updateWorkSchedules.
        this.addSubscription(this.apiService.getWorkSchedule(Integer.parseInt(meetingId))
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(response -> handleLoadResponse(response),
                        throwable -> handleLoadError(throwable)));
    }

    //加载返回
    void handleLoadResponse(WorkScheduleResponse response) {
        // Stops both the pull-to-refresh spinner and the dialog, since a load can start from
        // either onCreate or a pull.
        refreshHelper.stopRefreshing();
        dismissProgressDialog();
        if (response.success()) {
            showSchedules(response);
        } else {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    //加载失败
    void handleLoadError(Throwable e) {
        refreshHelper.stopRefreshing();
        dismissProgressDialog();
        Toast.makeText(this, "工作表获取失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 工作表保存
     */
    private void saveSchedules(MenuItem item) {
        //显示加载框
        showDefaultProgressDialog();
        // Serializes the whole current list with a new Gson instance on each save.
        String json = new Gson().toJson(workSchedules);
        this.addSubscription(this.apiService.updateWorkSchedules(json, meetingId)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(response -> handleSaveResponse(item, response),
                        throwable -> handleSaveError(throwable)));
    }

    //保存返回
    void handleSaveResponse(MenuItem item, BaseResponse response) {
        dismissProgressDialog();
        if (response.success()) {
            // The adapter is reset to normal mode only after the server accepts the save; on
            // failure it stays in select mode so the user can retry.
            adapterMode = MineWorkScheduleAdapter.MODE_NORMAL;
            adapter.setMode(adapterMode);
            item.setTitle("更改状态");
        } else {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    //保存失败
    void handleSaveError(Throwable e) {
        dismissProgressDialog();
        ErrorHandler.handle(this, e);
    }

    //用户刷新
    @Override
    protected void refreshData() {
        // A pull reloads the full list; the progress dialog is also shown.
        loadSchedules();
    }

    //加载更多
    @Override
    protected void loadMoreData() {

    }

    //工作表刷新
    private void showSchedules(WorkScheduleResponse response) {
        // If the new list is null or empty, an existing adapter is cleared so it shows no rows.
        workSchedules = response.getDataList();

        // Mode and menu title are left unchanged when the list comes back empty.
        if (workSchedules == null || workSchedules.isEmpty()) {
            if (adapter != null) {
                adapter.setDataList(new ArrayList<>());
                adapter.notifyDataSetChanged();
            }
            return;
        }

        // The RecyclerView is set up only once, so reloads do not add a second divider or layout
        // manager.
        if (adapter == null) {
            adapter = new MineWorkScheduleAdapter(this, workSchedules);
            rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvContent.addItemDecoration(new DividerBuilder(this)
                    .size(1)
                    .colorResId(R.color.light_grey)
                    .build());
            rvContent.setAdapter(adapter);
        } else {
            // Hands the new list to the existing adapter and redraws every row.
            adapter.setDataList(workSchedules);
            adapter.notifyDataSetChanged();
        }
    }
}
