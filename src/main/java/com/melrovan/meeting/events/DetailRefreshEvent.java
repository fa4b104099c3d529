package com.melrovan.meeting.events;

/**
 * Tells ConferenceDetailActivity to reload its conference; carries nothing.
 */
public class DetailRefreshEvent {
}
