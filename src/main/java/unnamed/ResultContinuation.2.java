/*
 * Holds a suspended ResultSource.fetch call; resuming stores the incoming data and calls fetch
 * again with this object.
 */
package unnamed;

public final class ResultContinuation extends x93 {
    public Object data;
    public int label;

    public final ResultSource owner;
    public long resultValue;

    public ResultContinuation(ResultSource owner, x93 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks the call as a resumption, so fetch continues from this frame; the 0L
        // argument is only a placeholder.
        this.label |= 0x80000000;
        return owner.fetch(0L, this);
    }
}
