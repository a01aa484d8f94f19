/*
 * Singleton whose class load registers a type chain for MarkerAnnotation and whose handle never
 * returns normally: a null first argument throws NullPointerException and any other value throws
 * ClassCastException.
 */
package unnamed;

public final class ThrowingPairHandler implements PlaceholderMarker {
    public static final ThrowingPairHandler INSTANCE = new ThrowingPairHandler();

    static {
        Class<MarkerAnnotation> markerClass = MarkerAnnotation.class;
        TypeChains.register(TypeChains.bind(MarkerAnnotation.class, TypeChains.withCount(TypeChains.bind(markerClass, new IndexToken(1)), 2)));
    }

    @Override
    public final void handle(Object first, Object second) {
        if (first == null) {
            PairTarget target = (PairTarget) second;
            throw null;
        }
        throw new ClassCastException();
    }
}
