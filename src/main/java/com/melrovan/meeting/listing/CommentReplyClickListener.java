/*
 * Sends the typed text when the send button is tapped, either as a reply or as a new comment.
 */
package com.melrovan.meeting.listing;

import android.view.View;

class CommentReplyClickListener implements View.OnClickListener
{
    final CommentController controller;
    CommentReplyClickListener(CommentController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View v) {
        // A non-null replyTarget means a comment was picked in the list, so the text goes out as a
        // reply to it.
        if(this.controller.replyTarget != null)
        {
            this.controller.submitReply();
        }
        else {
            this.controller.submitComment();
        }
    }
}
