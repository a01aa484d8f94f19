/*
 * Singleton PlaceholderMarker whose accept method never returns normally.
 */
package unnamed;

public final class NullChecker implements PlaceholderMarker {
    public static final NullChecker INSTANCE = new NullChecker();

    static {
        EnumMapper.build(EnumMapper.withField(FieldAnnotation.class, EnumMapper.withTag(EnumMapper.withField(FieldAnnotation.class, EnumMapper.withTag(EnumMapper.withField(FieldAnnotation.class, new IntTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object writer) {
        if (obj == null) {
            ValueWriter2 writer1 = (ValueWriter2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
