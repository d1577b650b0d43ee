/*
 * Describes a request to the stats/login path, carrying the user id given to the constructor.
 */
package com.http.api;

import com.hjq.http.config.IRequestApi;

//统计登录次数
public final class StatsLogin implements IRequestApi {

    private final int user_id;

    public StatsLogin(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String getApi() {
        return "stats/login";
    }
}
