/*
 * Moves a bottom sheet between hidden, partially expanded and expanded states on top of an
 * anchored draggable state. Each move first asks confirmValueChange whether the target is allowed,
 * then animates from the current offset. The methods follow the coroutine convention: they pass
 * COROUTINE_SUSPENDED through while the animation suspends and return Unit otherwise.
 * skipPartiallyExpanded rules out the partial state both at construction and in partialExpand.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.SheetState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SheetStateController {

    public final Arrangement2 anchoredDraggableState;
    public final boolean skipPartiallyExpanded;
    /**
     * These states start empty. expand and show pass expandedOffset to the animation, while hide
     * and partialExpand pass collapsedOffset.
     */
    public InteractionSource anchorOffset;
    public InteractionSource expandedOffset;
    public final Function1 confirmValueChange;
    public InteractionSource collapsedOffset;

    public SheetStateController(boolean skipPartiallyExpanded,
                                Function0 positionalThreshold,
                                Function0 velocityThreshold,
                                SheetState calculateAnchor,
                                Function1 confirmValueChange) {
        this.skipPartiallyExpanded =  skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;
        // Starting partially expanded while skipping that state is rejected before any state is
        // built.
        if (skipPartiallyExpanded && calculateAnchor == SheetState.PartiallyExpanded) {
            LogUtils.fail("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        } else {
            anchorOffset = SheetDefaults.DEFAULT_ANCHOR;
            // The draggable state gets the initial value, both thresholds, a callback bound to
            // this controller and the same confirm function, so it can veto drags as well as
            // programmatic moves.
            anchoredDraggableState = new Arrangement2(
                    calculateAnchor,
                    new DraggableConfig(positionalThreshold, (byte) 22),
                    velocityThreshold,
                    new SwitchCallable2(this, (byte) 13),
                    confirmValueChange
            );
            expandedOffset = Factory3.emptyState();
            collapsedOffset = Factory3.emptyState();
        }
    }

    /**
     * Starts the animation from the current float offset. Any result other than the suspension
     * marker is turned into Unit.
     */
    public static Object animateTo(SheetStateController sheetstatecontroller,
                            SheetState sheetstate,
                            InteractionSource calculateoffset,
                            ContinuationLambda continuationlambda) {
        float f = sheetstatecontroller.anchoredDraggableState.offset.getFloatValue();
        SheetAnimation sheetanimation = new SheetAnimation(
                sheetstatecontroller,
                f,
                calculateoffset,
                null
        );

        Object obj = sheetstatecontroller.anchoredDraggableState.animateToAnchor(
                sheetstate,
                InputPolicy.Default,
                sheetanimation,
                continuationlambda
        );
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
            return obj;
        return Unit.INSTANCE;
    }

    public final Object expand(ContinuationLambda continuationlambda) {
        Function1 function1 = confirmValueChange;
        SheetState sheetstate = SheetState.Expanded;
        // If the change is refused, Unit is returned and nothing animates.
        if (((Boolean) function1.invoke(sheetstate))) {
            Object result = animateTo(this, sheetstate, expandedOffset,
                    continuationlambda);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                return result;
        }
        return Unit.INSTANCE;
    }

    public final Object hide(ContinuationLambda continuationlambda) {
        Function1 function1 = confirmValueChange;
        SheetState sheetstate = SheetState.Hidden;
        if (((Boolean) function1.invoke(sheetstate))) {
            Object result = animateTo(this, sheetstate, collapsedOffset,
                    continuationlambda);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                return result;
        }
        return Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // Partially expanded and expanded both count as visible. Only Hidden does not.
        boolean visible = (anchoredDraggableState.currentValue.getValue() != SheetState.Hidden);
        return visible;
    }

    public final Object partialExpand(ContinuationLambda continuationlambda) {
        // Allowed only when the partial state is not skipped. Otherwise the call is rejected with
        // a message and null is returned.
        if (!skipPartiallyExpanded) {
            Function1 function1 = confirmValueChange;
            SheetState sheetstate = SheetState.PartiallyExpanded;
            if (((Boolean) function1.invoke(sheetstate))) {
                Object result = animateTo(
                        this,
                        sheetstate,
                        collapsedOffset,
                        continuationlambda
                );
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return result;
            }
            return Unit.INSTANCE;
        }
        LogUtils.reject("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        return null;
    }

    public final Object show(ContinuationLambda continuationlambda) {
        Map map = anchoredDraggableState.getAnchors().values;
        SheetState sheetstate = SheetState.PartiallyExpanded;
        // Prefers the partial state when the anchors contain it. For example, anchors of only
        // Hidden and Expanded make show go to Expanded.
        if (!map.containsKey(sheetstate))
            sheetstate = SheetState.Expanded;
        if ((Boolean) confirmValueChange.invoke(sheetstate)) {
            Object result = animateTo(
                    this,
                    sheetstate,
                    expandedOffset,
                    continuationlambda
            );
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                return result;
        }
        return Unit.INSTANCE;
    }
}
