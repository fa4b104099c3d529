/*
 * Success callback bound to one ChatActivity: call casts the emitted value to NoticeResponse and
 * passes it to showNoticeStatus, so an emission of any other type raises ClassCastException.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.api.models.NoticeResponse;

import rx.functions.Action1;

final class ChatNoticeAction implements Action1 {
    private final ChatActivity activity;

    private ChatNoticeAction(ChatActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ChatActivity activity) {
        return new ChatNoticeAction(activity);
    }

    @Override
    public void call(Object noticeResponse) {
        activity.showNoticeStatus((NoticeResponse) noticeResponse);
    }
}
