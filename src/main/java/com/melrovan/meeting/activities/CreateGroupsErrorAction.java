package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Holds no activity because onLoadError is static, so one shared instance is enough.
 */
final class CreateGroupsErrorAction implements b_2 {
    private static final CreateGroupsErrorAction instance = new CreateGroupsErrorAction();

    private CreateGroupsErrorAction() {
    }

    public static b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        CreateGroupsActivity.onLoadError((Throwable) obj);
    }
}
