/*
 * getInstance returns one object built when the class is initialised, so callers can reuse it
 * across subscriptions; call raises ClassCastException if handed anything other than a Throwable.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

/**
 * A stateless shared instance that passes errors to the static GroupNoticeActivity.onEmptyError.
 */
final class GroupNoticeDefaultErrorAction implements Action1 {
    private static final GroupNoticeDefaultErrorAction INSTANCE =
            new GroupNoticeDefaultErrorAction();

    private GroupNoticeDefaultErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        GroupNoticeActivity.onEmptyError((Throwable) throwable);
    }
}
