/*
 * Keeps one animation's spec, easing pair, start value and current target next to a Compose
 * snapshot state, which getValue reads. The constructor seeds that state with the start value. It
 * also builds animationEntry, a Target2 made from the animation factory, the easing pair and the
 * start and target values.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.MutableState;

public final class AnimatedValueState implements AnimatedValue2
{
    public final AnimationSpec        animationSpec;
    public final MutableState         valueState;
    public final FactoryPair          easing;
    public Target2                    animationEntry;
    public boolean                    hasStarted;
    public boolean                    hasFinished;
    public Comparable                 animationStartValue;
    public Comparable                 currentTargetValue;
    public long                       lastCallbackTime;

    public AnimatedValueState(AnimationSpec animationSpec, Comparable comparable, Comparable comparable2, FactoryPair factoryPair, AnimationFactory animationFactory)
    {
        this.animationSpec = animationSpec;
        this.animationStartValue = comparable;
        this.currentTargetValue = comparable2;
        this.easing = factoryPair;
        // Structural equality means writing a value equal to the current one is not treated as a
        // change.
        this.valueState = SnapshotStateKt.mutableStateOf(this.animationStartValue, SnapshotStateKt.structuralEqualityPolicy());
        this.animationEntry = new Target2(animationFactory, factoryPair, this.animationStartValue, this.currentTargetValue, null);
    }

    public final Object getValue()
    {
        return this.valueState.getValue();
    }
}
