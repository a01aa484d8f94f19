/*
 * Two-mode callback over an OptimizationFilter and a shared ObjectRef, with the constructor's
 * argument order picking the mode. Mode 0 stores the filter's current parameters in the ref. Mode
 * 1 compares fresh parameters with that stored value and, when they differ, queues a
 * StyleUndoAction holding the stored ones on the filter's surface, so it expects the ref already
 * filled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class StateSyncFunction implements Function1 {
    public final byte mode;
    public final Ref.ObjectRef ref;

    public final OptimizationFilter viewModel;

    public StateSyncFunction(OptimizationFilter optimizationFilter, Ref.ObjectRef adRef) {
        this.mode = 1;
        this.viewModel = optimizationFilter;
        this.ref = adRef;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Ref.ObjectRef adRef = this.ref;
        OptimizationFilter optimizationFilter = this.viewModel;
        // The slider state is only checked for null via getClass; a null argument throws
        // NullPointerException.
        SliderState4 sliderState4 = (SliderState4) obj;
        switch (mode) {
            case 0:
                sliderState4.getClass();
                adRef.element = optimizationFilter.createParams();
                return unit;
            default:
                sliderState4.getClass();
                // Example: if a value changed since the ref was filled, equals fails and the old
                // parameters become the undo entry; identical parameters queue nothing.
                if (!optimizationFilter.createParams().equals(adRef.element)) {
                    OptimizationParams optimizationParams = (OptimizationParams) adRef.element;
                    OptimizationSurface surfaceStateHolder = (OptimizationSurface) optimizationFilter.surfaceState.getValue();
                    optimizationParams.getClass();
                    StyleUndoAction imageUndoAction = new StyleUndoAction();
                    imageUndoAction.value = optimizationParams;
                    surfaceStateHolder.getClass();
                    surfaceStateHolder.queue.addEntry(imageUndoAction);
                }
                return unit;
        }
    }

    public StateSyncFunction(Ref.ObjectRef adRef, OptimizationFilter optimizationFilter) {
        this.mode = 0;
        this.ref = adRef;
        this.viewModel = optimizationFilter;
    }
}
