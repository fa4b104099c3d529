/*
 * Error callback bound to one ChatActivity: each create call returns a new instance, and call
 * casts the error to Throwable before passing it to that activity's onLoadError.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

final class ChatErrorAction implements Action1 {
    private final ChatActivity activity;

    private ChatErrorAction(ChatActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ChatActivity activity) {
        return new ChatErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.onLoadError((Throwable) throwable);
    }
}
