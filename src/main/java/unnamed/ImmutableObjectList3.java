/*
 * Immutable list backed by an object array in which only the first length slots count, so the
 * array may be longer than the list. Reads go straight to the array. get bounds-checks against
 * length, copyInto copies the prefix, and internalArray hands out the backing array itself.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList3 extends ImmutableList2 {

   public static final ImmutableObjectList3 EMPTY = new ImmutableObjectList3(0, new Object[0]);
   public final transient int length;
   public final transient Object[] elements;

   public ImmutableObjectList3(int length, Object[] elements) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final int copyInto(Object[] destination) {
      Object[] elements = this.elements;
      int length = this.length;
      System.arraycopy(elements, 0, destination, 0, length);
      return length;
   }

   @Override
   public final Object get(int index) {
      // The index must lie in [0, length). Slots past length are never read, even when the array
      // holds them.
      IndexChecks.checkElementIndex(index, this.length);
      Object element = this.elements[index];
      // A null slot fails here instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int getLength() {
      return this.length;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int getStartIndex() {
      return 0;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }
}
