/*
 * invoke starts this screen with the video id as an int extra. onCreate shows that id as the
 * title, and shows 0 when the extra is absent.
 */
package com.actui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

//视频详情页
public class DetailActivity extends Activity {

    public static void invoke(Context context, int videoId) {
        context.startActivity(new Intent(context, DetailActivity.class).putExtra("video_id", videoId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(String.valueOf(getIntent().getIntExtra("video_id", 0)));
    }
}
