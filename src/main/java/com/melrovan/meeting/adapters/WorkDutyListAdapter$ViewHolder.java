/*
 * Holds a read-only duty row's number and summary text views, filled by ButterKnife when the
 * holder is built, and tints the row light gray while a drag selects it and white when it is
 * cleared.
 */
package com.melrovan.meeting.adapters;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.melrovan.meeting.R;
import com.melrovan.meeting.views.recyclerview.dragHelper.ItemTouchViewHolder;

class WorkDutyListAdapter$ViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        @Bind(R.id.tv_duty_num)
        TextView tvDutyNum;
        @Bind(R.id.tv_duty_content)
        TextView tvDutyContent;

        public WorkDutyListAdapter$ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
                itemView.setBackgroundColor(Color.LTGRAY);
        }

        /**
         * White overrides the row layout's own background rather than restoring it.
         */
        @Override
        public void onItemClear() {
                itemView.setBackgroundColor(Color.WHITE);
        }
}
