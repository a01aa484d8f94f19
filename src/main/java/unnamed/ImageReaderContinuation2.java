/*
 * Continuation object for the suspending captureWithImageReader of PickColorView; it holds the
 * resumed result, the state label and the ImageReader across suspension.
 */
package unnamed;

import android.media.ImageReader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageReaderContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final PickColorView owner;

    public ImageReader imageReader;

    public ImageReaderContinuation2(PickColorView owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set in label and the call re-enters captureWithImageReader with this
        // object as its continuation, so the call resumes from the state recorded in label.
        this.label = label | Integer.MIN_VALUE;
        return owner.captureWithImageReader(null, this);
    }

}
