/*
 * Suspending emit of an int. Both default methods call emit and return COROUTINE_SUSPENDED when it
 * suspends, otherwise Unit, and neither reads its obj argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public interface SuspendHandler {
  public default Object handleSuspend(int i, Object obj,
      ContinuationImpl continuationImpl4) {
    Object emit = emit(i, continuationImpl4);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
  }

  public default Object forwardSuspend(int i, Object obj,
      ContinuationImpl continuationImpl4) {
    // The cast makes this default fail with ClassCastException unless the implementing object is a
    // CollectionManager.
    Object emit = ((CollectionManager) this).emit(i, continuationImpl4);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
  }

  Object emit(int i, Continuation continuationImpl4);

  public abstract void setCollector(CollectionSource collectionSource);
}
