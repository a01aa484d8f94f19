/*
 * Two index-work modes, translation only or full rebuild, tagged 0 and 1.
 */
package unnamed;

public enum IndexRebuildMode implements Aggregatable {
   INDEX_TRANSLATION(0),
   FULL_INDEX_REBUILD(1);

   IndexRebuildMode(int value) {
   }
}
