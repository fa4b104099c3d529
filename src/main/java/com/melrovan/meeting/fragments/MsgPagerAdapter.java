/*
 * Supplies MsgFragment's pager with pages held in two parallel lists, one of fragments and one of
 * titles, both filled only through addFragment; the page count is the number of fragments added.
 */
package com.melrovan.meeting.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class MsgPagerAdapter extends FragmentPagerAdapter {

  private final List<Fragment> fragments = new ArrayList<>();
  private final List<String> titles = new ArrayList<>();

  public MsgPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  /**
   * Adding to both lists together keeps index i pairing a fragment with its title; an index past
   * the end throws IndexOutOfBoundsException.
   */
  public void addFragment(Fragment fragment, String title) {
    fragments.add(fragment);
    titles.add(title);
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
