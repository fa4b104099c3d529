package com.melrovan.meeting.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

/**
 * Downloads a URL into the app's download folder, under the URL's last path segment, and answers
 * with the saved file. A failed request ends in onError.
 */
public class FileDownloader {
    private static FileDownloader instance;

    private final OkHttpClient client = new OkHttpClient();

    private FileDownloader() {
    }

    public static synchronized FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    /**
     * Runs on the scheduler it is subscribed on; a file of the same name is replaced.
     */
    public Observable<File> download(String url) {
        return Observable.fromCallable(() -> save(url));
    }

    private File save(String url) throws IOException {
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(FileUtils.getDownloadDir(), TextUtils.isEmpty(name) ? "download" : name);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
        }
        return file;
    }
}
