/*
 * Runs one of three maintenance jobs, chosen by caseIndex, and returns a delay value to the
 * TimedTask2 base. Case 0 flushes a JournalStore under its lock and compacts it when due. Case 1
 * scans a ProgramCache's queue of Exchange entries, evicts at most one idle entry and works out
 * when to scan again. Any other index invokes a Function0. target must have the type its case
 * casts to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CleanupTask extends TimedTask2 {

   public final byte caseIndex;
   public final Object target;
   /**
    * Index 2 sends getDuration to the default branch, which invokes block and returns -1.
    */
   public CleanupTask(String name, Function0 block) {
      super(name, true);
      this.caseIndex = (byte)2;
      this.target = block;
   }

   @Override
   public final long getDuration() {
      // Counts the idle entries seen in the scan; more than 5 forces eviction of the oldest one
      // even when none is past the cutoff.
      int idlePrunes = 0;
      byte b = this.caseIndex;
      switch (b) {
         case 0:
            JournalStore host = (JournalStore)this.target;
            synchronized (host) {
                if (host.initialized && !host.closed) {
                    try {
                        host.flushJournal();
                    } catch (IOException unused) {
                        host.readError = true;
                    }

                    try {
                        if (host.shouldCompact()) {
                            host.compact();
                            host.redundantOps = 0;
                        }
                    } catch (IOException unused) {
                        host.writeError = true;
                        HttpBodyWriter writer = host.writer;
                        if (writer != null) {
                           ByteTables.release(writer);
                        }

                        // After a failed compaction the old writer is released and replaced by one
                        // over a new JournalBuffer, so host.writer no longer points at the
                        // released writer.
                        JournalBuffer dummy = new JournalBuffer();
                        host.writer = new HttpBodyWriter(dummy);
                    }
                }
            }
            return -1;
         case 1:
            ProgramCache holder = (ProgramCache)this.target;
            long now = System.nanoTime();
            // entries last used before this mark have been idle too long
            long cutoffNs = now - holder.startNanos + 1L;
            Iterator iterator = ((ConcurrentLinkedQueue) holder.entries).iterator();

            long longestIdleQuiescentMark = Long.MAX_VALUE;
            Exchange deadestExchange = null;
            Exchange longestIdleExchange = null;
            int inUse = 0;

            while (iterator.hasNext()) {
                Exchange exchange = (Exchange) iterator.next();
                synchronized (exchange) {
                     if (holder.score(exchange, now) > 0) {
                        ++inUse;
                     } else {
                        long idleAtNs = exchange.lastUsed;
                        // Because the cutoff shrinks as matches are found, longestIdleExchange
                        // ends as the oldest entry past the mark. With startNanos 300 and now 1000
                        // the mark is 701, so lastUsed 600 qualifies and 900 does not.
                        if (idleAtNs < cutoffNs) {
                           longestIdleExchange = exchange;
                           cutoffNs = idleAtNs;
                        }

                        ++idlePrunes;
                        if (idleAtNs < longestIdleQuiescentMark) {
                           deadestExchange = exchange;
                           longestIdleQuiescentMark = idleAtNs;
                        }
                     }
                }
            }

            if (longestIdleExchange == null) {
               if (idlePrunes > 5) {
                  cutoffNs = longestIdleQuiescentMark;
                  longestIdleExchange = deadestExchange;
               } else {
                  cutoffNs = -1L;
                  longestIdleExchange = null;
               }
            }

            long delay;
            if (longestIdleExchange != null) {
               synchronized (longestIdleExchange) {
                  boolean empty = longestIdleExchange.pending.isEmpty();
                  delay = 0L;
                  // The entry is re-checked under its own lock. If it gained pending work or its
                  // lastUsed changed since the scan, it stays queued and 0 is returned.
                  if (!empty || longestIdleExchange.lastUsed != cutoffNs) {
                     return delay;
                  }
                  longestIdleExchange.removed = true;
                  ((ConcurrentLinkedQueue) holder.entries).remove(longestIdleExchange);
               }

               ThreadNames.clear(longestIdleExchange.key);
               if (((ConcurrentLinkedQueue) holder.entries).isEmpty()) {
                  CacheLock lock = (CacheLock) holder.lockHolder;
                  synchronized (lock.monitor) {
                   if (lock.isIdle()) {
                      lock.monitor.release(lock);
                   }
                  }
               }
            } else {
               // With no eviction this is the wait until the oldest idle entry passes the mark,
               // e.g. 900 + 300 - 1000 = 200. Only busy entries give startNanos, and an empty
               // queue gives -1.
               delay = deadestExchange != null ? longestIdleQuiescentMark + holder.startNanos - now : inUse > 0 ? holder.startNanos : -1L;
            }
            return delay;
         default:
            ((Function0) this.target).invoke();
            return -1;
      }
   }

   public CleanupTask(Object target, String name, byte caseIndex) {
      super(name, true);
      this.caseIndex = caseIndex;
      this.target = target;
   }
}
