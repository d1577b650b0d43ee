// Stand-in for EasyHttp (com.hjq.http, served by no registry here): POSTs the api's fields as a form to
// the configured server + api.getApi() through OkHttp, off the main thread, and hands the answer's text,
// or the error, to the listener on the main thread.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import com.hjq.http.config.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public final class PostRequest {

    private IRequestApi api;

    public PostRequest api(IRequestApi api) {
        this.api = api;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void request(OnHttpListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        try {
            // Every non-null field is sent by its own name; EasyHttp's @HttpIgnore and @HttpRename
            // are not honoured here.
            for (Field field : api.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(api);
                if (value != null) {
                    form.add(field.getName(), String.valueOf(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        EasyConfig config = EasyConfig.getInstance();
        Request request = new Request.Builder().url(config.getServer() + api.getApi()).post(form.build()).build();
        Handler main = new Handler(Looper.getMainLooper());
        config.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onHttpFail(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + ": " + body);
                    }
                    main.post(() -> listener.onHttpSuccess(body));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
