/*
 * Parses a versioned record into a ConfigMessage header and an Inflater-decompressed FlagSet body.
 * The header is read inside a pushed length limit. The body goes through one CompositeReader's
 * Inflater, which is reset after either path.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class InflatedBundle {
    public static final InflatedBundle EMPTY;
    public final FlagSet data;
    public final ConfigMessage meta;

    static {
        InflatedBundle empty = new InflatedBundle(FlagSet.EMPTY, ConfigMessage.getDefaultInstance());
        EMPTY = empty;
    }

    public InflatedBundle(FlagSet data, ConfigMessage meta) {
        super();
        data.getClass();
        this.data = data;
        this.meta = meta;
    }

    public static InflatedBundle parse(ProtoInput input) throws IOException {
        int version = input.readVersion();
        // Versions above 1 go to Assertions3.fail and yield null.
        if(version > 1) {
            Assertions3.fail("Unsupported version: " + version + ". Current version is: 1");
            return null;
        }
        input.readVersion();
        // popLimit restores the outer limit once parseFrom has stayed within the header's length
        // prefix.
        int limitBytes = input.pushLimit(input.readSize());
        ConfigMessage metadata = ConfigMessage.parseFrom(input, RegistryHolder.emptyRegistry);
        input.popLimit(limitBytes);
        try(CompositeReader compositeBuffer = new CompositeReader()) {
            Inflater inflater = (Inflater)compositeBuffer.buffer;
            int size = input.readSize();
            FlagSet data;
            // Bodies over 0x3000 bytes are streamed through a 0x1000-byte buffer; smaller ones are
            // read whole into the inflater.
            if(size > 0x3000) {
                // Large payloads are inflated as a stream
                int limit = input.pushLimit(size);
                try {
                    data = FlagSet.parseFlags(ProtoInput.wrap(new InflaterInputStream(new ReaderInputStream(compositeBuffer, input), inflater, 0x1000)));
                }
                finally {
                    inflater.reset();
                }
                // Skipping the unread bytes leaves the input just past the body even when
                // inflation stops early.
                int remaining = input.bytesUntilLimit();
                if(remaining > 0) {
                    input.skipBytes(remaining);
                }
                input.popLimit(limit);
            }
            else {
                inflater.setInput(input.readBytes(size));
                try {
                    data = FlagSet.parseFlags(ProtoInput.wrap(new ReaderInputStream(compositeBuffer, (byte) 3)));
                }
                finally {
                    inflater.reset();
                }
            }
            return new InflatedBundle(data, metadata);
        }
    }
}
