package com.melrovan.meeting.events;

/**
 * Posted by ConferenceFillInfoActivity after a free sign-up succeeds; carries nothing.
 */
public class MeetingSignUpSuccessEvent {
}
