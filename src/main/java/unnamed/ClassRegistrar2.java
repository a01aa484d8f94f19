/*
 * A singleton marker whose static initializer builds and finishes a tag chain over TagMarker with
 * indices 1, 2 and 3, and whose check never returns normally.
 */
package unnamed;

public final class ClassRegistrar2 implements PlaceholderMarker {
    public static final ClassRegistrar2 instance = new ClassRegistrar2();

    static {
        Class<TagMarker> tagType = TagMarker.class;
        Class<TagMarker> tagType2 = TagMarker.class;
        TagChain.finish(TagChain.wrap(TagMarker.class, TagChain.withIndex(TagChain.wrap(tagType2, TagChain.withIndex(TagChain.wrap(tagType, new IndexedTag(1)), 2)), 3)));
    }

    @Override
    public final void check(Object o, Object target) {
        // A null argument ends in a NullPointerException from throw null, and any other argument
        // ends in a ClassCastException.
        if (o == null) {
            ValueWriter2 writer = (ValueWriter2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
