package unnamed;

import android.graphics.Bitmap;

public final class BitmapContinuation extends ContinuationImpl4 {
    public Bitmap bitmap;
    public Object result;
    public int stateBits;
    public final Arrangement2 this$0;

    public BitmapContinuation(Arrangement2 this$0, ContinuationImpl4 $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override // unnamed.ContinuationImpl4
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set before re-entering superResolveAsync with this continuation, and
        // result holds the resumed value.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.superResolveAsync(null, this);
    }
}
