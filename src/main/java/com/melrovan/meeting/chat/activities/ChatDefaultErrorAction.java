/*
 * Error callback with no state: one shared instance casts each error it receives to Throwable and
 * passes it to the static ChatActivity.ignoreError.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

final class ChatDefaultErrorAction implements Action1 {
    private static final ChatDefaultErrorAction INSTANCE =
            new ChatDefaultErrorAction();

    private ChatDefaultErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ChatActivity.ignoreError((Throwable) throwable);
    }
}
