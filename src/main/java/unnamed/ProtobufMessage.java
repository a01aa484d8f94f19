/*
 * Protobuf-style message with a bit field, a timestamp and a text field; the static block
 * registers one default instance, which dynamicMethod hands to the builder and the message info.
 */
package unnamed;

public final class ProtobufMessage extends ProtoMessage {
	private static final ProtobufMessage DEFAULT_INSTANCE;
	private int bitFields;
	private long timestamp;
	private String text = "";

	static {
		ProtobufMessage protoMessage = new ProtobufMessage();
		DEFAULT_INSTANCE = protoMessage;
		ProtoMessage.registerDefault(ProtobufMessage.class, protoMessage);
	}

	@Override
	public final Object dynamicMethod(int i, ProtoMessage protoMessage) {
		// Ordinal 2 returns a RawMessageInfo3 for the default instance, 3 returns a new empty
		// message, and 4 returns a builder seeded with the default instance; any other ordinal
		// gives null.
		int method = Enums.toOrdinal(i);
		if (method != 2) {
			if (method != 3) {
				if (method != 4) {
					return null;
				}
				return new MessageBuilder2(DEFAULT_INSTANCE);
			}
			return new ProtobufMessage();
		}
		return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
	}
}
