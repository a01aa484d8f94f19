/*
 * Keeps a reference count of observers per table and reports when the set of observed tables may
 * have changed. addObservers and removeObservers update counts under lock. A count moving from 0
 * to 1 or from 1 to 0 sets pendingChange. Neither method clears pendingChange or observersChanged,
 * so once either is set, both methods return true until something else resets it.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class TableObserverTracker {
  // Refcount per table. Index is equal to the table id.
  public final long[] counts;
  public final boolean[] active;
  public volatile boolean pendingChange;
  public volatile boolean observersChanged;

  public final ReentrantLock listenerLock;

  public final ReentrantLock lock = new ReentrantLock();

  public TableObserverTracker(int numTables) {
    counts = new long[numTables];
    active = new boolean[numTables];
    listenerLock = new ReentrantLock();
  }

  /**
   * Returns true if there is any changes regarding observers.
   */
  public final boolean addObservers(int[] tableIds) {
    lock.lock();
    try {
      boolean changed = false;
      for (int tableId : tableIds) {
        // Table ids index the arrays directly, so an id outside 0 to numTables-1 throws
        // ArrayIndexOutOfBoundsException, and a duplicate id in one call is counted twice.
        long previousCount = counts[tableId];
        counts[tableId] = previousCount + 1;
        if (previousCount == 0) {
          changed = true;
          pendingChange = true;
        }
      }
      return changed || pendingChange || observersChanged;
    } finally {
      lock.unlock();
    }
  }

  /**
   * Returns true if there is any changes regarding observers.
   */
  public final boolean removeObservers(int[] tableIds) {
    lock.lock();
    try {
      boolean changed = false;
      for (int tableId : tableIds) {
        long previousCount = counts[tableId];
        counts[tableId] = previousCount - 1;
        // Only a drop from 1 to 0 marks a change. Example: 2 to 1 reports no new change, and 1 to
        // 0 does.
        if (previousCount == 1) {
          changed = true;
          pendingChange = true;
        }
      }
      return changed || pendingChange || observersChanged;
    } finally {
      lock.unlock();
    }
  }
}
