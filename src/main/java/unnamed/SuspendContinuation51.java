/*
 * Saved frame for a suspended ItemHandler.runExclusive call, keeping holder and label across
 * resumption.
 */
package unnamed;

public final class SuspendContinuation51 extends ContinuationFrame {
    public ConfigLoader2 holder;
    public Object result;
    public int label;
    public final ItemHandler owner;

    public SuspendContinuation51(ItemHandler itemHandler, ContinuationFrame continuation) {
        super(continuation);
        this.owner = itemHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's sign bit, then re-enters runExclusive with this frame and a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runExclusive(null, this);
    }
}
