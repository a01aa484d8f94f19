/*
 * Provides one shared encoder instance and, when the class loads, registers an EnumMapper mapping
 * for MarkerAnnotation. The mapping is nested: an inner mapping built with IntEncoder(1) is given
 * tag 2 and then built again for the same class.
 */
package unnamed;

public final class MarkerAnnotationEncoder
        implements PlaceholderMarker{

    public static final MarkerAnnotationEncoder instance;

    static {
        instance = new MarkerAnnotationEncoder();
        final Class<MarkerAnnotation>  entryClass = MarkerAnnotation.class;
        // Registration runs once in the static initializer, after the instance field is assigned.
        EnumMapper.register(
                EnumMapper.build(
                        MarkerAnnotation.class,
                        EnumMapper.withTag(
                                EnumMapper.build(
                                        entryClass,
                                        new IntEncoder(
                                                1
                                        )
                                ),
                                2
                        )
                )
        );
    }

    @Override
    public final void encode(Object value,  Object output) {
        if(value == null) {
            final ValueWriter2 writer = ((ValueWriter2) output);
            throw null;
        }
        throw new ClassCastException();
    }
}
