/*
 * Holds the locals and resume value of a suspended ItemFetcher.fetch call so the call can be
 * resumed later.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class FetchContinuation3 extends x93 {
    public Object current;
    public int index;
    public int count;
    public ArrayList results;
    public Object result;
    public int label;
    public ItemSource source;
    public Function3 handler;
    public ArrayList items;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin suspend-function flag for a resumed call, then
        // re-enters fetch with this as its continuation.
        this.label |= Integer.MIN_VALUE;
        return ItemFetcher.fetch(null, null, this);
    }

    public FetchContinuation3(Continuation continuation) {
        super(continuation);
    }
}
