package com.melrovan.meeting.events;

/**
 * Closes CreateMeetingActivity and TabMainActivity; carries nothing.
 */
public class FinishEvent {
}
