/*
 * Writes a message to Android's debug log under the tag Logger.
 */
package app.lib.core.tools;

import android.util.Log;

public final class Logger {

    public static void log(String msg) {
        Log.d("Logger", msg);
    }
}
