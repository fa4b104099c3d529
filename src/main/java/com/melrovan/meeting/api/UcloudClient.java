package com.melrovan.meeting.api;

import android.text.TextUtils;
import android.util.Base64;

import com.melrovan.meeting.api.models.UcloudResponse;
import com.melrovan.meeting.utils.HashUtils;
import com.melrovan.meeting.utils.UploadRequest;

import java.io.IOException;
import java.security.GeneralSecurityException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;
import rx.Observable;

/**
 * One upload to a UCloud UFile bucket: the calls, signed with the request's authorization. The bucket
 * lives on the upload host derived from the setting meeting.server.url (<base>ufile/<bucket>); the keys
 * are the settings ucloud.public.key and ucloud.private.key (plain test values by default).
 */
public class UcloudClient {

    private static final String PUBLIC_KEY = System.getProperty("ucloud.public.key", "meeting-test-public-key");
    private static final String PRIVATE_KEY = System.getProperty("ucloud.private.key", "meeting-test-private-key");

    /**
     * The UFile calls. A stored file answers with no body, which the Observable emits as null.
     */
    public interface UfileApi {
        @POST
        Observable<UcloudResponse> uploadHit(@Url String url);

        @PUT
        Observable<UcloudResponse> putFile(@Url String url, @Body RequestBody body);
    }

    private final UploadRequest request;
    private final UfileApi api;

    UcloudClient(UploadRequest request) {
        this.request = request;
        OkHttpClient http = new OkHttpClient.Builder()
                .addInterceptor(this::sign)
                .build();
        api = new Retrofit.Builder()
                .baseUrl(getBucketUrl() + "/")
                .client(http)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UfileApi.class);
    }

    /**
     * The UFile signature: "UCloud <public key>:" + Base64(HMAC-SHA1(private key, method, Content-MD5,
     * Content-Type and Date, one a line, then /bucket/key)).
     */
    public static String buildAuthorization(String method, String contentMd5, String contentType, String date,
                                            String bucket, String key) {
        String stringToSign = method + "\n" + contentMd5 + "\n" + contentType + "\n" + date + "\n/" + bucket + "/" + key;
        try {
            return "UCloud " + PUBLIC_KEY + ":"
                    + Base64.encodeToString(HashUtils.hmacSha1(PRIVATE_KEY, stringToSign), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public UfileApi getApi() {
        return api;
    }

    public String getBucketUrl() {
        return ApiProvider.baseUrl() + "ufile/" + request.getBucket();
    }

    private Response sign(Interceptor.Chain chain) throws IOException {
        Request.Builder signed = chain.request().newBuilder().header("Authorization", request.getAuthorization());
        if (!TextUtils.isEmpty(request.getMd5())) {
            signed.header("Content-MD5", request.getMd5());
        }
        return chain.proceed(signed.build());
    }
}
