package unnamed;

@lud
public final class SerializerHolder {
	 
	public static final SerializerHolder INSTANCE = new SerializerHolder();
	/**
	 * The serializer is built on the first serializer() call, using LazyMode.PUBLICATION.
	 */
	public static final bh8 serializerLazy =
	Lazy2.h(LazyMode.PUBLICATION, new ToolConfigFactory((byte) 16));

	public final a78 serializer() {
		return (a78)
		serializerLazy.getValue();
	}

}
