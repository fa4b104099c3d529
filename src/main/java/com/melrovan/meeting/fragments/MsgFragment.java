/*
 * Builds the message screen: a view pager with a groups page and a notices page, switched by a
 * two-button radio group. onCreate reads the optional string argument. onCreateView binds the
 * views and then wires the pager, so the bound fields exist before setupViewPager uses them.
 * onTabChecked maps each checked button to a page index.
 */
package com.melrovan.meeting.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.fragments.base.BaseFragment;

/**
 * 消息页面
 */
public class MsgFragment extends BaseFragment {

    @Bind(R.id.rb_mine)
    RadioButton rbMine;
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.rg_tab)
    RadioGroup radioGroup;
    @Bind(R.id.rl_toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.vp_container)
    ViewPager viewPager;

    private static final String ARG_PARAM1 = "param1";

    private String param;

    /**
     * The string is stored in the arguments bundle, so it is still there when the fragment is
     * recreated, and onCreate reads it back.
     */
    public static MsgFragment newInstance(String param1) {
        MsgFragment fragment = new MsgFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as with a plain constructor call, param stays null.
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        ButterKnife.bind(this, view);
        setupViewPager(viewPager);
        return view;
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager owns the two pages, tying them to this fragment rather than
        // to the activity. Both pages get empty titles.
        MsgPagerAdapter msgPagerAdapter = new MsgPagerAdapter(getChildFragmentManager());
        msgPagerAdapter.addFragment(GroupsFragment.newInstance(), "");
        msgPagerAdapter.addFragment(NoticesFragment.newInstance(), "");
        // A limit of 4 is above the two pages added, so both pages stay created while the pager is
        // alive.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(msgPagerAdapter);
        viewPager.addOnPageChangeListener(new MsgPageChangeListener(this));
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(viewPager, group, checkedId));
    }

    /**
     * Checking rb_mine shows page 0, the groups page, and checking rb_all shows page 1, the
     * notices page. Any other id leaves the page unchanged. The method is static and takes the
     * pager as a parameter, so the listener holds no reference to the fragment.
     */
    static void onTabChecked(ViewPager viewPager, RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.rb_mine:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_all:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }


    /**
     * Destroy
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the five view fields once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }
}
