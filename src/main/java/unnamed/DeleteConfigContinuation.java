/*
 * Holds the suspended state of GoogleCloudManager.deleteConfig. When resumed, it stores the
 * result, sets the sign bit of resumeFlags and calls deleteConfig again with itself, so that
 * method continues from its saved point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteConfigContinuation extends ContinuationImpl {
    public String L$0;
    public final GoogleCloudManager owner;
    public int resumeFlags;
    public Object result;

    public DeleteConfigContinuation(GoogleCloudManager googleCloudManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = googleCloudManager;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is ORed in rather than assigned, so the lower bits stored in resumeFlags survive
        // the resume.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.deleteConfig(this);
    }
}
