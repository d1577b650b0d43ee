/*
 * AppConfigTest checks SEARCH against module 1 and SEARCHRANK against module 10.
 */
package com.http.apibean;

//可开关的模块, 顺序即 module_id 1..10
public enum OpenStatus {
    SEARCH, CATE, TOPIC, RANK, AUDIT, PRIVACY, HISTORY, INVITE, FEEDBACK, SEARCHRANK
}
