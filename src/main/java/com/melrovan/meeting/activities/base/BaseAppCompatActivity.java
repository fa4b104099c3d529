/*
 * Base activity that ties shared services to the lifecycle. Subclasses that implement
 * EmptyListener are registered with EventBus in onCreate and unregistered in onDestroy.
 * MobclickAgent is told of each resume and pause, and RxJava subscriptions gathered through
 * addSubscription are unsubscribed on destroy. All the progress helpers funnel into
 * showProgressDialogWithMessage, which creates one dialog per activity on first use and reuses it
 * after that.
 */
package com.melrovan.meeting.activities.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.ApiProvider;
import com.melrovan.meeting.api.service.MeetingService;
import com.melrovan.meeting.callbacks.EmptyListener;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The activity base class
 * <p>
 */
public class BaseAppCompatActivity extends AppCompatActivity {
    /**
     * Static, so one service is built when the class loads and is shared by every subclass.
     */
    public final static MeetingService apiService = ApiProvider.getClient().getService();
    protected final String className;
    private CompositeSubscription subscriptions;
    protected ProgressDialog progressDialog;

    public BaseAppCompatActivity() {
        // getClass() gives the runtime subclass, so each screen stores its own simple name rather
        // than this base class name.
        className = getClass().getSimpleName();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // only activities marked with EmptyListener are attached to the event bus
        if (this instanceof EmptyListener) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        if (this instanceof EmptyListener) {
            EventBus.getDefault().unregister(this);
        }
        // Null if nothing was ever added; after unsubscribe, RxJava's CompositeSubscription
        // unsubscribes anything added to it later at once.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            // The toolbar up button closes this screen; any other item falls through to the
            // default handling.
            case android.R.id.home:
                finish();
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    public CompositeSubscription getSubscriptions() {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        return subscriptions;
    }

    public void addSubscription(Subscription s) {
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeSubscription();
        }

        this.subscriptions.add(s);
    }

    public void showCancelableProgressDialog(boolean cancelable) {
        // showProgressDialog must run first because it creates the dialog on first use; otherwise
        // setCancelable would hit a null field.
        showProgressDialog(R.string.loading);
        progressDialog.setCancelable(cancelable);
    }

    public void showDefaultProgressDialog() {
        this.showProgressDialog(R.string.loading);
    }

    public void showProgressDialog(int wordsResId) {
        this.showProgressDialogWithMessage(getString(wordsResId));
    }

    public void showProgressDialogWithMessage(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);

        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
