/*
 * Wraps a Set in a ListenerDispatcher; notifyChanged dispatches ConfigTypeHandler.NOTIFY through
 * the inherited dispatch.
 */
package unnamed;

import java.util.Set;

public final class SelectionSet extends ListenerDispatcher implements ChangeListener2 {
   @Override
   public final void notifyChanged() {
      this.dispatch(ConfigTypeHandler.NOTIFY);
   }

   public SelectionSet(Set set) {
      super(set);
   }
}
