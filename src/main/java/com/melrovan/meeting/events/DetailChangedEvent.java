package com.melrovan.meeting.events;

/**
 * Tells ConferenceDetailActivity that its conference changed; carries nothing.
 */
public class DetailChangedEvent {
}
