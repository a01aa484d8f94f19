/*
 * Generates a random 22-character URL-safe Base64 identifier from a random UUID whose first byte
 * is rewritten with the class's version mask and bits, while the original first byte is kept in an
 * extra trailing byte.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomIdGenerator {
    public static final byte versionBits;
    public static final byte versionMask;

    static {
        byte parseByte = Byte.parseByte("", 2);
        versionBits = parseByte;
        versionMask = Byte.parseByte("", 2);
    }

    public static String generateId() {
        UUID randomUuid = UUID.randomUUID();
        // 17 bytes: 16 for the UUID halves and one spare slot at index 16.
        ByteBuffer allocate = ByteBuffer.allocate(17);
        allocate.putLong(randomUuid.getMostSignificantBits());
        allocate.putLong(randomUuid.getLeastSignificantBits());
        byte[] array = allocate.array();
        // keep the original first byte in the spare slot before masking it
        array[16] = array[0];
        array[0] = (byte) ((array[0] & versionMask) | versionBits);
        // Flags 11 combine Base64 NO_PADDING, NO_WRAP and URL_SAFE. The 17 bytes encode to 23
        // characters, and keeping 22 retains 132 bits: all 16 UUID bytes plus the high 4 bits of
        // the saved byte.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
