/*
 * Holds the state of a suspended GestureSession.runGestureLoop call. When resumed it records the
 * result and calls the loop again with itself as the continuation.
 */
package unnamed;

public final class SuspendCallback extends ContinuationFrame {
    public final GestureSession outerOwner;
    /**
     * These fields keep the loop's values across suspension points.
     */
    public GestureSession owner;
    public Object pendingResult;
    public int resumeState;
    public TouchSession session;
    public long timestamp;
    public Boolean enabled;
    public InputRepository repository;
    public int retryCount;

    public SuspendCallback(GestureSession gestureSession, ContinuationBase continuation) {
        super(continuation);
        this.outerOwner = gestureSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // The sign bit marks this frame as being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return GestureSession.runGestureLoop(this.outerOwner, null, this);
    }
}
