/*
 * Pages through home banners for a RecyclingPagerAdapter, loading each banner image with Glide and
 * attaching a BannerClickListener for its HomeBannerObj. With at least one banner, the page count
 * is Integer.MAX_VALUE and getRealPosition folds each page back onto the list, so the pager can
 * keep scrolling. An empty list reports zero pages.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.HomeBannerObj;
import com.melrovan.meeting.recycle.RecyclingPagerAdapter;

import java.util.List;

public class ConferenceBannerAdapter extends RecyclingPagerAdapter {

    private final List<HomeBannerObj> banners;

    Context context;

    /**
     * Captured once from the list size at construction; the modulo in getRealPosition uses this
     * value, not the list's later size.
     */
    private final int realCount;

    private boolean infinite;

    public ConferenceBannerAdapter(List<HomeBannerObj> banners) {
        this.banners = banners;
        this.realCount = banners.size();
        this.infinite = true;
    }


    @Override
    public int getCount() {
        return infinite && realCount > 0 ? Integer.MAX_VALUE : banners.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        context = container.getContext();
        final ConferenceBannerAdapter$ViewHolder viewHolder;
        // A recycled page keeps its holder in the view tag, so the lookup is skipped and only the
        // image, index tag and click listener are refreshed.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_conference_banner, container, false);

            viewHolder = new ConferenceBannerAdapter$ViewHolder(this, view);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ConferenceBannerAdapter$ViewHolder) view.getTag();
        }
        final HomeBannerObj  obj = banners.get(getRealPosition(position));

        String imgUrl = obj.adImgUrl;
        Glide.with(context).load(imgUrl).into(viewHolder.imageView);
        // The page index is tagged on the image only for banners whose adUri starts with http.
        if (!TextUtils.isEmpty(obj.adUri) && obj.adUri.startsWith("http")) {
            viewHolder.imageView.setTag(R.string.tag_index, position);
        }
        viewHolder.imageView.setOnClickListener(new BannerClickListener(this,obj));

        return view;
    }

    private int getRealPosition(int position) {
        // Wraps any page onto a banner, e.g. 3 banners: page 7 gives 7 % 3 = 1. An empty list
        // reports no pages, so this is not reached with a zero count.
        return infinite ? position % realCount : position;
    }
}
