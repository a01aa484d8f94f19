/*
 * Provides a singleton PlaceholderMarker whose accept never returns normally. Class initialisation
 * also registers a nested EnumMapper binding for Message2. The binding is built from the inside
 * out: Marker3(1) is bound to Message2 and tagged 2, then bound and tagged again up to tag 5, then
 * bound once more and passed to EnumMapper.register.
 */
package unnamed;

public final class TypeChecker implements PlaceholderMarker {
    public static final TypeChecker INSTANCE;  // Singleton

    /**
     * With a null value, target is cast to ValueWriter2, which throws ClassCastException for a
     * non-null target of another type; throw null then raises NullPointerException. Any non-null
     * value throws ClassCastException.
     */
    @Override
    public final void accept(Object value, Object target) {
        if (value == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeChecker typeChecker = new TypeChecker();
        Class<Message2> firstClass = Message2.class;
        Class<Message2> secondClass = Message2.class;
        Class<Message2> thirdClass = Message2.class;
        Class<Message2> fourthClass = Message2.class;
        INSTANCE = typeChecker;
        // Registration runs once, on first class initialisation, after INSTANCE is set; the four
        // local Class variables all refer to Message2.
        EnumMapper.register(
                EnumMapper.bind(
                        Message2.class,
                        EnumMapper.withTag(
                                EnumMapper.bind(
                                        fourthClass,
                                        EnumMapper.withTag(
                                                EnumMapper.bind(
                                                        thirdClass,
                                                        EnumMapper.withTag(
                                                                EnumMapper.bind(
                                                                        secondClass,
                                                                        EnumMapper.withTag(
                                                                                EnumMapper.bind(
                                                                                        firstClass,
                                                                                        new Marker3(
                                                                                                1
                                                                                        )
                                                                                ), 2
                                                                        )
                                                                ), 3
                                                        )
                                                ), 4
                                        )
                                ), 5
                        )
                )
        );
    }
}
