/*
 * Singleton PlaceholderMarker. Its static block builds an EnumMapper by attaching Message2 four
 * times in a chain that starts from Marker3(1) and gets tags 2, 3 and 4. apply never returns
 * normally: it throws in both branches.
 */
package unnamed;

public final class ConsumerStub2 implements PlaceholderMarker {
    public static final ConsumerStub2 INSTANCE = new ConsumerStub2();

    static {
        EnumMapper.build(EnumMapper.attach(Message2.class,
                EnumMapper.withTag(EnumMapper.attach(Message2.class,
                        EnumMapper.withTag(EnumMapper.attach(Message2.class,
                                EnumMapper.withTag(EnumMapper.attach(Message2.class, new Marker3(1)), 2)), 3)), 4)));
    }

    @Override
    public final void apply(Object info, Object writer) {
        if (info == null) {
            ValueWriter2 valueWriter = (ValueWriter2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
