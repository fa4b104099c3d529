package com.melrovan.meeting.events;

/**
 * Posted after a group notice is edited or deleted, so GroupNoticeActivity reloads; carries nothing.
 */
public class GroupNoticeChangedEvent {
}
