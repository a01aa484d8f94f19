/*
 * Coroutine frame for GoogleSearchEngine.searchImages: it stores the resumed result, the label and
 * the request state, then calls searchImages again with itself so the search continues from the
 * saved label.
 */
package unnamed;

import com.ralbenex.database.search.google.GoogleSearchEngine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation2 extends ContinuationImpl {
    public SearchRequestState state;
    public Object result;
    public int label;
    public final GoogleSearchEngine owner;
    public SearchContinuation2(GoogleSearchEngine owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label so searchImages can recognise this object as its own
        // resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchImages(null, this);
    }
}
