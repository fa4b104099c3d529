package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.GroupMemberObj;

import java.util.List;

/**
 * Members of a chat group, with the group's avatar.
 */
public class GroupMemberListResponse extends BaseResponse {

    private String chatAvatar;

    /**
     * Null when the answer carries no list.
     */
    private List<GroupMemberObj> userList;

    public String getChatAvatar() {
        return chatAvatar;
    }

    public List<GroupMemberObj> getUserList() {
        return userList;
    }
}
