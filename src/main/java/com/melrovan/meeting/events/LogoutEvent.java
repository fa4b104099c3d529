package com.melrovan.meeting.events;

/**
 * Posted by SettingActivity on logout, so open screens close; carries nothing.
 */
public class LogoutEvent {
}
