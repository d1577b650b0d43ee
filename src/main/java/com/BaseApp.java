/*
 * The Application class. onCreate stores the instance for static access, points EasyHttp at the
 * server URL from resources and registers ActivityStack, so getInstance returns null until
 * onCreate has run. It also keeps the last ad configuration it was given in memory and reads the
 * ad-free deadline from the default CacheStore, which is 0 when never saved.
 */
package com;

import android.app.Application;

import app.CacheKeys;
import app.lib.core.tools.ActivityStack;
import app.lib.core.tools.CacheStore;

import com.hjq.http.config.EasyConfig;
import com.http.apibean.AdResp;
import com.missgem.hwhnhl.szsp.R;

import okhttp3.OkHttpClient;

public class BaseApp extends Application {

    private static BaseApp instance;

    private AdResp adResp;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // into() installs this as the configuration that requests use; LoginTest replaces it to
        // point at its own server.
        EasyConfig.with(new OkHttpClient()).setServer(getString(R.string.server_url)).into();
        registerActivityLifecycleCallbacks(new ActivityStack());
    }

    public String getChannelName() {
        return getString(R.string.channel_name);
    }

    //免广告截止时间(毫秒)
    public long getFreeTime() {
        return CacheStore.getDefault().getLong(CacheKeys.FREE_TIME);
    }

    public AdResp getAdResp() {
        return adResp;
    }

    public void setAdResp(AdResp adResp) {
        this.adResp = adResp;
    }
}
