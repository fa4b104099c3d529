package com.melrovan.meeting.listing;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.melrovan.meeting.R;

/**
 * Moves the selected dot to follow the pager's current page.
 */
class BannerPageListener implements ViewPager.OnPageChangeListener {

    final BannerController controller;

    BannerPageListener(BannerController controller) {
        this.controller = controller;
    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // Every dot is reset first, so exactly one ends up selected.
        int total = this.controller.indicatorContainer.getChildCount();
        for (int i = 0; i < total; i++) {
            ImageView indicator = (ImageView) this.controller.indicatorContainer.getChildAt(i);
            indicator.setImageResource(R.drawable.banner_indicator_normal);
        }
        // Nothing to select when no dots exist. The modulo wraps pager positions past the dot count,
        // e.g. position 7 with 3 dots selects dot 1.
        if (total == 0) {
            return;
        }
        ImageView curIndicator = (ImageView) this.controller.indicatorContainer.getChildAt(position % total);
        curIndicator.setImageResource(R.drawable.banner_indicator_selected);
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
