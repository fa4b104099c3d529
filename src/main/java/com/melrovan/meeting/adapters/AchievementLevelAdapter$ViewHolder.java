/*
 * Row holder for the achievement level list, keeping the level text and the connector line; the
 * constructor has ButterKnife fill both annotated fields from the row view.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.melrovan.meeting.R;

class AchievementLevelAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind({R.id.tv_level})
    TextView tvLevel;
    @Bind({R.id.view_line})
    View viewLine;

    public AchievementLevelAdapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
