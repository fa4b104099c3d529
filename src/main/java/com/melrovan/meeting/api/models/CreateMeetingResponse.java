package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;

/**
 * Answer to creating a meeting: the new meeting's id and theme.
 */
public class CreateMeetingResponse extends BaseResponse {

    private int meetingId;

    private String theme;

    public int getMeetingId() {
        return meetingId;
    }

    public String getTheme() {
        return theme;
    }
}
