package com.melrovan.meeting.activities;

import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.SignSuccessResponse;
import com.melrovan.meeting.events.MeetingSignUpSuccessEvent;

import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Polls the sign-in status for the paid meeting once per timer run.
 */
class PaySignPollTask extends TimerTask {

  final PayForMeetingActivity activity;

  PaySignPollTask(PayForMeetingActivity activity) {this.activity = activity;}

  @Override public void run() {
    Subscription subscription = BaseAppCompatActivity.apiService
        .checkSignSuccess(
            activity.payInfo.getMeetingObj().getMeetingId())
        .subscribeOn(Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(PaySignResultAction.create(this), throwable -> {
          // A failed poll is skipped; the next timer run polls again.
        });
    // Hands the request to the activity so it is held with the activity's other subscriptions.
    activity.addSubscription(subscription);
  }

  /**
   * A null state fails "1".equals, so only a success with state "1" acts. It cancels the timer,
   * then posts the event, opens OrderSuccessActivity and closes the pay screen.
   */
  final void onSignResponse(SignSuccessResponse response) {
    if (response.success() && "1".equals(response.getState())) {
      // 签到成功
      activity.dismissProgressDialog();
      activity.pollTimer.cancel();
      EventBus.getDefault().post(new MeetingSignUpSuccessEvent());
      OrderSuccessActivity.start(activity, activity.payInfo);
      activity.finish();
    }
  }

}
