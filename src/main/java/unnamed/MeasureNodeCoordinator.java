/*
 * Holds lookahead-side measurement and placement state for one wrapped NodeCoordinator: the
 * lookahead measure result, the placement position and a copy of the result's placement map.
 * Parent and child links come from the wrapped coordinator's outer and inner coordinators, each
 * asked for its measure coordinator. setMeasureResult must run before getMeasureResult, or before
 * placeSelf and placeAt reach it, or IllegalStateException is thrown. placeAt stores the position
 * and, unless placing shallowly, places the children of the stored result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;

/** measure的coordinator */
public abstract class MeasureNodeCoordinator extends ViewState implements PositionProvider {
    public final NodeCoordinator wrapped;
    public long position;
    public final LookaheadCoordinates lookaheadCoordinator;
    /**
     * Null until setMeasureResult stores a result, and hasLookaheadResult reports exactly that.
     */
    public MeasureResult lookaheadDelegate;
    /**
     * Created on first need and then cleared and refilled, never replaced.
     */
    public LinkedHashMap measuredValues;  // 测量值
    public final ValueMap layerBlock;

    public MeasureNodeCoordinator(final NodeCoordinator wrapped) {
        this.wrapped = wrapped;
        this.position = 0L;
        this.lookaheadCoordinator = new LookaheadCoordinates(this);
        ValueMap defaultMap = DefaultFactory2.DEFAULT;
        this.layerBlock = new ValueMap();
    }

    @Override
    public final ViewState getWrappedParent() {
        NodeCoordinator nodeCoordinator = this.wrapped.outerCoordinator;
        // Null when the wrapped coordinator has no outer coordinator.
        return nodeCoordinator == null ? null : nodeCoordinator.getMeasureCoordinator();
    }

    @Override
    public final Point2 getLookaheadCoordinator() {
        return this.lookaheadCoordinator;
    }

    @Override
    public final boolean hasLookaheadResult() {
        return this.lookaheadDelegate != null;
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.wrapped.layoutNode;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        final MeasureResult result = this.lookaheadDelegate;
        if (result == null) {
            throw ProtoMethods.newIllegalState("LookaheadDelegate has not been measured yet when measureResult is " + "requested.");
        } else {
            return result;
        }
    }

    @Override
    public final ViewState getWrappedChild() {
        NodeCoordinator nodeCoordinator = this.wrapped.innerCoordinator;
        return nodeCoordinator == null ? null : nodeCoordinator.getMeasureCoordinator();
    }

    /**
     * 记载偏移的数值
     */
    @Override
    public final long getPositionValue() {
        return this.position;
    }

    @Override
    public final void placeSelf() {
        placeAt(this.position, 0.0F, null);
    }

    public final long getPackedSize() {
        // Puts width in the high 32 bits and height in the low 32. For example, width 3 and height
        // 5 give 0x0000000300000005. Masking the height stops a negative height from filling the
        // high bits.
        return (long) measuredWidth << 32 | (measuredHeight & 0xFFFFFFFFL);
    }

    public void measureLookahead() {
        this.getMeasureResult().placeChildren();
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    public final void setPosition(long newPosition) {
        // An equal position skips the notify and invalidate steps, but the measure result is still
        // applied below.
        if (!PositionValue.isEqual(this.position, newPosition)) {
            this.position = newPosition;
            NodeCoordinator coordinator = this.wrapped;
            ScopeAnimation layoutDelegate = coordinator.layoutNode.layoutDelegate;
            LookaheadDelegate passDelegate = layoutDelegate.lookaheadPassDelegate;
            // Only a lookahead pass delegate, when there is one, is told of the move; invalidation
            // runs either way.
            if (passDelegate != null) {
                passDelegate.notifyPositionChanged();
            }

            ViewState.invalidateAfterMove(coordinator);
        }

        // Skipped while placing for alignment lines.
        if (!this.isPlacingForAlignment) {
            this.applyMeasureResult(this.getMeasureResult());
        }

    }

    /**
     * 算出相对于祖先的偏移
     */
    public final long calculateAlignmentOffset(MeasureNodeCoordinator ancestor, boolean excludeMotionFrame) {
        // Walks outward from this coordinator, adding each position until it reaches ancestor, and
        // the ancestor's own position is not added. With excludeMotionFrame set, coordinators
        // placed in a motion frame are left out. Example: positions (10,0) and (5,5) below the
        // ancestor sum to (15,5). ancestor must be on the outer chain, because running out of
        // outer coordinators throws NullPointerException.
        MeasureNodeCoordinator current = this;
        long offset = 0L;

        do {
            boolean reached = current.equals(ancestor);
            if (reached) {
                return offset;
            }

            if (!current.isPlacedInMotionFrame || !excludeMotionFrame) {
                offset = PositionValue.plus(offset, current.position);
            }

            NodeCoordinator outer = current.wrapped.outerCoordinator;
            outer.getClass();
            current = outer.getMeasureCoordinator();
            current.getClass();
        } while (true);
    }

    @Override
    public final void placeAt(final long position, final float zIndex, UnaryCallback layerBlock) {
        setPosition(position);
        // With shallow placing only the position is stored, and the children are not placed.
        if (isShallowPlacing) {
            return;
        }
        measureLookahead();
    }

    @Override
    public final float getDensity() {
        return this.wrapped.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.wrapped.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapped.layoutNode.layoutDirection;
    }

    // 更新测量结果和尺寸
    public final void setMeasureResult(final MeasureResult measureResult) {
        if (measureResult != null) {
            // The measured size is packed the same way as in getPackedSize; a null result sets the
            // size to 0.
            setMeasuredSize(((long) measureResult.getWidth() << 32) | (measureResult.getHeight() & 0xFFFFFFFFL));
        } else {
            setMeasuredSize(0L);
        }

        // The placement map is copied only when all of these hold: the result is new and non-null,
        // at least one of the two maps is non-empty, and the maps differ. At that point alignment
        // lines are told they changed. The result itself is stored in every case.
        if (!Intrinsics.areEqual(this.lookaheadDelegate, measureResult) && measureResult != null) {
            final Map values = this.measuredValues;
            if (values != null && !values.isEmpty() || !measureResult.getPlacementMap().isEmpty()) {
                if (!Intrinsics.areEqual(measureResult.getPlacementMap(), this.measuredValues)) {
                    this.wrapped.layoutNode.layoutDelegate.lookaheadPassDelegate.alignmentLines.onAlignmentsChanged();
                    LinkedHashMap current = this.measuredValues;
                    LinkedHashMap target = current;
                    if (current == null) {
                        target = new LinkedHashMap();
                        this.measuredValues = target;
                    }

                    target.clear();
                    target.putAll(measureResult.getPlacementMap());
                }
            }
        }

        this.lookaheadDelegate = measureResult;
    }

    @Override
    public final Object getParentData() {
        return this.wrapped.getParentData();
    }
}
