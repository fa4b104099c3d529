package com.melrovan.meeting.events;

/**
 * Tells ConferenceFragment to reload the conference list; carries nothing.
 */
public class ConferenceListRefreshEvent {
}
