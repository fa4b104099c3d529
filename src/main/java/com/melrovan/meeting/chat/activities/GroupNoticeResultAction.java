/*
 * getInstance returns one object created when the class is initialised, which works because call
 * reaches only a static method of GroupNoticeActivity; call casts the emitted value to
 * BaseResponse.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * A stateless shared instance that passes the response to the static
 * GroupNoticeActivity.onEmptyResponse.
 */
final class GroupNoticeResultAction implements Action1 {
    private static final GroupNoticeResultAction INSTANCE =
            new GroupNoticeResultAction();

    private GroupNoticeResultAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object response) {
        GroupNoticeActivity.onEmptyResponse((BaseResponse) response);
    }
}
