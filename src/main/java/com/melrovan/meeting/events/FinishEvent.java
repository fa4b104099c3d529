package com.melrovan.meeting.events;

/**
 * Heard by none: logout closes TabMainActivity and CreateMeetingActivity through LogoutEvent; carries nothing.
 */
public class FinishEvent {
}
