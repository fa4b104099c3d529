/*
 * Pager adapter backed by parallel fragment and title lists, where index i of each list describes
 * tab i; getItem, getCount and getPageTitle read them by position.
 */
package com.melrovan.meeting.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

  private List<Fragment> fragments; //每个Fragment对应一个Tab
  private List<String> titles; //每个标题对应一个Tab

  public FragmentTabAdapter(FragmentManager fm) {
    super(fm);
    fragments = new ArrayList<>();
    titles = new ArrayList<>();
  }

  public void addFragment(Fragment fragment) {
    // A fragment added without a title still gets an empty title, so both lists stay the same
    // length and aligned.
    addFragment(fragment, "");
  }

  public void addFragment(Fragment fragment, String title) {
    fragments.add(fragment);
    titles.add(title);
  }

  @Override public Fragment getItem(int position) {//显示第几个页面
    return fragments.get(position);
  }

  @Override public int getCount() {//页面数量
    return fragments.size();
  }

  @Override public CharSequence getPageTitle(int position) {//页卡标题
    return titles.get(position);
  }
}
