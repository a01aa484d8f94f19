/*
 * Holds one shared instance whose write always throws. On class load, it builds a descriptor of
 * Message2 nested eleven levels deep, with field numbers 2 to 11 around an innermost Marker3(1).
 */
package unnamed;

public final class NestedTypeRegistry implements PlaceholderMarker {
	public static final NestedTypeRegistry INSTANCE = new NestedTypeRegistry();

	static {
		EnumMapper.build(EnumMapper.ofType(Message2.class, EnumMapper.atField(EnumMapper.ofType(Message2.class, EnumMapper.atField(EnumMapper.ofType(Message2.class, EnumMapper.atField(EnumMapper.ofType(Message2.class, EnumMapper.atField(EnumMapper.ofType(Message2.class, EnumMapper.atField(EnumMapper.ofType(Message2.class, EnumMapper.atField(EnumMapper.ofType(Message2.class, EnumMapper.atField(EnumMapper.ofType(Message2.class, EnumMapper.atField(EnumMapper.ofType(Message2.class, EnumMapper.atField(EnumMapper.ofType(Message2.class, EnumMapper.atField(EnumMapper.ofType(Message2.class, new Marker3(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
	}

	// Never completes: a null value throws NullPointerException, anything else ClassCastException
	@Override
	public final void write(Object value, Object target) {
		if (value == null) {
			// The cast runs before the throw, so a target that is not a ValueWriter2 yields
			// ClassCastException even when the value is null.
			ValueWriter2 writer = (ValueWriter2) target;
			throw null;
		}
		throw new ClassCastException();
	}
}
