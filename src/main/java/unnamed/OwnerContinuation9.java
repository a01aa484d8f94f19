/*
 * Resumption object for a suspended owner.scrollToIndex call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation9 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final HairGenerator owner;

    public OwnerContinuation9(HairGenerator hairGenerator, ContinuationImpl generatedEngine) {
        super(generatedEngine);
        this.owner = hairGenerator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelBits, then re-enters scrollToIndex with this continuation and
        // null and 0 for the other arguments, returning its result.
        this.labelBits |= -2147483648;
        return owner.scrollToIndex(null, 0, this);
    }
}
