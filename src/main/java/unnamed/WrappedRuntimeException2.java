/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package unnamed;

public final class WrappedRuntimeException2
   extends RuntimeException {
   public WrappedRuntimeException2(String message) {
      super(message);
   }
}
