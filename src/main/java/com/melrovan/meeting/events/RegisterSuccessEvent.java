package com.melrovan.meeting.events;

/**
 * Posted by RegisterActivity after an account is registered; carries nothing.
 */
public class RegisterSuccessEvent {
}
