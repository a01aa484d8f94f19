package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl4 {

    public SpilledState spilledState;

    public Object result;

    public int label;

    public final RestorationOverlayNode node;

    public SuspendContinuation6(RestorationOverlayNode node, ContinuationImpl4 continuation) {
        super(continuation);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        return node.process(null, this);
    }
}
