package unnamed;

import java.util.HashMap;

import kotlin.reflect.KProperty;

/**
 * A property kept in a shared map under its key (FaceBeautyParametersBean's beauty parameters):
 * a read gives the stored value as the subclass takes it (asDouble; null when it is of another
 * type) or else the default; a write stores the value under the key.
 */
public abstract class ListSource {
    public final String key;
    public final Object defaultValue;
    public final HashMap map;

    public ListSource(String key, Object defaultValue, HashMap map) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.map = map;
    }

    public abstract Object asDouble(Object value);

    public final Object getValue(Object thisRef, KProperty<?> property) {
        Object value = asDouble(map.get(key));
        return value != null ? value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public final void setValue(Object thisRef, KProperty<?> property, Object value) {
        map.put(key, value);
    }
}
