/*
 * Sends a collect or uncollect request for the activity's meetingId when the toolbar's collect
 * item is tapped, and opens the share dialog for the description item. Each request runs on the io
 * scheduler, delivers its result on the main thread, and is handed to the activity through
 * addSubscription. The outcome comes back here through four Action1 wrappers, which call
 * onFavoriteResponse, onFavoriteError, onUnfavoriteResponse or onUnfavoriteError.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.events.CollectChangeEvent;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Toolbar menu handler for ConferenceDetailActivity. It toggles whether the meeting is collected
 * and opens the share dialog.
 */
class ConferenceDetailMenuListener implements Toolbar.OnMenuItemClickListener {
  final ConferenceDetailActivity activity;

  ConferenceDetailMenuListener(ConferenceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(final MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_collect:
      // Only 0 counts as not collected; any other value of isCollected sends the uncollect request
      // instead.
      if (activity.isCollected == 0) {
        Subscription subscription = BaseAppCompatActivity.apiService
          .collectMeeting(activity.meetingId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(FavoriteSuccessAction.create(this, item), FavoriteErrorAction.create(this));
        activity.addSubscription(subscription);

      } else {
        Subscription subscription = BaseAppCompatActivity.apiService
          .uncollectMeeting(activity.meetingId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(UnfavoriteSuccessAction.create(this, item), UnfavoriteErrorAction.create(this));
        activity.addSubscription(subscription);
      }
      break;
      case R.id.action_description:
      activity.showShareDialog();
      break;
    }

    // True is returned for every item, even an id that neither case matches, so every click is
    // reported as consumed.
    return true;
  }

  final void onFavoriteResponse(MenuItem item, BaseResponse response) {
    // Only a successful response flips isCollected, swaps the icon and posts CollectChangeEvent;
    // an unsuccessful one changes nothing and shows no message.
    if (response.success()) {
      activity.isCollected = 1;
      Toast.makeText(activity, activity.getString(R.string.already_collect), Toast.LENGTH_LONG).show();
      item.setIcon(R.mipmap.ic_menu_collected);
      EventBus.getDefault().post(new CollectChangeEvent());
    }
  }

  final void onFavoriteError(Throwable throwable) {
    // The failure text is a literal here, while the success texts come from string resources.
    Toast.makeText(activity, "收藏失败", Toast.LENGTH_LONG).show();
  }

  final void onUnfavoriteResponse(MenuItem item, BaseResponse response) {
    if (response.success()) {
      activity.isCollected = 0;
      Toast.makeText(activity, activity.getString(R.string.already_uncollect), Toast.LENGTH_LONG).show();
      item.setIcon(R.mipmap.ic_menu_collect);
      EventBus.getDefault().post(new CollectChangeEvent());
    }
  }

  final void onUnfavoriteError(Throwable throwable) {
    Toast.makeText(activity, "取消收藏失败", Toast.LENGTH_LONG).show();
  }
}
