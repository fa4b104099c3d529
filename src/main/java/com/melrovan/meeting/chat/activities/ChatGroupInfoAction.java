/*
 * Success callback bound to one ChatActivity: call casts the emitted value to GetGroupInfoResponse
 * and hands it to onGroupInfoLoaded, so a value of any other type raises ClassCastException.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.api.models.GetGroupInfoResponse;

import rx.functions.Action1;

final class ChatGroupInfoAction implements Action1 {
    private final ChatActivity activity;

    private ChatGroupInfoAction(ChatActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ChatActivity activity) {
        return new ChatGroupInfoAction(activity);
    }

    @Override
    public void call(Object response) {
        activity.onGroupInfoLoaded((GetGroupInfoResponse) response);
    }
}
