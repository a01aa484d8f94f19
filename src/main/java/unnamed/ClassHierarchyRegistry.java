/*
 * Singleton marker type: loading the class creates INSTANCE and then registers a chain of
 * MarkerAnnotation wrappers with TypeNesting, so the registration runs once per class loader.
 */
package unnamed;

public final class ClassHierarchyRegistry implements PlaceholderMarker {
    public static final ClassHierarchyRegistry INSTANCE = new ClassHierarchyRegistry();

    @Override
    public final void apply(Object annotation, Object processor) {
        if (annotation == null) {
            ArtificeContext context = (ArtificeContext) processor;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<MarkerAnnotation> innermostType = MarkerAnnotation.class;
        Class<MarkerAnnotation> secondType = MarkerAnnotation.class;
        Class<MarkerAnnotation> thirdType = MarkerAnnotation.class;
        Class<MarkerAnnotation> fourthType = MarkerAnnotation.class;
        Class<MarkerAnnotation> fifthType = MarkerAnnotation.class;
        // The chain is built from the inside out. NestingRoot(1) is wrapped with innermostType and
        // given depth 2, then wrapped again, up to depth 6, and the outermost wrap uses
        // MarkerAnnotation.class directly. All six class values are the same class.
        TypeNesting.register(TypeNesting.wrap(MarkerAnnotation.class,
                TypeNesting.withDepth(TypeNesting.wrap(fifthType,
                TypeNesting.withDepth(TypeNesting.wrap(fourthType, TypeNesting.withDepth(TypeNesting.wrap(thirdType, TypeNesting.withDepth(TypeNesting.wrap(secondType, TypeNesting.withDepth(TypeNesting.wrap(innermostType, new NestingRoot(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
