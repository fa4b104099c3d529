package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;

import java.util.List;

/**
 * Result of an image upload: the public URLs of the uploaded files, in the order of the images,
 * and the message to show.
 */
public class UcloudResponse extends BaseResponse {

    private String errMsg;

    private List<String> url;

    public UcloudResponse() {
    }

    public UcloudResponse(String errMsg, int status, List<String> url) {
        this.errMsg = errMsg;
        setStatus(status);
        this.url = url;
    }

    public boolean uploadSuccess() {
        return success();
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<String> getUrl() {
        return url;
    }
}
