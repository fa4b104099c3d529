/*
 * Maps each image in the upload stream to its own upload observable by delegating to the
 * uploader's per-image method.
 */
package com.melrovan.meeting.utils;

import com.melrovan.meeting.api.models.objs.ImgObj;

final class UploadMapFunc implements rx.functions.Func1 {

    private final UcloudUploader uploader;

    private UploadMapFunc(UcloudUploader uploader) {
        this.uploader = uploader;
    }

    public static rx.functions.Func1 create(UcloudUploader uploader) {
        return new UploadMapFunc(uploader);
    }

    @Override
    public Object call(Object image) {
        return uploader.uploadImage((ImgObj) image);
    }
}
