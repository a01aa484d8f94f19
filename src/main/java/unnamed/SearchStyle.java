/*
 * Value wrapper for a packed int search style. The top bit allows hotlinking, the next bit marks a
 * favorite, and the low 30 bits hold an id. toString unpacks all three, while equality and hashing
 * use the raw int.
 */
package unnamed;

public final class SearchStyle {
   public final int styleCode;

   public SearchStyle(int styleCode) {
      this.styleCode = styleCode;
   }

   public static final boolean isAllowHotlinking(int code) {
      // The unsigned shift keeps only bit 31, so any negative code allows hotlinking.
      return code >>> 31 != 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof SearchStyle) {
         int otherCode = ((SearchStyle) other).styleCode;
         if (this.styleCode == otherCode) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.styleCode);
   }

   @Override
   public final String toString() {
      int code = this.styleCode;
      // Example: 0x40000002 gives id 2, favorite true and hotlinking false; ids outside 1 to 3
      // print Unknown.
      int id = 0x3fffffff & code;
      String name;
      if (id != 1) {
         if (id != 2) {
            if (id != 3) {
               name = "Unknown";
            } else {
               name = "Pixabay";
            }
         } else {
            name = "Google";
         }
      } else {
         name = "Bing";
      }

      boolean allowHotlinking = isAllowHotlinking(code);
      boolean fromFavorite = (code & 0x40000000) != 0;
      return new StringBuilder("SearchStyle(id=").append(id).append(", name=").append(name).append(" ,isAllowHotlinking=").append(allowHotlinking).append(", isFromFavorite=")
            .append(fromFavorite).append(")").toString();
   }
}
