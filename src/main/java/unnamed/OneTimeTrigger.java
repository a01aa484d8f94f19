/*
 * Dispatches OPTION_26 to the listener group at most once; synchronization makes the check and set
 * atomic.
 */
package unnamed;

import java.util.Set;

public final class OneTimeTrigger extends ListenerGroup {

   public boolean triggered;

    public OneTimeTrigger(Set set) {
      super(set);
   }

   public final synchronized void triggerOnce() {
      if(!this.triggered) {
         // If dispatch throws, triggered stays false and a later call retries.
         this.dispatch(SharedHandlerAdapter.OPTION_26);
         this.triggered = true;
      }

   }
}
