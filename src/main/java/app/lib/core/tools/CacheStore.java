/*
 * Wraps one private SharedPreferences file named by the constructor argument. getInstance builds a
 * new wrapper on each call, but wrappers with the same name read and write the same file. Every
 * access looks the file up through BaseApp.getInstance(), so BaseApp.onCreate must have run first.
 * Writes use apply(): memory is updated at once and the disk later. Missing keys read as 0, 0L or
 * false unless getIntOrDefault supplies another default.
 */
package app.lib.core.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.BaseApp;

public final class CacheStore {

    private final String name;

    private CacheStore(String name) {
        this.name = name;
    }

    public static CacheStore getInstance(String name) {
        return new CacheStore(name);
    }

    public static CacheStore getDefault() {
        return getInstance("default");
    }

    private SharedPreferences prefs() {
        return BaseApp.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return getIntOrDefault(key, 0);
    }

    public int getIntOrDefault(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }
}
