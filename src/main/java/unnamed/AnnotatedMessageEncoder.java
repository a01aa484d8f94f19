/*
 * Builds a field descriptor once, when the class loads, and shares a single encoder instance whose
 * write method throws in both of its branches.
 */
package unnamed;

public final class AnnotatedMessageEncoder implements Accessor {

	public static final AnnotatedMessageEncoder INSTANCE = new AnnotatedMessageEncoder();

	static {
		// Tag 1 goes in as the first annotation value, and each later withTag and annotate pair
		// wraps the builder before it, so the call order fixes tags 2 to 5 in sequence before
		// finish receives the result.
		ImplFieldDescriptorBuilder builder = ProtoRegistry.annotate(FieldAnnotation.class, new AnnotationValue(1));
		builder = ProtoRegistry.withTag(builder, 2);
		builder = ProtoRegistry.annotate(FieldAnnotation.class, builder);
		builder = ProtoRegistry.withTag(builder, 3);
		builder = ProtoRegistry.annotate(FieldAnnotation.class, builder);
		builder = ProtoRegistry.withTag(builder, 4);
		builder = ProtoRegistry.annotate(FieldAnnotation.class, builder);
		builder = ProtoRegistry.withTag(builder, 5);
		builder = ProtoRegistry.annotate(FieldAnnotation.class, builder);
		ProtoRegistry.finish(builder);
	}

	@Override
	public final void write(Object value, Object writer) {
		if (value == null) {
			EncoderOutput output = (EncoderOutput) writer;
			throw null;
		} else {
			throw new ClassCastException();
		}
	}
}
