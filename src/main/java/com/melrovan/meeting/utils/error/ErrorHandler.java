/*
 * Turns any failure into a single short toast. An HTTP error shows the server's status code, an
 * IOException shows a network message, and anything else shows a general message.
 */
package com.melrovan.meeting.utils.error;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Shows a failed request (no network, or an HTTP error of the server) as a toast.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void handle(Context context, Throwable throwable) {
        String message;
        // A null throwable fails both instanceof tests and gets the general message.
        if (throwable instanceof HttpException) {
            message = "服务器错误(" + ((HttpException) throwable).code() + ")";
        } else if (throwable instanceof IOException) {
            message = "网络连接失败，请检查网络";
        } else {
            message = "请求失败";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void handleError(Context context, Throwable throwable) {
        handle(context, throwable);
    }
}
