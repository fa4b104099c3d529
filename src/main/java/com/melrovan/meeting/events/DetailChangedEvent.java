package com.melrovan.meeting.events;

/**
 * Heard by none: ConferenceDetailActivity reloads on MeetingSignUpSuccessEvent and CommentChangedEvent; carries
 * nothing.
 */
public class DetailChangedEvent {
}
