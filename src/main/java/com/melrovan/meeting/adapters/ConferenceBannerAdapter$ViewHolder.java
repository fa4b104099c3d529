package com.melrovan.meeting.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * A plain holder kept in the page view's tag, which also keeps a reference to its adapter.
 */
class ConferenceBannerAdapter$ViewHolder {
    final ConferenceBannerAdapter adapter;
    @Bind({2131559068})
    ImageView imageView;

    public ConferenceBannerAdapter$ViewHolder(ConferenceBannerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
