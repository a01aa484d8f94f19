/*
 * Continuation frame for HairGenerator.setStainColor that holds the resumed result and spilled
 * locals between suspensions.
 */
package unnamed;

public final class SuspendState2 extends ContinuationFrame {
    public long J$0;
    public HairStyle L$0;
    public Object result;
    public int label;
    public final HairGenerator this$0;

    public SuspendState2(HairGenerator hairGenerator, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = hairGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call, so setStainColor continues at the saved label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setStainColor(0L, this);
    }
}
