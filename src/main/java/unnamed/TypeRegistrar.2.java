package unnamed;

/**
 * accept never returns normally: a null first argument ends in NullPointerException (after output
 * is cast), and any other value throws ClassCastException.
 */
public final class TypeRegistrar implements PlaceholderMarker {

    public static final TypeRegistrar INSTANCE = new TypeRegistrar();


    static {
        // Runs once at class initialization, after INSTANCE is created, because static
        // initializers run in source order.
        EnumMapper.register(
                EnumMapper.bind(
                        RegisteredType.class,
                        EnumMapper.nest(
                                EnumMapper.bind(
                                        RegisteredType.class,
                                        new IntTag(1)
                                ), 2
                        )
                )
        );
    }


    @Override
    public final void accept(Object value, Object output) {
        if (value == null) {
            ValueWriter2 writer = (ValueWriter2) output;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

}
