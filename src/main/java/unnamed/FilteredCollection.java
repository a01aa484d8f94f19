/*
 * Wraps another ListIdLookup and shows its items minus those whose id satisfies the predicate,
 * remembering the last matching item. The filtered list is built by refresh on the first getItems
 * call and reused while dirty is false. Selection, id and index lookups go to source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * 列表视图：谓词命中的条目不出现在列表中，最后命中的条目作为选中项
 * */
public final class FilteredCollection implements ListIdLookup {
  public final ListIdLookup source;
  public final Function1 predicate;
  public List items;
  public Object selected;
  public boolean dirty;


  public FilteredCollection(Function1 predicate, ListIdLookup source) {
    this.predicate = predicate;
    this.source = source;
    this.dirty = true;
    this.items = CollectionsKt.emptyList();
  }

  public Listener2 listener;

  /**
   * One pass over source: matching items are skipped and the last of them becomes selected. With
   * ids 1, 2, 3 and predicate id > 1, items is [1] and selected is the item with id 3.
   */
  public final void refresh() {
    if (!this.dirty) {
      return;
    } else {
      ListIdLookup listIdLookup = this.source;
      Iterable items = (Iterable) listIdLookup.getItems();
      ArrayList items2 = new ArrayList<>();
      Object selection = null;
      for (Object item : items) {
        int idOf = listIdLookup.getIdOf(item);
        boolean matches = (Boolean) this.predicate.invoke(idOf);
        if (matches) {
          selection = item;
        }
        if (!matches) {
          items2.add(item);
        }
      }
      this.items = items2;
      this.selected = selection;
      this.dirty = false;
    }
  }

  @Override
  public final List getItems() {
    refresh();
    return this.items;
  }

  @Override
  public final void onDetach() {
    Listener2 listener = this.listener;
    if (listener != null) {
      listener.dispatch(true);
    }

  }

  @Override
  public final Object getSelection() {
    return this.source.getSelection();
  }

  @Override
  public final int getIdOf(Object item) {
    return this.source.getIdOf(item);
  }

  /**
   * True for any id the predicate matches, even when source lacks it.
   */
  @Override
  public final boolean hasItemWithId(int id) {
    return this.source.hasItemWithId(id) || (Boolean) this.predicate.invoke(id);
  }

  @Override
  public final void clearCache() {
    Listener2 listener = this.listener;
    if (listener != null) {
      listener.dispatch(false);
    }

  }

  /**
   * The index is taken from source's list, not from the filtered items.
   */
  @Override
  public final int indexOfItem(Object item) {
    return this.source.indexOfItem(item);
  }

}
