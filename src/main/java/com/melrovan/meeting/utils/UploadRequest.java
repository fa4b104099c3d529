package com.melrovan.meeting.utils;

import android.content.Context;

import com.melrovan.meeting.api.UcloudClient;
import com.melrovan.meeting.api.models.objs.ImgObj;

import java.io.File;

public class UploadRequest {

    private long size;            // 文件字节长度
    private String md5 = "";
    private String contentType = "";
    private String bucket;
    private String authorization;
    private String method;
    private String fileName;

    /**
     * Resolves the image URI to a local file. Only PUT computes the MD5 and content type that go
     * into the signature. POST signs with empty values, and any other method leaves authorization
     * null.
     */
    public UploadRequest(Context context, String method, ImgObj obj, String bucket){
        File file = new File(ColumnIndexUtil.getPath(context.getContentResolver(), obj.getUri()));
        this.size = file.length();
        this.bucket = bucket;
        this.method = method;
        // method must be non-null.
        if(method.equals("PUT")) {
            md5 = HashUtils.getMd5Hex(file);
            contentType = ColumnIndexUtil.getMimeType(file.getName());
            authorization = UcloudClient.buildAuthorization(method, md5, contentType, "", bucket, file.getName());
        }else if(method.equals("POST")){
            authorization = UcloudClient.buildAuthorization(method, "", "", "", bucket, file.getName());
        }
        fileName = file.getName();
    }


    public String getBucket() {
        return bucket;
    }


    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getMd5() {
        return md5;
    }
}
