package unnamed;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonMapper {
    public final LazyValue2 typeLazy;

    public JsonMapper() {
        this.typeLazy = new LazyValue2(new ResourceFactory3((byte)20), null);
    }

    private final Type getType() {
        return (Type)this.typeLazy.getValue();
    }

    public final Map fromJson(String s) {
        if (s != null && s.length() != 0) {
            ConcurrentHashMap cache = JsonUtil.cache;
            Type type = this.getType();
            Map m = (Map)JsonUtil.fromJson(s, type);
            if (m != null) {
                return m;
            }
        }
        return EmptyMapHolder.INSTANCE;
    }

    public final String toJson(final Map map) {
        map.getClass();
        final ConcurrentHashMap cache = JsonUtil.cache;
        final Type type = this.getType();
        final Map map2 = map;
        type.getClass();
        return JsonUtil.getGson().toJson(map2, type);
    }
}
