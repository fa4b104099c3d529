/*
 * Holds one editable duty row's delete icon, edit icon and summary text, and gives drag feedback
 * by tinting the whole row light gray while selected and white once released.
 */
package com.melrovan.meeting.adapters;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.melrovan.meeting.R;
import com.melrovan.meeting.views.recyclerview.dragHelper.ItemTouchViewHolder;

class WorkDutyEditListAdapter$ViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        @Bind(R.id.img_delete_duty)
        ImageView imgDeleteDuty;
        @Bind(R.id.img_edit_duty)
        ImageView imgEditDuty;
        @Bind(R.id.tv_duty_content)
        TextView tvDutyContent;
        public WorkDutyEditListAdapter$ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
        }
        @Override
        public void onItemSelected() {
                itemView.setBackgroundColor(Color.LTGRAY);
        }
        @Override
        public void onItemClear() {
                itemView.setBackgroundColor(Color.WHITE);
        }
}
