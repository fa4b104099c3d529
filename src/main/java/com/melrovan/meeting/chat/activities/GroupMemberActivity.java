/*
 * Shows a group's members as a list sorted and split into letter sections, with a side letter bar
 * for jumping between sections. onCreate binds the views, wires the side bar to this activity as
 * its callback and starts the member request. The reply goes to showMembers or handleLoadError,
 * and setMembers builds the adapter on the first result. onResult maps a touched letter to a
 * section header position, and clickCanSpeak sends a block request for the member tagged on the
 * clicked view.
 */
package com.melrovan.meeting.chat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hyphenate.easeui.domain.EaseUser;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.GroupMemberListResponse;
import com.melrovan.meeting.api.models.objs.GroupMemberObj;
import com.melrovan.meeting.chat.adapters.GroupMemberAdapter;
import com.melrovan.meeting.chat.group.GroupRequests;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.ResultCallback;
import com.melrovan.meeting.views.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群成员列表
 */

public class GroupMemberActivity extends BaseAppCompatActivity implements ResultCallback {
    @Bind(R.id.rv_users)
    RecyclerView rvUsers;
    @Bind(R.id.sidebar)
    SideBar sidebar;
    @Bind(R.id.tv_sidebar_dialog)
    TextView tvSidebarDialog;

    private List<EaseUser> users = new ArrayList<>(10);
    private List<String> userNames = new ArrayList<>(10);
    private GroupMemberAdapter adapter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read from the "group_id" extra in onCreate and reused by clickCanSpeak.
     */
    private String groupId;

    /**
     * 启动页面
     */
    public static void start(Context context, String groupId) {
        // The extra key must match the one onCreate reads.
        Intent intent = new Intent(context, GroupMemberActivity.class);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        groupId = getIntent().getStringExtra("group_id");
        // Hands the side bar its popup text view and this activity as the letter listener, which
        // is how touches reach onResult.
        sidebar.setTextView(tvSidebarDialog);
        sidebar.setOnTouchingLetterChangedListener(this);
        loadMembers(groupId);
    }

    private void loadMembers(String groupId) {
        showDefaultProgressDialog();
        addSubscription(
                apiService.getGroupMembers(groupId)
                        .compose(SchedulerTransformers.<GroupMemberListResponse>getIoTransformer())
                        .subscribe(this::showMembers, this::handleLoadError)
        );
    }

    void showMembers(GroupMemberListResponse groupMemberListResponse) {
        dismissProgressDialog();
        if (groupMemberListResponse.success()) {
            // A null user list is treated as empty, so the adapter is still set up and the empty
            // toast is shown. A failed response shows the server's info text instead.
            setMembers(groupMemberListResponse.getUserList() != null
                    ? groupMemberListResponse.getUserList() : new ArrayList<GroupMemberObj>());
            if (groupMemberListResponse.getUserList() == null || groupMemberListResponse.getUserList().size() == 0) {
                Toast.makeText(this, "暂无群成员", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, groupMemberListResponse.info, Toast.LENGTH_SHORT).show();
        }
    }

    void handleLoadError(Throwable throwable) {
        dismissProgressDialog();
        ErrorHandler.handle(this, throwable);
    }

    private void setMembers(List<GroupMemberObj> members) {
        // The first result builds the adapter from the sorted, titled list and attaches it with a
        // vertical layout manager. Later results hand the list to the existing adapter.
        if (adapter == null) {
            adapter = new GroupMemberAdapter(this, addLetterTitles(members));

            // Single mode lets only one row's swipe menu be open at a time.
            adapter.setMode(com.daimajia.swipe.util.Attributes.Mode.Single);
            rvUsers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvUsers.setAdapter(adapter);

        } else {
            adapter.setMembers(members);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加索引title
     */
    private List<GroupMemberObj> addLetterTitles(List<GroupMemberObj> members) {
        // Sorts the members in place, then walks them and inserts a title row wherever the first
        // letter differs from the previous member's. Members with first letters A, A, B give
        // [title A, A, A, title B, B]. TextUtils.equals also compares nulls without throwing.
        List<GroupMemberObj> result = new ArrayList<>(10);
        Collections.sort(members);
        String last = "";
        for (GroupMemberObj model : members) {
            if (!TextUtils.equals(last, model.getFirst())) {
                result.add(new GroupMemberObj(GroupMemberObj.TYPE_ITEM_TITLE, model.getFirst()));
            }
            last = model.getFirst();
            result.add(model);
        }
        return result;
    }

    @Override
    public void onResult(String letter) {
        // getHeaderPosition gives -1 when no header matches the letter, and then only "#" jumps,
        // to the last item. With no adapter yet the index stays 0 and the list scrolls to the top.
        int index = 0;
        if (adapter != null) {
            index = adapter.getHeaderPosition(letter.charAt(0));
        }
        if (index != -1) {
            rvUsers.scrollToPosition(index);
        } else if (letter.contains("#")) {
            rvUsers.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * 解除禁言 取消禁言
     */
    public void clickCanSpeak(View view) {
        // Acts on the member of the tapped row. GroupMuteSubscriber handles the result.
        GroupRequests.blockUser(groupId, ((GroupMemberObj) view.getTag(R.id.item)).getUserId())
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(new GroupMuteSubscriber(this));
    }
}
