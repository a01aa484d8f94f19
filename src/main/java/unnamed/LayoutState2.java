/*
 * Holds mutable layout state for a parent callback: progress, a spring, and packed constraints
 * that start from ConstraintsFactory.create(0, 0, 0, 0, 15).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutState2 {
    public final Function2 parent;
    public float progress;
    public SpringState spring;
    public long constraints;

    public LayoutState2(Function2 parent) {
        this.parent = parent;
        constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}
