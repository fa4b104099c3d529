package com.melrovan.meeting.events;

/**
 * Posted by CheckTicketResultActivity after a ticket check; carries nothing.
 */
public class TicketCheckedEvent {
}
