/*
 * Plain holder for a banner page rather than a RecyclerView holder: it keeps the owning adapter
 * and the banner image view, which ButterKnife binds in the constructor.
 */
package com.melrovan.meeting.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.melrovan.meeting.R;

class ConferenceBannerAdapter$ViewHolder {
    final ConferenceBannerAdapter adapter;
    @Bind({R.id.image_view})
    ImageView imageView;

    public ConferenceBannerAdapter$ViewHolder(ConferenceBannerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
