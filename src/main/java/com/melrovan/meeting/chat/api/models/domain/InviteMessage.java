package com.melrovan.meeting.chat.api.models.domain;

/**
 * A group invitation or application, or the answer to one, as the invite list keeps it.
 */
public class InviteMessage {

    private String from;
    private long time;
    private String reason;
    private InviteMesageStatus status;
    private String groupId;
    private String groupName;
    private String groupInviter;

    public enum InviteMesageStatus {
        /** the user was invited to a group */
        GROUPINVITATION,
        /** the invitee accepted */
        GROUPINVITATION_ACCEPTED,
        /** the invitee declined */
        GROUPINVITATION_DECLINED,
        /** someone applied to join the user's group */
        BEAPPLYED
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public InviteMesageStatus getStatus() {
        return status;
    }

    public void setStatus(InviteMesageStatus status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupInviter() {
        return groupInviter;
    }

    public void setGroupInviter(String groupInviter) {
        this.groupInviter = groupInviter;
    }
}
