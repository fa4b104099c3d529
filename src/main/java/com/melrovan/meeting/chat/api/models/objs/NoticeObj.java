/*
 * A read-only system notice, with a title, content and creation time added to what BaseObj holds.
 */
package com.melrovan.meeting.chat.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * A system notice sent to the user.
 */
public class NoticeObj extends BaseObj {

    private String title;
    private String content;
    private long create_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }
}
