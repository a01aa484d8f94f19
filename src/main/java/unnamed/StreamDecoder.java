/*
 * Reads an AudioCodecAdapter from an AdRequestHandler3 and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamDecoder {
    AudioCodecAdapter read(AdRequestHandler3 adBundle) throws IOException;
}
