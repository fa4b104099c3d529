/*
 * Fills a banner pager and its row of dot indicators from one banner list. setBanners stores the
 * list, creates an adapter over it, then builds one dot per banner, attaches the adapter and page
 * listener, and starts auto scrolling. The dots live in indicatorContainer, which
 * BannerPageListener reads to move the selected dot.
 */
package com.melrovan.meeting.listing;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.ConferenceBannerAdapter;
import com.melrovan.meeting.api.models.objs.HomeBannerObj;
import com.melrovan.meeting.views.viewpager.AutoScrollViewPager;

import java.util.List;

public class BannerController {

    private AutoScrollViewPager pager = null;
    private List<HomeBannerObj> banners = null;
    private ConferenceBannerAdapter adapter = null;
    private Context context;
    /**
     * Package-private so that BannerPageListener can swap its children's images.
     */
    LinearLayout indicatorContainer = null;

    public BannerController(AutoScrollViewPager pager, Context context,LinearLayout container)
    {
        this.pager = pager;
        this.indicatorContainer = container;
        this.context = context;
    }

    public void setBanners(List<HomeBannerObj> banners)
    {
        // Order matters because buildIndicators attaches the adapter, so the adapter must be
        // created first. A null list leaves the dots and the pager untouched.
        this.banners = banners;
        createAdapter();
        buildIndicators();
    }

    public void createAdapter()
    {
        // Each list gets its own adapter, so the pager shows the banners that the dots count.
        if(this.banners!=null) {
            adapter = new ConferenceBannerAdapter(this.banners);
        }
    }

    public void buildIndicators()
    {
        if(banners != null) {
            // Old dots are removed first so that a second call does not double them. An empty list
            // leaves no dots but still attaches the adapter and starts scrolling.
            indicatorContainer.removeAllViews();
            int count = this.banners.size();
            int barWidth = context.getResources().getDimensionPixelSize(R.dimen.banner_indicator_bar_width);
            for (int i = 0; i < count; i++) {
                ImageView imageIndictor = new ImageView(context);
                imageIndictor.setPadding(barWidth, 0, barWidth, 0);
                indicatorContainer.addView(imageIndictor);
                // Dot 0 starts selected, which matches the pager's first page.
                imageIndictor.setImageResource((i == 0) ? R.drawable.banner_indicator_selected : R.drawable.banner_indicator_normal);
            }
            pager.setAdapter(adapter);
            pager.setOnPageChangeListener(new BannerPageListener(this));
            pager.startAutoScroll();
        }
    }


}
