/*
 * A singleton marker whose encode never completes normally. A null target throws
 * NullPointerException and any other target throws ClassCastException.
 */
package unnamed;

public final class VmhCheck implements PlaceholderMarker {
    public static final VmhCheck INSTANCE = new VmhCheck();

    @Override
    public void encode(Object target, Object context) {
        if (target == null) {
            ValueWriter2 writer = (ValueWriter2) context;
            // throw null raises NullPointerException, but the cast above fails first if the
            // context is not a ValueWriter2.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<MarkerAnnotation> innerType = MarkerAnnotation.class;
        Class<MarkerAnnotation> middleType = MarkerAnnotation.class;
        // Runs once when the class loads and registers three nested wraps of MarkerAnnotation,
        // tagged 1, 2 and 3 from the inside out.
        EnumMapper.register(EnumMapper.wrap(MarkerAnnotation.class, EnumMapper.tag(EnumMapper.wrap(middleType, EnumMapper.tag(EnumMapper.wrap(innerType, new MarkerTag(1)), 2)), 3)));
    }
}
