/*
 * Takes the collected per-image responses and passes them, with the original image list, to the
 * uploader, which chooses between one response and a batch of PUT URLs.
 */
package com.melrovan.meeting.utils;

import com.melrovan.meeting.api.models.UcloudResponse;

import java.util.List;

final class UploadResultFunc implements rx.functions.Func1 {

    private final UcloudUploader uploader;
    private final List images;

    private UploadResultFunc(UcloudUploader uploader, List images) {
        this.uploader = uploader;
        this.images = images;
    }

    public static rx.functions.Func1 create(UcloudUploader uploader, List images) {
        return new UploadResultFunc(uploader, images);
    }

    @Override
    public Object call(Object responses) {
        return uploader.pickResult(images, (List<UcloudResponse>) responses);
    }
}
