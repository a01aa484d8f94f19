package unnamed;

public interface MeasureFunction {

   /**
    * Takes a continuation as the last argument and returns its result as Object.
    */
   Object layoutItem(FloatClamper state, Float from, Float to, mf6 onUpdate, SuspendingContinuation3 continuation);
}
