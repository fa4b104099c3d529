package com.melrovan.meeting.events;

/**
 * Posted by EditUserInfoActivity after the profile is saved; carries nothing.
 */
public class UserInfoUpdateEvent {
}
