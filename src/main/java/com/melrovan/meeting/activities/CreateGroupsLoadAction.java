/*
 * Success callback for group loading: create binds a CreateGroupsActivity, and call passes the
 * emitted value, cast to a raw List, to onGroupsLoaded; element types are not checked here.
 */
package com.melrovan.meeting.activities;

import java.util.List;

import rx.functions.Action1;

final class CreateGroupsLoadAction implements Action1 {
    private final CreateGroupsActivity activity;

    private CreateGroupsLoadAction(CreateGroupsActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CreateGroupsActivity createGroupsActivity) {
        return new CreateGroupsLoadAction(createGroupsActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onGroupsLoaded((List) obj);
    }
}
