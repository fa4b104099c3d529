/*
 * Callback that delivers a loaded conference detail response to its listener.
 */
package com.melrovan.meeting.callbacks;

import com.melrovan.meeting.api.models.ConferenceDetailResponse;

/**
 * 会议详情获取监听器
 */

public interface ConferenceDetailListener {

    void onDetailLoaded(ConferenceDetailResponse response);
}
