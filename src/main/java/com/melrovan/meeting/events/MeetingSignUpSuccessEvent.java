package com.melrovan.meeting.events;

/**
 * Posted by ConferenceFillInfoActivity after a free sign-up succeeds, and by PaySignPollTask after a paid one, so the
 * sign-up form closes and ConferenceDetailActivity reloads; carries nothing.
 */
public class MeetingSignUpSuccessEvent {
}
