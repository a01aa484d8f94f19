/*
 * Builds an AES-GCM-SIV primitive from the parameters' copied key bytes and tag, but only when the
 * cipher from CipherProvider passes nhk's check; otherwise it logs a warning and returns null.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivPrimitives implements BytesProcessor {
    public static final Context2 DEFAULT_CONTEXT = new Context2((byte) 17);

    public static nhk newPrimitive(GcmSivParams gcmSivParams) throws GeneralSecurityException {
        byte[] prefix = nhk.c;
        if (nhk.a(CipherProvider.getCipher())) {
            return new nhk(((ByteData) gcmSivParams.key.value).copyBytes(), gcmSivParams.tag.get());
        }
        LogUtils.warn("Cipher does not implement AES GCM SIV.");
        return null;
    }
}
