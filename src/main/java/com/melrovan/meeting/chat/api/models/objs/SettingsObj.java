package com.melrovan.meeting.chat.api.models.objs;

/**
 * The user's settings for one chat group. sound on silences the group's new-message sound and
 * vibration; top keeps the group at the top.
 */
public class SettingsObj {

    private boolean sound;
    private boolean top;

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
