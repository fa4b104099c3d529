/*
 * Lists the chat groups that belong to one meeting and opens a chat when one is tapped. onCreate
 * fills the list at once from EMClient's groupManager().getAllGroups(). loadGroups then fetches
 * the joined groups, and onGroupsLoaded replaces the list and posts a GroupListRefreshEvent. Both
 * paths go through filterGroups, which keeps only groups whose name matches the meeting id from
 * the Intent. meetingId must therefore be read before either path runs.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.CreateGroupsAdapter;
import com.melrovan.meeting.chat.activities.ChatActivity;
import com.melrovan.meeting.chat.api.models.objs.GroupObj;
import com.melrovan.meeting.chat.group.GroupRequests;
import com.melrovan.meeting.events.GroupListRefreshEvent;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupsActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Read from the "meeting_id" extra. filterGroups compares it as text and clickGroupItem parses
     * it as an int, so it must hold a decimal integer for a tap to work.
     */
    private String meetingId;
    private String meetingName;

    private CreateGroupsAdapter adapter;

    private List<GroupObj> groups;

    public static void start(Context context, String meetingId, String meetingName) {
        Intent intent = new Intent(context, CreateGroupsActivity.class);
        intent.putExtra("meeting_id", meetingId);
        intent.putExtra("meeting_name", meetingName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_groups);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        meetingId = getIntent().getStringExtra("meeting_id");
        meetingName = getIntent().getStringExtra("meeting_name");

        groups = filterGroups(EMClient.getInstance().groupManager().getAllGroups());
        adapter = new CreateGroupsAdapter(this, groups);
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new DividerBuilder(this).colorResId(R.color.divider_color).size(1).build());
        rvContent.setAdapter(adapter);

        loadGroups();
    }

    public void loadGroups() {
        GroupRequests.getJoinedGroups().compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::onGroupsLoaded, CreateGroupsActivity::onLoadError);
    }

    void onGroupsLoaded(List<EMGroup> tmpGroups) {
        groups = filterGroups(tmpGroups);
        // The field is replaced first, and the adapter gets the new list before
        // notifyDataSetChanged redraws it.
        adapter.setDataList(groups);
        adapter.notifyDataSetChanged();
        // Posted only after a successful load, so a failed load notifies no listener.
        EventBus.getDefault().post(new GroupListRefreshEvent());
    }

    static void onLoadError(Throwable throwable) {

    }

    // Group names are the meeting id, optionally followed by "$" and a suffix.
    private List<GroupObj> filterGroups(List<EMGroup> tmpGroups) {
        List<GroupObj> groups = new ArrayList<>();
        for (EMGroup emGroup : tmpGroups) {
            // Only the first "$" counts. For the name "57$guests" the index is 2, and the prefix
            // "57" matches a meetingId of "57". A plain "57" also matches, while "571$x" gives
            // "571" and is dropped.
            int index = emGroup.getGroupName().indexOf("$");
            String groupName = emGroup.getGroupName();
            if (index > -1) {
                groupName = groupName.substring(0, index);
            }
            if (TextUtils.equals(groupName, meetingId)) {
                // The GroupObj keeps the full name with its suffix; only the comparison uses the
                // prefix.
                groups.add(new GroupObj(emGroup.getDescription(), emGroup.getGroupId(), emGroup.getGroupName(),
                        emGroup.getMembers(), emGroup.getOwner(), emGroup.groupSubject()));
            }
        }
        return groups;
    }

    public void clickGroupItem(View view) {
        // Both values come from the tapped view's tags. A view without the object tag gives a null
        // groupObj, and the call below then throws.
        String name = (String)view.getTag(R.string.tag_ex);
        GroupObj groupObj = (GroupObj)view.getTag(R.string.tag_obj);
        // The last argument is true only when the current user owns the group. The chat's title is
        // the name with the group's kind after it, as ChatActivity reads it.
        ChatActivity.startChat(this, groupObj.getGroupId(), name + groupObj.getDescription(), groupObj.getDescription(),
                Integer.parseInt(meetingId), 2, UserSession.getUserId().equals(groupObj.getOwner()));
    }
}
