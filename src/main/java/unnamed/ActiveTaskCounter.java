/*
 * Holds an atomic counter that release() lowers by one on each call; nothing in this class ever
 * raises it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActiveTaskCounter extends CountedResource {
   public static final FragmentFactory DEFAULT_FACTORY = new FragmentFactory((byte) 1);
   public static final Context2 DEFAULT_RUNNER = new Context2((byte) 12);
   public final AtomicInteger counter = new AtomicInteger();

   @Override
   public final void release() {
      this.counter.decrementAndGet();
   }
}
