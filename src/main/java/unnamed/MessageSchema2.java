/*
 * Declares the per-message operations a schema supplies: merging, freezing, initialization checks,
 * creating empty messages, writing, sizing, equality and parsing a byte range with a decode
 * context.
 */
package unnamed;

import com.google.android.icing.protobuf.c;

public interface MessageSchema2 {

    void mergeInto(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    c newEmptyMessage();

    void writeTo(Object message, LookupCache writer);

    int getSerializedSize(c message);

    int getUnknownFieldsSize(c unknownFields);

    boolean equalsMessage(c message, c other);

    void parseFrom(Object message, byte[] data, int position, int limit, DecodeContext context);
}
