/*
 * An iterable view over the children of one group in a GroupTable. It is tied to the table version
 * seen at creation, so it refuses to iterate once the table has moved on.
 */
package unnamed;

import java.util.Iterator;

public final class ElementRange implements SlotGroup, Iterable, KMarkerIterator {
   public final GroupTable table;
   public final int group;
   public final int version;

   public ElementRange(GroupTable table, int group, int version) {
      super();
      this.table = table;
      this.group = group;
      this.version = version;
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      if (other instanceof ElementRange) {
         ElementRange range = (ElementRange)other;
         if (range.group == this.group && range.version == this.version && range.table == this.table) {
            same = true;
         } else {
            same = false;
         }
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      // Version is left out of the hash, and equal ranges share table and group, so their hashes
      // still agree.
      return this.table.hashCode() * 31 + this.group;
   }

   @Override
   public Iterator iterator() {
      // A differing version means the table changed after this view was made, so a concurrent
      // modification is reported instead of walking outdated indices.
      if (this.table.version != this.version) {
         CompositionUtils.throwConcurrentModification();
      }

      int group = this.group;
      this.table.validateGroup(group);
      // Each group takes five ints in groups, and the entry at offset 3 is added to group to form
      // the bound. Group 4 with groups[23] = 3 starts at 5 with bound 7.
      GroupRangeIterator iterator = new GroupRangeIterator(this.table, group + 1, group + this.table.groups[group * 5 + 3]);
      return iterator;
   }
}
