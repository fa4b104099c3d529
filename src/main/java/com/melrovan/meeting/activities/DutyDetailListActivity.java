/*
 * Shows the duties of one worksheet post as a draggable list, lets the user edit them or add new
 * ones, and hands the result back on save. The post comes from launch, and the list returned by
 * its getDutyDtos becomes the adapter's data. SheetSession events drive editing: one index opens
 * DutyDetailEditActivity, and two others apply an edited summary or append a new duty. saveDuties
 * posts the list and the post info in a SheetHolder, then closes the screen.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.WorkDutyEditListAdapter;
import com.melrovan.meeting.api.models.objs.SheetDutyObj;
import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.SheetHolder;
import com.melrovan.meeting.events.SheetSession;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;
import com.melrovan.meeting.views.recyclerview.dragHelper.DragStartListener;
import com.melrovan.meeting.views.recyclerview.dragHelper.SimpleItemTouchHelperCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DutyDetailListActivity extends BaseAppCompatActivity implements EmptyListener, DragStartListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tvAddDuty)
    TextView tvAddDuty;

    @Bind(R.id.dutyListRecyclerView)
    RecyclerView dutyListRecyclerView;

    private ArrayList<SheetDutyObj> dutyList = new ArrayList<>();

    private WorkDutyEditListAdapter adapter;

    private ItemTouchHelper itemTouchHelper;

    private SheetPostInfoObj postInfo;

    /**
     * Index of the duty being edited. It is set when the editor opens, read when the edited
     * summary comes back, and starts at -1 before any edit.
     */
    private int editingIndex = -1;

    private Toolbar.OnMenuItemClickListener menuItemListener = new DutyDetailListMenuListener(this);

    public static void launch(Context context, SheetPostInfoObj postInfo) {
        Intent intent = new Intent(context, DutyDetailListActivity.class);
        intent.putExtra("post_info", postInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_worksheet_duty_list);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        postInfo = (SheetPostInfoObj)getIntent().getSerializableExtra("post_info");
        // No null check on postInfo, so the screen must be started through launch.
        dutyList = postInfo.getDutyDtos();

        setupRecyclerView();

        toolbar.setOnMenuItemClickListener(menuItemListener);
    }

    public void setupRecyclerView() {
        adapter = new WorkDutyEditListAdapter(this, dutyList, this);
        dutyListRecyclerView.setHasFixedSize(true);
        dutyListRecyclerView.addItemDecoration(new DividerBuilder(this)
                .colorResId(R.color.colorVeryLightGray)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_height_meeting))
                .build());
        dutyListRecyclerView.setAdapter(adapter);
        dutyListRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The touch callback wraps the adapter, and itemTouchHelper is kept so that onStartDrag
        // can start drags on it.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(dutyListRecyclerView);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Subscribe
    public void onEvent(SheetSession session) {
        // For the same duty, case 4 must come before case 5. Case 4 records editingIndex, and case
        // 5 copies only the summary onto the entry at that index, keeping the rest of the stored
        // object. The index comes from indexOf, so it depends on SheetDutyObj equality.
        switch (session.getSheetIndex()) {
            case 4:
                editingIndex = dutyList.indexOf(session.getDuty());
                DutyDetailEditActivity.launch(this, session.getDuty());
                break;
            case 5:
                SheetDutyObj duty = session.getDuty();
                dutyList.get(editingIndex).setDutySummary(duty.getDutySummary());
                adapter.notifyDataSetChanged();
                break;
            case 6:
                // A new duty is tied to the current post by copying the post's id onto it before
                // it is appended.
                SheetDutyObj newDuty = session.getDuty();
                newDuty.setPostId(postInfo.getPostDto().getPostId());//新增职责的岗位id设为当前岗位的id
                dutyList.add(newDuty);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    public void clickAddDuty(View view) {
        // A null duty makes the editor open in new mode.
        DutyDetailEditActivity.launch(this, null);
    }

    public void saveDuties() {
        // The posted list is the one the adapter shows, together with the post it belongs to.
        SheetHolder holder = new SheetHolder(2, dutyList);
        holder.setPostInfo(postInfo);
        EventBus.getDefault().post(holder);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
