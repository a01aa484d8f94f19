/*
 * Wraps a collection of items; pending starts from CollectionUtils.singletonListOf applied to an
 * empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.List;

public final class ItemHolder2 {
  public List pending;
  public final Collection items;

  public ItemHolder2(Collection collection) {
    // getClass() rejects a null collection with NullPointerException.
    collection.getClass();
    this.items = collection;
    this.pending = CollectionUtils.singletonListOf(EmptyList.value);
  }
}
