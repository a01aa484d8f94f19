package unnamed;

public final class VgeContinuation extends  ContinuationImpl4{
            public final RequestGate owner;
            public ResourceLock2 data;
            public CacheKey2 state;
            public Object result;
            public int label;

            public VgeContinuation(RequestGate requestLock, ContinuationImpl4 completionUtility) {
                super(completionUtility);
                this.owner = requestLock;
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                this.label |= Integer.MIN_VALUE;
                return this.owner.runExclusive(null, this);
            }
        }
