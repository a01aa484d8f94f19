/*
 * Holds a list of ValueHolder6 items with a packed startTime long. The low 32 bits seed
 * baseListener, which getBaseCollectionListener returns, and a high word of -1 makes isUnbounded
 * true. The constructor sets hasKeyframes when any item's valid flag is set, and firstIndex and
 * lastIndex start at -1.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class TimedCollection implements DelegatingCollectionListener {
  public int firstIndex;
  public int lastIndex;

  public final long startTime;

  public final GroupRef duration;

  public final boolean repeating;

  public final List items;

  public final boolean hasKeyframes;
  public final DefaultCollectionSource baseListener;

  /** Whether the item needs VIP (the puzzle's save asks); nothing sets it, so false. */
  public boolean isVip;
  public GroupRef listener;

  public TimedCollection(long startTime, GroupRef duration, boolean repeating, List items) {
    this.startTime = startTime;
    this.duration = duration;
    this.repeating = repeating;
    this.items = items;
    this.firstIndex = -1;
    this.lastIndex = -1;
    int pageKey = PageKey.c;
    this.baseListener = new DefaultCollectionSource((int)(startTime & 0xFFFFFFFFL));
    boolean hasKeyframes = false;
    for (int index = 0, size = items.size(); index < size; index++) {
      if (((ValueHolder6)items.get(index)).valid) {
        hasKeyframes = true;
        break;
      }
    }
    this.hasKeyframes = hasKeyframes;

  }

  /** Value of the first item */
  public final float firstValue() {
    Object first = CollectionsKt.first(items);
    // Throws NullPointerException on a null element; an empty list fails in CollectionsKt.first,
    // and a non-Number value fails the cast.
    first.getClass();
    return ((Number)((ValueHolder6) first).value).floatValue();
  }

  /** Value of the last item */
  public final float lastValue() {
    // Reads index 1, the second item, which is last only for a two-item list; with fewer than two
    // items this throws.
    Object last = CollectionsKt.elementAt(items, 1);
    last.getClass();
    return ((Number)((ValueHolder6) last).value).floatValue();
  }

  public Object self() {
    return this;
  }

  public boolean isUnbounded() {
    int pageKey = PageKey.c;
    // Example: startTime 0xFFFFFFFF00000005 has high word -1, so this returns true, while the
    // constructor gave baseListener 5.
    return (int)(startTime >> 32L & 0xFFFFFFFFL) == -1;
  }

  @Override
  public final CollectionSource getBaseCollectionListener() {
    return baseListener;
  }
}
