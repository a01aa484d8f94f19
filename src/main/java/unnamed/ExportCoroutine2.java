/*
 * Continuation object for ExportHandle.exportImage. Its mutable fields hold settings, info, a path
 * and a pending value between resumptions, and label records where to resume.
 */
package unnamed;

import com.ralbenex.exporter.fragment.export.ExportHandle;
import com.ralbenex.exporter.fragment.export.request.AigcInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportCoroutine2 extends ContinuationImpl {
    public ExportSettings settings;
    public AigcInfo aigcInfo;
    public Object pending;
    public String path;
    public Object result;
    public int label;
    public final ExportHandle handle;

    public ExportCoroutine2(ExportHandle handle, ContinuationImpl completion) {
        super(completion);
        this.handle = handle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters exportImage with null for its first three
        // arguments and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.handle.exportImage(null, null, null, this);
    }
}
