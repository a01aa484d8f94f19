/*
 * Stateless writer whose static block registers a nested descriptor with EnumMapper once, at class
 * load; write never returns normally.
 */
package unnamed;

public final class NullRejectingWriter implements ValueWriter {
	public static final NullRejectingWriter INSTANCE = new NullRejectingWriter();

	static {
		// Eight field layers wrap ValueDescriptor(1), with index calls numbered 2 to 8 between
		// them.
		EnumMapper.register(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class, new ValueDescriptor(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
	}

	@Override
	public final void write(Object obj, Object writer) {
		// Null raises NullPointerException through throw null, and any other value raises
		// ClassCastException.
		if (obj == null) {
			ValueWriter2 valueWriter = (ValueWriter2) writer;
			throw null;
		}
		throw new ClassCastException();
	}
}
