/*
 * Compose modifier node that measures, draws and takes drag input for a slider whose sizes,
 * colours and animated values live in a shared DragSliderState. Pointer events, cancellation and
 * density or view-configuration changes all go to one suspending pointer-input node. That node is
 * built from the base class's gesture handler and registered as a delegate. Measuring asks the
 * child for enough height to fit the largest drawn part and reports the placed size to the state.
 * Drawing then reads the state to paint the track, the step dots and a two-layer thumb.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.channels.Channel;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class BubbleNode extends SliderNodeBase {
    public DragSliderState params;
    public boolean wasAttached;
    public Channel pulse;
    /**
     * This node runs the gesture; each pointer callback below forwards to it, so the gesture sees
     * exactly the events this node receives.
     */
    public final SuspendingPointerInputModifierNode delegate;

    public BubbleNode(DragSliderState params) {
        super();
        params.getClass();
        this.params = params;
        // The handler comes from SliderNodeBase.gesture(this), so it works on this node;
        // delegate(...) ties the pointer node's attach and detach to this node's.
        this.delegate = SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(SliderNodeBase.gesture(this));
        delegate(this.delegate);
    }

    @Override
    public final boolean sharePointerInputWithSiblings() {
        this.delegate.getClass();
        // False keeps siblings from also receiving the pointer events this node handles.
        return false;
    }

    @Override
    public final void onViewConfigurationChange() {
        // Restarting the pointer-input handler lets the gesture pick up the new configuration
        // values.
        this.delegate.resetPointerInputHandler();
    }

    @Override
    public final void onDetach() {
        this.wasAttached = false;
    }

    @Override
    public final void onCancelPointerInput() {
        // Forwarding lets the running gesture see that its pointer stream was cancelled.
        this.delegate.onCancelPointerInput();
        this.params.getClass();
    }

    @Override
    public final boolean interceptOutOfBoundsChildEvents() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass,
                        long bounds) {
        pointerEvent.getClass();
        dispatchPointerEvent(this.delegate, pointerEvent, pass, bounds);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope,
                                         Measurable measurable, long constraints) {
        measurable.getClass();
        // The sizes are in dp (Dp values, compared as floats).
        float[] candidates = new float[4];
        // The stroke width is the floor, and each candidate is a part size doubled, two of them
        // with a tick or gap added. With stroke 4, dotSize 6, thumbHeight 10, labelOffset 8 plus
        // tickSize 4, and labelWidth 12 plus tickGap 2, the candidates are 12, 20, 20 and 26, so
        // 26 is used.
        float largest = this.params.strokeWidth;
        candidates[0] = this.params.dotSize * 2.0F;
        candidates[1] = this.params.thumbHeight * 2.0F;
        candidates[2] = this.params.labelOffset * 2.0F + this.params.tickSize;
        candidates[3] = this.params.labelWidth * 2.0F + this.params.tickGap;
        // The node needs room for the largest of its parts.
        for (float candidate : candidates) {
            if (largest < candidate) {
                largest = candidate;
            }
        }
        int targetWidth = SliderNodeBase.roundToPx(measureScope, largest);
        // The minimum height is raised only when it is below the target and the maximum is
        // unbounded or at least the target. With min 0, max 100 and a 40 px target the child gets
        // min 40; with max 30 the constraints pass through unchanged.
        boolean valid = SliderNodeBase.minHeight(constraints) < targetWidth &&
                (SliderNodeBase.maxHeight(constraints) == Integer.MAX_VALUE ||
                        SliderNodeBase.maxHeight(constraints) >= targetWidth);
        Placeable placeable = SliderNodeBase.measure(measurable,
                valid ? SliderNodeBase.withMinHeight(constraints, targetWidth) : constraints);
        DragSliderState state = this.params;
        float placedWidth = placeable.getWidth();
        float placedHeight = placeable.getHeight();
        // Width goes in the high 32 bits and height in the low 32 bits, each as raw float bits.
        long widthBits = Float.floatToRawIntBits(placedWidth);
        state.layout(Float.floatToRawIntBits(placedHeight) & 0xffffffffL | widthBits << 32, SliderNodeBase.densityOf(measureScope));
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        // FallbackLayout kind 18: the placement block places the slider at the origin.
        kotlin.jvm.functions.Function1<Placeable.PlacementScope, Unit> paintCallback = scope -> {
            scope.place(placeable, 0, 0, 0.0F);
            return Unit.INSTANCE;
        };
        return measureScope.layout(width, height, MapsKt.emptyMap(), paintCallback);
    }

    @Override
    public final void draw(ActionCallback context) {
        ActionCallback scope = context;
        scope.onAction();
        this.params.getClass();
        DrawSurface drawScope = scope;
        // The state is updated with getCenter's value before any of its fields are read, so
        // positions follow the latest bounds.
        this.params.layout(drawScope.getCenter(), context);
        // centerY is half of the float held in the low 32 bits of getCenter's value.
        float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) / 2.0F;
        // The track runs at centerY from x = leadingPadding to the high-half float of getCenter
        // minus trailingPadding, with the stroke width converted to px; each point packs x high
        // and y low.
        DrawSurface.drawRoundRectDefaults(context, this.params.activeColor,
                (long) Float.floatToRawIntBits(this.params.leadingPadding) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) -
                        this.params.trailingPadding) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                scope.dpToPx(this.params.strokeWidth), 0, null, 0.0F, 496);
        // Dots start at trailingPadding and step by stepSize, and each dot's size grows by scale.
        // stepCount 3, trailingPadding 10, stepSize 20, dotSize 4 and scale 1 give dots at x 10,
        // 30 and 50 with sizes 4, 5 and 6.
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
        // While dragging the thumb's stroke is endTick, otherwise startTick; its size moves from
        // labelOffset toward labelWidth as pressProgress goes from 0 to 1.
        boolean dragging = (Boolean) this.params.draggingState.getValue();
        float labelSize = MathHelpersKt.lerp(this.params.labelOffset, this.params.labelWidth,
                this.params.pressProgress);
        Stroke fill = dragging ? this.params.endTick : this.params.startTick;
        long labelColor =
                ColorUtils2.lerpColor(this.params.pressProgress,
                        this.params.highlightColor, this.params.thumbColor);
        long thumbColor =
                ColorUtils2.lerpColor(this.params.pressProgress,
                        this.params.paleHighlightColor, this.params.highlightTickColor);
        // Thumb x is leadingPadding plus the current value, so the value is read as a distance
        // along the track from its start.
        float offset = this.params.leadingPadding +
                this.params.valueState.getFloatValue();
        // The same centre and size are drawn twice: first with no style, then with the chosen
        // stroke over it.
        DrawSurface.drawCircleDefaults(context, thumbColor, scope.dpToPx(labelSize),
                (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                0.0F, null, 120);
        DrawSurface.drawCircleDefaults(context, labelColor, scope.dpToPx(labelSize),
                (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                0.0F, fill, 104);
    }

    @Override
    public final void onDensityChange() {
        // A new density changes the dp-to-px results the gesture depends on, so the handler
        // restarts just as it does on a configuration change.
        this.delegate.resetPointerInputHandler();
    }

    public final void startAnimation() {
        // Returns early when detached, so no coroutine is launched in the node's scope then.
        if (!this.isAttached()) {
            return;
        }
        // BackgroundTaskContinuation case 20.
        BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, completion) -> {
            this.params.getClass();
            return Unit.INSTANCE;
        });
    }
}
