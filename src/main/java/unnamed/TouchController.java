/*
 * Modifier element whose constructor creates a ModelPipeline pointing back at this controller,
 * with secondaryRef set to DispatchState.Unknown. onTouchEventDelegate must be assigned before
 * getTouchHandler is called, because getTouchHandler throws UninitializedPropertyAccessException
 * while it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class TouchController implements ModifierElement {
    public final ModelPipeline stateHolder;
    public DispatchFunction4 hitTester;
    public boolean dirty;
    public TouchEventDelegate onTouchEventDelegate;

    public TouchController() {
        ModelPipeline holder = new ModelPipeline();
        holder.extraState = this;
        holder.secondaryRef = DispatchState.Unknown;
        this.stateHolder = holder;
    }

    public final Function1 getTouchHandler() {
        if (this.onTouchEventDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        return onTouchEventDelegate;
    }
}
