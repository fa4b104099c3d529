package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.CityListResponse;

import rx.functions.Action1;

/**
 * Passes each city list response to ConferenceFragment via onCityListLoaded. An item of any other
 * type fails the cast.
 */
final class ConferenceCityListCallback implements Action1 {
  private final ConferenceFragment fragment;

  private ConferenceCityListCallback(ConferenceFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(ConferenceFragment fragment) {
    return new ConferenceCityListCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    fragment.onCityListLoaded((CityListResponse) obj);
  }
}
