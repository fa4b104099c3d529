package com.melrovan.meeting.activities;

import android.util.Log;

import com.hyphenate.EMCallBack;

/**
 * The chat login that TabMainActivity starts on every resume. The tabs do not wait for it, so both
 * outcomes are only logged.
 */
class ChatLoginCallback implements EMCallBack {
    final TabMainActivity activity;

    ChatLoginCallback(TabMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Log.d("ChatLogin", "login: onSuccess");
    }

    @Override
    public void onError(int code, String error) {
        Log.d("ChatLogin", "login: onError " + code + " " + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
