/*
 * Error handler for one image's hit upload: whatever throwable arrives, it returns the uploader's
 * PUT retry observable for the image it was created with.
 */
package com.melrovan.meeting.utils;

import com.melrovan.meeting.api.models.objs.ImgObj;

final class UploadErrorFunc implements rx.functions.Func1 {

    private final UcloudUploader uploader;
    private final ImgObj image;

    private UploadErrorFunc(UcloudUploader uploader, ImgObj image) {
        this.uploader = uploader;
        this.image = image;
    }

    public static rx.functions.Func1 create(UcloudUploader uploader, ImgObj image) {
        return new UploadErrorFunc(uploader, image);
    }

    @Override
    public Object call(Object throwable) {
        return uploader.retryWithPut(image, (Throwable) throwable);
    }
}
