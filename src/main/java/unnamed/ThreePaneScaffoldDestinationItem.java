/*
 * Pairs a pane with a content key as a value object. Equality needs the same pane reference and
 * dt7.e accepting the two keys, and the hash is pane.hashCode() * 31 plus the key's hash.
 */
package unnamed;

public final class ThreePaneScaffoldDestinationItem {
   public final fkf pane;
   public final Object contentKey;

   public ThreePaneScaffoldDestinationItem(fkf pane, Object contentKey) {
      this.pane = pane;
      this.contentKey = contentKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreePaneScaffoldDestinationItem)) {
         return false;
      } else {
         ThreePaneScaffoldDestinationItem item = (ThreePaneScaffoldDestinationItem)other;
         if (this.pane != item.pane) {
            return false;
         } else {
            return dt7.e(this.contentKey, item.contentKey);
         }
      }
   }

   @Override
   public int hashCode() {
      int paneHash = this.pane.hashCode() * 31;
      Object key = this.contentKey;
      int keyHash;
      // A null key hashes as 0, so such an item hashes to the pane part alone; pane itself is
      // dereferenced and must be non-null.
      if (key != null) {
         keyHash = key.hashCode();
      } else {
         keyHash = 0;
      }

      return paneHash + keyHash;
   }

   @Override
   public String toString() {
      return "ThreePaneScaffoldDestinationItem(pane=" + this.pane + ", contentKey=" + this.contentKey + ")";
   }
}
