/*
 * Provides a singleton encoder. Its static block annotates Message2 three times, with tags 1, 2
 * and 3, and finishes the result through EnumMapper. encode always throws.
 */
package unnamed;

public final class XaiEncoder2 implements PlaceholderMarker {
    public static final XaiEncoder2 INSTANCE;

    static {
        XaiEncoder2 encoder = new XaiEncoder2();
        INSTANCE = encoder;

        EnumMapper.finish(
            EnumMapper.annotate(
                Message2.class,
                EnumMapper.withTag(
                    EnumMapper.annotate(
                        Message2.class,
                        EnumMapper.withTag(EnumMapper.annotate(Message2.class, new Marker3(1)), 2)),
                    3)
            )
        );
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value throws NullPointerException through throw null, and any other value throws
        // ClassCastException.
        if (obj == null) {
            ValueWriter2 valuewriter = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
