/*
 * Provides the entry-set view of an immutable map, backed by an entries array and a size.
 * Membership checks ask the owning map for each key's value. Iteration and copying go through the
 * list view that createList builds over this set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {

  public final transient ImmutableMapBase map;
  public final transient Object[] entries;
  public final transient int size;

  public ImmutableEntrySet(ImmutableMapBase map, Object[] entries, int size) {
    this.map = map;
    this.entries = entries;
    this.size = size;
  }

  @Override
  public final int copyInto(int offset, Object[] dst) {
    // Copying goes through the list view, so elements come out in the same order that iteration
    // yields them.
    return asImmutableList().copyInto(offset, dst);
  }

  @Override
  public final boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) object;
      Object k = entry.getKey();
      Object v = entry.getValue();
      // An entry matches only if its value is non-null and equals the map's value for its key, so
      // an entry with a null value never matches; any object that is not a Map.Entry gives false.
      return v != null && v.equals(map.get(k));
    }
    return false;
  }

  @Override
  public final boolean hasFastHashCode() {
    return true;
  }

  @Override
  public final Iterator iterator() {
    return unmodifiableIterator();
  }

  @Override
  public final ReadOnlyIterator unmodifiableIterator() {
    // The iterator is the list view's iterator starting at index 0, so it has the same order as
    // copyInto.
    return asImmutableList().listIterator(0);
  }

  @Override
  public final ImmutableListBase createList() {
    return new EntryList(this);
  }

  @Override
  public final int size() {
    return size;
  }
}
