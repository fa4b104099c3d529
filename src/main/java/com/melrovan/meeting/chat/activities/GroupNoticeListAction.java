/*
 * Success callback holding the GroupNoticeActivity passed to create; call casts each emitted value
 * to GroupNoticeResponse, so every item from the subscribed observable must be of that type or a
 * subclass, else ClassCastException.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.chat.api.models.GroupNoticeResponse;

import rx.functions.Action1;

/**
 * Forwards the notice list response to GroupNoticeActivity.onNoticesLoaded.
 */
final class GroupNoticeListAction implements Action1 {
    private final GroupNoticeActivity activity;

    private GroupNoticeListAction(GroupNoticeActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupNoticeActivity activity) {
        return new GroupNoticeListAction(activity);
    }

    @Override
    public void call(Object response) {
        activity.onNoticesLoaded((GroupNoticeResponse) response);
    }
}
