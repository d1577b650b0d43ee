/*
 * Tests reportLogin against the ApiServer test server. With the server stopped, the call fails
 * without throwing and nothing is counted; with it running, two calls for user 7 are counted as 2.
 * await polls a condition every 10 ms for up to 500 rounds, about 5 s, because the requests finish
 * on other threads.
 */
package app.config;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.ApiServer;

import com.hjq.http.config.EasyConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    private static void pointAt(HttpServer server) {
        EasyConfig.with(new OkHttpClient()).setServer("http://127.0.0.1:" + server.getAddress().getPort() + "/").into();
    }

    @Test
    public void reportLoginIsCountedByTheBackendAndFailsQuietlyWithoutOne() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // Port 0 lets the system choose a free port, which pointAt reads back.
        HttpServer server = ApiServer.start(0);
        pointAt(server);
        // The server is stopped before the call so that the request cannot connect.
        server.stop(0);
        AppConfig.instance.reportLogin(7);
        //onHttpFail 交给主线程
        assertTrue(await(() -> !shadowOf(Looper.getMainLooper()).isIdle()));
        // Runs the queued failure callback so that it completes before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ApiServer.LOGINS.get(7));

        server = ApiServer.start(0);
        pointAt(server);
        try {
            AppConfig.instance.reportLogin(7);
            AppConfig.instance.reportLogin(7);
            // Waits for both requests; each one that reaches the server adds one through
            // LOGINS.merge.
            assertTrue(await(() -> Integer.valueOf(2).equals(ApiServer.LOGINS.get(7))));
            assertNull(ApiServer.LOGINS.get(8));
        } finally {
            server.stop(0);
        }
    }
}
