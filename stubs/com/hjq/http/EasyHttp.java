// Stand-in for EasyHttp (com.hjq.http, served by no registry here): only post().
package com.hjq.http;

import com.hjq.http.lifecycle.ActivityLifecycle;
import com.hjq.http.request.PostRequest;

public final class EasyHttp {

    public static PostRequest post(ActivityLifecycle lifecycle) {
        // The lifecycle is ignored; EasyHttp binds the request to it and cancels the request when
        // it is destroyed.
        return new PostRequest();
    }
}
