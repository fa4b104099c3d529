/*
 * Holds a work group row's views: the post name and head-count texts, add and delete icons, a
 * nested RecyclerView for the member strip and a modify text, all looked up by ButterKnife when
 * the holder is built.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.melrovan.meeting.R;

class WorkGroupListAdapter$ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_work_name)
        TextView tvWorkerName;
        @Bind(R.id.tv_worker_num)
        TextView tvWorkerNum;
        @Bind(R.id.img_add_worker)
        ImageView imgAddWorker;
        @Bind(R.id.img_delete)
        ImageView imgDeleteWorker;
        @Bind(R.id.fl_worker_list)
        RecyclerView flWorkerList;
        @Bind(R.id.tv_modify_work)
        TextView tvModifyWork;
        public WorkGroupListAdapter$ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
        }
}
