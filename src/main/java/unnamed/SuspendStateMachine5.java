/*
 * Continuation for CurveBase.runAnimation. It holds that call's saved locals across suspension:
 * sizes, scales, radius, index, count and several references. It also keeps the last result and a
 * state label, and resuming calls runAnimation again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine5 extends ContinuationImpl {
    public int width;
    public Spring source;
    public BoundHolder buffer;
    public float scaleX;
    public float scaleY;
    public float radius;
    public int height;
    public AdRef cursor;
    public BoxedInt sink;
    public int index;
    public int count;
    public int state;
    public Object result;

    public SuspendStateMachine5(Continuation argument1) {
        super(argument1);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        return CurveBase.runAnimation(null, 0, 0, 0, null, this);
    }
}
