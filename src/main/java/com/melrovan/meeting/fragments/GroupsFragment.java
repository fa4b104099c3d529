/*
 * Lists the user's chat groups from the Hyphenate client and keeps the list current. The first
 * view shows the groups already held by the client; onResume, a pull to refresh and an
 * EmptyChatView event each reload them through GroupRequests, with only one load active at a time.
 * Every list is rebuilt by buildGroupList into two sections, groups the user owns followed by all
 * others, with the user's meeting group moved to the top of its section. A ViewWrapper event for a
 * tapped row opens the chat screen for that group.
 */
package com.melrovan.meeting.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.melrovan.meeting.R;
import com.melrovan.meeting.chat.activities.ChatActivity;
import com.melrovan.meeting.chat.adapters.GroupAdapter;
import com.melrovan.meeting.chat.api.models.objs.GroupObj;
import com.melrovan.meeting.chat.group.GroupRequests;
import com.melrovan.meeting.chat.view.EmptyChatView;
import com.melrovan.meeting.chat.view.ViewWrapper;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.refresh.PagingListener;
import com.melrovan.meeting.utils.refresh.PullRefreshController;
import com.melrovan.meeting.utils.refresh.RefreshMode;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class GroupsFragment extends BaseFragment implements EmptyListener {

    @Bind(R.id.rv_content) RecyclerView rvContent;
    @Bind(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;

    /**
     * The adapter and refreshHelper are created in onCreateView and then reused by each load; a
     * load replaces groups and hands the new list to the adapter.
     */
    GroupAdapter adapter;
    PullRefreshController refreshHelper;

    List<GroupObj> groups;
    PagingListener refreshCallback;
    /**
     * Holds the load in progress so a new load, or onDestroyView, can cancel it.
     */
    Subscription loadSubscription;

    public static GroupsFragment newInstance(){
        GroupsFragment fragment = new GroupsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout parameters of the root element are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_groups, null);
        ButterKnife.bind(this, view);
        // setupRefresh needs rvContent and refreshLayout, so it has to run after bind.
        setupRefresh();
        // Fills the list at once from the groups the client already holds, before any network load
        // has finished.
        groups = buildGroupList(EMClient.getInstance().groupManager().getAllGroups());
        adapter = new GroupAdapter(getActivity(), groups);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new DividerBuilder(getActivity())
                .colorResId(R.color.gray_d5d8d8).size(1).build());
        rvContent.setAdapter(adapter);
        return view;
    }

    /**
     * 配置refresh
     */
    private void setupRefresh() {
        // Only onRefresh does anything; load-more and scroll callbacks are empty, so the list has
        // no paging.
        refreshCallback = new PagingListener() {
            @Override
            public void onRefresh(View view) {
                loadMessageList();
            }

            @Override
            public void onLoadMore(View view) {
            }

            @Override
            public void onScrollUp(int dy) {
            }

            @Override
            public void onScrollDown(int dy) {
            }
        };

        refreshHelper = new PullRefreshController(getActivity(), rvContent, refreshLayout)
                .setMode(RefreshMode.PULL_FORM_START)
                .setListener(refreshCallback);
    }

    /**
     * Each section starts with a GroupObj built from an int, 1 for owned and 2 for others, so
     * index 0 is taken and add(1, obj) puts the meeting group right after it. E.g. owned groups A,
     * M and B in that order, with M the meeting group, give [1, A], then [1, M, A], then [1, M, A,
     * B].
     */
    private List<GroupObj> buildGroupList(List<EMGroup> data) {
        List<GroupObj> my = new ArrayList<>();
        my.add(new GroupObj(1));
        List<GroupObj> other = new ArrayList<>();
        other.add(new GroupObj(2));
        //排序，把自己的会议群组排序
        String meeId = UserSession.getMeetingGroupId();
        for (EMGroup group : data) {
            GroupObj obj = new GroupObj(group.getDescription(), group.getGroupId(),
                    group.getGroupName(), group.getMembers(), group.getOwner(), group.groupSubject());
            // A group counts as owned when the chat user name equals the group owner.
            if (UserSession.getChatUserName().equals(group.getOwner())) {
                if (group.getGroupId().equals(meeId)) {
                    //把自己的会议群组置于顶层
                    my.add(1, obj);
                } else {
                    my.add(obj);
                }
            } else {
                // A meeting group owned by someone else still goes to the top of the other
                // section.
                if (group.getGroupId().equals(meeId)) {
                    other.add(1, obj);
                } else {
                    other.add(obj);
                }
            }
        }
        // The result is always the owned section first and then the others, each with its leading
        // entry, even when data is empty.
        my.addAll(other);
        return my;
    }

    /**
     * 加载群组列表
     */
    public void loadMessageList(){
        //线程操作
        if (loadSubscription != null) {
            // Cancelling the earlier load stops an older, slower result from overwriting a newer
            // list.
            loadSubscription.unsubscribe();
        }
        loadSubscription = GroupRequests.loadAllGroups().compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::onGroupsLoaded,
                        this::onLoadError);
    }

    private void onGroupsLoaded(List<EMGroup> list) {
        // Ends the pull spinner before swapping the data so it stops even for an unchanged list.
        refreshHelper.stopRefreshing();
        groups = buildGroupList(list);
        adapter.setDataList(groups);
        // The adapter gets a whole new list, so it is refreshed in full rather than item by item.
        adapter.notifyDataSetChanged();
    }

    private void onLoadError(Throwable error) {
        // On failure the spinner stops and the list on screen stays as it was; only a toast is
        // shown.
        refreshHelper.stopRefreshing();
        Toast.makeText(getActivity(), "获取消息列表失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps a late load from calling into refreshHelper or the adapter after
        // the view is gone; clearing the field lets the next loadMessageList start without a stale
        // reference.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onEvent(EmptyChatView wrapper){
        loadMessageList();
    }

    @Subscribe
    public void onEvent(ViewWrapper wrapper){
        // The row view carries its title under search_key and its GroupObj under
        // conversation_item, as GroupAdapter sets them.
        String groupName = (String)wrapper.getView().getTag(R.id.search_key);
        // The group name must start with digits followed by a "$", e.g. "42$…" gives 42; with no
        // "$", indexOf returns -1 and substring throws.
        GroupObj obj = (GroupObj)wrapper.getView().getTag(R.id.conversation_item);
        ChatActivity.startChat(getActivity(), obj.getGroupId(), groupName, obj.getDescription(),
                Integer.parseInt(obj.getGroupName().substring(0, obj.getGroupName().indexOf("$"))),
                2, UserSession.getChatUserName().equals(obj.getOwner())
                );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from a chat or other
        // screen.
        loadMessageList();
    }
}
