/*
 * Singleton marker whose class initializer registers a schema chain of four wrap levels and three
 * nest levels, depths 2 to 4, around LeafSchema(1).
 */
package unnamed;

public final class NestedMarkerSchema implements PlaceholderMarker {

    public static final NestedMarkerSchema INSTANCE = new NestedMarkerSchema();

    static {
        Class<SchemaMarker> innerType = SchemaMarker.class;
        Class<SchemaMarker> middleType = SchemaMarker.class;
        Class<SchemaMarker> outerType = SchemaMarker.class;
        // Built inside out: each nest adds the next depth before another wrap, and the outermost
        // wrap is the one registered.
        SchemaChain.register(SchemaChain.wrap(SchemaMarker.class, SchemaChain.nest(SchemaChain.wrap(outerType, SchemaChain.nest(SchemaChain.wrap(middleType, SchemaChain.nest(SchemaChain.wrap(innerType, new LeafSchema(1)), 2)), 3)), 4)));
    }

    @Override
    public final void merge(Object value, Object target) {
        // No input finishes normally: null ends in NullPointerException, anything else in
        // ClassCastException.
        if (value == null) {
            ValueWriter2 writer = (ValueWriter2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
