/*
 * Registers a Message2 mapping with EnumMapper when the class loads, and exposes one shared
 * INSTANCE whose accept never returns normally: every call ends in a thrown exception.
 */
package unnamed;

public final class ClassRegistryAdapter implements PlaceholderMarker {

	public static final ClassRegistryAdapter INSTANCE = new ClassRegistryAdapter();

	static {
		Class<Message2> messageClass = Message2.class;
		EnumMapper.register(
				EnumMapper.createMapping(
						Message2.class,
						EnumMapper.withIndex(
								EnumMapper.createMapping(
										messageClass,
										new Marker3(1)
								),
								2
						)
				)
		);
	}

	@Override
	public final void accept(Object value, Object target) {
		if (value == null) {
			MarkerSink sink = (MarkerSink) target;
			throw null;
		}
		throw new ClassCastException();
	}
}
