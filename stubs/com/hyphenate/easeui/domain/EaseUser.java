/*
 * Stand-in for the EaseUI kit of the Hyphenate chat SDK (not the real library): a chat user's profile.
 */
package com.hyphenate.easeui.domain;

public class EaseUser {
    /** Item types of a list of users with letter titles. */
    public static final int TYPE_ITEM_TITLE = 0;
    public static final int TYPE_ITEM_CONTENT = 1;

    private final String username;
    private String nick;
    private String avatar;
    private String initialLetter;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /** The nickname, or the user name when there is none. */
    public String getNick() {
        return nick == null ? username : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }
}
