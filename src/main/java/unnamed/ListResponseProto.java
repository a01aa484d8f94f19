/*
 * Protocol buffer message holding a status code and an optional StringValueMessage result. It is
 * parsed and built through the GeneratedMessage4 runtime from one registered default instance.
 */
package unnamed;

public final class ListResponseProto extends GeneratedMessage4 {

	public static final int DEFAULT_VALUE;
	private static final ListResponseProto DEFAULT_INSTANCE;
	private int bitField;
	private int statusCode;
	private StringValueMessage result;

	static {
		DEFAULT_VALUE = 0;
		DEFAULT_INSTANCE = new ListResponseProto();
		GeneratedMessage4.registerDefaultInstance(ListResponseProto.class, DEFAULT_INSTANCE);
	}

	public static ListResponseProto parseFrom(ByteString data, Singleton registry) {
		return (ListResponseProto) GeneratedMessage4.parsePartial(DEFAULT_INSTANCE, data, registry);
	}

	public static ListResponseProtoBuilder newBuilder() {
		return (ListResponseProtoBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(int what, GeneratedMessage4 defaultInstance) {
		// The raw value is mapped to an index first. Index 3 creates an empty message, 2 returns
		// the message info, and 4 returns a builder over the default instance. Every other index
		// returns null.
		int what2 = ProtoMethods.toMethodIndex(what);
		switch (what2) {
		case 3:
			return new ListResponseProto();
		case 2:
			return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
		case 4:
			return new ListResponseProtoBuilder(DEFAULT_INSTANCE);
		}
		return null;
	}

	public final StringValueMessage getResult() {
		StringValueMessage result1 = result;
		// An unset result reads as the default StringValueMessage, never null.
		if (result1 == null) {
			return StringValueMessage.getDefaultInstance();
		}
		return result1;
	}

	public final void setResult(StringValueMessage value) {
		result = value;
		// Bit 0 of bitField records that result has been set.
		bitField |= 1;
	}

	public final int getStatusCode() {
		return statusCode;
	}
}
