/*
 * Continuation frame for MagicSliderController.collectDragChanges, holding its saved locals and
 * label. invokeSuspend records the result and sets the sign bit of resumeFlags, the usual Kotlin
 * marker of a resumed call. It then re-enters collectDragChanges with null and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
    public Object result;
    public BoundHolder state;
    public int label;
    public boolean started;
    public boolean cancelled;
    public int resumeFlags;
    public final MagicSliderController owner;
    public PointerInputScopeImpl scope;

    public ResumableState(MagicSliderController owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.collectDragChanges(null, this);
    }
}
