/*
 * Protocol buffer lite message with a repeated submessage list in field 1 and a repeated int32
 * list in field 5. Field 5 is read in both unpacked and packed form, and writeTo always writes it
 * packed. The parsing constructor reads tags until tag 0 or until skipField returns false,
 * collects unknown fields in a side buffer, and freezes the lists in finally. getSerializedSize
 * caches both the total size and the packed payload length, and writeTo calls it first so that the
 * length prefix is ready.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Message with a repeated message field 1 and a packed int32 field 5.
 */
public final class ItemsMessage extends LiteMessage {

	public static final MessageParser PARSER = new MessageParser((byte) 3);
	public static final ItemsMessage DEFAULT_INSTANCE = new ItemsMessage();

	/**
	 * Byte length of the packed field 5 payload, set by getSerializedSize; it stays -1 until that
	 * runs.
	 */
	public int memoizedPackedSize = -1;

	/**
	 * -1 means not yet computed, 0 false and 1 true.
	 */
	public byte memoizedIsInitialized = -1;

	public int memoizedSerializedSize = -1;

	public final ByteSequence unknownFields;
	public List messages;
	public List packedValues;

	static {
		List emptyList = Collections.EMPTY_LIST;
		DEFAULT_INSTANCE.messages = emptyList;
		DEFAULT_INSTANCE.packedValues = emptyList;
	}

	public ItemsMessage(CodedReader input, ExtensionLookup extensionRegistry) {
		// Both lists start as the shared empty list and get their own ArrayList only on their
		// first element.
		packedValues = messages = Collections.EMPTY_LIST;
		var unknownFieldsOutput = new ByteOutputBuffer((byte) 0);
		var unknownFieldsCodedOutput = BitmapSource2.newInstance(unknownFieldsOutput, 1);
		// Bit 0 is set once messages has its own list and bit 1 once packedValues has; finally
		// freezes only those lists.
		int mutableBitField = 0;
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					// Tag 10 is field 1 with wire type 2 (1<<3 | 2).
					case 10:
						if ((mutableBitField & 1) != 1) {
							messages = new ArrayList<>();
							mutableBitField |= 1;
						}
						messages.add(input.readMessage(ListKey.PARSER, extensionRegistry));
						break;
					// Tag 40 is field 5 as a single varint (5<<3 | 0).
					case 40:
						if ((mutableBitField & 2) != 2) {
							packedValues = new ArrayList<>();
							mutableBitField |= 2;
						}
						packedValues.add(input.readVarint32());
						break;
					// Tag 42 is packed field 5: a byte length, then varints until that many bytes
					// are used. Example: length 3 followed by bytes 01 02 03 gives the values 1, 2
					// and 3.
					case 42: {
						int limit = input.pushLimit(input.readVarint32());
						// An empty packed run does not allocate a list.
						if ((mutableBitField & 2) != 2 && input.getBytesUntilLimit() > 0) {
							packedValues = new ArrayList<>();
							mutableBitField |= 2;
						}
						while (input.getBytesUntilLimit() > 0) {
							packedValues.add(input.readVarint32());
						}
						input.popLimit(limit);
						break;
					}
					default:
						if (!input.skipField(tag, unknownFieldsCodedOutput)) {
							done = true;
						}
						break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly parsed message, with its lists already frozen by finally, travels with
			// the exception.
			e.unfinishedMessage = this;
			throw rethrow(e);
		} catch (IOException e) {
			// Plain I/O errors are wrapped so callers see a single exception type.
			var wrapped = new InvalidProtocolBufferException(e.getMessage());
			wrapped.unfinishedMessage = this;
			throw rethrow(wrapped);
		} finally {
			if ((mutableBitField & 1) == 1) {
				messages = Collections.unmodifiableList(messages);
			}
			if ((mutableBitField & 2) == 2) {
				packedValues = Collections.unmodifiableList(packedValues);
			}
			try {
				unknownFieldsCodedOutput.flush();
			} catch (IOException ignored) {
				// Unknown fields collected so far are kept.
			} finally {
				// Assigned in the inner finally, so the final field is set even when flush throws.
				unknownFields = unknownFieldsOutput.toByteSequence();
			}
		}
	}

	public ItemsMessage() {
		unknownFields = ByteSequence.EMPTY;
	}

	public ItemsMessage(ItemsBuilder builder) {
		unknownFields = builder.unknownFields;
	}

	@Override
	public boolean isInitialized() {
		var isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		}
		if (isInitialized == 0) {
			return false;
		}

		// No field is checked here, and nothing in this class sets the cache to 0.
		memoizedIsInitialized = 1;
		return true;

	}

	@Override
	public void writeTo(BitmapSource2 output) throws IOException {
		// Fills memoizedPackedSize, which the length prefix below needs.
		this.getSerializedSize();
		for (int i = 0; i < messages.size(); i++) {
			output.writeMessage(1, (SerializableMessage) messages.get(i));
		}
		if (packedValues.size() > 0) {
			// The prefix is the payload byte count, not the element count.
			output.writeRawVarint32(42);
			output.writeRawVarint32(memoizedPackedSize);
		}
		for (int i = 0; i < packedValues.size(); i++) {
			output.writeInt32NoTag((Integer) packedValues.get(i));
		}
		output.writeRawBytes(unknownFields);
	}

	@Override
	public int getSerializedSize() {
		var size = memoizedSerializedSize;
		if (size != -1) return size;

		int messagesSize = 0;
		for (int i = 0; i < messages.size(); i++) {
			messagesSize += BitmapSource2
					.computeMessageSize(1, (SerializableMessage) messages.get(i));
		}
		int dataSize = 0;
		for (int i = 0; i < packedValues.size(); i++) {
			dataSize += BitmapSource2
					.computeInt32SizeNoTag((Integer) packedValues.get(i));
		}
		size = messagesSize + dataSize;
		if (!packedValues.isEmpty()) {
			// One byte for tag 42 plus the varint length of the payload. Example: the values 1 and
			// 300 take 1 + 2 = 3 payload bytes, so field 5 adds 1 + 1 + 3 = 5 bytes.
			size += 1;
			size += BitmapSource2
					.computeInt32SizeNoTag(dataSize);
		}
		memoizedPackedSize = dataSize;
		size += unknownFields.size();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public LiteMessageBuilder newBuilderForType() {
		var builder = new ItemsBuilder();
		builder.packedValues = builder.messages = Collections.EMPTY_LIST;
		return builder;
	}

	@Override
	public LiteMessageBuilder toBuilder() {
		var builder = new ItemsBuilder();
		builder.packedValues = builder.messages = Collections.EMPTY_LIST;
		builder.mergeFrom(this);
		return builder;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
