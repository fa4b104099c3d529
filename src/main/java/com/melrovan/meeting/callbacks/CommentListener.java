/*
 * Callback interface that hands one received comment object to its listener.
 */
package com.melrovan.meeting.callbacks;

import com.melrovan.meeting.api.models.objs.CommentObj;

/**
 * 评论监听器
 */

public interface CommentListener {

    void onCommentReceived(CommentObj comment);
}
