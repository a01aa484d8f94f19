/*
 * Measures, encodes and decodes UTF-8 for strings and ByteBuffers. A helper chosen once at class
 * load does the array and direct-buffer work, and buffers of neither kind go to static default
 * routines. encodedLength counts bytes without encoding and rejects unpaired surrogates, while the
 * incomplete-state methods pack the lead byte of a truncated sequence and up to two following
 * bytes into one int.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public abstract class Utf8 {
    /**
     * Assigned exactly once in the static block below and shared by every call.
     */
    public static final ComposeUtf8Helpers helper;

    static {
        // The unsafe helper is only used when both unsafe operations are available and not on Android.
        if (UnsafeUtil.HAS_UNSAFE_ARRAY_OPERATIONS) {
            if (UnsafeUtil.HAS_UNSAFE_BYTEBUFFER_OPERATIONS) {
                if (!PlatformDetector.isAndroid()) {
                    helper = new com.google.protobuf.i2();
                } else {
                    helper = new SafeUtf8Helpers();
                }
            } else {
                helper = new SafeUtf8Helpers();
            }
        } else {
            helper = new SafeUtf8Helpers();
        }
    }

    public static int encodedLength(String string) {
        int num = string.length();
        int start;
        // Skip the leading ASCII characters.
        for (start = 0; start < num && string.charAt(start) < '\u0080'; start++) {}
        // i starts at one byte per char; the loops below add the extra bytes.
        int i = num;

        while (start < num) {

            int i5 = string.charAt(start);
            if (i5 < 2048) {
                int i6 = 127 - i5;
                // (127 - c) >>> 31 is 1 only for c above 127, adding a second byte: 'é' (233)
                // counts 2, 'A' counts 1.
                i += i6 >>> 31;
                start++;
            } else {

                // From the first char at or above 2048 onward, the rest of the string is counted
                // in this inner loop, and the outer loop then ends with break.
                i5 = string.length();
                int i7 = 0;


                while (start < i5) {
                    int i8 = string.charAt(start);
                    if (i8 < 2048) {
                        i8 = 127 - i8;
                        i7 += i8 >>> 31;
                    } else {
                        // Chars from 2048 up add 2 bytes for 3 in total; a surrogate pair adds 2
                        // on top of the 2 already counted for its two chars, 4 in total.
                        i7 += 2;
                        // A surrogate must start a valid pair; the pair's second char is skipped.
                        if (55296 <= i8 && i8 <= 57343) {
                            // codePointAt returns a value below 65536 unless a high surrogate is
                            // followed by a low one, so a lone surrogate throws with its position
                            // and the string length.
                            if (Character.codePointAt(string, start) < 65536) {
                                throw new UnpairedSurrogateException2(start, i5);
                            }
                            start++;
                        }
                    }
                    start++;
                }
                i += i7;
                break;
            }
        }
        // A sum smaller than the char count can only come from int overflow; adding 2^32 recovers
        // the true length for the message.
        if (i >= num) {
            return i;
        }
        ErrorHelper.illegalArgument(i + 4294967296L, "UTF-8 length does not fit in int: ");
        return 0;
    }

    public static int incompleteState(int index, int limit, byte[] bytes) {
        // bytes[index - 1] is the lead byte; positions index up to limit hold the bytes that
        // follow it, at most two.
        int preLastByte = bytes[index - 1];
        int length = limit - index;

        if (length == 0) {
            // Bytes are signed, so a lead byte above -12 or a continuation byte above -65 fails
            // the checks and gives -1.
            if (preLastByte <= -12) {
                return preLastByte;
            } else {
                return -1;
            }
        } else if (length != 1) {
            if (length == 2) {
                return partialState3(preLastByte, (int) bytes[index], bytes[index + 1]);
            } else {
                // More than two trailing bytes is not a valid incomplete state; return 0 follows
                // the assertion call.
                ErrorHelper.assertionFailed();
                return 0;
            }
        } else {
            return partialState2(preLastByte, (int) bytes[index]);
        }
    }

    public static int partialState2(int first, int second) {
        if (first <= -12 && second <= -65) {
            // The bytes are packed with shifts of 8 and 16 and XOR; e.g. -16 and -128 give -16 ^
            // -32768 = 32752.
            return first ^ second << 8;
        }

        return -1;
    }

    public static int partialState3(int first, int second, int third) {
        if (first <= -12 && second <= -65 && third <= -65) {
            return first ^ second << 8 ^ third << 16;
        }

        return -1;
    }


    /**
     * Same states as incompleteState, but the trailing bytes are read with absolute gets at
     * position and position + 1, so the buffer's own position does not move.
     */
    public static int incompleteStateBuffer(ByteBuffer buffer, int firstByte, int position, int remaining) {
        if (remaining == 0) {
            if (firstByte <= -12) {
                return firstByte;
            }
            return -1;
        } else if (remaining != 1) {
            if (remaining == 2) {
                return partialState3(firstByte, buffer.get(position), buffer.get(position + 1));
            }
            ErrorHelper.assertionFailed();
            return 0;
        }
        return partialState2(firstByte, buffer.get(position));
    }

    public static String decode(ByteBuffer byteBuffer, int offset, int length) throws InvalidProtocolBufferException {
        ComposeUtf8Helpers helper = Utf8.helper;

        if (byteBuffer.hasArray()) {
            // For a heap buffer, offset is relative to the buffer, so arrayOffset is added to
            // reach the index in the backing array.
            return helper.decodeUtf8Array(byteBuffer.arrayOffset() + offset, length, byteBuffer.array());
        }
        if (byteBuffer.isDirect()) {
            return helper.decodeUtf8Direct(byteBuffer, offset, length);
        }
        return ComposeUtf8Helpers.decodeUtf8Default(byteBuffer, offset, length);
    }


    public static void encode(String string, ByteBuffer byteBuffer) {
        ComposeUtf8Helpers helper = Utf8.helper;
        if (byteBuffer.hasArray()) {
            int arrayOffset = byteBuffer.arrayOffset();
            // The helper returns the array index after the last byte written; subtracting
            // arrayOffset turns it back into a buffer position, e.g. arrayOffset 10, position 0
            // and 5 bytes written give 15 and then position 5.
            byteBuffer.position(helper.encodeUtf8Array(string, byteBuffer.array(), byteBuffer.position() + arrayOffset, byteBuffer.remaining()) - arrayOffset);
            return;
        }
        if (byteBuffer.isDirect()) {
            helper.encodeUtf8Direct(string, byteBuffer);
            return;
        }
        ComposeUtf8Helpers.encodeUtf8Default(string, byteBuffer);
    }
}
