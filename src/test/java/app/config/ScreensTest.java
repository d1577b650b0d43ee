/*
 * Robolectric tests of AppConfig's screen helpers, each run against a bare activity. openItem
 * routes by type to the detail screen, the in-app web screen, an outside VIEW intent or a toast.
 * setLinkText turns a URL inside text into a colored clickable span, and setIcpText fills the
 * filing labels. started() takes the next intent the activity launched, or null when there is
 * none.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.actui.DetailActivity;
import com.actui.WebInnerActivity;
import com.missgem.hwhnhl.szsp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final AppConfig config = AppConfig.instance;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void openItemOpensDetailWebOrBrowserElseToasts() {
        // Type 1 needs a numeric id; text that is not a number starts nothing.
        config.openItem(activity, 1, 0, "abc");
        assertNull(started());
        // Surrounding spaces are trimmed, so " 42 " opens the detail screen for 42.
        config.openItem(activity, 1, 0, " 42 ");
        Activity detail = Robolectric.buildActivity(DetailActivity.class, started()).setup().get();
        assertEquals("42", detail.getTitle().toString());

        // Type 3 with empty text starts nothing; a URL opens the in-app web screen, which also
        // uses the URL as its title.
        config.openItem(activity, 3, 0, "");
        assertNull(started());
        config.openItem(activity, 3, 0, "https://h5.example/");
        Activity web = Robolectric.buildActivity(WebInnerActivity.class, started()).setup().get();
        assertEquals("https://h5.example/", web.getTitle().toString());
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://h5.example/", shadowOf(webView).getLastLoadedUrl());

        // Type 5 hands the URL to the system as ACTION_VIEW.
        config.openItem(activity, 5, 0, "https://out.example/");
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://out.example/", view.getDataString());

        // An unknown type such as 9 shows a toast instead, and its text is empty here.
        config.openItem(activity, 9, 0, "");
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkTextMakesTheUrlClickable() {
        TextView tv = new TextView(activity);
        // Only the URL becomes a span; the text around it stays plain.
        config.setLinkText("看 https://a.example/v?id=1 吧", tv);
        Spanned text = (Spanned) tv.getText();
        ClickableSpan span = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("https://a.example/v?id=1", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        assertTrue(tv.getMovementMethod() instanceof LinkMovementMethod);
        TextPaint paint = new TextPaint();
        // The span paints in the app's primary color.
        span.updateDrawState(paint);
        assertEquals(activity.getColor(R.color.colorPrimary), paint.getColor());
        // A click starts an intent whose data is the URL.
        span.onClick(tv);
        assertEquals("https://a.example/v?id=1", started().getDataString());

        config.setLinkText("没有链接", tv);
        assertEquals("没有链接", tv.getText().toString());
        // Empty text and "a.xml" both leave the previous text in place.
        config.setLinkText("", tv);
        config.setLinkText("a.xml", tv);
        assertEquals("没有链接", tv.getText().toString());
    }

    @Test
    public void icpTextForTheAppId() {
        TextView title = new TextView(activity);
        TextView num = new TextView(activity);
        // With the default appId shuangzi, the number label stays empty.
        config.setIcpText(title, num);
        assertEquals("双子视频备案号", title.getText().toString());
        assertEquals("", num.getText().toString());
    }
}
