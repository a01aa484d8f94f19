/*
 * Holds the resume state for StickersClassificationFetcher.fetchData. On resume it stores the
 * result, sets the sign bit of label to mark resumption, and calls fetchData again with false and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationNoFlags extends ContinuationImpl {
    public int label;
    public Object result;
    public final StickersClassificationFetcher owner;


    public ContinuationNoFlags(StickersClassificationFetcher outerClass, ContinuationImpl param2) {
        super(param2);
        owner = outerClass;
    }

    @Override
   public final Object invokeSuspend(Object param1) {
        result = param1;
        label |= Integer.MIN_VALUE;
        return owner.fetchData(false, this);
    }

}
