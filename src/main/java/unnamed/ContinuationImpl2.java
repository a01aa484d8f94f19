/*
 * Saves resume state for getResult on DefinitionViewModel. Each resume stores the result, sets the
 * top bit of flags and calls getResult again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public ResultHolder3 owner;
    public Object result;
    public int label;
    public float progress;
    public int flags;
    public final DefinitionViewModel host;

    public ContinuationImpl2(DefinitionViewModel host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return host.getResult(this);
    }
}
