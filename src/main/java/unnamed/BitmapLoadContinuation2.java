/*
 * Suspended state for FaceMakeupFilter.processBitmap. invokeSuspend records the resumed value,
 * flags resultState and calls processBitmap again with this object. The list, lock-state and
 * bitmap fields are slots that processBitmap can read and write.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapLoadContinuation2 extends ContinuationImpl {

    public final FaceMakeupFilter owner;

    public List items;
    public ResourceLock2 sourceState;
    public Bitmap bitmap;

    public Object result;
    public int resultState;

    public BitmapLoadContinuation2(FaceMakeupFilter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit marks this continuation as resumed, so processBitmap can tell a resumption
        // apart from a fresh call.
        this.resultState |= Integer.MIN_VALUE;

        return owner.processBitmap(null, null,
                this
        );
    }
}
