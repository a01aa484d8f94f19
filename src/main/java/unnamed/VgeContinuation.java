/*
 * Resume frame for the owner's runExclusive; on resumption it stores the result and calls
 * runExclusive again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VgeContinuation extends  ContinuationImpl{
            public final RequestGate owner;
            public ResourceLock2 data;
            public CacheKey2 state;
            public Object result;
            public int label;

            public VgeContinuation(RequestGate requestLock, ContinuationImpl completionUtility) {
                super(completionUtility);
                this.owner = requestLock;
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                // Setting the sign bit tells runExclusive that this frame is being resumed, not
                // entered fresh.
                this.label |= Integer.MIN_VALUE;
                return this.owner.runExclusive(null, this);
            }
        }
