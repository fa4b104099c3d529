package com.melrovan.meeting.events;

/**
 * Posted by none: PaySignPollTask posts MeetingSignUpSuccessEvent once the server confirms a paid sign-up; carries
 * nothing.
 */
public class SignSuccessEvent {
}
