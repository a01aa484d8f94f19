/*
 * The constructor used sets the mode. Wrapping a WorkHandle (mode 0) makes cancel abort that work
 * and then cancel the delegate. Wrapping any other object (mode 1) keeps the base cancel. In both
 * modes, execute publishes the wrapped object as the result.
 */
package unnamed;

public final class CancellableTask extends ResponseListener {
   public final byte mode;
   public final Object target;

   public CancellableTask(Object target) {
      super();
      this.mode = (byte)1;
      this.target = target;
   }

   public CancellableTask(WorkHandle work) {
      super();
      this.mode = (byte)0;
      this.target = work;
   }

   public boolean cancel(boolean interrupt) {
      switch (this.mode) {
         case 0:
            ((WorkHandle) this.target).abort();
            return this.delegate.cancel(interrupt);
         default:
            return super.cancel(interrupt);
      }
   }

   public void execute() {
      this.setResult(this.target);
   }
}
