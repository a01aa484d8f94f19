/*
 * Saves the state of a suspended BitmapEditor.unlockAndApply call. On resume it stores the result
 * and re-enters that method, wrapping any value other than the suspension marker in a ResultBox.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.graphics.Bitmap;

public final class BitmapResumeContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public int label;
    public Object result;
    public final BitmapEditor editor;

    public BitmapResumeContinuation(BitmapEditor editor, ContinuationImpl continuation) {
        super(continuation);
        this.editor = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells unlockAndApply that it is being resumed with this frame
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Object unlockAndApply = editor.unlockAndApply(null, null, this);
        return unlockAndApply == CoroutineSingletons.COROUTINE_SUSPENDED ? unlockAndApply : new ResultBox(unlockAndApply);
    }
}
