package com.melrovan.meeting.events;

/**
 * Posted by CommentController after a comment or a reply is sent, so ConferenceDetailActivity reloads; carries
 * nothing.
 */
public class CommentChangedEvent {
}
