/*
 * Holds the views of one work-schedule row: order number, summary, status text and the selection
 * checkbox, all filled by ButterKnife in the constructor.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;

class MineWorkScheduleAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_no)
    TextView tvNo;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.iv_select)
    ImageView ivSelect;

    /**
     * The constructor is package-private, so only classes in this package can create these
     * holders.
     */
    MineWorkScheduleAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
