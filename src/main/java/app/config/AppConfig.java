/*
 * Holds app-wide runtime state on one shared instance, plus helpers built on it: server module
 * switches, per-app policy URLs chosen by the app_id resource, and saved per-video playback data.
 * The ad logic runs in stages. updateAdNums or syncAdNums seed per-SDK remaining counts in the
 * AD_STORE cache and reset a rotation index. canShowAd then applies time and quota limits, and
 * isAdAvailable also requires that the position exists in BaseApp's ad response. Finally
 * pickAdBean rotates through that position's SDK list, spending one count per pick. setSwitchList
 * must run before isModuleOpen can report any module as open.
 */
package app.config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.CacheKeys;
import app.ChannelConfig;
import app.lib.core.tools.ActivityStack;
import app.lib.core.tools.CacheStore;
import app.lib.core.tools.DeviceInfo;
import app.lib.core.tools.Logger;

import com.BaseApp;
import com.actui.DetailActivity;
import com.actui.WebInnerActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ActivityLifecycle;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnHttpListener;
import com.http.api.StatsLogin;
import com.http.api.SwitchApi;
import com.http.api.UpgrageApi;
import com.http.apibean.AdResp;
import com.http.apibean.OpenStatus;
import com.http.apibean.VideoEntity;
import com.missgem.hwhnhl.szsp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppConfig {

    /**
     * Read when the singleton is built during class initialization, so BaseApp.getInstance() must
     * already return a usable application before AppConfig is first touched; the three URL getters
     * and setIcpText switch on this value.
     */
    public String appId = getString(R.string.app_id);
    /**
     * Created at class initialization; every field below lives on this one object.
     */
    public static final AppConfig instance = new AppConfig();

    public UpgrageApi.Bean upgradeBean;
    public List<SwitchApi.Bean> switchList;

    public void setUpgradeBean(UpgrageApi.Bean upgradeBean) {
        this.upgradeBean = upgradeBean;
    }

    /**
     * When false, pickAdBean ignores its chooseChannel argument and accepts only entries whose sdk
     * id equals ChannelConfig.INSTANCE.taodouId.
     */
    public boolean useDefaultChannel = true;

    public String tagFilter = "";
    public int defaultType = 1;

    /**
     * Caches for the three URL getters: an empty value means not yet resolved, and a getter stores
     * its decoded result here so later calls return it directly.
     */
    public String serviceUrl = "";
    public String privacyUrl = "";
    public String agreementUrl = "";

    /**
     * The key joins video id and episode, so video 12 episode 3 uses TIMESTAMP_PREFIX + "12_3";
     * getSavedTimestamp reads the same key.
     */
    public void saveTimestamp(int videoId, int episode, long time) {
        CacheStore.getInstance(CacheKeys.TIMESTAMP_STORE)
                .putLong(CacheKeys.TIMESTAMP_PREFIX + videoId + "_" + episode, time);

        LogUtil.debug("" + videoId + " && " + episode + " --->>> " + time);
    }

    //统计登录次数
    public void reportLogin(int user_id) {
        // Posted with a lifecycle bound to the current top activity; the result is only logged on
        // success and ignored on failure.
        EasyHttp.post(new ActivityLifecycle(ActivityStack.getTopActivity()))
                .api(new StatsLogin(user_id))
                .request(new HttpCallbackProxy<>(new OnHttpListener() {

                    @Override
                    public void onHttpSuccess(Object result) {
                        LogUtil.debug("");
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                    }
                }));
    }

    //模块是否开启
    public boolean isModuleOpen(OpenStatus module) {

        // Any exception, such as a null switch list because setSwitchList was never called, is
        // caught below and the method returns false.
        try {
            boolean moduleStatus = false;
            List<SwitchApi.Bean> data = getSwitchList();
            // Each OpenStatus maps to a server module id from 1 to 10; a module not listed here
            // keeps id 0.
            int currType = 0;
            if (module == OpenStatus.SEARCH) {
                currType = 1;
            } else if (module == OpenStatus.CATE) {
                currType = 2;
            } else if (module == OpenStatus.TOPIC) {
                currType = 3;
            } else if (module == OpenStatus.RANK) {
                currType = 4;
            } else if (module == OpenStatus.AUDIT) {
                currType = 5;
            } else if (module == OpenStatus.PRIVACY) {
                currType = 6;
            } else if (module == OpenStatus.HISTORY) {
                currType = 7;
            } else if (module == OpenStatus.INVITE) {
                currType = 8;
            } else if (module == OpenStatus.FEEDBACK) {
                currType = 9;
            } else if (module == OpenStatus.SEARCHRANK) {
                currType = 10; //搜索页的热搜列表开关状态
            }
            // Only the first entry with the matching module id counts, and it is open only when
            // is_open is exactly 1; no matching entry leaves the result false.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getModule_id() == currType) {
                    moduleStatus = data.get(i).getIs_open() == 1;
                    break;
                }
            }
            return moduleStatus;
        } catch (Exception ex) {

            //保底判断
            String[] fallbackChannels = {"", "vivo", "oppo", "", "baidu"};
            for (int i = 0; i < fallbackChannels.length; i++) {
                if (fallbackChannels[i].equals(BaseApp.getInstance().getChannelName())) {
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * Takes a past time in epoch seconds and returns the elapsed count in the largest fitting unit
     * as a bare number string: days above 86400 seconds, hours above 3600, minutes above 60. For
     * example, 7200 seconds ago gives "2" (hours), 90000 gives "1" (days), and exactly 3600 gives
     * "60" (minutes), since every test is strictly greater. A gap of one to sixty seconds returns
     * a fixed text. A non-positive input, a future time, a zero gap or a gap over seven days gives
     * an empty string.
     */
    public String formatTimeAgo(final int past) {
        if (past <= 0) {
            return "";
        }

        try {
            long now = System.currentTimeMillis() / 1000L;
            long diff = now - past;
            // 604800 seconds; a gap of exactly seven days still reaches the day branch and gives
            // "7".
            long sevenDays = 60 * 60 * 24 * 7;
            if (diff > sevenDays) {
                return "";
            } else if (diff > 86400) {
                return (diff / 86400) + "";
            } else if (diff > 3600) {
                return (diff / 3600) + "";
            } else if (diff > 60) {
                return diff / 60 + "";
            } else if (diff > 0) {
                return "刚刚";
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Puts str into tv and turns the first http or https URL into a tinted, non-underlined span
     * that opens it with an ACTION_VIEW intent. Empty input, or text containing "xml", returns
     * early and leaves tv unchanged.
     */
    public void setLinkText(String str, TextView tv) {

        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (str.contains("xml")) {
            return;
        }

        Pattern pattern = Pattern.compile("https?://[\\w\\-.~:/?#@!$&'()*+,;=%]+");
        Matcher matcher = pattern.matcher(str);
        SpannableStringBuilder content = new SpannableStringBuilder(str);
        // Only the first match becomes a link; any later URLs stay plain text.
        if (matcher.find()) {
            String linkStr = matcher.group();
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Logger.log("=============>>>> url = $linkStr");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(linkStr));
                    tv.getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The tint comes from the colorPrimary resource, resolved through the
                    // application context.
                    ds.setColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.colorPrimary));
                    ds.setUnderlineText(false);
                }
            };
            content.setSpan(span, str.indexOf("http"), str.indexOf("http") + linkStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the span would draw but never receive clicks.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(content);
        } else {
            // With no URL the text is still set, just without a span.
            tv.setText(content);
        }
    }

    /**
     * Copies each position's per-SDK remaining counts from newMap into AD_STORE. A position whose
     * md5 equals the one in oldMap is skipped, so an unchanged config keeps the counts already
     * spent. Every position that is written also has its rotation index reset to 0. Positions
     * present only in oldMap are left untouched.
     */
    public void updateAdNums(HashMap<String, AdResp.InfoBean> oldMap, HashMap<String, AdResp.InfoBean> newMap) {

        for (String adPosId : newMap.keySet()) {
            if (oldMap.containsKey(adPosId) && Objects.equals(newMap.get(adPosId).getMd5(), oldMap.get(adPosId).getMd5())) {
                continue;
            }
            List<AdResp.AdBean> newList = newMap.get(adPosId).getSdk_list();

            for (int i = 0; i < newList.size(); i++) {
                // Entries for the tag SDK are counted per tag id, and all others per sdk id;
                // position 2 with sdk id 7 gives key "2-7-num". pickAdBean reads the same key
                // shapes.
                if (String.valueOf(newList.get(i).getSdk_id()).equals(ChannelConfig.INSTANCE.tagSdkId)) {
                    String key = adPosId + "-" + newList.get(i).getTag_id() + "-num";
                    CacheStore.getInstance(CacheKeys.AD_STORE).putInt(key,
                            newList.get(i).getNum());
                } else {
                    String key = adPosId + "-" + newList.get(i).getSdk_id() + "-num";
                    CacheStore.getInstance(CacheKeys.AD_STORE).putInt(key,
                            newList.get(i).getNum());
                }
            }
            String indexKey = adPosId + "-index";
            CacheStore.getInstance(CacheKeys.AD_STORE).putInt(indexKey, 0);
        }
    }

    /**
     * Positions 2 and 3 are blocked while the current time is before BaseApp's free time. Every
     * other position passes straight through to true.
     */
    public boolean canShowAd(String adPosId) {
        if (!Objects.equals(adPosId, "2") && !Objects.equals(adPosId, "3")) {
            //其他广告位不受免费时间限制
        } else if (System.currentTimeMillis() < BaseApp.getInstance().getFreeTime()) {
            return false; //处于免费时间内 不显示广告
        }

        if (Objects.equals(adPosId, "2")) {
            // Position 2 also waits until AD_NEXT_TIME and stops once the count under
            // adShowCountKey() reaches 3.
            if (System.currentTimeMillis() < CacheStore.getDefault().getLong(CacheKeys.AD_NEXT_TIME)) {
                //未到下次可展示时间
                return false;
            } else if (CacheStore.getDefault().getIntOrDefault(CacheKeys.adShowCountKey(), 0) >= 3) {
                //最多显示3次
                return false;
            }
        } else if (Objects.equals(adPosId, "3")) {
            // Position 3 shows only when the remaining DOWNLOAD_COUNT is zero or less.
            int availNum = CacheStore.getDefault().getInt(CacheKeys.DOWNLOAD_COUNT);
            LogUtil.debug("=========>>>> 剩余下载次数 $count " + availNum);
            if (availNum > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when canShowAd passes and the current ad response holds a config entry for the
     * position. A null response or config, or any exception, gives false.
     */
    public boolean isAdAvailable(String adPosId) {
        try {
            if (canShowAd(adPosId)) {
                AdResp adResp = BaseApp.getInstance().getAdResp();
                if (adResp != null && adResp.getAdsconf() != null) {
                    return adResp.getAdsconf().containsKey(adPosId);
                }
            }
        } catch (Exception e) {
            Logger.log("" + e.getMessage());
        }
        return false;
    }

    /**
     * Spends a count on the picked entry. The channel filter is empty unless useDefaultChannel is
     * false.
     */
    public AdResp.AdBean getNextAd(String adPosId) {
        return pickAdBean(adPosId, "", false);
    }

    /**
     * Round-robin pick that starts at the stored index for the position and walks the list once,
     * wrapping around. It returns the first entry whose sdk id matches the filter, or any entry
     * when the filter is empty, and whose remaining count is -1 or positive. It returns null when
     * the position is unavailable, the list is empty, or no entry passes.
     */
    public AdResp.AdBean pickAdBean(String adPosId, String chooseChannel, boolean justCheckAvailable) {

        String sdkFilter = chooseChannel;
        if (!useDefaultChannel) {
            sdkFilter = ChannelConfig.INSTANCE.taodouId;
        }

        if (!isAdAvailable(adPosId)) {
            return null;
        }

        AdResp adResp = BaseApp.getInstance().getAdResp();
        List<AdResp.AdBean> adList = adResp.getAdsconf().get(adPosId).getSdk_list();

        if (adList.isEmpty()) {
            return null;
        }

        String indexKey = adPosId + "-index";
        // The index persists between calls and is stored unwrapped; it is reduced modulo the list
        // size only when used, and a negative stored value is clamped to 0.
        int index = CacheStore.getInstance(CacheKeys.AD_STORE).getIntOrDefault(indexKey, 0);

        index = index < 0 ? 0 : index;
        for (int i = 0; i < adList.size(); i++) {
            int listIndex = 0;
            if (adList.size() != 0) {
                // Index 5 in a three-entry list tries entry 2 first, then entries 0 and 1.
                listIndex = (index + i) % adList.size();
            }

            AdResp.AdBean adBean = adList.get(listIndex);
            //先校验一步
            if (TextUtils.isEmpty(sdkFilter) || toIdString(adBean.getSdk_id()).equals(sdkFilter)) {
                boolean isTencent = String.valueOf(adBean.getSdk_id()).equals(ChannelConfig.INSTANCE.tagSdkId);
                String key = adPosId + "-" + adBean.getTag_id() + "-num";
                String keyBd = adPosId + "-" + adBean.getSdk_id() + "-num";
                // Counts are read from the same key shapes updateAdNums writes: per tag id for the
                // tag SDK, per sdk id otherwise.
                int num = !isTencent ? CacheStore.getInstance(CacheKeys.AD_STORE).getInt(keyBd) : CacheStore.getInstance(CacheKeys.AD_STORE).getInt(key);
                if (isTencent) {
                    Logger.log("==========>>> 剩余数 $pos_id -- ${adBean.tag_id}--->>> $num");
                }
                // A count of -1 means unlimited: the entry is returned and the count is never
                // decremented.
                if (num == -1 || num > 0) {
                    // The next call starts after this entry; a pick at offset 1 from index 5
                    // stores 7.
                    CacheStore.getInstance(CacheKeys.AD_STORE).putInt(indexKey, index + i + 1);
                    // With justCheckAvailable set, the index still advances but the count is left
                    // as it was.
                    if (num != -1 && !justCheckAvailable) {
                        if (isTencent) {
                            CacheStore.getInstance(CacheKeys.AD_STORE).putInt(key, num - 1);
                        } else {
                            CacheStore.getInstance(CacheKeys.AD_STORE).putInt(keyBd, num - 1);
                        }
                    }
                    return adBean;
                }
            }

        }
        return null;
    }

    public String toIdString(int id) {
        return String.valueOf(id);
    }

    /**
     * Looks up an SDK setting from the ad response's position config, by SDK type. "app_id" has
     * its own getter, and for the taodou type so does "key"; any other key is looked up in that
     * SDK's value map. A null position config, a missing SDK block or an unknown type gives "1".
     */
    public String getAdConfig(String key, String type) {

        try {
            AdResp.AdConf adPos = BaseApp.getInstance().getAdResp().getAdspos();
            if (adPos == null) {
                return "1";
            }
            //taodou
            if (type.equals(ChannelConfig.INSTANCE.taodouId)) {
                if (adPos.getTaodou() == null) return "1";
                if (Objects.equals(key, "app_id")) {
                    return adPos.getTaodou().getApp_id();
                } else if (Objects.equals(key, "key")) {
                    return adPos.getTaodou().getKey();
                } else {
                    return adPos.getTaodou().getValue().get(key);
                }
            } else if (type.equals(ChannelConfig.INSTANCE.osetId)) {
                if (adPos.getOsetsdk() == null) return "1";
                if (Objects.equals(key, "app_id")) {
                    return adPos.getOsetsdk().getApp_id();
                } else {
                    return adPos.getOsetsdk().getValue().get(key);
                }
            } else if (type.equals(ChannelConfig.INSTANCE.huijingId)) {
                if (adPos.getHuijing() == null) return "1";
                if (Objects.equals(key, "app_id")) {
                    return adPos.getHuijing().getApp_id();
                } else {
                    return adPos.getHuijing().getValue().get(key);
                }
            }
            return "1";
        } catch (Exception e) {
            // On any exception, such as no ad response yet, the taodou type falls back to bundled
            // string resources chosen by key. Other types fall through to "1".
            Logger.log("" + e.getMessage());
            //保底
            if (type.equals(ChannelConfig.INSTANCE.taodouId)) {
                if (key.equals("app_id")) {
                    return getString(R.string.td_appid);
                } else if (key.equals("key")) {
                    return getString(R.string.td_key);
                } else if (key.equals("1")) {
                    return getString(R.string.td_splash);
                } else if (key.equals("5") || key.equals("6")) {
                    return getString(R.string.td_feed);
                } else {
                    return getString(R.string.td_rewardvideo);
                }
            }
        }
        return "1";
    }

    /**
     * Returns the cached privacyUrl if set. Otherwise it decodes the value for the current appId
     * with StringCodec, caches it and returns it. An unknown appId gets a fixed default that is
     * not cached, so the switch runs again on every call.
     */
    public String getPrivacyUrl() {
        if (!TextUtils.isEmpty(privacyUrl)) {
            return privacyUrl;
        }

        switch (appId) {
            case "tangxin":
                String tangxinPrivacyUrl = "";
                return privacyUrl = StringCodec.decode(tangxinPrivacyUrl, "");

            case "haixing":
                String haixingPrivacyUrl = "";
                return privacyUrl = StringCodec.decode(haixingPrivacyUrl, "");

            case "baiyun":
                String baiyunPrivacyUrl = "";
                return privacyUrl = StringCodec.decode(baiyunPrivacyUrl, "");

            case "guagua":
                String guaguaPrivacyUrl = "";
                return privacyUrl = StringCodec.decode(guaguaPrivacyUrl, "");

            case "haishi":
                String haishiPrivacyUrl = "";
                return privacyUrl = StringCodec.decode(haishiPrivacyUrl, "");

            case "shuangzi":
                String shuangziPrivacyUrl = "";
                return privacyUrl = StringCodec.decode(shuangziPrivacyUrl, "");

            case "haigou":
                String haigouPrivacyUrl = "";
                return privacyUrl = StringCodec.decode(haigouPrivacyUrl, "");

            default:
                return "https://www.baidu.com";
        }
    }

    /**
     * Same resolve-and-cache steps as getPrivacyUrl, writing to agreementUrl; the default for an
     * unknown appId is not cached.
     */
    public String getAgreementUrl() {
        if (!TextUtils.isEmpty(agreementUrl)) {
            return agreementUrl;
        }

        switch (appId) {
            case "tangxin":
                String tangxinAgreementUrl = "";
                return agreementUrl = StringCodec.decode(tangxinAgreementUrl, "");

            case "haixing":
                String haixingAgreementUrl = "";
                return agreementUrl = StringCodec.decode(haixingAgreementUrl, "");

            case "baiyun":
                String baiyunAgreementUrl = "";
                return agreementUrl = StringCodec.decode(baiyunAgreementUrl, "");

            case "guagua":
                String guaguaAgreementUrl = "";
                return agreementUrl = StringCodec.decode(guaguaAgreementUrl, "");

            case "haishi":
                String haishiAgreementUrl = "";
                return agreementUrl = StringCodec.decode(haishiAgreementUrl, "");

            case "shuangzi":
                String shuangziAgreementUrl = "";
                return agreementUrl = StringCodec.decode(shuangziAgreementUrl, "");

            case "haigou":
                String haigouAgreementUrl = "";
                return agreementUrl = StringCodec.decode(haigouAgreementUrl, "");

            default:
                return "https://www.baidu.com";
        }
    }

    public boolean isTargetChannel() {
        //判断渠道名或设备品牌是否匹配
        return BaseApp.getInstance().getChannelName().contains("")
                || DeviceInfo.getBrand().toLowerCase().contains("");
    }

    /**
     * Acts on linkType. 1 parses link as a video id and opens DetailActivity; 3 opens link in
     * WebInnerActivity, passing it for both arguments; 5 hands link to an external viewer through
     * ACTION_VIEW. 2 and 4 do nothing, and any other value shows a short toast.
     */
    public void openItem(Context mContext, int linkType, int detailType, String link) {
        if (linkType == 1) {
            try {
                //视频
                int videoId = Integer.parseInt(link.trim());
                DetailActivity.invoke(mContext, videoId);
            } catch (Exception ignored) {
            }
        } else if (linkType == 2) {
        } else if (linkType == 3) {
            //内部H5
            if (!TextUtils.isEmpty(link)) {
                WebInnerActivity.invoke(mContext, link, link);
            }
        } else if (linkType == 4) {
        } else if (linkType == 5) {
            //外部H5
            if (!TextUtils.isEmpty(link)) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        } else {
            ToastUtils.showShort("");
        }

    }

    /**
     * Makes the same writes as updateAdNums but without the md5 comparison, so every position in
     * newMap has its counts overwritten and its rotation index reset to 0.
     */
    public void syncAdNums(HashMap<String, AdResp.InfoBean> newMap) {
        for (String adPosId : newMap.keySet()) {

            List<AdResp.AdBean> newList = newMap.get(adPosId).getSdk_list();

            for (int i = 0; i < newList.size(); i++) {
                if (String.valueOf(newList.get(i).getSdk_id()).equals(ChannelConfig.INSTANCE.tagSdkId)) {
                    String key = adPosId + "-" + newList.get(i).getTag_id() + "-num";
                    CacheStore.getInstance(CacheKeys.AD_STORE).putInt(key,
                            newList.get(i).getNum());
                } else {
                    String key = adPosId + "-" + newList.get(i).getSdk_id() + "-num";
                    CacheStore.getInstance(CacheKeys.AD_STORE).putInt(key,
                            newList.get(i).getNum());
                }
            }
            String indexKey = adPosId + "-index";
            CacheStore.getInstance(CacheKeys.AD_STORE).putInt(indexKey, 0);
        }
    }

    /**
     * Per-video watched flag in WATCHED_STORE; setVideoWatched writes the same key.
     */
    public boolean hasWatched(int videoId) {
        return CacheStore.getInstance(CacheKeys.WATCHED_STORE)
                .getBoolean(CacheKeys.WATCHED_PREFIX + videoId);
    }

    public void setVideoWatched(int videoId, boolean isWatched) {
        CacheStore.getInstance(CacheKeys.WATCHED_STORE)
                .putBoolean(CacheKeys.WATCHED_PREFIX + videoId, isWatched);
    }

    /**
     * Accepts every value below one million, including zero and negatives.
     */
    public boolean isValidId(int val) {
        return val < 1000000;
    }

    /**
     * For type_pid 1, returns the score text unless it is exactly "0.0", in which case the serial
     * is used instead. For type_pid 2, 3 and 4 it returns the serial, and any other pid gives an
     * empty string. For example, pid 1 with score "8.5" gives "8.5".
     */
    public String formatEpisode(VideoEntity dataBean) {
        int pid = dataBean.getType_pid();
        return pid == 1 ? Objects.equals(dataBean.getScore(), "0.0")
                ? dataBean.is_end() == 1 ? dataBean.getSerial() + "" : "" +
                dataBean.getSerial() + "" : "" + dataBean.getScore() :
                (pid == 2 || pid == 3 || pid == 4) ? dataBean.is_end() == 1
                        ? dataBean.getSerial() + "" : "" + dataBean.getSerial()
                        + "" : "";
    }

    public String getServiceUrl() {
        if (!TextUtils.isEmpty(serviceUrl)) {
            return serviceUrl;
        }

        switch (appId) {
            case "tangxin":
                String tangxinServiceUrl = "";
                return serviceUrl = StringCodec.decode(tangxinServiceUrl, "");
            case "baiyun":
                String baiyunServiceUrl = "";
                return serviceUrl = StringCodec.decode(baiyunServiceUrl, "");

            case "haixing":
                String haixingServiceUrl = "";
                return serviceUrl = StringCodec.decode(haixingServiceUrl, "");

            case "guagua":
                String guaguaServiceUrl = "";
                return serviceUrl = StringCodec.decode(guaguaServiceUrl, "");

            case "haishi":
                String haishiServiceUrl = "";
                return serviceUrl = StringCodec.decode(haishiServiceUrl, "");

            case "shuangzi":
                String shuangziServiceUrl = "";
                return serviceUrl = StringCodec.decode(shuangziServiceUrl, "");

            case "haigou":
                String haigouServiceUrl = "";
                return serviceUrl = StringCodec.decode(haigouServiceUrl, "");

            default:
                return "https://www.baidu.com";
        }
    }

    /**
     * Reads the resume position saved by saveResumePosition under the same POSITION_PREFIX key.
     */
    public int getResumePosition(int videoId) {
        int position = CacheStore.getInstance(CacheKeys.POSITION_STORE)
                .getInt(CacheKeys.POSITION_PREFIX + videoId);
        LogUtil.debug("" + videoId + "" + position);
        return position;
    }

    public void saveResumePosition(int videoId, int position) {
        CacheStore.getInstance(CacheKeys.POSITION_STORE).putInt(CacheKeys.POSITION_PREFIX + videoId, position);
        LogUtil.debug("============>>>> 纪录下次进入位置 " + videoId + " && " + position);
    }

    /**
     * Sets label texts only for the two appIds listed; for any other appId both views keep their
     * current text.
     */
    public void setIcpText(TextView icpTitle, TextView icpNum) {

        switch (appId) {
            case "shuangzi":
                icpTitle.setText("双子视频备案号");
                icpNum.setText("");
                break;

            case "haigou":
                icpTitle.setText("");
                icpNum.setText("");
                break;
        }
    }

    /**
     * Resolves through BaseApp's resources, so it needs the application instance; the appId field
     * initializer depends on this.
     */
    public String getString(int id) {
        return BaseApp.getInstance().getResources().getString(id);
    }

    /**
     * Null until setSwitchList is called.
     */
    public List<SwitchApi.Bean> getSwitchList() {
        return switchList;
    }

    public String getStatusLabel(int dateFlag) {
        switch (dateFlag) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            default:
                return "";
        }
    }

    public UpgrageApi.Bean getUpgradeBean() {
        return this.upgradeBean;
    }

    public void setSwitchList(List<SwitchApi.Bean> switchList) {
        this.switchList = switchList;
    }

    /**
     * Reads back the value saveTimestamp wrote for this video and episode.
     */
    public long getSavedTimestamp(int videoId, int episode) {
        long timestamp = CacheStore.getInstance(CacheKeys.TIMESTAMP_STORE)
                .getLong(CacheKeys.TIMESTAMP_PREFIX + videoId + "_" + episode);
        LogUtil.debug("" + videoId + " && " + episode + " --->>> " + timestamp);
        return timestamp;
    }

}
