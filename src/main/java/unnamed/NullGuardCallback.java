package unnamed;

/**
 * Callback that only accepts a null target; any other target is rejected with a {@link ClassCastException}.
 */
public final class NullGuardCallback implements unnamed.PlaceholderMarker {
    public static final unnamed.NullGuardCallback INSTANCE = new unnamed.NullGuardCallback();

    static {
        unnamed.EnumMapper.register(unnamed.EnumMapper.mapping(
                unnamed.MarkerAnnotation.class,
                new unnamed.FlagHolder(1)
        ));
    }

    @Override
    public final void accept(Object target, Object writer) {
        if (target == null) {
            unnamed.ValueWriter2 w = (unnamed.ValueWriter2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
