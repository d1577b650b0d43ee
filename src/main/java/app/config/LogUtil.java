/*
 * Writes a message to Android's debug log under the tag AppConfig.
 */
package app.config;

import android.util.Log;

public final class LogUtil {

    public static void debug(String msg) {
        Log.d("AppConfig", msg);
    }
}
