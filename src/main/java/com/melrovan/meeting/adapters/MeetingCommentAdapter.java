/*
 * Lists meeting comments; each row shows the author's avatar and nickname, the comment text and a
 * short date and time, and reacts to taps. onCreateViewHolder inflates item_meeting_comment into a
 * MeetingCommentAdapter$ViewHolder. onBindViewHolder fills it from the comment at that position,
 * loading avatars through Glide with a circle crop. A tap on the row goes to a
 * CommentClickListener built from this adapter and that row's comment.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.CommentObj;
import com.melrovan.meeting.callbacks.CommentListener;

import java.util.Date;
import java.util.List;

public class MeetingCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    LayoutInflater inflater;
    List<CommentObj> comments;
    /**
     * Null until setListener is called; no method of this class reads it directly.
     */
    CommentListener listener;
    Context context;

    public MeetingCommentAdapter(Context context, List<CommentObj> comments) {
        inflater = LayoutInflater.from(context);
        this.comments = comments;
        this.context = context;
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type for every position, so all rows share one pool of holders.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_meeting_comment, viewGroup, false);
        return new MeetingCommentAdapter$ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MeetingCommentAdapter$ViewHolder) {
            CommentObj commentObj = comments.get(i);

            // TextUtils.isEmpty is true for null as well as for an empty string, so a user with no
            // avatar URL at all also takes the else branch. getUserObj must not return null here.
            if (!TextUtils.isEmpty(commentObj.getUserObj().getAvatar())) {
                // Glide.with(context) ties the request to that context's lifecycle. Loading into
                // an ImageView replaces any earlier request on the same view, so a recycled row
                // does not keep the previous author's image.
                Glide.with(context)
                        .load(commentObj.getUserObj().getAvatar())
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CropCircleTransformation(context)})
                        .placeholder(R.drawable.ease_default_avatar)
                        .into(((MeetingCommentAdapter$ViewHolder) viewHolder).imgUserProfile);
            } else {
                // With no avatar, R.drawable.ease_default_avatar is loaded directly, with the same
                // circle crop.
                Glide.with(context).load(Integer.valueOf(R.drawable.ease_default_avatar))
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CropCircleTransformation(context)})
                        .into(((MeetingCommentAdapter$ViewHolder) viewHolder).imgUserProfile);
            }

            ((MeetingCommentAdapter$ViewHolder) viewHolder).tvUserName.setText(commentObj.getUserObj().getNickName());


            // Type 1 shows the content as plain text. Any other type is shown as a reply and needs
            // getToUserObj to be non-null.
            if (1 == commentObj.getType()) {
                ((MeetingCommentAdapter$ViewHolder)viewHolder).tvCommentContent.setText(commentObj.getContent());
            } else {
                // The reply is built as HTML: a fixed prefix, then the recipient's nickname in a
                // blue font tag, then the content. Html.fromHtml turns this into styled text.
                String commentStr = "回复<font color='#2f83eb'>" + commentObj.getToUserObj().getNickName() + " </font>" + commentObj.getContent();
                ((MeetingCommentAdapter$ViewHolder)viewHolder).tvCommentContent.setText(Html.fromHtml(commentStr));
            }

            // The time is read as milliseconds since the epoch and shown in the device's time
            // zone. getMonth counts from zero, hence the +1. Minutes are zero-padded but hours are
            // not, so 5 March at 09:07 shows month 3, day 5 and 9:07.
            Date date = new Date(commentObj.getCommentTime());
            ((MeetingCommentAdapter$ViewHolder) viewHolder).tvCommentTime.setText(date.getMonth()+1 + "月" + date.getDate() + "日  " + date.getHours() + ":" + String.format("%02d", date.getMinutes()));

            ((MeetingCommentAdapter$ViewHolder) viewHolder).rvCommentLayout.setOnClickListener(new CommentClickListener(this, commentObj));
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }
}
