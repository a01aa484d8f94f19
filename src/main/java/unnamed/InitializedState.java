/*
 * Immutable state for an initialized lazy entry, holding the value, the last access time in
 * milliseconds and a timeout Job, with equality, hashing and toString all based on those three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class InitializedState extends LazyEntryState {
   public final Object value;
   public final long lastAccessAtMillis;
   public final Job timeoutJob;

   public InitializedState(Object value, long lastAccessAtMillis, Job timeoutJob) {
      this.value = value;
      this.lastAccessAtMillis = lastAccessAtMillis;
      this.timeoutJob = timeoutJob;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InitializedState) {
            InitializedState state = (InitializedState)other;
            // The value is compared null-safely, but timeoutJob is dereferenced, so an instance
            // built with a null job throws here and in hashCode.
            if (Intrinsics.areEqual(this.value, state.value) && this.lastAccessAtMillis == state.lastAccessAtMillis && this.timeoutJob.equals(state.timeoutJob)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      // The three fields are combined with multiplier 31; for example valueHash 2 and
      // lastAccessAtMillis 5 give (2*31+5)*31 = 2077, to which the job's hash is added.
      int partial = (valueHash * 31 + Long.hashCode(this.lastAccessAtMillis)) * 31;
      return this.timeoutJob.hashCode() + partial;
   }

   @Override
   public final String toString() {
      return "Initialized(value=" + this.value + ", lastAccessAtMillis=" + this.lastAccessAtMillis + ", timeoutJob=" + this.timeoutJob + ")";
   }
}
