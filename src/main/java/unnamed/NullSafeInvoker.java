/*
 * Registers a six-level nested MarkerAnnotation wrapping with EnumMapper when the class loads, and
 * exposes a singleton PlaceholderMarker whose accept call always ends in an exception.
 */
package unnamed;

public final class NullSafeInvoker implements PlaceholderMarker {
    public static final NullSafeInvoker INSTANCE = new NullSafeInvoker();

    static {
        Class<MarkerAnnotation> firstType = MarkerAnnotation.class;
        Class<MarkerAnnotation> secondType = MarkerAnnotation.class;
        Class<MarkerAnnotation> thirdType = MarkerAnnotation.class;
        Class<MarkerAnnotation> fourthType = MarkerAnnotation.class;
        Class<MarkerAnnotation> fifthType = MarkerAnnotation.class;
        EnumMapper.register(EnumMapper.wrap(MarkerAnnotation.class,
                EnumMapper.nest(EnumMapper.wrap(fifthType,
                EnumMapper.nest(EnumMapper.wrap(fourthType, EnumMapper.nest(EnumMapper.wrap(thirdType, EnumMapper.nest(EnumMapper.wrap(secondType, EnumMapper.nest(EnumMapper.wrap(firstType, new BaseElement(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object value, Object writer) {
        verify(value, writer);
    }

    /**
     * Never returns. A null value casts writer to ValueWriter2 and then hits throw null, a
     * NullPointerException. A non-ValueWriter2 writer throws ClassCastException first. Any
     * non-null value throws ClassCastException.
     */
    public final void verify(Object value, Object writer) {
        if (value == null) {
            ValueWriter2 target = (ValueWriter2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
