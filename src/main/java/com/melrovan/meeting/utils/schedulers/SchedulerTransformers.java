package com.melrovan.meeting.utils.schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and hands its result to the main thread.
 */
public final class SchedulerTransformers {

    private SchedulerTransformers() {
    }

    public static <T> Observable.Transformer<T, T> getIoTransformer() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
