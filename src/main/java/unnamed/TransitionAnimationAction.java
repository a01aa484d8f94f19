/*
 * Constraint block that pins an element's start and end to its parent's start and end, and its top
 * to the parent's top. It then shows or hides the element from one of the host's visibility
 * states. Variant 0 uses a top margin of 10 and primaryVisibility. Any other variant uses a top
 * margin of 0 and secondaryVisibility.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TransitionAnimationAction implements Function1 {
    public final byte variant;
    public final AnimationHost host;

    public TransitionAnimationAction(AnimationHost host, byte variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o1) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        TransitionTarget hidden = TransitionTarget.HIDDEN;
        TransitionTarget shown = TransitionTarget.SHOWN;
        AnimationHost host = this.host;
        switch (variant) {
            case 0:
                ConstraintScope scope = (ConstraintScope) o1;
                MultiTypeHolder.setAnchor(scope.start, scope.parent.start, 0.0F, 6);
                MultiTypeHolder.setAnchor(scope.end, scope.parent.end, 0.0F, 6);
                TaggedHolder4.addAnchorConstraint(scope.top, scope.parent.top, 10.0F, 4);
                // True maps to SHOWN and false to HIDDEN. A null state value would fail when it is
                // unboxed.
                scope.setVisibility((Boolean) host.primaryVisibility.getValue() ? shown : hidden);
                break;
            default:
                scope = (ConstraintScope) o1;
                MultiTypeHolder.setAnchor(scope.start, scope.parent.start, 0.0F, 6);
                MultiTypeHolder.setAnchor(scope.end, scope.parent.end, 0.0F, 6);
                TaggedHolder4.addAnchorConstraint(scope.top, scope.parent.top, 0.0F, 6);
                scope.setVisibility((Boolean) host.secondaryVisibility.getValue() ? shown : hidden);
        }

        return unit;
    }
}
