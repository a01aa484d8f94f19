package unnamed;

/**
 * Contract for a cancellable task that accepts input, yields an AnimationHandler and reports
 * whether it has completed.
 */
public interface CancellableTask2 {
   
   public abstract boolean accept(CallbackAdapter4 input);
   
   public abstract AnimationHandler apply();
   
   public abstract void cancel();
   
   public abstract boolean isComplete();
}
