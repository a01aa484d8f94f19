/*
 * Singleton marker whose class initializer registers a schema chain of three wrap levels and two
 * nest levels around LeafSchema(1).
 */
package unnamed;

public final class MarkerSchema implements PlaceholderMarker {

    public static final MarkerSchema INSTANCE = new MarkerSchema();

    static {
        Class<SchemaMarker> innerType = SchemaMarker.class;
        Class<SchemaMarker> middleType = SchemaMarker.class;
        // Built inside out: the leaf is wrapped, nested at 2, wrapped, nested at 3, then wrapped
        // once more for registration.
        SchemaChain.register(SchemaChain.wrap(SchemaMarker.class, SchemaChain.nest(SchemaChain.wrap(middleType, SchemaChain.nest(SchemaChain.wrap(innerType, new LeafSchema(1)), 2)), 3)));
    }

    @Override
    public final void merge(Object value, Object target) {
        if (value == null) {
            ValueWriter2 writer = (ValueWriter2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
