/*
 * Continuation that, when resumed, stores the delivered result, marks label and calls
 * owner.parse(null, this) again.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {

    public final JsonElementParser owner;

    public JsonPath path;
    public LinkedHashMap entries;
    public String key;
    public JsonElementParser parser;
    public Object result;
    public int label;

    public SuspendingContinuation2(JsonElementParser jsonElementParser, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = jsonElementParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and keeps the lower bits of label, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.parse(null, this);
    }
}
