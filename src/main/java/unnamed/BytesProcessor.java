/*
 * Transforms a byte array using associated data, failing with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytesProcessor {
    byte[] process(byte[] input, byte[] aad) throws GeneralSecurityException;
}
