/*
 * Holds module names and languages for a split install. The holder constructor sets kind 1 and
 * copies both lists, while the direct one sets kind 0 and keeps the caller's lists. toString
 * formats the fields only for kind 1.
 */
package unnamed;

import java.util.ArrayList;

public final class SplitInstallRequest {
   public final byte kind;
   public final ArrayList moduleNames;
   public final ArrayList languages;

   public SplitInstallRequest(TaggedHolder2 arrays) {
      this.kind = 1;
      // Shallow copies, so later changes to the holder's lists do not reach this request.
      this.moduleNames = new ArrayList((ArrayList)arrays.moduleNames);
      this.languages = new ArrayList((ArrayList)arrays.languages);
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            return String.format("SplitInstallRequest{modulesNames=%s,languages=%s}", this.moduleNames, this.languages);
         default:
            // Kind 0 falls back to Object's default text.
            return super.toString();
      }
   }

   public SplitInstallRequest(ArrayList moduleNames, ArrayList languages) {
      this.kind = 0;
      this.moduleNames = moduleNames;
      this.languages = languages;
   }
}
