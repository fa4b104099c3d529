/*
 * Success callback holding the GroupNoticeDetailActivity passed to create; call casts the emitted
 * value to BaseResponse, not the GroupNoticeResponse that GroupNoticeDetailAction expects, and a
 * value of another type raises ClassCastException.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Forwards the notice detail action response to GroupNoticeDetailActivity.onDeleted.
 */
final class GroupNoticeDetailResultAction implements Action1 {
    private final GroupNoticeDetailActivity activity;

    private GroupNoticeDetailResultAction(GroupNoticeDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupNoticeDetailActivity activity) {
        return new GroupNoticeDetailResultAction(activity);
    }

    @Override
    public void call(Object response) {
        activity.onDeleted((BaseResponse) response);
    }
}
