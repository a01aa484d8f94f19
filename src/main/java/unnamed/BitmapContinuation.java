/*
 * Resumption frame for Arrangement2.superResolveAsync that keeps a Bitmap and the last result
 * between suspensions; each resume stores the incoming value and calls that method again with a
 * null first argument and this frame.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public Object result;
    public int stateBits;
    public final Arrangement2 this$0;

    public BitmapContinuation(Arrangement2 this$0, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of stateBits on every resume and leaves the lower bits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.superResolveAsync(null, this);
    }
}
