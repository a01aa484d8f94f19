/*
 * An error load state carrying a Throwable, with its flag fixed to false by super(false); equality
 * and hash use the flag and the error, and toString labels the flag endOfPaginationReached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateError extends FlaggedBase {
   public final Throwable error;

   public LoadStateError(Throwable error) {
      super(false);
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LoadStateError) {
         LoadStateError that = (LoadStateError)other;
         // areEqual lets two null errors compare equal.
         if (this.enabled == that.enabled && Intrinsics.areEqual(this.error, that.error)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Dereferences error, so hashing needs a non-null error.
      return Boolean.hashCode(this.enabled) + this.error.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Error(endOfPaginationReached=");
      builder.append(this.enabled);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(")");
      return builder.toString();
   }
}
