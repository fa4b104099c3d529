/*
 * Turns group events from the chat SDK into stored invite records and an "action_group_changed"
 * broadcast that other screens can react to. Each invitation event first deletes what the DAO
 * holds under the group id. It then builds an InviteMessage stamped with the current time and a
 * status for the event, saves it through ChatHelper and broadcasts. Accepted and declined
 * invitations are recorded only when the group is among the client's known groups. Removal and
 * destruction only broadcast, and three callbacks do nothing.
 */
package com.melrovan.meeting.chat;

import android.content.Intent;
import android.util.Log;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.melrovan.meeting.chat.api.models.db.InviteMessgeDao;
import com.melrovan.meeting.chat.api.models.domain.InviteMessage;

class ChatGroupChangeListener implements EMGroupChangeListener {
    /**
     * Supplies the Android context for the DAO and broadcasts, and persists each InviteMessage.
     */
    final ChatHelper chatHelper;

    ChatGroupChangeListener(ChatHelper chatHelper) {
        this.chatHelper = chatHelper;
    }

    @Override
    public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
        // Clears any record stored under this group id before the fresh one is saved, so the
        // newest invitation for a group replaces the old one.
        InviteMessgeDao dao = new InviteMessgeDao(this.chatHelper.context);
        dao.deleteMessage(groupId);

        InviteMessage msg = new InviteMessage();
        // For invitations the sender field holds the group id, whereas application records hold
        // the applicant's name.
        msg.setFrom(groupId);
        msg.setTime(System.currentTimeMillis());
        msg.setGroupId(groupId);
        msg.setGroupName(groupName);
        msg.setReason(reason);
        msg.setGroupInviter(inviter);
        Log.d("EMChatHelper", "收到邀请加入群聊：" + groupName);
        msg.setStatus(InviteMessage.InviteMesageStatus.GROUPINVITATION);
        this.chatHelper.saveInviteMessage(msg);
        this.chatHelper.context.sendBroadcast(new Intent("action_group_changed"));
    }

    @Override
    public void onInvitationAccpted(String groupId, String inviter, String reason) {
        InviteMessgeDao dao = new InviteMessgeDao(this.chatHelper.context);
        dao.deleteMessage(groupId);

        // Linear scan of the client's groups. If no id matches, nothing is saved or broadcast,
        // although the earlier record was already deleted above.
        boolean hasGroup = false;
        EMGroup _group = null;
        for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
            if (group.getGroupId().equals(groupId)) {
                hasGroup = true;
                _group = group;
                break;
            }
        }

        if (hasGroup) {
            InviteMessage msg = new InviteMessage();
            msg.setFrom(groupId);
            msg.setTime(System.currentTimeMillis());
            msg.setGroupId(groupId);
            msg.setGroupName(_group == null ? groupId : _group.getGroupName());
            msg.setReason(reason);
            msg.setGroupInviter(inviter);
            Log.d("EMChatHelper", inviter + "同意加入群聊：" + (_group != null ? _group.getGroupName() : groupId));
            // Same fields as a new invitation; only the status differs, marking the inviter's
            // acceptance.
            msg.setStatus(InviteMessage.InviteMesageStatus.GROUPINVITATION_ACCEPTED);
            this.chatHelper.saveInviteMessage(msg);
            this.chatHelper.context.sendBroadcast(new Intent("action_group_changed"));
        }
    }

    @Override
    public void onInvitationDeclined(String groupId, String inviter, String reason) {
        InviteMessgeDao dao = new InviteMessgeDao(this.chatHelper.context);
        dao.deleteMessage(groupId);

        // Mirrors the accepted case, including the delete-before-lookup order, but stores the
        // declined status.
        EMGroup _group = null;
        boolean hasGroup = false;
        for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
            if (group.getGroupId().equals(groupId)) {
                hasGroup = true;
                _group = group;
                break;
            }
        }

        if (hasGroup) {
            InviteMessage msg = new InviteMessage();
            msg.setFrom(groupId);
            msg.setTime(System.currentTimeMillis());
            msg.setGroupId(groupId);
            msg.setGroupName(_group == null ? groupId : _group.getGroupName());
            msg.setReason(reason);
            msg.setGroupInviter(inviter);
            Log.d("EMChatHelper", inviter + "拒绝加入群聊：" + (_group != null ? _group.getGroupName() : groupId));
            msg.setStatus(InviteMessage.InviteMesageStatus.GROUPINVITATION_DECLINED);
            this.chatHelper.saveInviteMessage(msg);
            this.chatHelper.context.sendBroadcast(new Intent("action_group_changed"));
        }
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
        // Leaving or losing a group stores no record; the broadcast alone tells listeners to
        // refresh.
        this.chatHelper.context.sendBroadcast(new Intent("action_group_changed"));
    }

    @Override
    public void onGroupDestroy(String groupId, String groupName) {
        this.chatHelper.context.sendBroadcast(new Intent("action_group_changed"));
    }

    @Override
    public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
    }

    @Override
    public void onApplicationReceived(String groupId, String groupName, String applyer, String reason) {
        InviteMessage msg = new InviteMessage();
        msg.setFrom(applyer);
        msg.setTime(System.currentTimeMillis());
        msg.setGroupId(groupId);
        msg.setGroupName(groupName);
        msg.setReason(reason);
        Log.d("EMChatHelper", applyer + " 申请加入群聊：" + groupName);
        msg.setStatus(InviteMessage.InviteMesageStatus.BEAPPLYED);
        this.chatHelper.saveInviteMessage(msg);
        this.chatHelper.context.sendBroadcast(new Intent("action_group_changed"));
    }

    @Override
    public void onApplicationAccept(String groupId, String groupName, String accepter) {
    }

    @Override
    public void onApplicationDeclined(String groupId, String groupName, String decliner, String reason) {
    }
}
