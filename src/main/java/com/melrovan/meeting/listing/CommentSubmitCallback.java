/*
 * Hands the result of CommentController.submitReply to onCommentSubmitted, casting the emitted
 * item to BaseResponse. Instances come only from create.
 */
package com.melrovan.meeting.listing;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class CommentSubmitCallback implements Action1 {
    private final CommentController controller;
    private CommentSubmitCallback(CommentController controller) {
        this.controller = controller;
    }

    public static Action1 create(CommentController controller) {
        return new CommentSubmitCallback(controller);
    }

    @Override
    public void call(Object object) {
        controller.onCommentSubmitted((BaseResponse)object);
    }
}
