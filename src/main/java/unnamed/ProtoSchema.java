/*
 * Operations for one message type: checking initialization, freezing, merging, comparing, parsing
 * from a byte range, writing, sizing, hashing and creating new instances.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzua;

public interface ProtoSchema {

	boolean isInitialized(Object message);

	void makeImmutable(Object message);

	void mergeFrom(Object message, Object other);

	boolean sameMessage(ProtoMessage3 message, ProtoMessage3 other);

	/**
	 * Parses the bytes from offset up to limit into the given message, using the supplied
	 * registries.
	 */
	void parseInto(Object message, byte[] data, int offset, int limit, Registries registries);

	void writeTo(Object message, ProtoWriter protoWriter) throws zzua;

	int sizeOf(ProtoMessage3 message);

	int hashOf(lvl message);

	Object newInstance();
}
