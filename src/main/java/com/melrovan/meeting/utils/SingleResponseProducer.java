package com.melrovan.meeting.utils;

import com.melrovan.meeting.api.models.UcloudResponse;

import rx.ab;

class SingleResponseProducer implements rx.m {

    final UcloudUploader uploader;
    final UcloudResponse response;

    SingleResponseProducer(UcloudUploader uploader, UcloudResponse response){
        this.uploader = uploader;
        this.response = response;
    }

    @Override
    public void call(Object subscriber) {
        emitResponse((ab) subscriber);
    }

    public void emitResponse(ab<? super UcloudResponse> subscriber) {
        // Status is forced to 0 whatever the server returned, and exactly one response is emitted.
        response.setStatus(0);
        subscriber.c_();
        subscriber.a(response);
    }
}
