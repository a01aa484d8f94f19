/*
 * Continuation frame for ReviewingTextFilter.resolve, keeping a String key, the result and the
 * label across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringKeyContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final ReviewingTextFilter owner;

    public StringKeyContinuation(ReviewingTextFilter reviewingTextFilter, ContinuationImpl continuationImpl4) {
        this.owner = reviewingTextFilter;
        super(continuationImpl4);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags a resumed frame, so resolve picks up at its saved label and reuses
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
