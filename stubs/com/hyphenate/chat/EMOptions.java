/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the options the app sets up the SDK with.
 * This chat service acts on none of them: it has no contacts, delivery receipts, push services or chat
 * rooms, always keeps what each user has read, keeps no session across starts, and adds members without
 * invitations.
 */
package com.hyphenate.chat;

public class EMOptions {

    public void setAcceptInvitationAlways(boolean value) {
    }

    public void setRequireAck(boolean value) {
    }

    public void setRequireDeliveryAck(boolean value) {
    }

    public void setGCMNumber(String senderId) {
    }

    public void setMipushConfig(String appId, String appKey) {
    }

    public void setAutoLogin(boolean value) {
    }

    public void allowChatroomOwnerLeave(boolean value) {
    }

    public void setDeleteMessagesAsExitGroup(boolean value) {
    }

    public void setAutoAcceptGroupInvitation(boolean value) {
    }
}
