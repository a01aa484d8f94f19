/*
 * A singleton encoder whose class setup builds a field descriptor from FieldAnnotation marks with
 * tag values 1, 2, 3 and 4. encode never returns normally: a null object throws a
 * NullPointerException through throw null, and any other object throws ClassCastException.
 */
package unnamed;

public final class TypeRegistrar2 implements PlaceholderMarker {
    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();

    static {
        FieldDescriptorBuilder.build(FieldDescriptorBuilder.annotate(FieldAnnotation.class, FieldDescriptorBuilder.withTag(FieldDescriptorBuilder.annotate(FieldAnnotation.class, FieldDescriptorBuilder.withTag(FieldDescriptorBuilder.annotate(FieldAnnotation.class, FieldDescriptorBuilder.withTag(FieldDescriptorBuilder.annotate(FieldAnnotation.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
