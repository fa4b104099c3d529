/*
 * Creates a single MeetingService on first request and keeps it for the life of the process. Its
 * OkHttp client adds the user's token to each call. baseUrl is read again on each call, so
 * UcloudClient's bucket URLs follow the system property while the service keeps the URL it was
 * built with.
 */
package com.melrovan.meeting.api;

import android.text.TextUtils;

import com.melrovan.meeting.api.service.MeetingService;
import com.melrovan.meeting.utils.UploadRequest;
import com.melrovan.meeting.utils.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one MeetingService (Retrofit on OkHttp, RxJava Observables, Gson), and the UCloud uploaders.
 */
public class ApiProvider {

    /**
     * Set only by getClient; it stays null until the first call.
     */
    private static ApiProvider client;

    private final MeetingService service;

    private ApiProvider() {
        // The interceptor runs on every request of this client before the request is sent.
        OkHttpClient http = new OkHttpClient.Builder()
                .addInterceptor(ApiProvider::addToken)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(http)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MeetingService.class);
    }

    /**
     * The backend's base URL: the system property meeting.server.url, by default this machine.
     */
    public static String baseUrl() {
        // The property is read each time this is called, so a change made after the service is
        // built affects only later callers of this method.
        return System.getProperty("meeting.server.url", "http://localhost:8080/");
    }

    /**
     * synchronized keeps two threads from each building a client on the first call.
     */
    public static synchronized ApiProvider getClient() {
        if (client == null) {
            client = new ApiProvider();
        }
        return client;
    }

    public MeetingService getService() {
        return service;
    }

    /**
     * Each call builds a new UcloudClient with its own HTTP client for this one request.
     */
    public static UcloudClient newUploader(UploadRequest request) {
        return new UcloudClient(request);
    }

    /**
     * Every call carries the logged-in user's token in the "token" header.
     */
    private static Response addToken(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserSession.getToken();
        // TextUtils.isEmpty is true for both null and an empty string, and in that case the
        // request goes out unchanged.
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
