/*
 * Singleton check that throws on every call. It throws NullPointerException via throw null when
 * obj is null, and ClassCastException otherwise. Static init registers Message2 with Marker3(1)
 * through MapFactory.
 */
package unnamed;

public final class NullCheckHandler implements PlaceholderMarker {

    public static final NullCheckHandler INSTANCE = new NullCheckHandler();

    static {
        MapFactory.y(MapFactory.p(Message2.class, new Marker3(1)));
    }

    @Override
    public final void check(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
