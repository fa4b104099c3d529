/*
 * Handles SDK connection events for ChatHelper: a disconnect for a removed user or for a login
 * elsewhere goes to the helper's hooks, and a connect either marks sync done on a new thread or
 * restarts the syncs still missing.
 */
package com.melrovan.meeting.chat;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

class ConnectionListener implements EMConnectionListener {

    private final ChatHelper helper;

    ConnectionListener(ChatHelper helper){
        this.helper=helper;
    }

    @Override
    public void onDisconnected(int error) {
        if (error == EMError.USER_REMOVED) {
            helper.onForceLogout();
        } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            helper.onKicked();
        }
    }

    @Override
    public void onConnected() {
        // Example: groups loaded but contacts not takes the else branch, skips the group sync and
        // starts the contact sync, plus the black-list sync if that is also missing.
        if (helper.groupsLoaded && helper.contactsLoaded) {
            // 群组和联系人已同步过
            new ReloginThread(this).start(); // 标识同步完毕
        } else {

            // 缺少数据, 同步再补填...
            if (!helper.groupsLoaded) {
                helper.loginAndSync(null);
            }

            if (!helper.contactsLoaded) {
                helper.syncContacts(null);
            }

            if (!helper.blackListLoaded) {
                helper.syncBlackList(null);
            }
        }
    }
}
