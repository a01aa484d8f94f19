package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

@lud
public final class SerializerHolder {
	 
	public static final SerializerHolder INSTANCE = new SerializerHolder();
	/**
	 * The serializer is built on the first serializer() call, using LazyThreadSafetyMode.PUBLICATION.
	 */
	public static final bh8 serializerLazy =
	LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ToolConfigFactory((byte) 16));

	public final a78 serializer() {
		return (a78)
		serializerLazy.getValue();
	}

}
