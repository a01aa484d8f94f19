/*
 * Stateless writer whose static block registers a nested descriptor with EnumMapper once, at class
 * load; write never returns normally.
 */
package unnamed;

public final class NullRejectingSingleWriter implements ValueWriter {
	public static final NullRejectingSingleWriter INSTANCE = new NullRejectingSingleWriter();

	static {
		// Six field layers wrap ValueDescriptor(1), with index calls numbered 2 to 6 between them.
		EnumMapper.register(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class,
				EnumMapper.index(EnumMapper.field(MarkerAnnotation.class, new ValueDescriptor(1)), 2)), 3)), 4)), 5)), 6)));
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
