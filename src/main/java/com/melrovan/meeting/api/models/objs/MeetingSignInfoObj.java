package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * One field of a meeting's sign-up form (name) and what the attendee typed in it (value).
 */
public class MeetingSignInfoObj extends BaseObj {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
