package com.melrovan.meeting.events;

/**
 * Posted by CommentController after a comment or a reply is sent; carries nothing.
 */
public class CommentChangedEvent {
}
