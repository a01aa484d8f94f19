/*
 * Immutable holder carrying a single CancellableContinuation3.
 */
package unnamed;

public final class SourceHolder3 {
   public final CancellableContinuation3 source;

   public SourceHolder3(CancellableContinuation3 source) {
      this.source = source;
   }
}
