/*
 * Shared JSON entry points for serialising, parsing and building list types. Every call goes
 * through getGson, which prefers a Gson stored under "delegateGson" in the static cache. Otherwise
 * it builds and caches one that writes null fields and leaves HTML characters unescaped.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public abstract class GsonHelper {
    /**
     * Keyed by name; only "delegateGson" and "defaultGson" are read here.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static Object fromJson(String json, Type type) {
        type.getClass();
        return getGson().fromJson(json, TypeToken.get(type));
    }

    public static Gson getGson() {
        Gson delegateGson = (Gson) cache.get("delegateGson");
        if (delegateGson != null) {
            return delegateGson;
        }
        Gson defaultGson = (Gson) cache.get("defaultGson");
        // Two threads can both build a Gson here; the later put replaces the earlier, and both are
        // configured the same way.
        if (defaultGson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            gsonBuilder.disableHtmlEscaping();
            defaultGson = gsonBuilder.create();
            cache.put("defaultGson", defaultGson);
        }
        return defaultGson;
    }

    public static Type getListType(Class cls) {
        // For example, getListType(String.class) yields the type List<String>, which can be passed
        // to fromJson.
        Type type = TypeToken.getParameterized(List.class, cls).getType();
        type.getClass();
        return type;
    }

    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }
}
