/*
 * Singleton PlaceholderMarker whose static initialiser registers, when the class loads, a
 * three-level nested MarkerAnnotation wrapper with EnumMapper.
 */
package unnamed;

public final class VmhRegistrar4 implements PlaceholderMarker {
    public static final VmhRegistrar4 instance = new VmhRegistrar4();

    @Override
    public final void accept(Object messageType, Object marker) {
        // accept never returns normally: it throws NullPointerException or ClassCastException.
        if (messageType == null) {
            marker = (ValueWriter2) marker;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static{
        EnumMapper.register(EnumMapper.wrapMarker(MarkerAnnotation.class, EnumMapper.nestMarker(EnumMapper.wrapMarker(MarkerAnnotation.class, EnumMapper.nestMarker(EnumMapper.wrapMarker(MarkerAnnotation.class, new MarkerSeed(1)), 2)), 3)));
    }
}
