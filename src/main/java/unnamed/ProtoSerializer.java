/*
 * Reads and writes ProtoMessage values for a file-backed store, with ProtoMessage's default
 * instance as the fallback value.
 */
package unnamed;

import kotlin.Unit;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;

public final class ProtoSerializer implements FileWriteStrategy {

    public static final ProtoSerializer INSTANCE = new ProtoSerializer();

    public static final ProtoMessage DEFAULT_VALUE;

    static {
        ProtoMessage defaultInstance = ProtoMessage.getDefaultInstance();
        DEFAULT_VALUE = defaultInstance;
    }

    @Override // unnamed.FileWriteStrategy
    public Object getDefaultValue() {
        return DEFAULT_VALUE;
    }

    @Override // unnamed.FileWriteStrategy
    public Object readFrom(InputStream input, Continuation continuation) {
        try {
            // The stream is cast to FileInputStream; any exception from the cast or the parse
            // yields DEFAULT_VALUE instead of propagating.
            return ProtoMessage.parseFrom((FileInputStream) input);
        } catch (Exception ignored) {
            return DEFAULT_VALUE;
        }
    }

    @Override // unnamed.FileWriteStrategy
    public Object writeTo(Object t, OutputStream output, Continuation continuation) throws IOException {
        ((ProtoMessage) t).writeTo(output);
        return Unit.INSTANCE;
    }
}
