/*
 * Does one of two jobs. As kinds 0 to 4 it applies a constraint layout to a ConstraintScope,
 * relative to a reference ConstraintId. As kind 5 it passes changed integer values on to a
 * listener. For kinds 0 to 4 the stored index picks the layout: index 1 gives one arrangement and
 * any other index the alternative. For those kinds the constructor fixes the index; only the kind
 * 5 path changes it inside invoke.
 */
package unnamed;

import kotlin.Unit;

public final class SpreadTransition implements Invoker1 {
    public final byte kind;
    /**
     * The reference ConstraintId for kinds 0 to 4, the ActionDispatcher3 listener for kind 5.
     */
    public final Object state;
    public int index;

    /**
     * Listener constructor: the kind is always 5, and the listener is told the starting index at
     * once, before any invoke.
     */
    public SpreadTransition(int i, ActionDispatcher3 listener) {
        this.kind = (byte) 5;
        this.state = listener;
        this.index = i;
        listener.invoke(i);
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.state;
        switch (b) {
            case 0: {
                ConstraintScope scope = (ConstraintScope) obj;
                MultiTypeHolder bottom = scope.bottom;
                Animations end = scope.end;
                ConstraintId parent = scope.parent;
                int i = this.index;
                ConstraintId reference = (ConstraintId) target;
                Animations start = scope.start;
                // Index 1: starts at the reference's start, ends at the parent's end, runs from
                // below the reference down to the parent's bottom, and fills that height. Any
                // other index: stretches across the parent and sits above the reference's top.
                // Both variants fill the width.
                if (i == 1) {
                    Animations.addAnchorConstraint(start, reference.start, 0.0f, 6);
                    Animations.addAnchorConstraint(end, parent.end, 0.0f, 6);
                    MultiTypeHolder.setAnchor(scope.top, reference.bottom, 0.0f, 6);
                    MultiTypeHolder.setAnchor(bottom, parent.bottom, 0.0f, 6);
                    // "spread" sizes the view to fill the space between its anchors, as
                    // ConstraintLayout's spread dimension does.
                    scope.setHeight(new ConstraintDimension(null, "spread"));
                } else {
                    Animations.addAnchorConstraint(start, parent.start, 0.0f, 6);
                    Animations.addAnchorConstraint(end, parent.end, 0.0f, 6);
                    MultiTypeHolder.setAnchor(bottom, reference.top, 0.0f, 6);
                }
                scope.setWidth(new ConstraintDimension(null, "spread"));
                break;
            }
            case 1: {
                ConstraintScope scope = (ConstraintScope) obj;
                ConstraintId parent = scope.parent;
                Animations end = scope.end;
                int i = this.index;
                ConstraintId reference = (ConstraintId) target;
                // Index 1: pinned to the parent's end, below the reference, with a fixed width of
                // 340. Any other index: spans the parent's width along its bottom edge.
                if (i == 1) {
                    Animations.addAnchorConstraint(end, parent.end, 0.0f, 6);
                    MultiTypeHolder.setAnchor(scope.top, reference.bottom, 0.0f, 6);
                    scope.setWidth(new ConstraintDimension(new DimensionValue(340.0f), null));
                } else {
                    Animations.addAnchorConstraint(scope.start, parent.start, 0.0f, 6);
                    Animations.addAnchorConstraint(end, parent.end, 0.0f, 6);
                    MultiTypeHolder.setAnchor(scope.bottom, parent.bottom, 0.0f, 6);
                    scope.setWidth(new ConstraintDimension(null, "spread"));
                }
                break;
            }
            case 2: {
                ConstraintScope scope = (ConstraintScope) obj;
                ConstraintId parent = scope.parent;
                MultiTypeHolder bottom = scope.bottom;
                Animations end = scope.end;
                int i = this.index;
                ConstraintId reference = (ConstraintId) target;
                Animations start = scope.start;
                // Index 1: covers the reference from its top, between its start and end, down to
                // the parent's bottom, filling in both directions. Any other index: spans the
                // parent's width at its bottom, with a fixed height of 190.
                if (i == 1) {
                    Animations.addAnchorConstraint(start, reference.start, 0.0f, 6);
                    Animations.addAnchorConstraint(end, reference.end, 0.0f, 6);
                    MultiTypeHolder.setAnchor(scope.top, reference.top, 0.0f, 6);
                    MultiTypeHolder.setAnchor(bottom, parent.bottom, 0.0f, 6);
                    scope.setWidth(new ConstraintDimension(null, "spread"));
                    scope.setHeight(new ConstraintDimension(null, "spread"));
                } else {
                    Animations.addAnchorConstraint(start, parent.start, 0.0f, 6);
                    Animations.addAnchorConstraint(end, parent.end, 0.0f, 6);
                    MultiTypeHolder.setAnchor(bottom, parent.bottom, 0.0f, 6);
                    scope.setWidth(new ConstraintDimension(null, "spread"));
                    scope.setHeight(new ConstraintDimension(new DimensionValue(190.0f), null));
                }
                break;
            }
            case 3: {
                ConstraintScope scope = (ConstraintScope) obj;
                ConstraintId parent = scope.parent;
                MultiTypeHolder bottom = scope.bottom;
                Animations end = scope.end;
                Animations start = scope.start;
                int i = this.index;
                ConstraintId reference = (ConstraintId) target;
                // Index 1: below the reference, lined up with its start and end, down to the
                // parent's bottom, filling in both directions. Any other index: spans the parent's
                // width above the reference.
                if (i == 1) {
                    MultiTypeHolder.setAnchor(scope.top, reference.bottom, 0.0f, 6);
                    Animations.addAnchorConstraint(start, reference.start, 0.0f, 6);
                    Animations.addAnchorConstraint(end, reference.end, 0.0f, 6);
                    MultiTypeHolder.setAnchor(bottom, parent.bottom, 0.0f, 6);
                    scope.setWidth(new ConstraintDimension(null, "spread"));
                    scope.setHeight(new ConstraintDimension(null, "spread"));
                } else {
                    MultiTypeHolder.setAnchor(bottom, reference.top, 0.0f, 6);
                    Animations.addAnchorConstraint(start, parent.start, 0.0f, 6);
                    Animations.addAnchorConstraint(end, parent.end, 0.0f, 6);
                    scope.setWidth(new ConstraintDimension(null, "spread"));
                }
                break;
            }
            case 4: {
                ConstraintScope scope = (ConstraintScope) obj;
                ConstraintId parent = scope.parent;
                Animations end = scope.end;
                int i = this.index;
                ConstraintId reference = (ConstraintId) target;
                // Applies the same anchors and sizes as kind 1, in a different order.
                if (i == 1) {
                    MultiTypeHolder.setAnchor(scope.top, reference.bottom, 0.0f, 6);
                    Animations.addAnchorConstraint(end, parent.end, 0.0f, 6);
                    scope.setWidth(new ConstraintDimension(new DimensionValue(340.0f), null));
                } else {
                    MultiTypeHolder.setAnchor(scope.bottom, parent.bottom, 0.0f, 6);
                    Animations.addAnchorConstraint(scope.start, parent.start, 0.0f, 6);
                    Animations.addAnchorConstraint(end, parent.end, 0.0f, 6);
                    scope.setWidth(new ConstraintDimension(null, "spread"));
                }
                break;
            }
            default:
                // Kind 5, and any kind outside 0 to 4: obj must be a Number, and the listener
                // fires only on a change. With index 2, invoke(2) does nothing, while invoke(3)
                // stores 3 and calls the listener with 3.
                int iIntValue = ((Number) obj).intValue();
                if (this.index != iIntValue) {
                    this.index = iIntValue;
                    ((ActionDispatcher3) target).invoke(iIntValue);
                }
                break;
        }
        return unit;
    }

    /**
     * Layout constructor for kinds 0 to 4; unlike the listener constructor, it notifies no one.
     */
    public SpreadTransition(int i, ConstraintId reference, byte b) {
        this.kind = b;
        this.index = i;
        this.state = reference;
    }
}
