/*
 * Continuation frame for DragGestures.awaitTimeoutOrRelease, with index, emitter, collector and
 * flow fields for state between suspensions. On resume, invokeSuspend stores the result, sets
 * label's high bit to mark a resumption, and re-enters the call passing this frame.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

    public final class SuspendInvocation extends ContinuationImpl {
        
        public Object result;
        
        public int label;
        
        public long index;
        
        public FlowEmitter emitter;
        
        public PointerInputScopeImpl collector;
        
        public PlaybackCallback flow;
        
        @Override
        public final Object invokeSuspend(Object invocation) {
            this.result = invocation;
            this.label |= Integer.MIN_VALUE;
            
            return DragGestures.awaitTimeoutOrRelease(null, null, null, 0, this);
        }
        
        public SuspendInvocation(Continuation continuation2) { super(continuation2); }
    }
