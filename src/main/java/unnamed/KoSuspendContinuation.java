/*
 * Holds the suspended state of CollectionManager.submitCollectionAsync. When resumed,
 * invokeSuspend stores the result, sets the sign bit of mLabel and calls that method again with
 * itself, so the method can tell the call is a resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KoSuspendContinuation extends ContinuationImpl {
    public Object mResult;
    public int mLabel;
    public final CollectionManager collectionManager;

    public KoSuspendContinuation(CollectionManager manager, ContinuationImpl completion) {
        super(completion);
        this.collectionManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.mResult = obj;
        this.mLabel |= Integer.MIN_VALUE;
        return CollectionManager.submitCollectionAsync(this.collectionManager, 0, this);
    }
}
