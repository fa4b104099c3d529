package com.melrovan.meeting.events;

/**
 * Posted by AddGuestDialog with the typed guest, for GuestListActivity to add.
 */
public class GuestAddEvent {

    private final String name;
    private final String mobile;

    public GuestAddEvent(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
