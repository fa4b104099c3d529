/*
 * Lists ImageBucket items as rows with a cover image, name and count, on top of
 * BaseRecyclerAdapter, which supplies context, inflater and dataList. All rows share one view
 * type, and no item animators are returned. Binding tags the root layout with its bucket under
 * R.string.tag_obj, so code holding that view can read the bucket back.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.utils.media.ImageBucket;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class PhotoBucketAdapter extends BaseRecyclerAdapter<ImageBucket> {

    public PhotoBucketAdapter(Context context, List<ImageBucket> dataList) {
        super(context, dataList);
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        return new Animator[0];
    }

    @Override
    public int getDataItemViewType(int position) {
        // Type 0 for every row gives a single recycle pool.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // The parent keeps the root's layout params; RecyclerView attaches the row.
        View view = inflater.inflate(R.layout.item_photo_bucket, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageBucket bucket = dataList.get(position);
        // Glide loads the cover asynchronously and replaces any earlier request on the recycled
        // ImageView.
        Glide.with(context).load(bucket.getCover()).into(viewHolder.ivPhoto);
        viewHolder.tvTitle.setText(bucket.getName());
        // A count of 12 shows as " (12)", leading space included.
        viewHolder.tvCount.setText(" (" + String.valueOf(bucket.getCount()) + ")");
        // View.setTag(int, Object) requires an app resource id as key; a string resource id meets
        // that.
        viewHolder.rlRoot.setTag(R.string.tag_obj, bucket);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.iv_photo)
        ImageView ivPhoto;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.rl_root)
        RelativeLayout rlRoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
