/*
 * Resume frame for ExportViewModel.encodeThumbnail that also carries owner and size slots:
 * invokeSuspend records the resumed value, sets the sign bit of labelFlags, and re-enters
 * encodeThumbnail with a null first argument and itself.
 */
package unnamed;

import android.util.Size;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation2 extends ContinuationImpl {
    public ExportOwner owner;
    public Size size;
    public Object result;
    public int labelFlags;
    public final ExportViewModel delegate;

    public InvokeSuspendContinuation2(ExportViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.delegate.encodeThumbnail(null, this);
    }
}
