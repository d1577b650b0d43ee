// Stand-in for EasyHttp (com.hjq.http, served by no registry here): hands each result on to a listener.
package com.hjq.http.listener;

public class HttpCallbackProxy<T> implements OnHttpListener<T> {

    private final OnHttpListener<T> listener;

    public HttpCallbackProxy(OnHttpListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onHttpSuccess(T result) {
        // There is no null check here; EasyHttp's proxy skips a listener that is null.
        listener.onHttpSuccess(result);
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        listener.onHttpFail(throwable);
    }
}
