package com.melrovan.meeting.events;

/**
 * Posted by CityListActivity once the picked city is stored in UserSession; carries nothing.
 */
public class CityChangedEvent {
}
