/*
 * Wraps one shared Gson instance for JSON conversion in both directions, and checks whether a
 * string parses as a given class by attempting the parse.
 */
package app.config;

import app.lib.core.tools.StringUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class JsonUtil {

    public static Gson getGson() {
        return GsonHolder.getGson();
    }

    //静态内部类的单例写法
    public static class GsonHolder {
        public static Gson gson = new Gson();

        public static Gson getGson() {
            return gson;
        }
    }

    public static <T> T fromJson2(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    /**
     * Empty input is rejected before parsing. Only JsonSyntaxException counts as invalid; any
     * other exception from Gson propagates to the caller.
     */
    public static boolean isValidJson(String json, Class clazz) {
        if (StringUtils.isEmpty(json)) {
            return false;
        }
        try {
            fromJson2(json, clazz);
            return true;
        } catch (JsonSyntaxException e) {
            return false;
        }
    }

    public static String toJson2(Object obj) {
        return getGson().toJson(obj);
    }

}
