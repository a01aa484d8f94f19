package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.channels.Channel;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DelegatingNode;

public final class BubbleNode extends DelegatingNode implements FocusModifier, MeasurableDrawable,
        AlignmentAwareNode {
    public DragSliderState params;
    public boolean wasAttached;
    public Channel pulse;
    public final NodeDelegate delegate;

    public BubbleNode(DragSliderState params) {
        super();
        params.getClass();
        this.params = params;
        this.delegate = ClickableKt.createPointerInputNode(new PointerGestureHandler3(this, (byte) 10));
        addDelegate(this.delegate);
    }

    @Override
    public final boolean sharePointerInputWithSiblings() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final void onViewConfigurationChange() {
        this.delegate.resetPointerInputHandler();
    }

    @Override
    public final void onDetach() {
        this.wasAttached = false;
    }

    @Override
    public final void onCancelPointerInput() {
        this.delegate.onCancelPointerInput();
        this.params.getClass();
    }

    @Override
    public final boolean interceptOutOfBoundsChildEvents() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final void onPointerEvent(TouchEventSnapshot pointerEvent, PointerEventPass pass,
                        long bounds) {
        pointerEvent.getClass();
        this.delegate.onPointerEvent(pointerEvent, pass, bounds);
    }

    @Override
    public final MeasureOutcome measure_3p2s80s(ImageLoader measureScope,
                                         PositionProvider measurable, long constraints) {
        measurable.getClass();
        DimensionValue[] candidates = new DimensionValue[4];
        Comparable largest = new DimensionValue(this.params.strokeWidth);
        candidates[0] = new DimensionValue(this.params.dotSize * 2.0F);
        candidates[1] = new DimensionValue(this.params.thumbHeight * 2.0F);
        candidates[2] = new DimensionValue(this.params.labelOffset * 2.0F + this.params.tickSize);
        candidates[3] = new DimensionValue(this.params.labelWidth * 2.0F + this.params.tickGap);
        // The node needs room for the largest of its parts.
        for (Comparable candidate : (Comparable[]) candidates) {
            candidate.getClass();
            if (largest.compareTo(candidate) < 0) {
                largest = candidate;
            }
        }
        int targetWidth = measureScope.roundToPx(((DimensionValue) largest).value);
        boolean valid = Constraints.getMinHeight(constraints) < targetWidth &&
                (Constraints.getMaxHeight(constraints) == Integer.MAX_VALUE ||
                        Constraints.getMaxHeight(constraints) >= targetWidth);
        Placeable placeable = measurable.sampleAt(
                valid ? Constraints.copy(0, 0, targetWidth, 0, 11, constraints) : constraints);
        DragSliderState state = this.params;
        float placedWidth = placeable.width;
        float placedHeight = placeable.height;
        long widthBits = Float.floatToRawIntBits(placedWidth);
        state.layout(Float.floatToRawIntBits(placedHeight) & 0xffffffffL | widthBits << 32, measureScope);
        int width = placeable.width;
        int height = placeable.height;
        FallbackLayout paintCallback = new FallbackLayout(placeable, (byte) 18);
        return measureScope.layout(width, height, Alignment2.INSTANCE, paintCallback);
    }

    @Override
    public final void draw(ActionCallback context) {
        DelegatingDrawScope scope = (DelegatingDrawScope) context;
        scope.onAction();
        this.params.getClass();
        DrawSurface drawScope = scope.delegate;
        this.params.layout(drawScope.getCenter(), context);
        float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) / 2.0F;
        DrawSurface.drawRoundRectDefaults(context, this.params.activeColor,
                (long) Float.floatToRawIntBits(this.params.leadingPadding) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) -
                        this.params.trailingPadding) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                scope.dpToPx(this.params.strokeWidth), 0, null, 0.0F, 496);
        if (this.params.stepCount > 0) {
            byte index = 0;
            float dotSize = this.params.dotSize;
            float start = this.params.trailingPadding;
            while (true) {
                int i = index;
                int stepCount = this.params.stepCount;
                if (i >= stepCount) {
                    break;
                }
                DrawSurface.drawCircleDefaults(context, this.params.inactiveColor,
                        scope.dpToPx(dotSize),
                        (long) Float.floatToRawIntBits(start) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                        0.0F, null, 120);
                start += this.params.stepSize;
                dotSize += this.params.scale;
                index = (byte) (i + 1);
            }
        }
        boolean dragging = (Boolean) this.params.draggingState.getValue();
        float labelSize = MathUtils.lerp(this.params.labelOffset, this.params.labelWidth,
                this.params.pressProgress);
        BrushStyle fill = dragging ? this.params.endTick : this.params.startTick;
        long labelColor =
                ColorUtils2.lerpColor(this.params.pressProgress,
                        this.params.trackColor, this.params.thumbColor);
        long thumbColor =
                ColorUtils2.lerpColor(this.params.pressProgress,
                        this.params.disabledColor, this.params.focusColor);
        float offset = this.params.leadingPadding +
                this.params.valueState.getFloatValue();
        DrawSurface.drawCircleDefaults(context, thumbColor, scope.dpToPx(labelSize),
                (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                0.0F, null, 120);
        DrawSurface.drawCircleDefaults(context, labelColor, scope.dpToPx(labelSize),
                (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                0.0F, fill, 104);
    }

    @Override
    public final void onDensityChange() {
        this.delegate.resetPointerInputHandler();
    }

    public final void startAnimation() {
        if (!this.isAttached()) {
            return;
        }
        BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskContinuation(this, null, (byte) 20));
    }
}
