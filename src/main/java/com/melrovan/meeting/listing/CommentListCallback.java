/*
 * Passes each item emitted by the comment-list request to CommentController.onCommentsLoaded, cast
 * to CommentDetailListResponse. Instances are made only through create.
 */
package com.melrovan.meeting.listing;

import com.melrovan.meeting.api.models.CommentDetailListResponse;

import rx.functions.Action1;

final class CommentListCallback implements Action1 {
    private final CommentController controller;
    private CommentListCallback(CommentController controller) {
        this.controller = controller;
    }

    public static Action1 create(CommentController controller) {
        return new CommentListCallback(controller);
    }

    @Override
    public void call(Object object) {
        controller.onCommentsLoaded((CommentDetailListResponse)object);
    }
}
