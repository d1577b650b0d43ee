/*
 * BaseApp registers this as a lifecycle callback. It adds each activity to a static list when the
 * activity is created and removes it when it is destroyed, so getTopActivity returns the most
 * recently created activity still alive, or null when there is none. The other callbacks do
 * nothing, so an older activity that resumes does not move back to the top.
 */
package app.lib.core.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

//记录打开的页面, 最后打开的在最上面
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every ActivityStack instance shares one list; entries hold strong references
     * until onActivityDestroyed removes them.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
