// Stand-in for EasyHttp (com.hjq.http, served by no registry here): the activity a request belongs to.
package com.hjq.http.lifecycle;

import android.app.Activity;

public final class ActivityLifecycle {

    private final Activity activity;

    public ActivityLifecycle(Activity activity) {
        this.activity = activity;
    }
}
