/*
 * Decrypts with whichever candidate from keyRegistry, matched against the ciphertext, succeeds
 * first, and returns its plaintext. A candidate's GeneralSecurityException only moves on to the
 * next candidate. If none succeeds, or none matches, Assertions3.fail is called with "decryption
 * failed".
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class MultiKeyDecrypter implements BytesProcessor {
    public final BytePrefixIndex keyRegistry;

    public MultiKeyDecrypter(BytePrefixIndex bytePrefixIndex) {
        this.keyRegistry = bytePrefixIndex;
    }

    // tries every key matching the ciphertext until one succeeds
    @Override
    public final byte[] process(byte[] ciphertext, byte[] associatedData) {
        for (PageStateHolder holder : (Iterable<PageStateHolder>) this.keyRegistry.findMatches(ciphertext)) {
            try {
                return holder.state.process(ciphertext, associatedData);
            } catch (GeneralSecurityException unused) {
            }
        }
        Assertions3.fail("decryption failed");
        return null;
    }
}
