package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * A comment on a meeting. type 1 is a comment of its own; any other type is a reply to
 * toUserObj, under the comment parent_id.
 */
public class CommentObj extends BaseObj {

    private int id;
    private int parent_id;
    private int type;
    private String content;
    private long commentTime;
    private UserObj userObj;
    private UserObj toUserObj;

    public int getId() {
        return id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public UserObj getUserObj() {
        return userObj;
    }

    public UserObj getToUserObj() {
        return toUserObj;
    }
}
