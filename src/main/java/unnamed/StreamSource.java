package unnamed;

import java.io.IOException;

/**
 * Opens a source for reading.
 */
public interface StreamSource {

    /**
     * Opens the source for the given stream and length.
     */
    RangeValue open(ProtoInputStream inputStream, long contentLength) throws IOException;

    /**
     * Default implementation is a no-op.
     */
    default void onRelease() { }
}
