package unnamed;

import java.util.HashMap;

import kotlin.reflect.KProperty;

/**
 * A property kept in a shared map under its key (FaceBeautyParametersBean's beauty parameters):
 * a read gives the stored value as the subclass takes it (asDouble; null when it is of another
 * type) or else the default; a write stores the value under the key.
 */
public abstract class ListSource<T> {
    public final String key;
    public final T defaultValue;
    public final HashMap map;

    public ListSource(String key, T defaultValue, HashMap map) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.map = map;
    }

    public abstract T asDouble(Object value);

    public final T getValue(Object thisRef, KProperty<?> property) {
        T value = asDouble(map.get(key));
        return value != null ? value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        map.put(key, value);
    }
}
