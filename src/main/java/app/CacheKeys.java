/*
 * Holds SharedPreferences file names (the *_STORE values) and key names used with CacheStore.
 * adShowCountKey builds a key that changes with the calendar day, so a count stored under it
 * starts again from zero each day.
 */
package app;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CacheKeys {

    public static final String TIMESTAMP_STORE = "video_timestamp";
    public static final String TIMESTAMP_PREFIX = "timestamp_";
    public static final String WATCHED_STORE = "video_watched";
    public static final String WATCHED_PREFIX = "watched_";
    public static final String POSITION_STORE = "video_position";
    public static final String POSITION_PREFIX = "position_";
    public static final String AD_STORE = "ad_nums";

    //默认存储中的键
    public static final String AD_NEXT_TIME = "ad_next_time";
    public static final String DOWNLOAD_COUNT = "download_count";
    public static final String FREE_TIME = "free_time";

    //今天的广告展示次数
    public static String adShowCountKey() {
        // SimpleDateFormat uses the device's default time zone, so the key changes at local
        // midnight, and CacheStore.getInt reads 0 for it until something is written that day.
        // Locale.US keeps the eight date digits ASCII.
        return "ad_show_count_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
