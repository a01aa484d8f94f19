/*
 * Coroutine continuation for ImageTransitionTask.loadAndTransition; its fields keep the decoder,
 * cache flag, resources and bitmap across a suspension, and each resume calls back into the owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.graphics.Bitmap;

public final class BitmapContinuation4 extends ContinuationImpl {
    public AsyncOperation decoder;
    public boolean cached;
    public ImageLayer2 resources;
    public Bitmap bitmap;
    public int label;
    public final ImageTransitionTask owner;

    public Object result;
    public int resumeFlags;

    public BitmapContinuation4(ImageTransitionTask imageTransitionTask, ContinuationImpl completion) {
        super(completion);
        this.owner = imageTransitionTask;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the top bit of resumeFlags, leaving its lower bits intact, then re-enters with
        // null and false arguments and itself as continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.loadAndTransition(null, false, this);
    }
}
