/*
 * A Kotlin mutable property reference to BufferHolder.flags: get returns the int boxed, and set
 * writes any Number through intValue.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;

public final class FlagsPropertyReference2 extends MutablePropertyReference {
    public static final FlagsPropertyReference2 flagsProperty = new FlagsPropertyReference2(BufferHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
    @Override
    public Object get(Object obj) {
        return ((BufferHolder) obj).flags;
    }

    /**
     * A Double 3.9 is stored as 3, since intValue truncates.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((BufferHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference2(Class cls, String str, String str2, int i2) {
        super(cls, str, str2, i2);
    }
}
