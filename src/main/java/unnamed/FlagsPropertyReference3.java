/*
 * Exposes field a of la8 as a property named flags through one shared INSTANCE. get boxes a as an
 * Integer, and o writes back the intValue of any Number it is given.
 */
package unnamed;

public final class FlagsPropertyReference3 extends q6a {
    public static final FlagsPropertyReference3 INSTANCE = new FlagsPropertyReference3(la8.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((la8) obj).a);
    }

    @Override
    public final void o(Object obj, Object obj2) {
        ((la8) obj).a = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference3(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
