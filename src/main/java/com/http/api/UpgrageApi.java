/*
 * Bean declares no fields, so parsing JSON into it keeps nothing.
 */
package com.http.api;

//升级信息
public final class UpgrageApi {

    public static class Bean {
    }
}
