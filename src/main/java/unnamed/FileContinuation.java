/*
 * Holds the suspended state of GoogleCloudManager.uploadFile: the resumed result, the label, a
 * ResourceLock2 and a File kept across suspension points. On resumption, invokeSuspend stores the
 * result, sets the label's sign bit and re-enters uploadFile with this object.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public ResourceLock2 state;

    public File file;

    public final GoogleCloudManager owner;

    public FileContinuation(GoogleCloudManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadFile(null, this);
    }
}
