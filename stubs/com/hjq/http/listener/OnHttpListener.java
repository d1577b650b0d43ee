// Stand-in for EasyHttp (com.hjq.http, served by no registry here): a request's result, on the main thread.
package com.hjq.http.listener;

/**
 * Has no start or end callbacks, unlike EasyHttp's listener.
 */
public interface OnHttpListener<T> {

    void onHttpSuccess(T result);

    void onHttpFail(Throwable throwable);
}
