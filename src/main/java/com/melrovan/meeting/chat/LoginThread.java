/*
 * Worker thread started by ChatHelper.loginAndSync that fetches joined groups from the server and
 * writes the result back into the helper. Every path clears loginInProgress and tells the
 * group-sync listeners. The callback hears success only when the fetch worked and the SDK still
 * reports a login, and hears an error only on an SDK exception.
 */
package com.melrovan.meeting.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class LoginThread extends Thread {

    private final ChatHelper chatHelper;
    private final EMCallBack callback;

    LoginThread(ChatHelper chatHelper,EMCallBack callback){
        this.chatHelper=chatHelper;
        this.callback=callback;
    }

    @Override
    public void run() {
        try {
            // 来获取群信息
            EMClient.getInstance().groupManager().getJoinedGroupsFromServer();

            // A fetch that ends while the SDK reports no login counts as failed, but the caller's
            // callback is not called.
            if(!chatHelper.isLoggedIn()){
                chatHelper.groupsLoaded = false;
                chatHelper.loginInProgress =false;
                chatHelper.notifyGroupSyncListeners(false);
            }else {
                chatHelper.chatManager.setGroupsSynced(true);
                chatHelper.groupsLoaded = true;
                chatHelper.loginInProgress = false;
                chatHelper.notifyGroupSyncListeners(true);

                // Sync is complete only once contacts have also finished; otherwise markSyncDone
                // is left to other code.
                if (chatHelper.isContactsLoaded()) {
                    // 已经登录成功, 联系人同步完毕..
                    chatHelper.markSyncDone();
                }

                if(this.callback!=null){
                    this.callback.onSuccess();
                }
            }
        } catch (HyphenateException e) {
            // Also clears the stored flag, so a later registerListeners does not restore groups as
            // loaded.
            chatHelper.chatManager.setGroupsSynced(false);
            chatHelper.groupsLoaded = false;
            chatHelper.loginInProgress = false;

            chatHelper.notifyGroupSyncListeners(false);

            if(this.callback!=null){
                this.callback.onError(e.getErrorCode(),e.toString());
            }
        }
    }
}
