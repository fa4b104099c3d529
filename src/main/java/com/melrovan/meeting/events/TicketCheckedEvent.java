package com.melrovan.meeting.events;

/**
 * Posted by CheckTicketResultActivity after a ticket check, so JoinedManageFragment reloads its counts; carries
 * nothing.
 */
public class TicketCheckedEvent {
}
