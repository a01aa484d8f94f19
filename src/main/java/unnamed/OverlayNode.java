package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.ui.node.DelegatingNode;

public final class OverlayNode extends DelegatingNode implements MeasurableDrawable, EffectListener {
    public ToneCurveState state;
    public long size = 0;
    public Padding padding;

    public final NodeDelegate scheduler;
    public final LazyValue touchHandler = new LazyValue(new ObjectFactory7((byte)18), null);
    public final InternedStringMap invalidator = new InternedStringMap(this, (byte) 17);

    public OverlayNode(ToneCurveState toneCurveState, FixedPadding padding) {
        this.state = toneCurveState;

        this.padding = padding;
        NodeDelegate desc = ClickableKt.create(new PointerGestureHandler3(toneCurveState, (byte) 23));
        this.scheduler = desc;
        this.delegate(desc);
        this.state.onChanged = invalidator;
    }

    public final void relayout() {
        if (this.isAttached()) {
            long size = this.size;
            int width = (int) (size >> 32);
            if (width > 0) {
                int height = (int) (size & 0xFFFFFFFFL);
                if (height > 0) {
                    DensityConverter density = NodeBufferOps.requireLayoutNode(this).density;
                    LayoutDirection direction = NodeBufferOps.requireLayoutNode(this).layoutDirection;
                    float left = density.dpToPx(this.padding.calculateLeftPadding(direction));
                    float top = density.dpToPx(this.padding.calculateTopPadding());
                    float right = density.dpToPx(this.padding.calculateRightPadding(direction));
                    float bottom = density.dpToPx(this.padding.calculateBottomPadding());
                    BodyBounds layout = new BodyBounds(left, top, (float)width - right, (float)height - bottom);

                    ToneCurveState s = this.state;
                    s.getClass();
                    if (!Intrinsics.areEqual(s.anchor, layout)) {
                        BodyBounds oldLayout = s.anchor;
                        s.anchor = layout;
                        boolean wasUnset = oldLayout.isEmpty();

                        PointCache layers = s.layers;
                        {
                            CurveEditor l = (CurveEditor) layers.first;
                            if (wasUnset) l.setRange(s.anchor);
                            else {
                                List oldCurve = l.getPoints();
                                l.setBounds(s.anchor);
                                l.setPoints(oldCurve);
                            }
                        }
                        {
                            CurveEditor l = (CurveEditor) layers.second;
                            if (wasUnset) l.setRange(s.anchor);
                            else {
                                List oldCurve = l.getPoints();
                                l.setBounds(s.anchor);
                                l.setPoints(oldCurve);
                            }
                        }
                        {
                            CurveEditor l = (CurveEditor) layers.third;
                            if (wasUnset) l.setRange(s.anchor);
                            else {
                                List oldCurve = l.getPoints();
                                l.setBounds(s.anchor);
                                l.setPoints(oldCurve);
                            }
                        }
                        {
                            CurveEditor l = (CurveEditor) layers.fourth;
                            if (wasUnset) l.setRange(s.anchor);
                            else {
                                List oldCurve = l.getPoints();
                                l.setBounds(s.anchor);
                                l.setPoints(oldCurve);
                            }
                        }

                        if (wasUnset) {
                            s.getSelectedLayer().selectedIndex = 0;
                            s.style = s.snapshot();

                            IntervalList gestures = s.gestureHandler;
                            gestures.state = 15;
                            CancellableContinuation3 c = (CancellableContinuation3) gestures.waiter;
                            if (c != null) {
                                Change elem = gestures.poll();
                                if (elem != null) {
                                    gestures.waiter = null;
                                    c.resumeWith(elem);
                                }
                            }
                        }

                        s.notifyChanged();
                    }
                }
            }
        }
    }

    @Override
    public final void setSize(long l) {
        this.size = l;
        this.relayout();
    }

    @Override
    public final void draw(ActionCallback actionCallback) {
        DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) actionCallback;
        delegatingDrawScope.onAction();
        ToneCurveState state = this.state;
        state.getClass();

        ToneCurveTheme style = state.history;

        if (!state.anchor.isEmpty()) {
            style.getClass();

            BodyBounds area = state.anchor;
            float pointOffsetX = (area.right - area.left) / 4.0f;
            float pointOffsetY = (area.bottom - area.top) / 4.0f;
            float outlineEndSize = delegatingDrawScope.dpToPx(1.5f) + 1.0f;
            float outlineSize = delegatingDrawScope.dpToPx(1.5f);

            state.drawOutline(delegatingDrawScope, style.pointBorderColor, outlineEndSize, pointOffsetX, pointOffsetY);
            state.drawOutline(delegatingDrawScope, style.pointColor, outlineSize, pointOffsetX, pointOffsetY);

            float A = delegatingDrawScope.dpToPx(2.0f);
            DrawSurface.drawPointsDefaults(
                    actionCallback,
                    style.curveBorderColor,
                    area.getTopLeft(),
                    area.getSize(),
                    0.0f,
                    new BrushStyle(A + 1.0f, 0.0f, 0, 0, null, 30),
                    null,
                    104);
            DrawSurface.drawPointsDefaults(
                    actionCallback,
                    style.curveColor,
                    area.getTopLeft(),
                    area.getSize(),
                    0.0f,
                    new BrushStyle(A, 0.0f, 0, 0, null, 30),
                    null,
                    104);
        }

        PointCache layers = state.layers;
        if (!((CurveEditor) layers.first).isActive) CurveEditor.draw((CurveEditor) layers.first, delegatingDrawScope);
        if (!((CurveEditor) layers.second).isActive) CurveEditor.draw((CurveEditor) layers.second, delegatingDrawScope);
        if (!((CurveEditor) layers.third).isActive) CurveEditor.draw((CurveEditor) layers.third, delegatingDrawScope);
        if (!((CurveEditor) layers.fourth).isActive) CurveEditor.draw((CurveEditor) layers.fourth, delegatingDrawScope);

        if (!state.anchor.isEmpty()) {
            CurveColors colors = state.getSelectedLayer().colors;
            float size = delegatingDrawScope.dpToPx(2.0f);

            // Begin Glow
            {
                CurveColors glowStyle = colors;
                float glowRadius = delegatingDrawScope.dpToPx(0.5f);
                if (glowRadius > 0) {
                    long glowColor = PackedColor.copyColor(
                            glowStyle.color, PackedColor.getAlpha(glowStyle.color) * 0.5f, 0, 0, 0, 14);
                    BodyBounds tx = state.anchor;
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

        CurveEditor.draw(state.getSelectedLayer(), delegatingDrawScope);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    public final void update(ToneCurveState toneCurveState2, Padding padding2) {
        ToneCurveState l = toneCurveState2;
        Padding p = padding2;

        boolean sizeChanged = false;
        boolean curveChanged = false;
        if (!Intrinsics.areEqual(this.padding, p)) {
            sizeChanged = true;
            this.padding = p;
            this.relayout();
        }
        if (!Intrinsics.areEqual(this.state, l)) {
            curveChanged = true;
            this.state.onChanged = null;
            this.state = l;
            l.onChanged = this.invalidator;

            PointerGestureHandler3 gestureHandler = new PointerGestureHandler3(l, (byte) 23);
            NodeDelegate handle = this.scheduler;
            handle.resetPointerInputHandler();
            handle.pointerInputHandler = gestureHandler;
        }
        // Invalidates only when the padding alone changed.
        if (sizeChanged && !curveChanged) {
            this.invalidator.invoke();
        }
    }
}
