package com.melrovan.meeting.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are supplied through addFragment; their titles come from the activity's titleIds.
 */
class TicketPagerAdapter extends FragmentPagerAdapter {
    final TicketCertificateListActivity activity;
    private final List<Fragment> fragments = new ArrayList<>();

    public TicketPagerAdapter(TicketCertificateListActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    /**
     * Call once per entry in titleIds, in the same order, before the pager asks for pages.
     */
    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // Throws if fewer fragments were added than there are titles.
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.activity.getResources().getString(this.activity.titleIds[position]);
    }

    @Override
    public int getCount() {
        // The count follows the title array, not the number of fragments added.
        return this.activity.titleIds.length;
    }
}
