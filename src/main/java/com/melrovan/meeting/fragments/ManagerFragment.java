/*
 * Shows the user's conferences as a pager of MyConferenceFragment pages, and the page count
 * depends on the role read from UserSession. Role 1 gets two pages switched by a radio group; any
 * other role gets one page under a plain title. onCreateView binds the views, then runs
 * updateVisibility and setupViewPager. A CountHolder event whose count differs from the stored
 * role repeats both steps.
 */
package com.melrovan.meeting.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.FragmentTabAdapter;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.CountHolder;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.UserSession;

import org.greenrobot.eventbus.Subscribe;

public class ManagerFragment extends BaseFragment implements EmptyListener {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.rg_tab)
    RadioGroup mRadioGroup;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * A copy of the session role taken at setup. onEvent compares incoming counts against it.
     */
    int role;

    private ViewPager.OnPageChangeListener pageChangeListener;

    public static ManagerFragment newInstance() {
        return new ManagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manager, container, false);
        ButterKnife.bind(this, view);

        // The role must be read first, because both the visibility and the page set depend on it.
        role = UserSession.getRole();
        updateVisibility();
        setupViewPager();

        return view;
    }

    private void updateVisibility() {
        tvTitle.setVisibility(role == 1 ? View.GONE : View.VISIBLE);
        mRadioGroup.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
    }

    private void setupViewPager() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        // With role 1, page 0 is MyConferenceFragment(1) and page 1 is MyConferenceFragment(2).
        // Other roles get only MyConferenceFragment(2), at index 0.
        if(role == 1)
            adapter.addFragment(MyConferenceFragment.newInstance(1));
        adapter.addFragment(MyConferenceFragment.newInstance(2));
        viewPager.setAdapter(adapter);
        // defaultMode is static, so this reset to 0 on every setup affects all instances.
        defaultMode = 0;
        // The old listener is removed before the new one is added. Without this, repeated setups
        // from onEvent would stack listeners on the pager.
        if (pageChangeListener != null)
            viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ManagerPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        mRadioGroup.setOnCheckedChangeListener(ManagerCheckedChangeListener.of(this));
    }

    final void onTabChecked(RadioGroup group, int checkedId) {
        // Only the two tab ids move the pager; any other id is ignored.
        switch (checkedId) {
            case R.id.rb_tab0:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_tab1:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    public static int defaultMode = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onEvent(CountHolder countHolder){//角色改变
        if(countHolder != null && role != countHolder.getCount()){
            // The new role is read from UserSession, not taken from the event's count.
            role = UserSession.getRole();
            updateVisibility();
            setupViewPager();
        }
    }
}
