/*
 * Coroutine body that shows or hides the mode-select view model depending on whether the mesh
 * state has a selection. create copies the lambda for each new continuation. invoke builds that
 * copy and runs it at once with Unit, and invokeSuspend performs the update without suspending.
 * Both variants run the same code.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class OverlayFlagLambda extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public final MeshWarpController controller;

    public OverlayFlagLambda(MeshWarpController controller, Continuation continuation, byte variant) {
        // Arity 2 matches Function2: the receiver scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new OverlayFlagLambda(this.controller, continuation, (byte) 0);
            default:
                return new OverlayFlagLambda(this.controller, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The body runs on a fresh copy. Its return value is dropped and Unit is returned,
                // which holds because invokeSuspend never suspends.
                OverlayFlagLambda overlayFlagLambda = (OverlayFlagLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                overlayFlagLambda.invokeSuspend(unit);
                return unit;
            default:
                OverlayFlagLambda overlayFlagLambda2 = (OverlayFlagLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                overlayFlagLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any state changes.
                ResultKt.throwOnFailure(obj);
                ModeSelectViewModel modeSelectViewModel = this.controller.mapConfig;
                // isVisible becomes true exactly when selection is non-null; a null selection sets
                // false.
                modeSelectViewModel.isVisible.setValue(Boolean.valueOf(!(this.controller.meshState.selection == null)));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ModeSelectViewModel modeSelectViewModel2 = this.controller.mapConfig;
                modeSelectViewModel2.isVisible.setValue(Boolean.valueOf(!(this.controller.meshState.selection == null)));
                return Unit.INSTANCE;
        }
    }
}
