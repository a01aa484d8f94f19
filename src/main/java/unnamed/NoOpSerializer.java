/*
 * Exposes one shared INSTANCE. Loading the class registers with EnumMapper a ProtoField binding
 * nested three levels deep, with IntTag(1) innermost and then tags 2 and 3.
 */
package unnamed;

public final class NoOpSerializer implements PlaceholderMarker {
	public static final NoOpSerializer INSTANCE = new NoOpSerializer();

	static {
		EnumMapper.register(
				EnumMapper.bind(
						ProtoField.class,
						EnumMapper.withTag(
								EnumMapper.bind(
										ProtoField.class,
										EnumMapper.withTag(
												EnumMapper.bind(
														ProtoField.class,
														new IntTag(1)
												),
												2
										)
								),
								3
						)
				)
		);
	}

	@Override
	public final void write(final Object value, final Object writer) {
		// always throws; for a null value the writer is still cast first
		if (value == null) {
			final ValueWriter2 valueWriter = (ValueWriter2) writer;
			throw null;
		}
		// A non-null value ends here with ClassCastException, whatever writer is.
		throw new ClassCastException();
	}
}
