package com.melrovan.meeting.chat.login;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * Logs in to the chat service under the app's user.
 */
public class ChatLogin {

    private ChatLogin() {
    }

    /**
     * Remembers the chat user name, then logs in; the callback hears the outcome off the main thread.
     */
    public static void login(String username, String password, EMCallBack callback) {
        ChatPreferences.getInstance().setCurrentUserName(username);
        EMClient.getInstance().login(username, password, callback);
    }
}
