/*
 * Presents another string list as a List, forwarding reads, size and iteration to the wrapped
 * list. add, set and remove are inherited from AbstractList and throw
 * UnsupportedOperationException, as does addAllByteStrings.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class LazyStringListView extends AbstractList implements RandomAccess, gn8 {
   public final en8 list;

   public LazyStringListView(en8 list) {
      super();
      this.list = list;
   }

   @Override
   public void addAllByteStrings(StringListSource source) {
      throw new UnsupportedOperationException();
   }

   @Override
   public StringLeaf getByteString(int index) {
      return this.list.getByteString(index);
   }

   @Override
   public List getUnderlyingElements() {
      // Returns a read-only wrapper, not a copy, so later changes to the wrapped elements show
      // through.
      return Collections.unmodifiableList(this.list.elements);
   }

   @Override
   public LazyStringListView getUnmodifiableView() {
      // The view cannot be modified through its own methods, so it returns itself.
      return this;
   }

   @Override
   public Iterator iterator() {
      MultiIterator result = new MultiIterator((byte)1);
      result.iterator = this.list.iterator();
      return result;
   }

   @Override
   public ListIterator listIterator(int index) {
      ListIteratorAdapter adapter = new ListIteratorAdapter((byte)0);
      adapter.delegate = this.list.listIterator(index);
      return adapter;
   }

   @Override
   public Object get(int index) {
      return (String)this.list.get(index);
   }

   @Override
   public int size() {
      return this.list.size();
   }
}
