/*
 * Singleton whose static initializer registers a three-level nested Message2 mapping with
 * EnumMapper, built from IndexedEntry(1) and wrapped with orders 2 and 3.
 */
package unnamed;

public final class ExtensionRegistrar implements PlaceholderMarker {
	public static final ExtensionRegistrar INSTANCE = new ExtensionRegistrar();

	static {
		EnumMapper.register(EnumMapper.of(Message2.class, EnumMapper.withOrder(EnumMapper.of(Message2.class, EnumMapper.withOrder(EnumMapper.of(Message2.class, new IndexedEntry(1)), 2)), 3)));
	}

	// Always fails: throws on null, otherwise reports a wrong type.
	@Override
	public final void accept(Object o, Object o2) {
		if (o == null) {
			Marker3 marker = (Marker3) o2;
			throw null;
		}
		throw new ClassCastException();
	}
}
