/*
 * Singleton whose validate never returns normally. A null first argument raises
 * NullPointerException and any other value raises ClassCastException. Loading the class also
 * registers a mapping with EnumMapper.
 */
package unnamed;

public final class ErrorThrowingHandler2 implements PlaceholderMarker {
    public static final ErrorThrowingHandler2 INSTANCE;

    static {
        ErrorThrowingHandler2 errorThrowingHandler2 = new ErrorThrowingHandler2();
        INSTANCE = errorThrowingHandler2;
        EnumMapper.register(EnumMapper.createMapping(zpi.class, new IntTag(1)));
    }

    @Override // unnamed.PlaceholderMarker
    public final void validate(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
