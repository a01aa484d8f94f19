/*
 * Visitor whose single shared instance never completes a visit normally. Loading the class
 * registers a field descriptor.
 */
package unnamed;

public final class NullCastVisitor implements PlaceholderMarker {
    public static final NullCastVisitor INSTANCE = new NullCastVisitor();

    static {
        // Runs once at class load: annotates Message2 with field tag 1 and registers the result.
        FieldDescriptors.register(FieldDescriptors.annotate(Message2.class, new FieldTag(1)));
    }

    @Override
    public final void visit(Object value, Object context) {
        // Every path through visit ends by throwing, whether or not value is null.
        if (value == null) {
            ValueWriter2 writer = (ValueWriter2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
