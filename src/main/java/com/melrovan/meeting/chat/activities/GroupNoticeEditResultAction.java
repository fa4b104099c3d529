/*
 * Success callback holding the GroupNoticeEditActivity passed to create; call casts the emitted
 * value to BaseResponse before handing it over, so the observable it subscribes to must emit
 * BaseResponse or a subclass.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Forwards the notice edit response to GroupNoticeEditActivity.onSaved.
 */
final class GroupNoticeEditResultAction implements Action1 {
    private final GroupNoticeEditActivity activity;

    private GroupNoticeEditResultAction(GroupNoticeEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupNoticeEditActivity activity) {
        return new GroupNoticeEditResultAction(activity);
    }

    @Override
    public void call(Object response) {
        activity.onSaved((BaseResponse) response);
    }
}
