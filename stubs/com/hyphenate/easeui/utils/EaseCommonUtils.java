/*
 * Stand-in for the EaseUI kit of the Hyphenate chat SDK (not the real library): a user's index letter and
 * a message's one-line digest.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseCommonUtils {

    /** The upper-case first letter of the nickname, or "#" when it starts with anything else. */
    public static void setUserInitialLetter(EaseUser user) {
        String nick = user.getNick();
        char first = nick == null || nick.isEmpty() ? '#' : Character.toUpperCase(nick.charAt(0));
        user.setInitialLetter(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
    }

    /** The text of a text message, else the kind of message in brackets. */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case LOCATION:
                return "[位置]";
            default:
                return "[文件]";
        }
    }
}
