/*
 * Checks that AES-CMAC can be used before returning a factory. It first gates on a restricted-mode
 * check, then probes the given provider for an "AESCMAC" Mac, then validates the parameters and
 * builds an AES key spec from a copy of the key bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacFactory {
    public static AesCmacFactory create(CmacKeyData parameters, Provider provider) throws GeneralSecurityException {
        AesCmacFactory factory = new AesCmacFactory();
        // If the mode check fails, the failure helper runs and null is returned instead of a
        // factory.
        if (!ComposeUtils10.isRestrictedMode(1)) {
            Assertions3.fail("Cannot use AES-CMAC in FIPS-mode.");
            return null;
        }
        try {
            // This call only probes availability. A missing algorithm becomes a
            // GeneralSecurityException that keeps the original cause.
            Mac.getInstance("AESCMAC", provider);
        } catch (NoSuchAlgorithmException e) {
            throw new GeneralSecurityException("AES-CMAC not available.", e);
        }
        parameters.params.check();
        new SecretKeySpec(((ByteData) parameters.keyBytes.value).copyBytes(), "AES");
        return factory;
    }
}
