/*
 * Wraps one AtomicBoolean so a single on/off flag can be read and changed atomically from several
 * threads; it starts false unless a value is given.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {
   public final AtomicBoolean flag;

   public AtomicFlag(boolean initialValue) {
      this.flag = new AtomicBoolean(initialValue);
   }

   public AtomicFlag() {
      this(false);
   }
}
