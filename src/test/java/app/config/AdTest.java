/*
 * Robolectric tests of AppConfig's ad logic: copying quotas from the configuration into the
 * ad_nums store, updating only the positions whose md5 changed, rules for whether an ad may show,
 * rotation over a position's SDK list, and lookup of SDK settings. Each test parses lenient JSON
 * through adResp, which also installs the result on BaseApp; the tests rely on AppConfig seeing
 * the configuration there. Quotas are stored under keys of the form position-sdkOrTag-num, and
 * each position's rotation pointer under position-index.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.CacheKeys;
import app.lib.core.tools.CacheStore;

import com.BaseApp;
import com.http.apibean.AdResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * A shared instance, so a test that changes one of its fields (useDefaultChannel) puts it back
     * in a finally block.
     */
    private final AppConfig config = AppConfig.instance;
    /**
     * The same file that AppConfig keeps quotas in, so tests can preset and read them directly.
     */
    private final CacheStore ads = CacheStore.getInstance(CacheKeys.AD_STORE);

    //宽松JSON, 与后台返回的结构相同
    private static AdResp adResp(String json) {
        AdResp resp = JsonUtil.fromJson2(json, AdResp.class);
        BaseApp.getInstance().setAdResp(resp);
        return resp;
    }

    @Test
    public void syncStoresQuotaPerSdkOrPerTagAndResetsIndex() {
        // A nonzero pointer is preset to show that syncing resets it to 0.
        ads.putInt("1-index", 4);
        config.syncAdNums(adResp("{adsconf:{'1':{md5:a,sdk_list:[{sdk_id:1,tag_id:t9,num:3},{sdk_id:2,tag_id:x,num:5}]}}}").getAdsconf());
        // sdk_id 1 is stored under its tag_id (1-t9-num), but sdk_id 2 is stored under its SDK id
        // (1-2-num) even though it has tag x. So 1-x-num is never written and reads the -9
        // default.
        assertEquals(3, ads.getInt("1-t9-num"));
        assertEquals(5, ads.getInt("1-2-num"));
        assertEquals(-9, ads.getIntOrDefault("1-x-num", -9));
        assertEquals(0, ads.getInt("1-index"));
    }

    @Test
    public void updateWritesOnlyChangedOrNewPositions() {
        AdResp old = adResp("{adsconf:{'1':{md5:a,sdk_list:[]},'2':{md5:b,sdk_list:[]}}}");
        AdResp now = adResp("{adsconf:{'1':{md5:a,sdk_list:[{sdk_id:2,num:9}]},'2':{md5:c,sdk_list:[{sdk_id:2,num:4}]},"
                + "'3':{md5:d,sdk_list:[{sdk_id:3,num:6}]}}}");
        // The preset pointer shows whether position 1 gets rewritten.
        ads.putInt("1-index", 2);
        config.updateAdNums(old.getAdsconf(), now.getAdsconf());
        // Position 1 kept md5 a, so its new entry (sdk 2, num 9) is not written and its pointer
        // stays at 2. Position 2 changed from md5 b to c, and position 3 is new, so both get their
        // quotas.
        assertEquals(0, ads.getIntOrDefault("1-2-num", 0));
        assertEquals(2, ads.getInt("1-index"));
        assertEquals(4, ads.getInt("2-2-num"));
        assertEquals(6, ads.getInt("3-3-num"));
    }

    @Test
    public void gatingByFreeTimeNextTimeShowCountAndDownloads() {
        CacheStore store = CacheStore.getDefault();
        // One minute ahead, so the deadline is still in force while the test runs.
        long future = System.currentTimeMillis() + 60_000;
        store.putLong(CacheKeys.FREE_TIME, future);
        // While an ad-free deadline lies ahead, ids 2 and 3 are refused but id 1 is still allowed.
        assertFalse(config.canShowAd("2"));
        assertFalse(config.canShowAd("3"));
        assertTrue(config.canShowAd("1"));
        store.putLong(CacheKeys.FREE_TIME, 0);

        // A next-ad time in the future also refuses id 2.
        store.putLong(CacheKeys.AD_NEXT_TIME, future);
        assertFalse(config.canShowAd("2"));
        store.putLong(CacheKeys.AD_NEXT_TIME, 0);
        // A show count of 2 for today still allows the ad and a count of 3 refuses it, so the
        // daily limit in effect is 3.
        store.putInt(CacheKeys.adShowCountKey(), 2);
        assertTrue(config.canShowAd("2"));
        store.putInt(CacheKeys.adShowCountKey(), 3);
        assertFalse(config.canShowAd("2"));

        // Any download count, here 1, refuses id 3; setting it back to 0 allows the ad again.
        store.putInt(CacheKeys.DOWNLOAD_COUNT, 1);
        assertFalse(config.canShowAd("3"));
        store.putInt(CacheKeys.DOWNLOAD_COUNT, 0);
        assertTrue(config.canShowAd("3"));
    }

    @Test
    public void availableOnlyForPositionsInTheAdConfig() {
        // BaseApp holds no ad configuration yet in this test, so nothing is available.
        assertFalse(config.isAdAvailable("1"));
        adResp("{adsconf:{'1':{md5:a,sdk_list:[]}}}");
        assertTrue(config.isAdAvailable("1"));
        // Only positions that are keys of adsconf count, and 5 is not one of them.
        assertFalse(config.isAdAvailable("5"));
    }

    @Test
    public void rotationSpendsQuotaRoundRobinAndSkipsSpentEntries() {
        AdResp resp = adResp("{adsconf:{'1':{md5:a,sdk_list:[{sdk_id:2,num:1},{sdk_id:1,tag_id:t,num:-1},{sdk_id:4,num:0}]}}}");
        config.syncAdNums(resp.getAdsconf());
        // The first call takes index 0 (sdk 2) and spends its single unit, taking the quota from 1
        // to 0.
        assertEquals(2, config.getNextAd("1").getSdk_id());
        assertEquals(0, ads.getInt("1-2-num"));
        // Index 1 is the tag entry; its quota of -1 is not counted down.
        assertEquals("t", config.getNextAd("1").getTag_id());
        assertEquals(-1, ads.getInt("1-t-num"));
        //下标2: 4号已用完, 2号已用完, 回到不限次数的标签
        assertEquals("t", config.getNextAd("1").getTag_id());

        // With the unlimited entry set to 0, every entry is spent, so getNextAd returns null.
        ads.putInt("1-t-num", 0);
        assertNull(config.getNextAd("1"));
    }

    @Test
    public void channelFilterKeepsTaodouAndCheckOnlySpendsNothing() {
        AdResp resp = adResp("{adsconf:{'1':{md5:a,sdk_list:[{sdk_id:3,num:2},{sdk_id:2,num:2}]}}}");
        config.syncAdNums(resp.getAdsconf());
        // Off the default channel only sdk 2 (taodou) entries are offered, so sdk 3 is skipped
        // even though it is listed first.
        config.useDefaultChannel = false;
        try {
            assertEquals(2, config.getNextAd("1").getSdk_id());
            assertEquals(2, config.getNextAd("1").getSdk_id());
            // Sdk 2's quota of 2 is used up after two calls.
            assertNull(config.getNextAd("1"));
        } finally {
            config.useDefaultChannel = true;
        }
        // With the default channel back on, the check-only call (third argument true) returns sdk
        // 3 and leaves its quota of 2 unspent.
        assertEquals(3, config.pickAdBean("1", "", true).getSdk_id());
        assertEquals(2, ads.getInt("1-3-num"));
    }

    @Test
    public void sdkConfigFromAdsposElseFromResources() {
        // With no adspos set, values come from resources; keys 5 and 6 both give the feed value.
        assertEquals("td_appid_placeholder", config.getAdConfig("app_id", "2"));
        assertEquals("td_key_placeholder", config.getAdConfig("key", "2"));
        assertEquals("td_splash_placeholder", config.getAdConfig("1", "2"));
        assertEquals("td_feed_placeholder", config.getAdConfig("5", "2"));
        assertEquals("td_feed_placeholder", config.getAdConfig("6", "2"));
        assertEquals("td_rewardvideo_placeholder", config.getAdConfig("3", "2"));

        // Once adspos is set, each SDK id reads its own block: 2 reads taodou, 3 osetsdk and 4
        // huijing. app_id and key come from the block's fields, and every other key comes from
        // value.
        adResp("{adspos:{taodou:{app_id:ta,key:tk,value:{'1':tv}},osetsdk:{app_id:oa,value:{'2':ov}},"
                + "huijing:{app_id:ha,value:{'3':hv}}}}");
        assertEquals("ta", config.getAdConfig("app_id", "2"));
        assertEquals("tk", config.getAdConfig("key", "2"));
        assertEquals("tv", config.getAdConfig("1", "2"));
        assertEquals("oa", config.getAdConfig("app_id", "3"));
        assertEquals("ov", config.getAdConfig("2", "3"));
        assertEquals("ha", config.getAdConfig("app_id", "4"));
        assertEquals("hv", config.getAdConfig("3", "4"));
    }
}
