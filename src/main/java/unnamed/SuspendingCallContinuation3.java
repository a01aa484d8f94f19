/*
 * Continuation that re-enters VipGalleryHelper.autoScrollLoop when resumed; this class neither
 * reads nor writes its fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingCallContinuation3 extends ContinuationImpl {
    public AlbumSelectionState scope;
    public BitmapListHolder animationState;
    public float startValue;
    public byte flags;
    public long timeMillis;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= -2147483648;
        // The sign bit of labelBits is set before this call, and autoScrollLoop's return value is
        // dropped: invokeSuspend reports COROUTINE_SUSPENDED in every case.
        VipGalleryHelper.autoScrollLoop(null, null, 0.0f, 0L, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SuspendingCallContinuation3(Continuation completion) {
        super(completion);
    }
}
