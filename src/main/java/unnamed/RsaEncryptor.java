/*
 * Encrypts a string with an RSA public key given in Base64 and returns the ciphertext in Base64;
 * every failure is rethrown unchecked.
 */
package unnamed;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public abstract class RsaEncryptor {
    public static final byte[] partMarkerBytes = "#PART#".getBytes();
    public static final String placeholder;

    static {
        placeholder = "";
    }

    public static String encryptWithRsa(String text, String publicKeyBase64) {
        try {
            // The key must be Base64 of an X.509 SubjectPublicKeyInfo. PKCS#1 v1.5 padding caps
            // the text at the key size minus 11 bytes, for example 245 bytes for a 2048-bit key,
            // and longer input throws from doFinal.
            byte[] keyBytes = Base64.decode(publicKeyBase64.getBytes(), 0);
            byte[] textBytes = text.getBytes();
            X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(spec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(textBytes), 0);
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement only lets the method end without
            // a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
