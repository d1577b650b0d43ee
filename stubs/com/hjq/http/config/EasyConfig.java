// Stand-in for EasyHttp (com.hjq.http, served by no registry here): the OkHttp client and the server
// that every request goes to, set as EasyConfig.with(client).setServer(url).into().
package com.hjq.http.config;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static EasyConfig instance;

    private final OkHttpClient client;
    private String server;

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        return instance;
    }

    public EasyConfig setServer(String server) {
        this.server = server;
        return this;
    }

    public void into() {
        // Installs the setup without any check; EasyHttp's into() rejects a missing client, server
        // or request handler.
        instance = this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public String getServer() {
        return server;
    }
}
