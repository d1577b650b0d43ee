/*
 * Robolectric tests of AppConfig's other helpers: module switches, playback memory for each video
 * in CacheStore, legal links that fall back by appId, formatting of text, checks on ids, and
 * JsonUtil's round trip and validity check. A test that changes shared AppConfig state puts it
 * back in a finally block, so later tests see the defaults.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.http.api.SwitchApi;
import com.http.apibean.OpenStatus;
import com.http.apibean.VideoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    private final AppConfig config = AppConfig.instance;

    @Test
    public void moduleIsOpenOnlyWhenItsSwitchIsOn() {
        // With no switch list set, every module reads as closed.
        assertFalse(config.isModuleOpen(OpenStatus.SEARCH));
        List<SwitchApi.Bean> switches = JsonUtil.fromJson2("[{module_id:1,is_open:1},{module_id:2,is_open:0},{module_id:10,is_open:1}]",
                new TypeToken<List<SwitchApi.Bean>>() {
                }.getType());
        config.setSwitchList(switches);
        try {
            assertTrue(config.isModuleOpen(OpenStatus.SEARCH));
            // A module listed with is_open 0 and modules that are not listed at all (3 to 9) are
            // both closed.
            assertFalse(config.isModuleOpen(OpenStatus.CATE));
            assertFalse(config.isModuleOpen(OpenStatus.TOPIC));
            assertTrue(config.isModuleOpen(OpenStatus.SEARCHRANK));
        } finally {
            // null brings back the state with no list for the other tests.
            config.setSwitchList(null);
        }
    }

    @Test
    public void playbackMemoryIsKeptPerVideoAndEpisode() {
        // Timestamps are kept per video and episode, while the resume position and the watched
        // flag are kept per video; unknown ids read 0 or false.
        config.saveTimestamp(5, 1, 100L);
        config.saveTimestamp(5, 2, 200L);
        config.saveResumePosition(5, 30);
        config.setVideoWatched(5, true);
        assertEquals(100L, config.getSavedTimestamp(5, 1));
        assertEquals(200L, config.getSavedTimestamp(5, 2));
        assertEquals(0L, config.getSavedTimestamp(6, 1));
        assertEquals(30, config.getResumePosition(5));
        assertEquals(0, config.getResumePosition(6));
        assertTrue(config.hasWatched(5));
        assertFalse(config.hasWatched(6));
    }

    @Test
    public void legalLinksPreferTheSetUrl() {
        config.privacyUrl = "https://p.example/";
        config.agreementUrl = "https://a.example/";
        config.serviceUrl = "https://s.example/";
        assertEquals("https://p.example/", config.getPrivacyUrl());
        assertEquals("https://a.example/", config.getAgreementUrl());
        assertEquals("https://s.example/", config.getServiceUrl());
        // With all three URLs empty, the result depends on appId.
        config.privacyUrl = config.agreementUrl = config.serviceUrl = "";
        //本应用的地址经 StringCodec 取得, 它不解码
        assertEquals("", config.getPrivacyUrl());
        // baiyun gives empty text, as the default appId does.
        config.appId = "baiyun";
        try {
            assertEquals("", config.getAgreementUrl());
            // Any other appId falls back to one fixed address for all three links.
            config.appId = "other";
            assertEquals("https://www.baidu.com", config.getPrivacyUrl());
            assertEquals("https://www.baidu.com", config.getAgreementUrl());
            assertEquals("https://www.baidu.com", config.getServiceUrl());
        } finally {
            // Restores the appId that StartTest expects.
            config.appId = "shuangzi";
        }
    }

    @Test
    public void displayText() {
        // Epoch seconds, the unit formatTimeAgo takes.
        int now = (int) (System.currentTimeMillis() / 1000L);
        assertEquals("", config.formatTimeAgo(0));
        assertEquals("刚刚", config.formatTimeAgo(now - 10));
        // 150 s gives "2", so minutes are rounded down. Hours and days are shown the same way, and
        // at 8 days the text is empty again.
        assertEquals("2", config.formatTimeAgo(now - 150));
        assertEquals("3", config.formatTimeAgo(now - 3 * 3600 - 10));
        assertEquals("4", config.formatTimeAgo(now - 4 * 86400 - 10));
        assertEquals("", config.formatTimeAgo(now - 8 * 86400));

        // type_pid 1 with a score of 0.0 shows the serial, and a real score such as 8.5 is shown
        // instead of it. type_pid 3 shows the serial, and type_pid 5 gives empty text.
        assertEquals("12", config.formatEpisode(video("{type_pid:1,score:'0.0',is_end:1,serial:12}")));
        assertEquals("8.5", config.formatEpisode(video("{type_pid:1,score:'8.5',serial:12}")));
        assertEquals("7", config.formatEpisode(video("{type_pid:3,is_end:0,serial:7}")));
        assertEquals("", config.formatEpisode(video("{type_pid:5,serial:7}")));
        assertEquals("", config.getStatusLabel(1));

        // The valid range ends at 999999.
        assertTrue(config.isValidId(999999));
        assertFalse(config.isValidId(1000000));
        assertEquals("42", config.toIdString(42));
        assertTrue(config.isTargetChannel());
    }

    private static VideoEntity video(String json) {
        return JsonUtil.fromJson2(json, VideoEntity.class);
    }

    @Test
    public void jsonRoundTripAndDownloadListCheck() {
        String json = "{\"type_pid\":2,\"score\":\"9.1\",\"is_end\":1,\"serial\":\"EP3\"}";
        // The output equals the input string exactly, so both field order and value types survive
        // the round trip.
        assertEquals(json, JsonUtil.toJson2(JsonUtil.fromJson2(json, VideoEntity.class)));

        // The text must parse to the given type, an object for VideoEntity and a list for List.
        // Empty text, an object where a list is expected, and truncated JSON all fail.
        assertTrue(JsonUtil.isValidJson(json, VideoEntity.class));
        assertTrue(JsonUtil.isValidJson("[{\"url\":\"http://x/1.mp4\"}]", List.class));
        assertFalse(JsonUtil.isValidJson("", List.class));
        assertFalse(JsonUtil.isValidJson("{\"url\":1}", List.class));
        assertFalse(JsonUtil.isValidJson("[{", List.class));
    }
}
