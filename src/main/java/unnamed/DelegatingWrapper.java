/*
 * Holds a single Delegate so it can be passed where a DelegateHolder is expected.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateHolder {
   public final Delegate delegate;

   public DelegatingWrapper(Delegate delegate) {
      this.delegate = delegate;
   }
}
