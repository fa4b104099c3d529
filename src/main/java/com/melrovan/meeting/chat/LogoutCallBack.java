/*
 * Wraps the caller's logout callback: on success and on error it first clears the ChatHelper
 * session, then forwards the result. Progress is forwarded unchanged, and a null caller callback
 * is allowed.
 */
package com.melrovan.meeting.chat;

import android.util.Log;

import com.hyphenate.EMCallBack;

class LogoutCallBack implements EMCallBack {

    private final ChatHelper chatHelper;
    private final EMCallBack callback;

    LogoutCallBack(ChatHelper chatHelper,EMCallBack callback){
        this.chatHelper=chatHelper;
        this.callback=callback;
    }

    @Override
    public void onSuccess() {
        Log.d("EMChatHelper", "logout: onSuccess");
        chatHelper.clearSession(); // 登出后,清除登录session
        if(this.callback!=null){
            this.callback.onSuccess();
        }
    }

    @Override
    public void onProgress(int progress, String status) {
        if(this.callback!=null){
            this.callback.onProgress(progress,status);
        }
    }

    @Override
    public void onError(int code, String error) {
        Log.d("EMChatHelper", "logout: onSuccess");
        // The session is cleared even when logout fails, so the next login starts from empty sync
        // state.
        chatHelper.clearSession();
        if(this.callback!=null){
            this.callback.onError(code,error);
        }
    }
}
