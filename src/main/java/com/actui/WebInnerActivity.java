/*
 * invoke passes the url and title as extras. onCreate sets the title, makes a WebView the whole
 * content and loads the url in it.
 */
package com.actui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

//内部H5页面
public class WebInnerActivity extends Activity {

    public static void invoke(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebInnerActivity.class)
                .putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        // ScreensTest finds this view as the first child of android.R.id.content and reads the
        // loaded url back from it.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
