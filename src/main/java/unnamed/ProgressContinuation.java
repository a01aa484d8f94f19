/*
 * The suspension frame for DefinitionViewModel.checkImageSize. The fields keep that method's state
 * across a suspension. invokeSuspend records the resumed value, marks the frame as resumed and
 * calls checkImageSize again with this frame, so the method continues from the saved state rather
 * than its placeholder arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressContinuation extends ContinuationImpl {
	
    public String tag;
    public BoundHolder source;
    public int signBits;
    public Object result;
    public int index;
    
    public final DefinitionViewModel owner;
   
    public ProgressContinuation(DefinitionViewModel definitionViewModel, ContinuationImpl continuation) {
        super(continuation);
		
        this.owner = definitionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of signBits marks the frame as resumed, separating it from a fresh
        // call.
        this.signBits |= Integer.MIN_VALUE;
        return this.owner.checkImageSize(null, 0, this);
    }
   
}
