// Stand-in for blankj utilcode's ToastUtils (its published one has no v() and needs androidx):
// v() shows a real short Toast.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

public final class ToastUtils {

    public static void v(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
