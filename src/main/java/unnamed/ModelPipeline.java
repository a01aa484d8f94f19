package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.reflect.KProperty;

/**
 * A property kept in an MMKV store under one key, as Integer, Long, Boolean or String, with a
 * default for an absent key. AdConfigStore's switches and counts read and write through it.
 */
public final class ModelPipeline {
    public final MMKV mmkv;
    public final String key;
    public final Object defaultValue;
    public final Class type;

    public ModelPipeline(MMKV mmkv, String key, Object defaultValue, Class type) {
        this.mmkv = mmkv;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    public final Object decodeValue(Object thisRef, KProperty property) {
        if (this.type == Integer.class) {
            return this.mmkv.decodeInt(this.key, (Integer) this.defaultValue);
        } else if (this.type == Long.class) {
            return this.mmkv.decodeLong(this.key, (Long) this.defaultValue);
        } else if (this.type == Boolean.class) {
            return this.mmkv.decodeBool(this.key, (Boolean) this.defaultValue);
        }
        return this.mmkv.decodeString(this.key, (String) this.defaultValue);
    }

    /** Kotlin's property-delegate read (`by`): decodeValue. */
    public final Object getValue(Object thisRef, KProperty property) {
        return decodeValue(thisRef, property);
    }

    /** Kotlin's property-delegate write (`by`): accept2. */
    public final void setValue(Object thisRef, KProperty property, Object value) {
        accept2(property, thisRef, value);
    }

    public final void accept2(KProperty property, Object thisRef, Object value) {
        if (value instanceof Integer) {
            this.mmkv.encode(this.key, (Integer) value);
        } else if (value instanceof Long) {
            this.mmkv.encode(this.key, (Long) value);
        } else if (value instanceof Boolean) {
            this.mmkv.encode(this.key, (Boolean) value);
        } else {
            this.mmkv.encode(this.key, (String) value);
        }
    }
}
