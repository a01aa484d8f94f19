/*
 * Singleton marker whose static block also registers a ValidatorAdapter for MarkerAnnotation with
 * EnumMapper. validate never returns normally: every path ends in a thrown exception.
 */
package unnamed;

public final class ObjectTypeGuard implements PlaceholderMarker {

    public static final ObjectTypeGuard instance;

    static {
        ObjectTypeGuard guard = new ObjectTypeGuard();
        instance = guard;
        EnumMapper.register(EnumMapper.entry(MarkerAnnotation.class, new ValidatorAdapter(1)));
    }

    @Override
    public final void validate(Object context, Object input) {
        if (context == null) {
            ValueWriter2 writer = (ValueWriter2)input;
            throw null;
        }
        throw new ClassCastException();
    }
}
