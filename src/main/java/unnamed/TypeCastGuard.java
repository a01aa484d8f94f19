/*
 * Singleton whose encode always throws: a non-null value gives ClassCastException. Its static
 * block builds TagAnnotation tags 1, 2 and 3 through EnumMapper.
 */
package unnamed;

public final class TypeCastGuard implements PlaceholderMarker {
    /**
     * The class holds no instance state, so one shared instance serves every caller.
     */
    public static final TypeCastGuard INSTANCE = new TypeCastGuard();

    static {
        Class<TagAnnotation> first = TagAnnotation.class;
        Class<TagAnnotation> second = TagAnnotation.class;
        EnumMapper.finish(EnumMapper.wrap(TagAnnotation.class, EnumMapper.tag(EnumMapper.wrap(second, EnumMapper.tag(EnumMapper.wrap(first, new IntTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object anchor, Object anchor1) {
        if (anchor == null) {
            ValueWriter2 writer = (ValueWriter2) anchor1;
            throw null;
        }
        throw new ClassCastException();
    }
}
