/*
 * The ad configuration, parsed from JSON by field name. adsconf maps a position id to an InfoBean
 * holding an md5 and a list of AdBean entries, and each entry names an sdk_id, an optional tag_id
 * and a num quota. adspos holds settings for each SDK. AdTest fills this class through JsonUtil
 * and reads the quotas back from CacheStore keys such as 1-t9-num.
 */
package com.http.apibean;

import java.util.HashMap;
import java.util.List;

//广告配置
public class AdResp {
    private HashMap<String, InfoBean> adsconf;
    private AdConf adspos;

    public HashMap<String, InfoBean> getAdsconf() {
        return adsconf;
    }

    public AdConf getAdspos() {
        return adspos;
    }

    //一个广告位
    public static class InfoBean {
        /**
         * AdTest shows that updateAdNums leaves a position alone when its md5 is the same in the
         * old and new configuration.
         */
        private String md5;
        private List<AdBean> sdk_list;

        public String getMd5() {
            return md5;
        }

        public List<AdBean> getSdk_list() {
            return sdk_list;
        }
    }

    public static class AdBean {
        private int sdk_id;
        private String tag_id;
        /**
         * The quota for one entry: in AdTest, -1 is never used up and 0 counts as already spent,
         * so the rotation skips it.
         */
        private int num;

        public int getSdk_id() {
            return sdk_id;
        }

        public String getTag_id() {
            return tag_id;
        }

        public int getNum() {
            return num;
        }
    }

    //各广告SDK的参数
    public static class AdConf {
        private SdkConf taodou;
        private SdkConf osetsdk;
        private SdkConf huijing;

        public SdkConf getTaodou() {
            return taodou;
        }

        public SdkConf getOsetsdk() {
            return osetsdk;
        }

        public SdkConf getHuijing() {
            return huijing;
        }
    }

    public static class SdkConf {
        private String app_id;
        private String key;
        /**
         * Keyed by the strings passed as the first argument of getAdConfig; for example, key "1"
         * gives "tv" in AdTest.
         */
        private HashMap<String, String> value;

        public String getApp_id() {
            return app_id;
        }

        public String getKey() {
            return key;
        }

        public HashMap<String, String> getValue() {
            return value;
        }
    }
}
