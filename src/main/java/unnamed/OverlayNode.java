/*
 * Compose modifier node that draws a tone-curve editor over its content and forwards touch input
 * to it. Each new size or padding goes through relayout, which turns the padded area into pixel
 * bounds and pushes them into the shared ToneCurveManager and its four curve layers. Redraws
 * happen only through the invalidator, which the manager holds as its change callback. update
 * swaps padding or manager in place, moving the callback and the gesture handler over to a new
 * manager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverlayNode extends SizeAwareNode {
    public ToneCurveManager state;
    /**
     * Packed size in pixels, width in the high 32 bits and height in the low 32.
     */
    public long size = 0;
    public PaddingValues padding;

    /**
     * Kept so update can swap its gesture handler without rebuilding the node.
     */
    public final SuspendingPointerInputModifierNode scheduler;
    /**
     * Given to the manager as its change callback, so every manager change asks this node to
     * redraw.
     */
    public final Function0<Unit> invalidator = () -> {
        DrawModifierNodeKt.invalidateDraw(this);
        return Unit.INSTANCE;
    };

    public OverlayNode(ToneCurveManager toneCurveState, PaddingValues padding) {
        this.state = toneCurveState;

        this.padding = padding;
        SuspendingPointerInputModifierNode desc = SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(ToneCurveGestures.handler(toneCurveState));
        this.scheduler = desc;
        // Delegation makes the pointer node part of this node, so it gets pointer events while
        // attached.
        this.delegate(desc);
        this.state.setOnChanged(invalidator);
    }

    /**
     * Does nothing until the node is attached and both dimensions are positive, because density
     * and layout direction are only available when attached.
     */
    public final void relayout() {
        if (this.isAttached()) {
            long size = this.size;
            // Unpacks the size; a width of 1080 and a height of 600 arrive as (1080 << 32) | 600.
            int width = (int) (size >> 32);
            if (width > 0) {
                int height = (int) (size & 0xFFFFFFFFL);
                if (height > 0) {
                    Density density = DelegatableNodeKt.requireDensity(this);
                    LayoutDirection direction = DelegatableNodeKt.requireLayoutDirection(this);
                    // Padding is given in dp, so it is scaled by density; 16 dp at density 2.75
                    // gives 44 px.
                    float left = density.getDensity() * PaddingModifiers.leftPadding(this.padding, direction);
                    float top = density.getDensity() * PaddingModifiers.topPadding(this.padding);
                    float right = density.getDensity() * PaddingModifiers.rightPadding(this.padding, direction);
                    float bottom = density.getDensity() * PaddingModifiers.bottomPadding(this.padding);
                    // Inner drawing area. With a width of 1080 and 44 px of padding on each side,
                    // it spans 44 to 1036.
                    BodyBounds layout = new BodyBounds(left, top, (float)width - right, (float)height - bottom);

                    ToneCurveManager s = this.state;
                    s.getClass();
                    // Layers are touched only when the bounds really change, so an equal layout
                    // costs nothing.
                    if (!Intrinsics.areEqual(s.anchor, layout)) {
                        BodyBounds oldLayout = s.anchor;
                        s.anchor = layout;
                        // An empty old anchor means this is the first real layout, and the layers
                        // get a fresh range instead of rebounding.
                        boolean wasUnset = oldLayout.isEmpty();

                        List<CurveEditor> layers = s.layers;
                        {
                            // Indexes 0 to 3 are read directly, so the manager must hold at least
                            // four layers.
                            CurveEditor l = layers.get(0);
                            if (wasUnset) l.setRange(s.anchor);
                            else {
                                // Points are read before setBounds and written back after it, so
                                // the layer keeps the same point list across the bounds change.
                                List oldCurve = l.getPoints();
                                l.setBounds(s.anchor);
                                l.setPoints(oldCurve);
                            }
                        }
                        {
                            CurveEditor l = layers.get(1);
                            if (wasUnset) l.setRange(s.anchor);
                            else {
                                List oldCurve = l.getPoints();
                                l.setBounds(s.anchor);
                                l.setPoints(oldCurve);
                            }
                        }
                        {
                            CurveEditor l = layers.get(2);
                            if (wasUnset) l.setRange(s.anchor);
                            else {
                                List oldCurve = l.getPoints();
                                l.setBounds(s.anchor);
                                l.setPoints(oldCurve);
                            }
                        }
                        {
                            CurveEditor l = layers.get(3);
                            if (wasUnset) l.setRange(s.anchor);
                            else {
                                List oldCurve = l.getPoints();
                                l.setBounds(s.anchor);
                                l.setPoints(oldCurve);
                            }
                        }

                        // Only on first layout: selects the first point, takes a style snapshot
                        // and sends every curve out.
                        if (wasUnset) {
                            s.getSelectedLayer().selectedIndex = 0;
                            s.style = s.snapshot();

                            // All four curves go to the preview waiting for changes.
                            s.sendAll();
                        }

                        s.notifyChanged();
                    }
                }
            }
        }
    }

    /**
     * Each new size goes straight into relayout, so the bounds follow the node's size.
     */
    @Override
    public final void setSize(long l) {
        this.size = l;
        this.relayout();
    }

    @Override
    public final void draw(ContentDrawScope delegatingDrawScope) {
        DrawSurface actionCallback = new DrawScopeSurface(delegatingDrawScope);
        // Content is drawn first so the whole editor sits on top of it.
        delegatingDrawScope.drawContent();
        ToneCurveManager state = this.state;
        state.getClass();

        ToneCurveTheme style = state.history;

        if (!state.anchor.isEmpty()) {
            style.getClass();

            BodyBounds area = state.anchor;
            // Grid spacing is a quarter of the area, so a 400 px wide area gets marks 100 px
            // apart.
            float pointOffsetX = (area.right - area.left) / 4.0f;
            float pointOffsetY = (area.bottom - area.top) / 4.0f;
            // The border pass is 1 px wider than the colour pass drawn over it, which leaves a
            // thin visible edge.
            float outlineEndSize = delegatingDrawScope.getDensity() * 1.5f + 1.0f;
            float outlineSize = delegatingDrawScope.getDensity() * 1.5f;

            state.drawOutline(delegatingDrawScope, style.pointBorderColor, outlineEndSize, pointOffsetX, pointOffsetY);
            state.drawOutline(delegatingDrawScope, style.pointColor, outlineSize, pointOffsetX, pointOffsetY);

            float A = delegatingDrawScope.getDensity() * 2.0f;
            // A frame is stroked around the area, first in the border colour at the wider width,
            // then in the curve colour.
            DrawSurface.drawPointsDefaults(
                    actionCallback,
                    style.curveBorderColor,
                    PackedPointKt.packFloats(area.left, area.top),
                    area.toPackedSize(),
                    0.0f,
                    BrushStyle.stroke(A + 1.0f),
                    null,
                    104);
            DrawSurface.drawPointsDefaults(
                    actionCallback,
                    style.curveColor,
                    PackedPointKt.packFloats(area.left, area.top),
                    area.toPackedSize(),
                    0.0f,
                    BrushStyle.stroke(A),
                    null,
                    104);
        }

        // Layers that aren't active are drawn here, below the highlight and the selected layer.
        List<CurveEditor> layers = state.layers;
        if (!(layers.get(0)).isActive) CurveEditor.draw(layers.get(0), delegatingDrawScope);
        if (!(layers.get(1)).isActive) CurveEditor.draw(layers.get(1), delegatingDrawScope);
        if (!(layers.get(2)).isActive) CurveEditor.draw(layers.get(2), delegatingDrawScope);
        if (!(layers.get(3)).isActive) CurveEditor.draw(layers.get(3), delegatingDrawScope);

        // Highlight frame around the area, using the selected layer's colours: a glow pass, then a
        // grey pass.
        if (!state.anchor.isEmpty()) {
            ToneCurveTheme colors = state.getSelectedLayer().colors;
            float size = delegatingDrawScope.getDensity() * 2.0f;

            // Begin Glow
            {
                ToneCurveTheme glowStyle = colors;
                // The glow pass widens the frame by twice this radius on top of the base width.
                float glowRadius = delegatingDrawScope.getDensity() * 0.5f;
                if (glowRadius > 0) {
                    // The glow keeps the curve colour at half its alpha, so 0.8 becomes 0.4.
                    long glowColor = PackedColor.copyColor(
                            glowStyle.curveColor, PackedColor.getAlpha(glowStyle.curveColor) * 0.5f, 0, 0, 0, 14);
                    BodyBounds tx = state.anchor;
                    // Corners are packed as float bits: left with bottom, then right with top.
                    DrawSurface.drawRoundRectDefaults(
                            actionCallback, glowColor,
                            ((long) Float.floatToRawIntBits(tx.left) << 32 | (long) Float.floatToRawIntBits(tx.bottom) & 0xFFFFFFFFL),
                            ((long) Float.floatToRawIntBits(tx.right) << 32 | (long) Float.floatToRawIntBits(tx.top) & 0xFFFFFFFFL),
                            size + 2.0f * glowRadius, 0, null, 0.0f, 496);
                }
            }
            // End Glow

            DrawSurface.drawRoundRectDefaults(
                    actionCallback,
                    PackedColor.copyColor(PackedColor.Gray, 0.5f, 0, 0, 0, 14),
                    ((long) Float.floatToRawIntBits(state.anchor.left) << 32 | (long) Float.floatToRawIntBits(state.anchor.bottom) & 0xFFFFFFFFL),
                    ((long) Float.floatToRawIntBits(state.anchor.right) << 32 | (long) Float.floatToRawIntBits(state.anchor.top) & 0xFFFFFFFFL),
                    size,
                    0, null, 0.0f, 496);
        }

        // The selected layer is drawn last, so it stays on top of everything else.
        CurveEditor.draw(state.getSelectedLayer(), delegatingDrawScope);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    /**
     * Changes are compared by equality, so passing equal padding and the same manager does
     * nothing.
     */
    public final void update(ToneCurveManager toneCurveState2, PaddingValues padding2) {
        ToneCurveManager l = toneCurveState2;
        PaddingValues p = padding2;

        boolean sizeChanged = false;
        boolean curveChanged = false;
        // relayout here works on the manager held at this moment, before any manager swap below.
        if (!Intrinsics.areEqual(this.padding, p)) {
            sizeChanged = true;
            this.padding = p;
            this.relayout();
        }
        if (!Intrinsics.areEqual(this.state, l)) {
            curveChanged = true;
            // The old manager's callback is cleared so it can no longer invalidate this node.
            this.state.setOnChanged(null);
            this.state = l;
            l.setOnChanged(this.invalidator);

            // Resetting the pointer node ends gesture handling on the old manager before the
            // handler for the new one is set.
            PointerInputEventHandler gestureHandler = ToneCurveGestures.handler(l);
            SuspendingPointerInputModifierNode handle = this.scheduler;
            handle.resetPointerInputHandler();
            handle.setPointerInputEventHandler(gestureHandler);
        }
        // Invalidates only when the padding alone changed.
        if (sizeChanged && !curveChanged) {
            this.invalidator.invoke();
        }
    }
}
