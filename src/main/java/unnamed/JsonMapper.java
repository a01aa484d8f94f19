/*
 * Converts between JSON text and Map<String,String> through GsonHelper. The parameterized Map type
 * is resolved once through a LazyValue and reused in both directions.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.reflect.TypeToken;

public final class JsonMapper {
    public final LazyValue typeLazy;

    public JsonMapper() {
        this.typeLazy = new LazyValue(() -> {
            ConcurrentHashMap jsonCache = GsonHelper.cache;
            return TypeToken.getParameterized(Map.class, String.class, String.class).getType();
        }, null);
    }

    private final Type getType() {
        return (Type)this.typeLazy.getValue();
    }

    public final Map fromJson(String s) {
        // Null input, empty input, or a parse that yields null all return the shared
        // EmptyMapHolder map rather than null.
        if (s != null && s.length() != 0) {
            ConcurrentHashMap cache = GsonHelper.cache;
            Type type = this.getType();
            Map m = (Map)GsonHelper.fromJson(s, type);
            if (m != null) {
                return m;
            }
        }
        return EmptyMapHolder.EMPTY.map;
    }

    public final String toJson(final Map map) {
        // Calling getClass() on the argument makes a null map fail with NullPointerException
        // before serialization starts.
        map.getClass();
        final ConcurrentHashMap cache = GsonHelper.cache;
        final Type type = this.getType();
        final Map map2 = map;
        type.getClass();
        return GsonHelper.getGson().toJson(map2, type);
    }
}
