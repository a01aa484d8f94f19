/*
 * Resumption state for setSource on the view model: invokeSuspend records the result and calls
 * setSource again, with a null first argument and this continuation.
 */
package unnamed;

import com.telsatec.aiextension.AiExtensionViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetSourceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AiExtensionViewModel owner;

    public SetSourceContinuation(AiExtensionViewModel viewModel, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit follows the Kotlin coroutine convention for flagging a resumed call, so the
        // state machine reuses this object.
        label |= Integer.MIN_VALUE;
        return owner.setSource(null, this);
    }
}
