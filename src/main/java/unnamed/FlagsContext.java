/*
 * Pairs a Context with a Snapshot3 of overrides and builds equality, hashing and text from both
 * fields. context must be non-null because all three methods call it, while the overrides may be
 * null.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
   public final Context context;
   public final Snapshot3 hermeticFileOverrides;

   public FlagsContext(Context context, Snapshot3 hermeticFileOverrides) {
      this.context = context;
      this.hermeticFileOverrides = hermeticFileOverrides;
   }

   /**
    * Equal when the contexts are equal and the overrides are both null or equal; null or any other
    * type gives false.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof FlagsContext) {
            FlagsContext that = (FlagsContext)other;
            if (this.context.equals(that.context)) {
               Snapshot3 mine = this.hermeticFileOverrides;
               Snapshot3 theirs = that.hermeticFileOverrides;
               if (mine == null) {
                  if (theirs == null) {
                     return result;
                  }
               } else if (mine.equals(theirs)) {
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
      int prime = 1000003;
      // Mixes the context hash with the prime, then XORs in the overrides hash, 0 for null, so
      // equal objects hash alike.
      int hash = (this.context.hashCode() ^ prime) * prime;
      Snapshot3 overrides = this.hermeticFileOverrides;
      int overridesHash;
      if (overrides == null) {
         overridesHash = 0;
      } else {
         overridesHash = overrides.hashCode();
      }

      return hash ^ overridesHash;
   }

   @Override
   public final String toString() {
      String contextText = this.context.toString();
      String overridesText = String.valueOf(this.hermeticFileOverrides);
      // 45 is the combined length of the two literal labels, and the 1 leaves room for the closing
      // brace.
      StringBuilder builder = new StringBuilder(contextText.length() + 45 + overridesText.length() + 1);
      StringUtil.appendFourTo(builder, "FlagsContext{context=", contextText, ", hermeticFileOverrides=", overridesText);
      return builder.append('}').toString();
   }
}
