/*
 * Wraps a string, and toString returns that string unchanged. EMPTY is a shared snapshot int state
 * that starts at 0 and is independent of any instance.
 */
package unnamed;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class NamedValue {
   public static final IntState EMPTY;
   public final String value;

   static {
      EMPTY = SnapshotIntStateKt.mutableIntStateOf(0);
   }

   public NamedValue(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
