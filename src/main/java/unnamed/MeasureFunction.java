/*
 * Single call taking a FloatClamper state, from and to values, an update callback and a
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface MeasureFunction {

   Object layoutItem(FloatClamper state, Float from, Float to, Function1 onUpdate, SuspendingContinuation3 continuation);
}
