package com.melrovan.meeting.utils;

import com.melrovan.meeting.api.UcloudClient;
import com.melrovan.meeting.api.models.UcloudResponse;
import com.melrovan.meeting.api.models.objs.ImgObj;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

class BatchUploadProducer implements rx.Observable.OnSubscribe {

    final UcloudUploader uploader;
    final List images;

    BatchUploadProducer(UcloudUploader uploader, List images){
        this.uploader = uploader;
        this.images = images;
    }

    @Override
    public void call(Object subscriber) {
        emitResults((Subscriber) subscriber);
    }

    /**
     * Builds one PUT URL per image, in list order, without sending any file. Each createClient
     * computes a full-file MD5, so the cost grows with file sizes. All URLs go out in a single
     * UcloudResponse.
     */
    public void emitResults(Subscriber<? super UcloudResponse> subscriber) {
        List<String> response = new ArrayList<>();
        for (Object i : images) {
            ImgObj image = (ImgObj) i;
            UcloudClient client = uploader.createClient("PUT", image);
            String uploadUrl = uploader.buildUploadUrl("PUT", client.getBucketUrl(), image);
            response.add(uploadUrl);
        }
        subscriber.onNext(new UcloudResponse("图片上传成功!", 1, response));
        subscriber.onCompleted();
    }
}
