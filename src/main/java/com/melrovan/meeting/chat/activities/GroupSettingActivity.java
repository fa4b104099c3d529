/*
 * Group settings screen: shows the group avatar, name and a horizontal member strip, stores pin
 * and sound preferences per group, clears local chat history and adds members. onCreate reads the
 * extras that startGroupSetting writes, loads saved settings, wires the checkboxes and fetches
 * members. Requests run on the IO transformer and are registered with addSubscription. An avatar
 * change is a chain: a photo picked under request 1002 reaches onActivityResult, is uploaded,
 * onUploadResult submits the first URL, and onAvatarUpdateResult reloads the image.
 */
package com.melrovan.meeting.chat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.PhotoAlbumActivity;
import com.melrovan.meeting.activities.SelectPhotoActivity;
import com.melrovan.meeting.activities.UserListActivity;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.GroupMemberListResponse;
import com.melrovan.meeting.api.models.UcloudResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.AddMemberObj;
import com.melrovan.meeting.api.models.objs.ExpandUserObj;
import com.melrovan.meeting.api.models.objs.GroupMemberObj;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.chat.adapters.GroupUserAdapter;
import com.melrovan.meeting.chat.api.models.objs.SettingsObj;
import com.melrovan.meeting.dialogs.SelectPhotoFromDialog;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.RecyclerDividerBuilder;

import java.util.ArrayList;
import java.util.List;

public class GroupSettingActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_users)
    RecyclerView rvUsers;
    @Bind(R.id.tv_user_count)
    TextView tvUserCount;
    @Bind(R.id.tv_logo)
    TextView tvLogo;
    @Bind(R.id.cb_top)
    CheckBox cbTop;
    @Bind(R.id.cb_msg_sound)
    CheckBox cbMsgSound;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Built on the first showMembers call along with its layout manager and divider; later loads
     * only swap its data.
     */
    private GroupUserAdapter adapter;
    /**
     * Read from the intent in onCreate; it keys the saved settings, the chat conversation and
     * every request.
     */
    private String groupId;
    private String groupName;
    /**
     * Owner flag from the intent: it makes the avatar view clickable and makes showMembers put a
     * null add slot first.
     */
    private boolean groupOwner;
    /**
     * Per-group settings from UserSession; each toggle changes it and writes it back with
     * saveSettings.
     */
    private SettingsObj settings;
    /**
     * Mirrors of the two checkboxes, so the click handlers can flip the state without reading the
     * views.
     */
    private boolean topChatOn;
    private boolean soundOn;
    /**
     * Created lazily by clickLogo; clickCamera and clickAlbum dismiss it, so they rely on
     * clickLogo having run first.
     */
    private SelectPhotoFromDialog photoDialog;
    private List<ImgObj> selectedPhotos;
    /**
     * Avatar URL from the last successful member load, resubmitted when no new photo was picked.
     */
    private String groupAvatarUrl;

    /**
     * The three extra keys must match the ones onCreate reads.
     */
    public static void startGroupSetting(Context context, String groupId, String groupName, boolean groupOwner) {
        Intent intent = new Intent(context, GroupSettingActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_name", groupName);
        intent.putExtra("group_owner", groupOwner);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_setting);
        ButterKnife.bind(this);

        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // lines must stay in this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        groupId = getIntent().getStringExtra("group_id");
        groupName = getIntent().getStringExtra("group_name");
        // A missing owner extra means false: no clickable avatar and no add slot.
        groupOwner = getIntent().getBooleanExtra("group_owner", false);
        settings = UserSession.getSettings(groupId);

        initSettings();
        tvLogo.setText(groupName);
        ivLogo.setClickable(groupOwner);

        loadGroupInfo(groupId);
    }

    /**
     * Fetches the member list; onAddMembersResult calls it again on success so the strip and count
     * pick up new members.
     */
    private void loadGroupInfo(String groupId) {
        showDefaultProgressDialog();
        addSubscription(apiService.getGroupMembers(groupId)
                .compose(SchedulerTransformers.<GroupMemberListResponse>getIoTransformer())
                .subscribe(GroupMembersLoadAction.create(this),
                        GroupSettingFailureAction.create(this)));
    }

    void onMembersLoaded(GroupMemberListResponse response) {
        dismissProgressDialog();
        // On failure only the server's info text is shown; avatar and list stay as they were.
        if (response.success()) {
            groupAvatarUrl = response.getChatAvatar();
            loadGroupAvatar(groupAvatarUrl);
            // An empty or null list still goes to showMembers after this toast, which then shows a
            // count of 0.
            if (response.getUserList() == null
                    || response.getUserList().size() == 0) {
                Toast.makeText(GroupSettingActivity.this, "暂无群成员", Toast.LENGTH_SHORT).show();
            }
            showMembers(response.getUserList());
        } else {
            Toast.makeText(GroupSettingActivity.this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    void onMembersError(Throwable error) {
        dismissProgressDialog();
        com.melrovan.meeting.utils.error.ErrorHandler.handle(this, error);
    }

    private void loadGroupAvatar(String avatarUrl) {
        Glide.with(this)
                .load(avatarUrl)
                .placeholder(R.drawable.group_default_logo)
                .error(R.drawable.group_default_logo)
                .bitmapTransform(new CropCircleTransformation(this))
                .into(ivLogo);
    }

    /**
     * Takes the count before inserting the add slot, so the label shows real members only.
     * Example: an owner with 3 members sees a count of 3 while the adapter holds 4 items, null
     * first. The list is changed in place, so it must support add.
     */
    private void showMembers(List<GroupMemberObj> list) {
        showMemberCount(list != null ? list.size() : 0);
        if (list != null && groupOwner) {
            // clickAddUser treats a null item tag as the add button, so this null entry stands for
            // that button.
            list.add(0, null);
        }

        // Layout manager and divider are set only once; adding the decoration on every reload
        // would stack dividers.
        if (adapter == null) {
            adapter = new GroupUserAdapter(this, list);
            rvUsers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rvUsers.addItemDecoration(new RecyclerDividerBuilder(this)
                    .size(getResources().getDimensionPixelSize(R.dimen.divider_size))
                    .colorResId(R.color.user_divider)
                    .build());
            rvUsers.setAdapter(adapter);
        } else {
            adapter.setDataList(list);
            adapter.notifyDataSetChanged();
        }
    }

    private void showMemberCount(int memberCount) {
        // Example: a count of 5 gives the label 群成员 (5).
        tvUserCount.setText("群成员 (" + memberCount + ")");
    }

    /**
     * Checkbox states are restored before the listeners are attached, so these setChecked calls
     * don't trigger the change handlers and re-save the settings.
     */
    private void initSettings() {
        cbMsgSound.setChecked(settings.isSound());
        // Pinned state comes from a single stored top-chat group id, so at most one group shows as
        // pinned.
        cbTop.setChecked(UserSession.getTopChatGroupId()
                .equals(groupId));
        topChatOn = cbTop.isChecked();
        soundOn = cbMsgSound.isChecked();
        cbTop.setOnCheckedChangeListener(GroupSettingCheckListener.create(this));
        cbMsgSound.setOnCheckedChangeListener(GroupSettingSwitchListener.create(this));
    }

    /**
     * Pinning stores this group's id and so unpins any other group; unpinning stores an empty id.
     * The flag is also kept in settings and saved at once.
     */
    final void onTopChatChanged(android.widget.CompoundButton buttonView, boolean on) {
        if (on) {
            UserSession.setTopChatGroupId(groupId);
        } else {
            UserSession.setTopChatGroupId("");
        }

        topChatOn = on;
        settings.setTop(on);
        UserSession.saveSettings(groupId, settings);
    }

    void onSoundChanged(android.widget.CompoundButton buttonView, boolean on) {
        settings.setSound(on);
        soundOn = on;
        UserSession.saveSettings(groupId, settings);
    }

    /**
     * setChecked also notifies the listener attached in initSettings, since the state always
     * changes here.
     */
    public void clickTopChat(View view) {
        topChatOn = !topChatOn;
        cbTop.setChecked(topChatOn);
        settings.setTop(topChatOn);
        UserSession.saveSettings(groupId, settings);
    }

    /**
     * Flips the cached sound flag and the checkbox; as with clickTopChat, setChecked notifies the
     * listener from initSettings.
     */
    public void clickAvoidBother(View view) {
        soundOn = !soundOn;
        cbMsgSound.setChecked(soundOn);
        UserSession.saveSettings(groupId, settings);
    }

    public void clickLogo(View view) {
        if (photoDialog == null) {
            photoDialog = new SelectPhotoFromDialog();
        }

        photoDialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Both pickers use request code 1002, which onActivityResult sends to uploadSelectedPhotos.
     */
    public void clickCamera(View view) {
        photoDialog.dismiss();
        SelectPhotoActivity.start(this, new ArrayList<ImgObj>(), 1, 1002, true);
    }

    public void clickAlbum(View view) {
        photoDialog.dismiss();
        PhotoAlbumActivity.start(this, new ArrayList<ImgObj>(), 1, 1002);
    }

    public void clickGroupMember(View view) {
        GroupMemberActivity.start(this, groupId);
    }

    public void clickAddUser(View view) {
        // The item tag holds a GroupMemberObj or null, and null means the owner's add slot.
        GroupMemberObj obj = (GroupMemberObj) view.getTag(R.id.item);
        if (obj == null) {   // add button click
            ArrayList<ExpandUserObj> list = new ArrayList<>();
            // Opens the user picker with an empty preselection under request code 1001.
            UserListActivity.start(this, list, 1001);
        } else {
            GroupMemberActivity.start(this, groupId);
        }
    }

    /**
     * Nothing is cleared here; the alert's listener decides after the user answers.
     */
    public void clickClear(View view) {
        String confirmMessage = getResources().getString(R.string.Whether_to_empty_chat_records);
        new EaseAlertDialog(this,
                null,
                confirmMessage,
                null,
                GroupSettingAlertListener.create(this),
                true)
                .show();
    }

    void onClearConfirmed(boolean confirmed, Bundle extras) {
        if (confirmed) {
            clearChatHistory();
        }
    }

    /**
     * Only this group conversation's local messages are cleared, and the toast appears even when
     * no conversation exists.
     */
    private void clearChatHistory() {
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(groupId, EMConversation.EMConversationType.GroupChat);
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        Toast.makeText(this, R.string.em_chat_remove_all_msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results and results without data are ignored; request 1002 carries picked
        // photos, 1001 picked users.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1002) {
                selectedPhotos = data.getParcelableArrayListExtra("select_photos");
                uploadSelectedPhotos();
            } else if (requestCode == 1001) {
                List<ExpandUserObj> selectedUsers = data.getParcelableArrayListExtra("select_list");
                if (selectedUsers == null || selectedUsers.size() == 0) return;
                // Each picked user becomes an AddMemberObj with that user's id. Example: picking
                // two users sends one request with a two-element list.
                List<AddMemberObj> members = new ArrayList<>(selectedUsers.size());
                for (ExpandUserObj user : selectedUsers) {
                    members.add(new AddMemberObj(user.getUserId()));
                }
                addMembers(members);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void addMembers(List<AddMemberObj> members) {
        // The whole list is sent as one JSON array string built by Gson.
        String membersJson = new Gson().toJson(members);
        showDefaultProgressDialog();
        addSubscription(apiService.addGroupMembers(groupId, membersJson)
                .compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                .subscribe(GroupSettingResultAction.create(this),
                        GroupSettingAddErrorAction.create(this)));
    }

    /**
     * The server's info text is shown in both cases; success reloads the members so the new ones
     * appear.
     */
    void onAddMembersResult(BaseResponse response) {
        dismissProgressDialog();
        Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        if (response.success()) {
            loadGroupInfo(groupId);
        }
    }

    void onAddMembersError(Throwable error) {
        dismissProgressDialog();
        com.melrovan.meeting.utils.error.ErrorHandler.handle(this, error);
    }

    private void uploadSelectedPhotos() {
        // With nothing picked, the current avatar URL is resubmitted instead of uploading, so the
        // update request still runs.
        if (selectedPhotos == null || selectedPhotos.isEmpty()) {
            updateGroupAvatar(groupAvatarUrl);
            return;
        }

        showDefaultProgressDialog();
        addSubscription(new com.melrovan.meeting.utils.UcloudUploader(this)
                .upload(selectedPhotos)
                .compose(SchedulerTransformers.<UcloudResponse>getIoTransformer())
                .subscribe(GroupSettingUploadResultAction.create(this),
                        GroupSettingUploadErrorAction.create(this)));
    }

    void onUploadResult(UcloudResponse response) {
        // Only the first returned URL is used, so a successful response must carry at least one;
        // the progress dialog stays up here and updateGroupAvatar shows it again.
        if (response.uploadSuccess()) {
            Log.i("-------->", "------group_avatar-->" + response.getUrl().get(0));
            updateGroupAvatar(response.getUrl().get(0));
        } else {
            dismissProgressDialog();
            Toast.makeText(this, response.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    void onUploadError(Throwable error) {
        dismissProgressDialog();
        Toast.makeText(this, "上传头像失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * The URL also goes to the success callback; onAvatarUpdateResult receives it with the
     * response and loads that exact image on success.
     */
    private void updateGroupAvatar(String avatarUrl) {
        showDefaultProgressDialog();
        addSubscription(apiService.updateGroupAvatar(avatarUrl, groupId)
                .compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                .subscribe(GroupSettingResultAction2.create(this, avatarUrl),
                        GroupSettingErrorAction.create(this)));
    }

    void onAvatarUpdateResult(String url, BaseResponse response) {
        dismissProgressDialog();
        Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        if (response.success()) {
            loadGroupAvatar(url);
        }
    }

    void onAvatarUpdateError(Throwable error) {
        dismissProgressDialog();
        com.melrovan.meeting.utils.error.ErrorHandler.handle(this, error);
    }
}
