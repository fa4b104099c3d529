/*
 * Emits one given response after setting its status to 0, then completes. The uploader uses it
 * when a per-image upload produced a non-null response.
 */
package com.melrovan.meeting.utils;

import com.melrovan.meeting.api.models.UcloudResponse;

import rx.Subscriber;

class SingleResponseProducer implements rx.Observable.OnSubscribe {

    final UcloudUploader uploader;
    final UcloudResponse response;

    SingleResponseProducer(UcloudUploader uploader, UcloudResponse response){
        this.uploader = uploader;
        this.response = response;
    }

    @Override
    public void call(Object subscriber) {
        emitResponse((Subscriber) subscriber);
    }

    public void emitResponse(Subscriber<? super UcloudResponse> subscriber) {
        response.setStatus(0);
        subscriber.onNext(response);
        subscriber.onCompleted();
    }
}
