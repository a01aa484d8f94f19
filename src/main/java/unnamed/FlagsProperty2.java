/*
 * Kotlin mutable property reference for the int field flags of ProtoRequestB48: get boxes the
 * field into an Integer, and set stores the intValue of any Number, so a Long argument is
 * truncated to int.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;

public final class FlagsProperty2 extends MutablePropertyReference {
    public static final FlagsProperty2 FLAGS = new FlagsProperty2(ProtoRequestB48.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((ProtoRequestB48) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((ProtoRequestB48) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
