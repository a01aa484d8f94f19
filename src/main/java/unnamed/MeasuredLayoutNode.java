/*
 * Measures a layout node by handing every intrinsic-size query and every measure request to the
 * owning coordinator's layout modifier. It passes itself as the scope and the wrapped
 * coordinator's measure delegate as the child to measure. The owner is fixed at construction and
 * also given to the superclass. sampleAt records its constraints on both this node and the owner
 * before measuring.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class MeasuredLayoutNode extends MeasureNodeCoordinator {

    public final LayoutModifierCoordinator owner;

    public MeasuredLayoutNode(LayoutModifierCoordinator coordinator) {
        super(coordinator);
        this.owner = coordinator;
    }

    @Override
    public final int alignmentOf(FunctionHolder functionHolder) {
        // The computed alignment is handed to recordAlignment before it is returned, so callers
        // get the same number that was recorded.
        int alignment = WidgetHelpers.calculateAlignmentLine(this, functionHolder);
        RemoteConfigContinuation.recordAlignment(alignment, functionHolder);
        return alignment;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        DeclaredParameterScope declaredParameterScope = this.owner.layoutModifier;
        MeasureNodeCoordinator delegate = this.owner.wrapped.getMeasureDelegate();
        // getClass throws NullPointerException if the wrapped coordinator has no measure delegate,
        // before the modifier is called. The other intrinsic methods and sampleAt make the same
        // check.
        delegate.getClass();
        return declaredParameterScope.maxIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        DeclaredParameterScope declaredParameterScope = this.owner.layoutModifier;
        MeasureNodeCoordinator delegate = this.owner.wrapped.getMeasureDelegate();
        delegate.getClass();
        return declaredParameterScope.maxIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        DeclaredParameterScope declaredParameterScope = this.owner.layoutModifier;
        MeasureNodeCoordinator delegate = this.owner.wrapped.getMeasureDelegate();
        delegate.getClass();
        return declaredParameterScope.minIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        DeclaredParameterScope declaredParameterScope = this.owner.layoutModifier;
        MeasureNodeCoordinator delegate = this.owner.wrapped.getMeasureDelegate();
        delegate.getClass();
        return declaredParameterScope.minIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final Placeable sampleAt(long j) {
        // Constraints are stored here and on the owner before the modifier measures, so anything
        // reading them during measure_3p2s80s sees this pass's values. The node itself is returned
        // as the Placeable once its result is set.
        setMeasurementConstraints(j);
        this.owner.measureConstraints = new Constraints(j);
        DeclaredParameterScope declaredParameterScope = this.owner.layoutModifier;
        MeasureNodeCoordinator delegate = this.owner.wrapped.getMeasureDelegate();
        delegate.getClass();
        setMeasureResult(declaredParameterScope.measure_3p2s80s(this, delegate, j));
        return this;
    }
}
