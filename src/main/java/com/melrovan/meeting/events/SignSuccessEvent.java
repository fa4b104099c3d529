package com.melrovan.meeting.events;

/**
 * Posted by PaySignPollTask once the server confirms a paid sign-up; carries nothing.
 */
public class SignSuccessEvent {
}
