/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the answer of an asynchronous call that
 * yields a value.
 */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
