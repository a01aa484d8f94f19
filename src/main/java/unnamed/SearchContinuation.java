/*
 * Keeps the state of ProcessorSession.search across suspensions: the request, query, result and
 * resource it holds, plus the label. invokeSuspend saves the resumed value, marks the label as
 * resumed and calls search again with a null query and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.telsatec.search.document.RetouchSearchResource;

public final class SearchContinuation extends ContinuationImpl {
    public final ProcessorSession owner;
    public ProcessRequest searchState;
    public String query;
    public DataHolder searchResult;
    public RetouchSearchResource resource;
    public Object suspendResult;
    public int label;

    public SearchContinuation(ProcessorSession session, ContinuationImpl continuation) {
        super(continuation);
        this.owner = session;
    }

    public Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.search((String) null, this);
    }
}
