/*
 * Checks that Robolectric starts BaseApp from the manifest, so getInstance returns that
 * application, and that AppConfig's appId reads shuangzi.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsFromTheManifestAndReadsItsAppId() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApp.getInstance());
        assertEquals("shuangzi", AppConfig.instance.appId);
    }
}
