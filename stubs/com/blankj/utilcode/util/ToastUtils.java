// Stand-in for blankj utilcode's ToastUtils (the published one needs androidx, which no registry here serves):
// showShort() shows a real short Toast.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

public final class ToastUtils {

    public static void showShort(CharSequence text) {
        // Shown on the calling thread; utilcode's ToastUtils posts the toast to the main thread.
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
