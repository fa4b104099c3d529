package com.melrovan.meeting.chat.session;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;
import com.melrovan.meeting.utils.UserSession;

/**
 * The chat profile of the logged-in user: the nickname and avatar that UserSession keeps.
 */
public class ChatSession {

    /**
     * The profile is read from UserSession each time, so there is nothing to load here.
     */
    public void initialize(Context context) {
    }

    public EaseUser getUser() {
        EaseUser user = new EaseUser(UserSession.getChatUserName());
        user.setNick(UserSession.getUserName());
        user.setAvatar(UserSession.getAvatar());
        return user;
    }
}
