package com.melrovan.meeting.events;

/**
 * Posted by none: JoinedManageFragment reloads the sign-up list on TicketCheckedEvent; carries nothing.
 */
public class SignUpListRefreshEvent {
}
