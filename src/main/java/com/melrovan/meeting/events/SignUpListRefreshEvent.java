package com.melrovan.meeting.events;

/**
 * Tells JoinedManageFragment to reload the sign-up list; carries nothing.
 */
public class SignUpListRefreshEvent {
}
