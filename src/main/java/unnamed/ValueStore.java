/*
 * Contract of two continuation-passing calls: one takes no input, the other takes an
 * OperateResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueStore {
   Object fetchValue(Continuation continuation);

   Object writeValue(OperateResult result, Continuation continuation);
}
