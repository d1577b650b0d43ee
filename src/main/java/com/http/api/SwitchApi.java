/*
 * Bean holds one module switch as parsed from JSON: module_id picks the module and is_open gives
 * its state, with 1 treated as open in AppConfigTest.
 */
package com.http.api;

//模块开关
public final class SwitchApi {

    public static class Bean {
        private int module_id;
        private int is_open;

        public int getModule_id() {
            return module_id;
        }

        public int getIs_open() {
            return is_open;
        }
    }
}
