/*
 * Rx subscriber that reports the outcome of a mute request as a toast on the given
 * GroupMemberActivity: emitted values are ignored, completion shows the success text and an error
 * shows the failure text, so a finished stream shows one toast.
 */
package com.melrovan.meeting.chat.activities;

import android.widget.Toast;

class GroupMuteSubscriber extends rx.Subscriber {
    final GroupMemberActivity activity;

    GroupMuteSubscriber(GroupMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object response) {

    }

    @Override
    public void onCompleted() {
        Toast.makeText(activity, "禁言成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, "禁言失败", Toast.LENGTH_SHORT).show();
    }
}
