/*
 * Wraps one e74 and returns that same delegate from both H() and c().
 */
package unnamed;

public final class DelegatingSource extends m74 {

   public final e74 delegate;

   public DelegatingSource(e74 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final w74 H() {
      return this.delegate;
   }

   @Override
   public final z68 c() {
      return this.delegate;
   }
}
