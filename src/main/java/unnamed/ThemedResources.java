/*
 * Value key pairing Resources with an optional Theme. Equality and hashing both depend on the
 * pair, so equal keys hash alike and can be used in hash maps and sets.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResources {
   public final Resources resources;
   public final Resources.Theme theme;

   public ThemedResources(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ThemedResources.class == other.getClass()) {
         ThemedResources that = (ThemedResources)other;
         boolean equal;
         // Resources must be non-null here or equals throws NullPointerException. The theme may be
         // null, and two null themes count as equal.
         if (this.resources.equals(that.resources) && Objects.equals(this.theme, that.theme)) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hash accepts a null theme, so a key without a theme still hashes.
      return Objects.hash(new Object[]{this.resources, this.theme});
   }
}
