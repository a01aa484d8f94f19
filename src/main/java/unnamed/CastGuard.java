/*
 * Implements the placeholder check so that it never returns normally. A null first argument casts
 * the second to ValueWriter2 and then throws a NullPointerException, and any other first argument
 * throws ClassCastException. Loading the class registers a Message2 write adapter.
 */
package unnamed;

public final class CastGuard implements PlaceholderMarker {

    public static final CastGuard INSTANCE = new CastGuard();

    @Override
    public final void check(Object fid, Object structure) {
        if (fid == null) {
            ValueWriter2 jsonWriter = (ValueWriter2) structure;
            throw null;
        }
        throw new ClassCastException();

    }

    static {
        WriteAdapters.register(WriteAdapters.create(Message2.class,
                WriteAdapters.wrap(WriteAdapters.create(Message2.class, new Marker3(1)), 2)));
    }
}
