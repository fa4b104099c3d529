package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

class CityListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind({2131559035})
    RelativeLayout rlCityItemLayout;
    @Bind({2131559036})
    TextView tvCityName;

    /**
     * ButterKnife.bind fills both fields, which must happen before onBindViewHolder reads them.
     */
    public CityListAdapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
