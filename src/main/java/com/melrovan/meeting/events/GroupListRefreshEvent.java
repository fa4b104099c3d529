package com.melrovan.meeting.events;

/**
 * Posted by CreateGroupsActivity after its group list is replaced; carries nothing.
 */
public class GroupListRefreshEvent {
}
