/*
 * A singleton accessor for zpi. When the class loads, it registers one descriptor for zpi, built
 * from an IntTag of 1 by chaining withNumber with 2, 3 and 4.
 */
package unnamed;

public final class ZpiBinder implements Accessor {

    public static final ZpiBinder INSTANCE = new ZpiBinder();

    static {
        ProtoDescriptor descriptor = ProtoRegistry.descriptorFor(zpi.class, new IntTag(1));
        // Each descriptor is derived from the one before it, and only the last one, which carries
        // number 4, is passed to register.
        ProtoDescriptor descriptor2 = ProtoRegistry.descriptorFor(zpi.class, ProtoRegistry.withNumber(descriptor, 2));
        ProtoDescriptor descriptor3 = ProtoRegistry.descriptorFor(zpi.class, ProtoRegistry.withNumber(descriptor2, 3));
        ProtoRegistry.register(ProtoRegistry.descriptorFor(zpi.class, ProtoRegistry.withNumber(descriptor3, 4)));
    }

    @Override
    public final void write(Object value, Object encoder) {
        if (value == null) {
            EncoderContext enc = (EncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
