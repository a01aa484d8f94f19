/*
 * Declares a single operation that turns an int and a byte array into a byte array, and lets it
 * throw the key, algorithm, padding and buffer exceptions of java.security and javax.crypto.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface CipherTransform {

    /**
     * Implementations can let those checked exceptions propagate instead of wrapping them.
     */
    byte[] transform(int i, byte[] bytearray)
        throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
