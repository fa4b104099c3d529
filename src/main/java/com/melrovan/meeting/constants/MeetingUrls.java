package com.melrovan.meeting.constants;

import com.melrovan.meeting.api.ApiProvider;

/**
 * Links to the app's pages on the backend's host (the setting meeting.server.url).
 */
public final class MeetingUrls {

    private MeetingUrls() {
    }

    /**
     * The share link of a conference.
     */
    public static String buildMeetingUrl(int meetingId) {
        return ApiProvider.baseUrl() + "meeting/share?meetingId=" + meetingId;
    }
}
