/*
 * Continuation frame for a suspending call to OverlayController.update, with fields for the call's
 * values while it is suspended. invokeSuspend stores the result, sets label's high bit to mark a
 * resumption, and re-enters update passing this frame.
 */
package unnamed;

import androidx.window.embedding.OverlayController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

    public final class SuspendDelegate extends ContinuationImpl {
        
        public Object receiver;
        public SearchStyle sink;
        public int count;
        public int offset;
        public Object result;
        public int label;
        public final OverlayController delegate;
        
        public SuspendDelegate(OverlayController delegate, ContinuationImpl impl4) {
            super(impl4);
            this.delegate = delegate;
        }
        
        @Override
        public final Object invokeSuspend(Object invocation) {
            this.result = invocation;
            this.label |= Integer.MIN_VALUE;
            
            return delegate.update(0, null, this);
        }
    }
