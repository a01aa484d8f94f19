/*
 * Map key pairing a string id with a byte array, compared and hashed by the array's contents
 * rather than its identity.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends BaseKey {
   public final byte[] data;

   public ByteArrayKey(String id, byte[] data) {
      super(id);
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            // Requires an exact class match, so a subclass instance with the same id and bytes is
            // never equal.
            if (ByteArrayKey.class == otherClass) {
               ByteArrayKey key = (ByteArrayKey) other;
               if (id.equals(key.id) && Arrays.equals(this.data, key.data)) {
                  return result;
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Content hashing keeps this consistent with equals; 527 is 17*31.
      return (this.id.hashCode() + 527) * 31 + Arrays.hashCode(this.data);
   }
}
