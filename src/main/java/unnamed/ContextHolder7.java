/*
 * Fixed job state that reports the context it was given as its scope and always reports itself as
 * inactive.
 */
package unnamed;

public final class ContextHolder7 implements JobState {
   public final AppContext context;

   public ContextHolder7(AppContext context) {
      this.context = context;
   }

   @Override
   public final AppContext getJobScope() {
      return this.context;
   }

   @Override
   public final boolean isActive() {
      return false;
   }
}
