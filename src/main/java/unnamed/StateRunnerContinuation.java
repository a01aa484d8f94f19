package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateRunnerContinuation extends ContinuationImpl {
    public ContentLambda14 argC;
    public Object argA;
    public Object argB;
    public Object argD;
    public Object argE;
    public Object argF;
    public Object argG;
    public Object argH;
    public Object argI;
    public boolean argM;
    public float argN;
    public int resumeLabel;
    public Object result;
    public StateSnapshot argJ;
    public AdRunner argK;
    public jyb argL;

    public StateRunnerContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the result and sets the sign bit of resumeLabel. It then re-enters run with null
        // for every other argument and this continuation last.
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return StateRunner.run(null, null, null, null, null, null, null, this);
    }
}
