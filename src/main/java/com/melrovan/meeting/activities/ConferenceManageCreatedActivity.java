/*
 * Hosts management of a meeting the user created. The conference id from the intent is passed to
 * three tab fragments, for meeting info, sign-up management and the work schedule. A toolbar menu
 * item opens ticket checking for the same meeting. The dial and text-message handlers read a
 * sign-up record from the tapped view's tag and pass its phone number to the system dialer or
 * messaging app.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.FragmentTabAdapter;
import com.melrovan.meeting.api.models.objs.SignUpManageObj;
import com.melrovan.meeting.fragments.ConferenceInfoFragment;
import com.melrovan.meeting.fragments.JoinedManageFragment;
import com.melrovan.meeting.fragments.WorkScheduleFragment;

public class ConferenceManageCreatedActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    private int conferenceId;

    /**
     * The id is stored under "conferenceId", the key onCreate reads.
     */
    public static void start(Context context, int conferenceId) {
        Intent starter = new Intent(context, ConferenceManageCreatedActivity.class);
        starter.putExtra("conferenceId", conferenceId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_manage);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Defaults to 0 when the extra is absent, and that 0 then reaches every fragment and the
        // ticket screen.
        conferenceId = getIntent().getIntExtra("conferenceId", 0);

        setupViewPager();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conference_created_manage, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_create_ticket:
                CheckTicketSelectTypeActivity.start(this, conferenceId);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupViewPager() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Tabs appear in the order of the addFragment calls, and setupWithViewPager takes their
        // titles from the adapter.
        adapter.addFragment(ConferenceInfoFragment.newInstance(conferenceId), "会议信息");
        adapter.addFragment(JoinedManageFragment.newInstance(conferenceId), "报名管理");
        adapter.addFragment(WorkScheduleFragment.newInstance(conferenceId), "工作计划表");

        // With three pages, a limit of 3 keeps every fragment alive while switching tabs, so none
        // is rebuilt.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 打电话
     */
    public void clickDial(View view) {
        // The tapped view must carry its SignUpManageObj under the tag key R.string.tag_obj; a
        // view without one is ignored.
        if (view.getTag(R.string.tag_obj) != null && view.getTag(R.string.tag_obj) instanceof SignUpManageObj) {
            SignUpManageObj signUpManageObj = (SignUpManageObj) view.getTag(R.string.tag_obj);
            // ACTION_DIAL only fills in the number in the dialer, and the user still places the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + signUpManageObj.getPhone()));
            startActivity(intent);
        }
    }

    /**
     * 发送短信
     */
    public void clickSendMessage(View view) {
        if (view.getTag(R.string.tag_obj) != null && view.getTag(R.string.tag_obj) instanceof SignUpManageObj) {
            SignUpManageObj signUpManageObj = (SignUpManageObj) view.getTag(R.string.tag_obj);
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + signUpManageObj.getPhone()));
            // The empty sms_body opens the message editor with no text filled in.
            intent.putExtra("sms_body", "");
            startActivity(intent);
        }
    }
}
