/*
 * Copies a TaskQueue's primary, secondary and tertiary parts into typed final fields at
 * construction; a part of the wrong type throws ClassCastException there, and later reassignments
 * on the queue aren't seen.
 */
package unnamed;


public final class TripleHolder {
   public final PrimaryPart first;
   public final SecondaryPart second;
   public final TertiaryPart third;

   public TripleHolder(TaskQueue queue) {
      PrimaryPart first = (PrimaryPart)queue.primary;
      this.first = first;
      SecondaryPart second = (SecondaryPart)queue.secondary;
      this.second = second;
      TertiaryPart third = (TertiaryPart)queue.tertiary;
      this.third = third;
   }
}
