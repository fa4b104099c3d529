/*
 * Rx success callback tied to the GroupNoticeDetailActivity given to create, which returns a new
 * instance each time; call casts the emitted value to GroupNoticeResponse, so an emission of
 * another type throws ClassCastException.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.chat.api.models.GroupNoticeResponse;

import rx.functions.Action1;

/**
 * Forwards the notice detail response to GroupNoticeDetailActivity.onNoticeLoaded.
 */
final class GroupNoticeDetailAction implements Action1 {
    private final GroupNoticeDetailActivity activity;

    private GroupNoticeDetailAction(GroupNoticeDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupNoticeDetailActivity activity) {
        return new GroupNoticeDetailAction(activity);
    }

    @Override
    public void call(Object response) {
        activity.onNoticeLoaded((GroupNoticeResponse) response);
    }
}
