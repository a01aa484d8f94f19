/*
 * Registers one nested descriptor once, when the class is initialized, and exposes a single shared
 * instance.
 */
package unnamed;

public final class SchemaRegistrar2 implements PlaceholderMarker {
    public static final SchemaRegistrar2 INSTANCE = new SchemaRegistrar2();

    static {
        // Built from the inside out: TagAnnotation(1) is wrapped with MarkerAnnotation and tagged
        // 2, and so on, ending with tag 5 and a final MarkerAnnotation property at the outermost
        // level.
        DescriptorUtils.register(DescriptorUtils.withProperty(MarkerAnnotation.class, DescriptorUtils.withTag(DescriptorUtils.withProperty(MarkerAnnotation.class, DescriptorUtils.withTag(DescriptorUtils.withProperty(MarkerAnnotation.class, DescriptorUtils.withTag(DescriptorUtils.withProperty(MarkerAnnotation.class, DescriptorUtils.withTag(DescriptorUtils.withProperty(MarkerAnnotation.class, new TagAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object value) {
        if (obj == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
