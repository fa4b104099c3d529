/*
 * Shared error callback for group loading: the single static instance returned by getInstance
 * forwards each Throwable to the static CreateGroupsActivity.onLoadError, so it holds no activity
 * reference.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class CreateGroupsErrorAction implements Action1 {
    private static final CreateGroupsErrorAction instance = new CreateGroupsErrorAction();

    private CreateGroupsErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        CreateGroupsActivity.onLoadError((Throwable) obj);
    }
}
