/*
 * A base fragment that shares the activities' API service, releases added Rx subscriptions, and
 * keeps one progress dialog. Fragments that implement EmptyListener are registered on the default
 * EventBus in onCreate and unregistered in onDestroy. onDestroy also unsubscribes everything and
 * dismisses the dialog, so nothing outlives the fragment.
 */
package com.melrovan.meeting.fragments.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.service.MeetingService;
import com.melrovan.meeting.callbacks.EmptyListener;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment base class: the shared API service, subscriptions released with the fragment, one
 * progress dialog, and the event bus for fragments marked with EmptyListener, as in
 * BaseAppCompatActivity.
 */
public class BaseFragment extends Fragment {
    /**
     * The same service instance the activities use.
     */
    public static final MeetingService apiService = BaseAppCompatActivity.apiService;

    /**
     * Created on the first addSubscription; it stays null for fragments that never add one.
     */
    private CompositeSubscription subscriptions;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof EmptyListener) {
            // Registration needs the subscriber to have at least one @Subscribe method, or
            // EventBus throws.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (this instanceof EmptyListener) {
            // Same check as in onCreate, so only registered fragments are unregistered.
            EventBus.getDefault().unregister(this);
        }
        if (subscriptions != null) {
            // After this call the composite is unsubscribed, and RxJava unsubscribes anything
            // added to it later straight away.
            subscriptions.unsubscribe();
        }
        // Closes a dialog still showing before the fragment goes away.
        hideLoading();
        super.onDestroy();
    }

    public void addSubscription(Subscription s) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(s);
    }

    /**
     * One dialog per fragment, reused; later calls only replace the message.
     */
    public void showLoadingMessage(String message) {
        if (progressDialog == null) {
            // Built from getActivity(), so the fragment must be attached the first time this runs.
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void showLoading() {
        showLoadingMessage(getString(R.string.loading));
    }

    public void hideLoading() {
        // Calls dismiss only while the dialog is showing; before any show, or once it is hidden,
        // this does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * This and the aliases below all end in the same showLoading or hideLoading.
     */
    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    public void dismissLoadingDialog() {
        hideLoading();
    }

    public void showDefaultProgressDialog() {
        showLoading();
    }

    public void dismissProgressDialog() {
        hideLoading();
    }
}
