package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.reflect.KProperty;

/**
 * Kind 24: a string property kept in an MMKV store under the property's own name, null when
 * absent (AdConfigStore's price).
 */
public final class TypedDelegate {
    public final MMKV mmkv;
    public final byte kind;

    public TypedDelegate(MMKV mmkv, byte kind) {
        this.mmkv = mmkv;
        this.kind = kind;
    }

    public final Object decodeValue(Object thisRef, KProperty property) {
        return this.mmkv.decodeString(property.getName(), null);
    }
}
