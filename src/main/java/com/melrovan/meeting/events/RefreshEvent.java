package com.melrovan.meeting.events;

/**
 * Tells MyConferenceFragment to reload its list; carries nothing.
 */
public class RefreshEvent {
}
