/*
 * Singleton consumer. Its class setup builds an EnumMapper mapping over RequestPayload, and its
 * accept method throws on every input.
 */
package unnamed;

public final class ClassCastingConsumer implements PlaceholderMarker {
    public static final ClassCastingConsumer INSTANCE = new ClassCastingConsumer();

    static {
        EnumMapper.build(EnumMapper.map(RequestPayload.class, EnumMapper.mapField(EnumMapper.map(RequestPayload.class, EnumMapper.mapField(EnumMapper.map(RequestPayload.class, new IntTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // If the first argument is null, the second is cast to ValueWriter2 and then a
        // NullPointerException is raised. Any other first argument gives ClassCastException.
        if (obj == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
