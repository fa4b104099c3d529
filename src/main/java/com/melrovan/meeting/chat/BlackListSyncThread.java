/*
 * Fetches the blacklist from the chat server on a background thread and records the outcome in
 * ChatHelper's shared flags. The login check comes after the blocking fetch. If the user is logged
 * out by then, the loaded and syncing flags are cleared and listeners are notified with false. On
 * success the chat manager is marked synced, the loaded flag is set, listeners hear true and the
 * optional callback receives the usernames.
 */
package com.melrovan.meeting.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

class BlackListSyncThread extends Thread {
    final ChatHelper chatHelper;
    final EMValueCallBack callback;

    BlackListSyncThread(ChatHelper chatHelper, EMValueCallBack callback) {
        this.chatHelper = chatHelper;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            List<String> usernames = EMClient.getInstance().contactManager().getBlackListFromServer();

            // Checked after the server call because logout can happen while it blocks. This branch
            // does not invoke the callback.
            if (!this.chatHelper.isLoggedIn()) {
                this.chatHelper.blackListLoaded = false;
                this.chatHelper.blackListSyncing = false;
                this.chatHelper.notifyBlackListSyncListeners(false);
                return;
            }

            this.chatHelper.chatManager.setBlackListSynced(true);

            this.chatHelper.blackListLoaded = true;
            this.chatHelper.blackListSyncing = false;

            this.chatHelper.notifyBlackListSyncListeners(true);

            if (this.callback != null) {
                this.callback.onSuccess(usernames);
            }

        } catch (HyphenateException e) {
            // The error path resets the flags and reports the error code only through the
            // callback, if one was given.
            this.chatHelper.chatManager.setBlackListSynced(false);

            this.chatHelper.blackListLoaded = false;
            this.chatHelper.blackListSyncing = false;

            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onError(e.getErrorCode(), e.toString());
            }
        }
    }
}
