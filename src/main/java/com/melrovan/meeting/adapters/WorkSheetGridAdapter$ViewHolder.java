/*
 * Holds one template grid cell's image and name views, which ButterKnife looks up in the inflated
 * cell when the holder is built and stores in these two fields.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.melrovan.meeting.R;

class WorkSheetGridAdapter$ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_sheet_profile)
        ImageView imgSheetProfile;
        @Bind(R.id.tv_sheet_name)
        TextView tvSheetName;
        public WorkSheetGridAdapter$ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
        }
}
