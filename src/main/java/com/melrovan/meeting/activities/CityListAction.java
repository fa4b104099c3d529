/*
 * Stateless RxJava callback that passes a city list response to TabMainActivity.cacheCities. It
 * holds no per-activity state, so the single instance from getInstance serves every subscription.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.CityListResponse;

import rx.functions.Action1;

final class CityListAction implements Action1 {
    private static final CityListAction INSTANCE = new CityListAction();

    private CityListAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        TabMainActivity.cacheCities((CityListResponse)value);
    }
}
