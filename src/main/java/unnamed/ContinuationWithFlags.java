/*
 * Holds the resume state for ItemListState.scrollToPage. On resume it stores the result, sets the
 * sign bit of label to mark resumption, and calls scrollToPage again with 0, false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithFlags extends ContinuationImpl {
    public int label;
    public Object result;
    public final ItemListState owner;


    public ContinuationWithFlags(ItemListState outerClass, ContinuationImpl param2) {
        super(param2);
        owner = outerClass;
    }

    @Override
    public final Object invokeSuspend(Object param1) {
       this.result = param1;
       label |= Integer.MIN_VALUE;
       return owner.scrollToPage(0, false, this);
    }

}
