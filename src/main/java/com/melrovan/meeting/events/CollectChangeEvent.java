package com.melrovan.meeting.events;

/**
 * Posted by the detail screen's menu after a conference is collected or uncollected; carries nothing.
 */
public class CollectChangeEvent {
}
