/*
 * Hands the result of CommentController.submitComment to onReplySubmitted, casting the emitted
 * item to BaseResponse. Instances come only from create.
 */
package com.melrovan.meeting.listing;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class CommentReplyCallback implements Action1 {
    private final CommentController controller;
    private CommentReplyCallback(CommentController controller) {
        this.controller = controller;
    }

    public static Action1 create(CommentController controller) {
        return new CommentReplyCallback(controller);
    }

    @Override
    public void call(Object object) {
        controller.onReplySubmitted((BaseResponse) object);
    }
}
