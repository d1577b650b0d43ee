// Stand-in for EasyHttp (com.hjq.http, served by no registry here): a request's path on the server.
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
