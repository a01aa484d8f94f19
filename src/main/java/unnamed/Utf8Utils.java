/*
 * Computes the UTF-8 byte length of a String and holds a shared encoder whose mode depends on the
 * runtime.
 */
package unnamed;

public abstract class Utf8Utils {
   public static final ImageUtils ENCODER;

   static {
      byte mode;
      // Mode 1 is chosen only when unsafe array and memory access are both available and the
      // process is not on Android.
      if (UnsafeAccess.hasArrayAccess && UnsafeAccess.hasMemoryAccess && !AndroidCheck.isRunningOnAndroid()) {
         mode = 1;
      } else {
         mode = 0;
      }

      ENCODER = new ImageUtils(mode);
   }

   public static int utf8Length(String text) {
      int length = text.length();
      int index;
      // skip the leading ASCII run, one byte per char
      for (index = 0; index < length && text.charAt(index) < '\u0080'; index++) {
      }

      int total = length;
      while (index < length) {
         char current = text.charAt(index);
         if (current < '\u0800') {
            // (127 - c) >>> 31 is 1 for chars above 127 and 0 otherwise, which counts the second
            // byte of a two-byte sequence, so 'é' adds 1.
            total += 127 - current >>> 31;
            index++;
            continue;
         }

         int remainingLength = text.length();
         int extra = 0;
         for (; index < remainingLength; index++) {
            char next = text.charAt(index);
            if (next < '\u0800') {
               extra += 127 - next >>> 31;
            } else {
               // Chars from U+0800 take three bytes, two beyond the base count. A valid surrogate
               // pair adds 2 and skips its low half, giving four bytes for two chars. For "aé€"
               // the total is 3 + 1 + 2 = 6.
               extra += 2;
               if ('\ud800' <= next && next <= '\udfff') {
                  if (Character.codePointAt(text, index) < 65536) {
                     throw new UnpairedSurrogateException(index, remainingLength);
                  }

                  index++;
               }
            }
         }

         total += extra;
         break;
      }

      // A total below the char count can only come from int overflow, so the reported value adds
      // 2^32 back.
      if (total >= length) {
         return total;
      }

      ErrorUtils.illegalArgument(total + 4294967296L, "UTF-8 length does not fit in int: ");
      return 0;
   }
}
