/*
 * Class initialization builds a "_COROUTINE." boundary stack frame and resolves the canonical
 * names of BaseContinuation and this class, falling back to fixed Kotlin names when a lookup
 * throws.
 */
package unnamed;

public abstract class CoroutineStackTrace {
   public static final int RECOVERY_MODE;

   // Builds the artificial boundary frame and resolves the class names used for stack trace recovery.
   static {
      RECOVERY_MODE = 0;
      Throwable origin = new Exception();
      String boundaryName = BoundaryFrame.class.getSimpleName();
      // Element 0 of a freshly created exception's trace is this initializer, so the boundary
      // frame borrows its file name and line number.
      StackTraceElement element = origin.getStackTrace()[0];
      new StackTraceElement("_COROUTINE.".concat(boundaryName), "_", element.getFileName(), element.getLineNumber());

      Object baseContinuationName;
      try {
         baseContinuationName = BaseContinuation.class.getCanonicalName();
      } catch (Throwable failure) {
         baseContinuationName = new Failure(failure);
      }
      // A non-null exceptionOrNull means the name lookup threw, so the fixed Kotlin class name is
      // used instead.
      String baseContinuationClassName = (String) (ResultUtils.exceptionOrNull(baseContinuationName) != null
            ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
            : baseContinuationName);

      Object recoveryName;
      try {
         recoveryName = CoroutineStackTrace.class.getCanonicalName();
      } catch (Throwable failure) {
         recoveryName = new Failure(failure);
      }
      String recoveryClassName = (String) (ResultUtils.exceptionOrNull(recoveryName) != null
            ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
            : recoveryName);
   }
}
