/*
 * Returns the device brand string that Android's Build class reports.
 */
package app.lib.core.tools;

import android.os.Build;

public final class DeviceInfo {

    public static String getBrand() {
        return Build.BRAND;
    }
}
