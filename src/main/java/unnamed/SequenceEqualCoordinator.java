/*
 * Decides whether two sources emit equal sequences and reports a single Boolean, as onNext then
 * onComplete to an Observer or as onSuccess to a SingleObserver, chosen by variant. drain reads
 * each EqualObserver's queue, done flag and error, pairs items from the two queues and compares
 * them with comparer. The inherited integer is a work counter: only the caller that raises it from
 * 0 runs the loop, and other calls only bump it so the loop runs again. first and second carry an
 * unmatched item across passes until its partner arrives.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualCoordinator extends AtomicInteger implements Disposable {
   /**
    * Volatile so that a dispose on another thread stops the running drain loop at its next check.
    */
   public volatile boolean cancelled;
   /**
    * Item already taken from the first queue but not yet compared; null means nothing is held.
    * Only the thread running drain touches it.
    */
   public Object first;
   public Object second;
   // 0: results go to an Observer, 1: results go to a SingleObserver
   public final byte variant;
   /**
    * Either an Observer or a SingleObserver, matching variant; drain casts it accordingly.
    */
   public final Object actual;
   public final ValueSource firstSource;
   public final ValueSource secondSource;
   public final EqualityPredicate comparer;
   /**
    * Always two entries: index 0 reads the first source and index 1 the second.
    */
   public final Observer[] observers;
   /**
    * Holds two disposables, one slot for each side.
    */
   public final DisposableArray resources;

   /**
    * Builds the Observer variant, 0, giving each side's EqualObserver the same bufferSize.
    */
   public SequenceEqualCoordinator(Observer actual, int bufferSize, ValueSource firstSource, ValueSource secondSource, EqualityPredicate comparer) {
      this.variant = 0;
      this.actual = actual;
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.comparer = comparer;
      this.observers = new EqualObserver[2];
      this.observers[0] = new EqualObserver(this, 0, bufferSize);
      this.observers[1] = new EqualObserver(this, 1, bufferSize);
      this.resources = new DisposableArray(2);
   }

   /**
    * Builds the SingleObserver variant, 1, using the four-argument EqualObserver constructor.
    */
   public SequenceEqualCoordinator(SingleObserver actual, int bufferSize, ValueSource firstSource, ValueSource secondSource, EqualityPredicate comparer) {
      this.variant = 1;
      this.actual = actual;
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.comparer = comparer;
      this.observers = new EqualObserver[2];
      this.observers[0] = new EqualObserver(this, 0, bufferSize, (byte) 0);
      this.observers[1] = new EqualObserver(this, 1, bufferSize, (byte) 0);
      this.resources = new DisposableArray(2);
   }

   @Override
   public final void dispose() {
      if (!this.cancelled) {
         this.cancelled = true;
         this.resources.dispose();
         if (this.getAndIncrement() == 0) {
            EqualObserver[] observers = (EqualObserver[]) this.observers;
            ((SimpleQueue) observers[0].queue).clear();
            ((SimpleQueue) observers[1].queue).clear();
         }
      }
   }

   /**
    * Stops further work and drops buffered items; callers send a terminal signal right after.
    */
   void cancel(SimpleQueue firstQueue, SimpleQueue secondQueue) {
      this.cancelled = true;
      firstQueue.clear();
      secondQueue.clear();
   }

   public final void drain() {
      switch (this.variant) {
         case 0:
            // Only the caller that moves the counter from 0 runs the loop; the others have already
            // recorded extra work by incrementing.
            if (this.getAndIncrement() == 0) {
               EqualObserver[] observers = (EqualObserver[]) this.observers;
               EqualObserver firstObserver = observers[0];
               SimpleQueue firstQueue = (SimpleQueue) firstObserver.queue;
               EqualObserver secondObserver = observers[1];
               SimpleQueue secondQueue = (SimpleQueue) secondObserver.queue;
               int missed = 1;

               while (!this.cancelled) {
                  // done is read before polling, so a queue found empty after done was seen can
                  // hold no more items.
                  boolean firstDone = firstObserver.done;
                  if (firstDone) {
                     Throwable error = (Throwable) firstObserver.error;
                     if (error != null) {
                        this.cancel(firstQueue, secondQueue);
                        ((Observer) this.actual).onError(error);
                        return;
                     }
                  }

                  boolean secondDone = secondObserver.done;
                  if (secondDone) {
                     Throwable error = (Throwable) secondObserver.error;
                     if (error != null) {
                        this.cancel(firstQueue, secondQueue);
                        ((Observer) this.actual).onError(error);
                        return;
                     }
                  }

                  // Reuse an item left from an earlier pass before polling a new one.
                  Object firstValue = this.first;
                  if (firstValue == null) {
                     firstValue = firstQueue.poll();
                     this.first = firstValue;
                  }

                  boolean firstEmpty = firstValue == null;

                  Object secondValue = this.second;
                  if (secondValue == null) {
                     secondValue = secondQueue.poll();
                     this.second = secondValue;
                  }

                  boolean secondEmpty = secondValue == null;

                  // Both sides ended with nothing pending: every pair matched, so the sequences
                  // are equal, as with [1, 2] against [1, 2].
                  if (firstDone && secondDone && firstEmpty && secondEmpty) {
                     ((Observer) this.actual).onNext(Boolean.TRUE);
                     ((Observer) this.actual).onComplete();
                     return;
                  }

                  // Both ended but only one still has an item: the lengths differ, as with [1, 2]
                  // against [1].
                  if (firstDone && secondDone && firstEmpty != secondEmpty) {
                     this.cancel(firstQueue, secondQueue);
                     ((Observer) this.actual).onNext(Boolean.FALSE);
                     ((Observer) this.actual).onComplete();
                     return;
                  }

                  // A pair is ready only when both sides hold an item.
                  if (!firstEmpty && !secondEmpty) {
                     boolean equal;
                     try {
                        equal = this.comparer.test(this.first, secondValue);
                     } catch (Throwable e) {
                        // Fatal errors are rethrown here; others cancel and go to onError.
                        ErrorChecks.throwIfFatal(e);
                        this.cancel(firstQueue, secondQueue);
                        ((Observer) this.actual).onError(e);
                        return;
                     }

                     if (!equal) {
                        this.cancel(firstQueue, secondQueue);
                        ((Observer) this.actual).onNext(Boolean.FALSE);
                        ((Observer) this.actual).onComplete();
                        return;
                     }

                     // Clearing both slots makes the next pass poll a fresh pair.
                     this.first = null;
                     this.second = null;
                     continue;
                  }

                  // Subtracts the work already handled; a nonzero result means drain was called
                  // again meanwhile, so the loop continues.
                  missed = addAndGet(-missed);
                  if (missed == 0) {
                     return;
                  }
               }

               // Reached only after cancellation: drops whatever is still buffered.
               firstQueue.clear();
               secondQueue.clear();
            }
            return;
         // Same algorithm for the SingleObserver variant, with one onSuccess in place of onNext
         // plus onComplete.
         default:
            if (this.getAndIncrement() == 0) {
               EqualObserver[] observers = (EqualObserver[]) this.observers;
               EqualObserver firstObserver = observers[0];
               SimpleQueue firstQueue = (SimpleQueue) firstObserver.queue;
               EqualObserver secondObserver = observers[1];
               SimpleQueue secondQueue = (SimpleQueue) secondObserver.queue;
               int missed = 1;

               while (!this.cancelled) {
                  boolean firstDone = firstObserver.done;
                  if (firstDone) {
                     Throwable error = (Throwable) firstObserver.error;
                     if (error != null) {
                        this.cancel(firstQueue, secondQueue);
                        ((SingleObserver) this.actual).onError(error);
                        return;
                     }
                  }

                  boolean secondDone = secondObserver.done;
                  if (secondDone) {
                     Throwable error = (Throwable) secondObserver.error;
                     if (error != null) {
                        this.cancel(firstQueue, secondQueue);
                        ((SingleObserver) this.actual).onError(error);
                        return;
                     }
                  }

                  Object firstValue = this.first;
                  if (firstValue == null) {
                     firstValue = firstQueue.poll();
                     this.first = firstValue;
                  }

                  boolean firstEmpty = firstValue == null;

                  Object secondValue = this.second;
                  if (secondValue == null) {
                     secondValue = secondQueue.poll();
                     this.second = secondValue;
                  }

                  boolean secondEmpty = secondValue == null;

                  // Equal lengths and all pairs matched: succeed with true.
                  if (firstDone && secondDone && firstEmpty && secondEmpty) {
                     ((SingleObserver) this.actual).onSuccess(Boolean.TRUE);
                     return;
                  }

                  // One side has an extra item: succeed with false.
                  if (firstDone && secondDone && firstEmpty != secondEmpty) {
                     this.cancel(firstQueue, secondQueue);
                     ((SingleObserver) this.actual).onSuccess(Boolean.FALSE);
                     return;
                  }

                  if (!firstEmpty && !secondEmpty) {
                     boolean equal;
                     try {
                        equal = this.comparer.test(this.first, secondValue);
                     } catch (Throwable e) {
                        ErrorChecks.throwIfFatal(e);
                        this.cancel(firstQueue, secondQueue);
                        ((SingleObserver) this.actual).onError(e);
                        return;
                     }

                     if (!equal) {
                        this.cancel(firstQueue, secondQueue);
                        ((SingleObserver) this.actual).onSuccess(Boolean.FALSE);
                        return;
                     }

                     this.first = null;
                     this.second = null;
                     continue;
                  }

                  // Same work-counter exit as the Observer branch.
                  missed = addAndGet(-missed);
                  if (missed == 0) {
                     return;
                  }
               }

               firstQueue.clear();
               secondQueue.clear();
            }
            return;
      }
   }
}
