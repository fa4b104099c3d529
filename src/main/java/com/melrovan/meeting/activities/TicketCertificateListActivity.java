/*
 * Lists ticket certificates on two pages, each a TicketCertificateListFragment, shown in a view
 * pager with a linked tab strip. Tapping an item reads the ConferenceDetailObj stored on its view
 * and opens the detail screen for that meeting.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;
import com.melrovan.meeting.fragments.TicketCertificateListFragment;

public class TicketCertificateListActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    TicketPagerAdapter pagerAdapter;
    /**
     * Title string ids for the two pages, filled in onCreate in the same order the fragments are
     * added.
     */
    int[] titleIds = new int[2];

    public static void start(Context context) {
        context.startActivity(new Intent(context, TicketCertificateListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_certificate_list);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleIds[0] = R.string.title_all;
        titleIds[1] = R.string.title_upcoming;
        pagerAdapter = new TicketPagerAdapter(this, getSupportFragmentManager());
        // Page 0 gets argument 1 and pairs with title_all; page 1 gets 0 and pairs with
        // title_upcoming. The order of these calls must therefore match titleIds.
        pagerAdapter.addFragment(TicketCertificateListFragment.newInstance(1));
        pagerAdapter.addFragment(TicketCertificateListFragment.newInstance(0));
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tab strip builds one tab per adapter page.
        tabs.setupWithViewPager(viewPager);
    }

    public void clickItem(View view) {
        // The item view must carry a ConferenceDetailObj under tag_obj for this cast to succeed.
        ConferenceDetailObj obj = (ConferenceDetailObj) view.getTag(R.string.tag_obj);
        TicketCertificateDetailActivity.start(this, obj.getMeetingId());
    }
}
