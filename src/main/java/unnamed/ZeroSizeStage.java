/*
 * dispatch applies ComposeBinding to the downstream sink and context with 0, then finishes the
 * sink. The shared DEFAULT instance has size 0 by 0.
 */
package unnamed;

public final class ZeroSizeStage extends AbstractSegment {

    public static final ZeroSizeStage DEFAULT = new ZeroSizeStage(0,0,3);

    public ZeroSizeStage(int width, int height, int aligned) {
        super(width,height,aligned);
    }

    @Override
    public final void dispatch(BudgetCounter signals, ExecutionContext context, OutputSink downstream, OperationState resourceState, ItemLookup waker) {
        ComposeBinding.apply(downstream,context,0);
        downstream.finish();
    }
}
