/*
 * Keeps the locals of a suspended bitmap load, so the loader can resume where it stopped. On
 * resume it stores the result and calls the loader's load method again, passing itself.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapLoadContinuation extends ContinuationImpl {

    public final ResumeOwner loader;
    public Bitmap scaledBitmap;
    public Bitmap bitmap;
    public int state;
    public Object result;

    public BitmapLoadContinuation(ResumeOwner owner, ContinuationImpl completion) {
        super(completion);
        this.loader = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, which is the usual Kotlin
        // continuation convention; the lower bits keep the step number.
        this.state |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
