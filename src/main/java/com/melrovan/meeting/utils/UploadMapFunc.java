package com.melrovan.meeting.utils;

import com.melrovan.meeting.api.models.objs.ImgObj;

/**
 * Casts each incoming element to ImgObj and hands it to uploadImage.
 */
final class UploadMapFunc implements rx.c.d_2 {

    private final UcloudUploader uploader;

    private UploadMapFunc(UcloudUploader uploader) {
        this.uploader = uploader;
    }

    public static rx.c.d_2 create(UcloudUploader uploader) {
        return new UploadMapFunc(uploader);
    }

    @Override
    public Object a(Object image) {
        return uploader.uploadImage((ImgObj) image);
    }
}
