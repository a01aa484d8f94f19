/*
 * Exposes one shared instance. Class initialization runs EnumMapper.build once over a Message2
 * description nested three levels deep, with index 2 on the inner level and 3 on the outer, around
 * a Marker3 of 1.
 */
package unnamed;

public final class SerializerRegistrar implements PlaceholderMarker {

    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        Marker3 marker3 = new Marker3(1);

        EnumMapper.build(
                EnumMapper.of(
                        Message2.class,
                        EnumMapper.indexed(
                                EnumMapper.of(
                                        Message2.class,
                                        EnumMapper.indexed(EnumMapper.of(Message2.class, marker3), 2)
                                ),
                                3
                        )
                )
        );
    }

    @Override
    public final void encode(Object value, Object writer) {
        // encode never returns normally: a null value reaches throw null, which raises
        // NullPointerException, and any other value raises ClassCastException.
        if (value == null) {
            final ValueWriter2 composite = (ValueWriter2) writer;
            throw null;
        }

        throw new ClassCastException();
    }
}
