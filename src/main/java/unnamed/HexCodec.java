/*
 * Builds hex lookup tables once at class load. LOWER_HEX_PAIRS packs each byte's two lowercase
 * digits into one int, high digit in the upper 8 bits, so 0xAB becomes ('a' << 8) | 'b'.
 * HEX_DECODE_LONG maps a character code to its digit value, or -1 for non-digits; 'A' and 'a' both
 * give 10.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexCodec {
    public static final int[] LOWER_HEX_PAIRS = new int[256];
    public static final long[] HEX_DECODE_LONG = new long[256];

    static {
        for (int i = 0; i < 256; i++) {
            LOWER_HEX_PAIRS[i] = ("0123456789abcdef".charAt(i >> 4) << 8) | "0123456789abcdef".charAt(i & 0xF);
        }
        int[] upperHexPairs = new int[256];
        for (int i = 0; i < 256; i++) {
            upperHexPairs[i] = ("0123456789ABCDEF".charAt(i >> 4) << 8) | "0123456789ABCDEF".charAt(i & 0xF);
        }
        int[] hexDecode = new int[256];
        Arrays.fill(hexDecode, -1);
        for (int i = 0, j = 0; i < "0123456789abcdef".length(); i++) hexDecode["0123456789abcdef".charAt(i)] = j++;
        for (int i = 0, j = 0; i < "0123456789ABCDEF".length(); i++) hexDecode["0123456789ABCDEF".charAt(i)] = j++;

        Arrays.fill(HEX_DECODE_LONG, -1);
        for (int i = 0, j = 0; i < "0123456789abcdef".length(); i++) HEX_DECODE_LONG["0123456789abcdef".charAt(i)] = j++;
        for (int i = 0, j = 0; i < "0123456789ABCDEF".length(); i++) HEX_DECODE_LONG["0123456789ABCDEF".charAt(i)] = j++;
    }
}
