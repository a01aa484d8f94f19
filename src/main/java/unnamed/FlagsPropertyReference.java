/*
 * Singleton property reference on TrackState whose get boxes the maxSize field and whose o writes
 * a value back into it.
 */
package unnamed;

public final class FlagsPropertyReference extends q6a {
    public static final FlagsPropertyReference INSTANCE = new FlagsPropertyReference(TrackState.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((TrackState) obj).maxSize);
    }

    /**
     * obj2 must be a Number or this throws ClassCastException; intValue truncates, so 3.9 stores
     * 3.
     */
    @Override
    public final void o(Object obj, Object obj2) {
        ((TrackState) obj).maxSize = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference(Class clazz, String str, String str2, int i) {
        super(clazz, str, str2, i);
    }
}
