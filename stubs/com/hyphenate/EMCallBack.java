/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the answer of an asynchronous call, given on
 * the SDK's worker thread.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
