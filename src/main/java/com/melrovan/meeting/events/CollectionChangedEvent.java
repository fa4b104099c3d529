package com.melrovan.meeting.events;

/**
 * Tells MyCollectionActivity to reload the collection list; carries nothing.
 */
public class CollectionChangedEvent {
}
