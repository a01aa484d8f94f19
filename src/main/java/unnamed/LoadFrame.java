/*
 * A suspend frame keeping DataLoader.load's saved locals; invokeSuspend stores the result, sets
 * label's sign bit and re-enters load with this frame.
 */
package unnamed;

public final class LoadFrame extends SuspendFrame {
    public HolderRef first;
    public HolderRef second;
    public Object result;
    public int label;
    public final DataLoader loader;

    public LoadFrame(DataLoader loader, ContinuationRef completion) {
        this.loader = loader;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.loader.load(this);
    }
}
