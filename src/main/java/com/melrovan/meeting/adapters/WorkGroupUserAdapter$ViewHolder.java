/*
 * Holds one member cell's avatar image, name text, delete icon and the RelativeLayout container
 * that receives taps, all filled by ButterKnife when the holder is built from the inflated cell.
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

class WorkGroupUserAdapter$ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_user_profile)
        ImageView imgUserProfile;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.img_delete)
        ImageView imgDelete;
        @Bind(R.id.rv_work_user)
        RelativeLayout rvWorkUser;
        public WorkGroupUserAdapter$ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
        }
}
