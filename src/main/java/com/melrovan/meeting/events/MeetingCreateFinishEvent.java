package com.melrovan.meeting.events;

/**
 * Closes CreateMeetingSuccessActivity; carries nothing.
 */
public class MeetingCreateFinishEvent {
}
