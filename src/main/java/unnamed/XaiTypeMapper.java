/*
 * Shares one mapper instance and, at class load, builds a descriptor chain from nested forType and
 * withTag calls over Message2 with values 1 through 4.
 */
package unnamed;

public final class XaiTypeMapper implements PlaceholderMarker {
    public static final XaiTypeMapper INSTANCE = new XaiTypeMapper();
    static {
        FieldDescriptors.finish(FieldDescriptors.forType(Message2.class, FieldDescriptors.withTag(FieldDescriptors.forType(Message2.class, FieldDescriptors.withTag(FieldDescriptors.forType(Message2.class, FieldDescriptors.withTag(FieldDescriptors.forType(Message2.class, new Marker3(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value ends in NullPointerException from throw null; any other value throws
        // ClassCastException.
        if (obj == null) {
            ValueWriter2 writer = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
