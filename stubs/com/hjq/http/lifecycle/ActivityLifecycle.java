// Stand-in for EasyHttp (com.hjq.http, served by no registry here): the activity a request belongs to.
// Requests are not cancelled with it here, so the activity is not kept.
package com.hjq.http.lifecycle;

import android.app.Activity;

public final class ActivityLifecycle {

    public ActivityLifecycle(Activity activity) {
    }
}
