package com.http.apibean;

//下载信息
public class XgloDownloadInfoEntry {
}
