/*
 * Shows one work-group sheet: a summary line and a list of posts, read from the Serializable
 * "work" argument. The adapter calls back through SheetListener. onSheetSelected opens
 * UserListActivity for a post, onActivityResult writes the returned users into a post,
 * onSheetRemoved drops one user, and onPageChanged moves the current post index. An EventBus
 * SheetHolder at position 3 replaces a post's duties. selectedPostIndex, starting at -1, is the
 * state these paths share; the result and event paths index the post list with it.
 */
package com.melrovan.meeting.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.UserListActivity;
import com.melrovan.meeting.adapters.WorkGroupListAdapter;
import com.melrovan.meeting.api.models.objs.UserObj;
import com.melrovan.meeting.api.models.objs.SheetGroupInfoObject;
import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.callbacks.SheetListener;
import com.melrovan.meeting.chat.group.GroupRequests;
import com.melrovan.meeting.constants.MeetingConstants;
import com.melrovan.meeting.events.SheetHolder;
import com.melrovan.meeting.events.SheetSession;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 讨论组
 */
public class WorkGroupFragment extends BaseFragment implements EmptyListener,SheetListener {

    @Bind(R.id.tv_work_sheet_tip)
    TextView tvWorkTip;

    @Bind(R.id.recycler_work_group)
    RecyclerView recyclerViewGroup;

    private WorkGroupListAdapter groupAdapter;

    private SheetGroupInfoObject groupInfo = null;

    private int meetingId;

    /**
     * Only slots 0 and 1 are filled, both in onCreateView.
     */
    private String[] chatIds = new String[4];

    /**
     * Replaced wholesale by the list returned from UserListActivity.
     */
    private ArrayList<UserObj> selectedUsers = new ArrayList<>();

    /**
     * Stays -1 until onSheetSelected or onPageChanged sets it.
     */
    private int selectedPostIndex = -1;

    private SheetPostInfoObj selectedPost;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_work_group_layout,null);
        ButterKnife.bind(this,view);
        // The fragment depends on arguments holding a SheetGroupInfoObject under "work". initViews
        // dereferences groupInfo right away.
        groupInfo = (SheetGroupInfoObject) getArguments().getSerializable("work");

        // Bundle.getInt returns 0 when "meeting_id" is absent.
        meetingId = getArguments().getInt("meeting_id");

        // The meeting id is turned into a string and looked up with group names at indices 0 and 2
        // of chatGroupNames. The results go into slots 0 and 1.
        chatIds[0] = GroupRequests.findGroupId(String.valueOf(meetingId),MeetingConstants.chatGroupNames[0]);

        chatIds[1] = GroupRequests.findGroupId(String.valueOf(meetingId),MeetingConstants.chatGroupNames[2]);

        // Runs after ButterKnife.bind because it uses the bound views.
        initViews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initViews(){

        tvWorkTip.setText(groupInfo.getGroupDto().getGroupSummary());

        recyclerViewGroup.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // The adapter reads the posts from groupInfo.
        groupAdapter = new WorkGroupListAdapter(getContext(),groupInfo.getPostInfos());
        // Registers this fragment, which implements SheetListener, with the adapter so its sheet
        // callbacks arrive here.
        groupAdapter.setEventDispatcher(this);
        recyclerViewGroup.setAdapter(groupAdapter);
        recyclerViewGroup.addItemDecoration(new DividerBuilder(getActivity())
                .colorResId(R.color.light_divider).size(getResources().getDimensionPixelSize(R.dimen.row_divider_height)).build());

    }

    @Subscribe
    public void onEvent(SheetHolder holder){

        if (holder == null){
            return;
        }

        // Only position 3 is handled; every other position falls through with no effect.
        switch (holder.getPosition()){

            case 3://返回值职责列表
                // The post at the current index is compared with the one the event carries.
                SheetPostInfoObj remoteObj = groupInfo.getPostInfos().get(selectedPostIndex);
                SheetPostInfoObj returnedPost = holder.getPostInfo();
                // Duties are written only when the post ids match, so a stale index leaves the
                // post alone. Example: if index 2 holds post id 15, an event for post 15 replaces
                // its duties, and an event for post 16 does nothing.
                if (holder != null && (returnedPost.getPostDto().getPostId() == (remoteObj.getPostDto().getPostId()))){
                    // The payload is cast to a raw ArrayList with no element check.
                    groupInfo.getPostInfos().get(selectedPostIndex).setDutyDtos(
                            (ArrayList) holder.getPayload()
                    );
                    groupAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 matches the startActivityForResult call in onSheetSelected.
        switch (requestCode){

            case 1:
                // Without result data the method returns early, which also skips
                // super.onActivityResult.
                if (data == null){
                    return;
                }

                selectedUsers = data.getParcelableArrayListExtra("select_list");
                // A null or empty selection leaves the post's current users as they are; the clear
                // only runs when at least one user comes back.
                if (selectedUsers != null && selectedUsers.size() > 0){
                    //清除已选的人
                    groupInfo.getPostInfos().get(selectedPostIndex).getUserObjList().clear();

                    JSONArray array = new JSONArray();

                    String[] userIds = new String[selectedUsers.size()];

                    for (int i  = 0; i < selectedUsers.size(); i++){
                        // Each selected user is added back in the order returned. Example: three
                        // users returned means three addSheetPersonObj calls after the clear.
                        groupInfo.getPostInfos().get(selectedPostIndex).addSheetPersonObj(selectedUsers.get(i));
                        JSONObject userJson = null;

                        try {
                            userJson = new JSONObject();
                            userJson.put("userId", selectedUsers.get(i).getUserId());
                            userIds[i] = selectedUsers.get(i).getUserId();

                            array.put(userJson);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    groupAdapter.notifyDataSetChanged();
                }


                break;
        }


        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onSheetSelected(SheetSession sheet) {

        // Sheet index 0 starts user picking. The post and its list index both come from the
        // session.
        if (sheet.getSheetIndex() == 0){
            selectedPost = sheet.getPostInfo();
            selectedPostIndex = sheet.getState();

            Intent userIntent = new Intent(getActivity(), UserListActivity.class);
            // The post's current people are sent as the preselection under "select_list", the key
            // read back in onActivityResult.
            userIntent.putParcelableArrayListExtra("select_list", selectedPost.getPersonDtos());
            startActivityForResult(userIntent, 1);
        }
    }

    @Override
    public void onSheetRemoved(SheetSession sheet) {

        // Sheet index 1 is a removal.
        if (sheet.getSheetIndex() == 1){
            ArrayList<com.melrovan.meeting.api.models.objs.UserObj> objList = new ArrayList<>();
            objList.add(sheet.getUser());

            JSONArray array = new JSONArray();

            JSONObject userJson = null;

            try {
                userJson = new JSONObject();
                userJson.put("userId", sheet.getUser().getUserId());

                array.put(userJson);

            }catch (Exception e){
                e.printStackTrace();
            }

            // The user is removed from the session's own post object, not from the post at
            // selectedPostIndex.
            sheet.getPostInfo().getUserObjList().remove(sheet.getSelection());
            groupAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPageChanged(int position) {
        // The page in view becomes the target of a later activity result or SheetHolder event.
        selectedPostIndex = position;
    }
}
