/*
 * Holds the views of one comment row: avatar, author name, comment text, time, and the container
 * that takes row taps. ButterKnife fills all of them in the constructor.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;

class MeetingCommentAdapter$ViewHolder extends RecyclerView.ViewHolder {

    /**
     * The avatar binds to img_user_profile_29f, a different id from the img_user_profile used by
     * MeetingOrderListAdapter$ViewHolder.
     */
    @Bind(R.id.img_user_profile_29f)
    ImageView imgUserProfile;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_comment_content)
    TextView tvCommentContent;
    @Bind(R.id.tv_comment_time)
    TextView tvCommentTime;
    @Bind(R.id.rv_comment_layout)
    RelativeLayout rvCommentLayout;

    public MeetingCommentAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
