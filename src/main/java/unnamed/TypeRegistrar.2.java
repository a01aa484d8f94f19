package unnamed;

/**
 * accept never returns normally: a null first argument ends in NullPointerException (after obj2 is
 * cast), and any other value throws ClassCastException.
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
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

}
