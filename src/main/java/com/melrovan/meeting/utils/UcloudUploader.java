/*
 * Uploads a list of images. Each image first tries a POST to the uploadhit endpoint keyed by its
 * file hash, and any error falls back to a PUT of the file body. Per-image results run under the
 * IO scheduler transformer and are gathered into one list. The first non-null response is
 * re-emitted, otherwise a batch of PUT URLs is emitted. The package-private methods here are the
 * callbacks used by the Func1 helpers and producers.
 */
package com.melrovan.meeting.utils;

import android.content.Context;

import com.melrovan.meeting.api.ApiProvider;
import com.melrovan.meeting.api.UcloudClient;
import com.melrovan.meeting.api.models.UcloudResponse;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UcloudUploader {

    Context context;

    public UcloudUploader(Context context){
        this.context = context;
    }

    public rx.Observable<UcloudResponse> upload(List<ImgObj> images) {
        // flatMap may interleave per-image results out of input order, and toList waits until
        // every image's observable completes.
        return rx.Observable.from(images)
                .flatMap(UploadMapFunc.create(this))
                .compose(SchedulerTransformers.getIoTransformer())
                .toList()
                .flatMap(UploadResultFunc.create(this, images));
    }

    final rx.Observable uploadImage(ImgObj image) {
        return uploadWithPost(image);
    }

    /**
     * The first non-null response wins. If every response is null, or the list is empty, a PUT URL
     * is built for each image instead.
     */
    rx.Observable pickResult(List images, List<UcloudResponse> responses) {
        for(UcloudResponse response : responses) {
            if (response != null) {
                return rx.Observable.create(new SingleResponseProducer(this, response));
            }
        }
        return rx.Observable.create(new BatchUploadProducer(this, images));
    }

    private rx.Observable<UcloudResponse> uploadWithPost(ImgObj image) {

        UcloudClient client = createClient("POST", image);
        String uploadUrl = buildUploadUrl("POST", client.getBucketUrl(), image);
        // Any error from the hit request, whatever its type, switches this image to the PUT retry.
        return client.getApi().uploadHit(uploadUrl).onErrorResumeNext(UploadErrorFunc.create(this, image));
    }

    rx.Observable retryWithPut(ImgObj image, Throwable ignored) {
        UcloudClient client = createClient("PUT", image);
        String uploadUrl = buildUploadUrl("PUT", client.getBucketUrl(), image);

        File file = new File(ColumnIndexUtil.getPath(context.getContentResolver(), image.getUri()));
        // The MIME type comes from the file name, and the file itself becomes the request body.
        RequestBody body = RequestBody.create(MediaType.parse(ColumnIndexUtil.getMimeType(file.getName())), file);
        return client.getApi().putFile(uploadUrl, body);
    }

    UcloudClient createClient(String method, ImgObj image){
        UploadRequest request = new UploadRequest(context, method, image, "digitalconference");
        return ApiProvider.newUploader(request);
    }

    /**
     * POST yields prefix/uploadhit with the hash, encoded name and byte size. PUT yields prefix
     * plus the encoded name with "+" turned into "%20", so "my photo.jpg" ends as
     * "/my%20photo.jpg". Any other method yields "".
     */
    final String buildUploadUrl(String method, String prefixUrl, ImgObj image){
        File file = new File(ColumnIndexUtil.getPath(context.getContentResolver(), image.getUri()));
        if(method.equals("POST")) {
            return prefixUrl + "/uploadhit" + "?"+"Hash="+ HashUtils.getFileHash(file)+"&FileName="
                    +HashUtils.urlEncode(file.getName())+"&FileSize="+file.length();
        }else if(method.equals("PUT")) {
            return  prefixUrl +"/"+ HashUtils.urlEncode(file.getName()).replace("+", "%20");
        }else{
            return "";
        }
    }
}
