/*
 * Downloads the contact list from the chat server on a background thread, saves it to the local
 * user database and updates ChatHelper's contact flags. Each username becomes an EaseUser with its
 * initial letter set, keyed by name in a map before saving. If the user logged out during the
 * fetch, nothing is saved and listeners hear false. Overall sync is marked done here only if
 * groups have already loaded. Both success and server errors notify listeners and then the
 * optional callback.
 */
package com.melrovan.meeting.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.melrovan.meeting.chat.api.models.db.UserDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ContactSyncThread extends Thread {
    final ChatHelper chatHelper;
    final EMValueCallBack callback;

    @Override
    public void run() {
        try {
            List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
            // Checked after the blocking server call because logout may happen meanwhile. The
            // callback is not invoked on this path.
            if (!this.chatHelper.isLoggedIn()) {
                this.chatHelper.contactsLoaded = false;
                this.chatHelper.contactSyncing = false;
                this.chatHelper.notifyContactSyncListeners(false);
                return;
            }
            // Keying by username collapses repeats: server names [a, b, a] yield two EaseUser
            // entries.
            Map<String, EaseUser> userlist = new HashMap();


            for (String username : usernames) {
                EaseUser user = new EaseUser(username);
                EaseCommonUtils.setUserInitialLetter(user);
                userlist.put(username, user);
            }

            // HashMap values have no defined order, so the saved list follows no particular order.
            List<EaseUser> users = new ArrayList(userlist.values());
            // save current contact list
            UserDao dao = new UserDao(this.chatHelper.context);
            dao.saveContactList(users);


            this.chatHelper.chatManager.setContactsSynced(true);
            EMLog.d("EMChatHelper", "set contact syn status to true");

            this.chatHelper.contactsLoaded = true;
            this.chatHelper.contactSyncing = false;

            this.chatHelper.notifyContactSyncListeners(true);

            // Completion needs both contacts and groups loaded, so this thread only finishes the
            // sync when the group side is already done.
            if (this.chatHelper.isGroupsLoaded()) {
                this.chatHelper.markSyncDone();
            }

            if (this.callback != null) {
                this.callback.onSuccess(usernames);
            }
        } catch (HyphenateException e) {
            // Resets the synced state and flags and notifies listeners with false before reporting
            // to the callback.
            this.chatHelper.chatManager.setContactsSynced(false);
            this.chatHelper.contactsLoaded = false;
            this.chatHelper.contactSyncing = false;
            this.chatHelper.notifyContactSyncListeners(false);


            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onError(e.getErrorCode(), e.toString());
            }
        }
    }

    ContactSyncThread(ChatHelper chatHelper, EMValueCallBack callback) {
        this.chatHelper = chatHelper;
        this.callback = callback;
    }
}
