/*
 * Animation callback that copies the animator's current numeric value into a float target and then
 * invokes the controller's animationSpec; both kind branches do the same two steps.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FloatSetterAction implements Function1 {
    public final byte kind;
    public final FloatTarget target;
    public final SwipeAnimationController callback;

    public FloatSetterAction(FloatTarget target, SwipeAnimationController controller, byte kind) {
        this.kind = kind;
        this.target = target;
        this.callback = controller;
    }

    @Override
    public final Object invoke(Object animator) {
        byte component1 = this.kind;
        Unit unit = Unit.INSTANCE;
        SwipeAnimationController callback = this.callback;
        FloatTarget target = this.target;
        // currentValue is read as a Number, so any boxed numeric type works; the target is updated
        // before the callback runs so the callback sees the new value.
        AnimatedValue2 value = (AnimatedValue2) animator;
        switch (component1) {
            case 0: {
                target.setValue(((Number) value.currentValue()).floatValue());
                callback.animationSpec.invoke();
                return unit;
            }
            default: {
                target.setValue(((Number) value.currentValue()).floatValue());
                callback.animationSpec.invoke();
                return unit;
            }
        }
    }
}
