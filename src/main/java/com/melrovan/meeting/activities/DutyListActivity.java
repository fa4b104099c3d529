/*
 * Shows the duties of a SheetPostInfoObj that arrives in the launching intent under "post_info",
 * in a vertical RecyclerView with one-pixel-density dividers. While the activity is open, a
 * SheetHolder with position 2 replaces the list's contents. On destroy, a SheetHolder with
 * position 3 carrying the current list and the same postInfo is posted on the default EventBus.
 * The single dutyList object is shared by onCreate, the adapter and the event handler.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.WorkDutyListAdapter;
import com.melrovan.meeting.api.models.objs.SheetDutyObj;
import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;
import com.melrovan.meeting.events.SheetHolder;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * 职务列表页
 */
public class DutyListActivity extends BaseAppCompatActivity implements EmptyListener {

    /**
     * 数据源
     */
    private ArrayList<SheetDutyObj> dutyList = new ArrayList<SheetDutyObj>();

    /**
     * Set once from the intent in onCreate and sent back with the list in onDestroy.
     */
    SheetPostInfoObj postInfo = null;

    private WorkDutyListAdapter dutyListAdapter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.dutyListRecyclerView)
    RecyclerView dutyListRecyclerView;

    public static void start(Context context, SheetPostInfoObj postInfoObj) {
        Intent intent = new Intent(context, DutyListActivity.class);
        intent.putExtra("post_info", postInfoObj);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duty_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Requires the activity to be opened through start, so "post_info" is present; dutyList
        // then becomes the post's own duty list instead of the empty list it started as.
        postInfo = (SheetPostInfoObj) getIntent().getSerializableExtra("post_info");
        dutyList = postInfo.getDutyDtos();

        initRecyclerView();
        // menuItemListener is set by a field initializer, which runs before onCreate, so it is
        // already non-null here although it is declared further down.
        toolbar.setOnMenuItemClickListener(menuItemListener);
    }
    public void initRecyclerView() {
        dutyListAdapter = new WorkDutyListAdapter(this, dutyList);

        dutyListRecyclerView.setHasFixedSize(true);
        dutyListRecyclerView.addItemDecoration(
                new DividerBuilder(this).colorResId(R.color.line_color).size(getResources().getDimensionPixelSize(R.dimen
                        .dp_1)).build());
        dutyListRecyclerView.setAdapter(dutyListAdapter);
        dutyListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Subscribe
    public void onEvent(SheetHolder holder) {
        // Only position 2 is handled; any other position is ignored.
        switch (holder.getPosition()) {
            case 2: // 职务列表
                // The payload must be an ArrayList of SheetDutyObj or this cast fails. The list is
                // cleared and refilled in place, not reassigned, so the object handed to the
                // adapter in initRecyclerView is the one that changes before notifyDataSetChanged.
                ArrayList<SheetDutyObj> duties = (ArrayList<SheetDutyObj>) holder.getPayload();
                dutyList.clear();
                dutyList.addAll(duties);
                dutyListAdapter.notifyDataSetChanged();
                break;
        }
    }

    public void clickAddDuty(View view) {
        DutyDetailEditActivity.launch(this, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_addmember, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Toolbar.OnMenuItemClickListener menuItemListener = new DutyListMenuListener(this);

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy with position 3, so subscribers get the final list
        // together with postInfo.
        SheetHolder holder = new SheetHolder(3, dutyList);
        holder.setPostInfo(postInfo);
        EventBus.getDefault().post(holder);
        super.onDestroy();
    }
}
