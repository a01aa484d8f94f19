package unnamed;

public final class VmhRegistrar implements PlaceholderMarker {
    public static final VmhRegistrar INSTANCE = new VmhRegistrar();

    @Override
    public final void accept(Object serializer, Object writer) {
        // accept never returns normally. A null serializer ends in `throw null`, which raises
        // NullPointerException. Otherwise a ClassCastException is thrown.
        if (serializer == null) {
            EncoderContext context = (EncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load. TagSpec(1) is wrapped by binds tagged 2 through 6, innermost
        // first, and only the outermost result is registered.
        Class<MarkerAnnotation> annotation = MarkerAnnotation.class;
        EnumMapper.register(EnumMapper.bind(annotation,
                EnumMapper.withTag(EnumMapper.bind(annotation,
                EnumMapper.withTag(EnumMapper.bind(annotation,
                EnumMapper.withTag(EnumMapper.bind(annotation,
                EnumMapper.withTag(EnumMapper.bind(annotation,
                EnumMapper.withTag(EnumMapper.bind(annotation, new TagSpec(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
