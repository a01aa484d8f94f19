/*
 * A suspend frame whose fields hold processOperations' saved locals while it is suspended;
 * invokeSuspend resumes it.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

public final class FetchCoroutine extends SuspendFrame {
    public Context context;
    public LazyRef lazyValue;
    public HolderRef firstRef;
    public Iterator iterator;
    public HolderRef secondRef;
    public HolderRef thirdRef;
    public Object result;
    public int label;
    public final GoHdProcessor processor;

    public FetchCoroutine(GoHdProcessor processor, SuspendFrame completion) {
        this.processor = processor;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the low bits unchanged, then re-enters
        // processOperations with this frame and null arguments.
        this.label |= 0x80000000;
        return this.processor.processOperations(this, null, null);
    }
}
