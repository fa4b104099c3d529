package com.melrovan.meeting.events;

/**
 * Closes GuestListActivity; carries nothing.
 */
public class FinishGuestListEvent {
}
