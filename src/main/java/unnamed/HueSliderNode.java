/*
 * Compose modifier node for a horizontal hue slider: it measures itself from the style, works out
 * where the track runs, and turns drags along it into hue values from 0 to 360 passed to
 * onHueChanged. measure_3p2s80s calls computeThumb and stores the result through updateTrack in
 * trackLeft, trackRight and hasTrack, which dragTo later reads, so drags only act after a measure
 * pass. update swaps in new providers and style, then either remeasures or restarts pointer input
 * depending on what changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;

public final class HueSliderNode extends ComponentBase implements LayoutModifierNode, PointerInputEventHandler {

    /**
     * Delegated pointer-input child built around this node; update invalidates it to restart
     * gesture handling.
     */
    public final PointerInputNode pointerInput;

    public final LazyValue2 drag;

    public HueSliderStyle style;

    public Function0 hueProvider;

    public Function0 enabledProvider;

    public Function0 colorProvider;

    public Function1 onHueChanged;

    public float trackLeft;

    public float trackRight;

    public boolean hasTrack;

    public HueSliderNode(HueSliderStyle hueSliderStyle, Function0 function0, Function0 function02, Function0 function03, Function1 function1) {
        hueSliderStyle.getClass();
        function0.getClass();
        function1.getClass();
        this.style = hueSliderStyle;
        this.hueProvider = function0;
        this.enabledProvider = function02;
        this.colorProvider = function03;
        this.onHueChanged = function1;
        // Both children are registered as delegates so pointer events and focus reach this node.
        PointerInputNode createWrapper = PointerInputNodes.createWrapper(new StickerListener(this, (byte) 6));
        delegate(createWrapper);
        this.pointerInput = createWrapper;
        delegate(FocusableNodes.createFocusableNode(this));
        this.drag = new LazyValue2(new DragHandler(this), null);
    }

    public final ThumbBounds computeThumb(Density2 density2, float width, float height, LayoutDirection2 layoutDirection2) {
        float lPadding = density2.dpToPx(this.style.padding.start(layoutDirection2));
        float rPadding = density2.dpToPx(this.style.padding.end(layoutDirection2));
        float tPadding = density2.dpToPx(this.style.padding.top());
        float bPadding = density2.dpToPx(this.style.padding.bottom());
        // The thumb size arrives packed in a long; its high 32 bits hold the width as float bits.
        long tThumbSize = density2.packedDpToPx(this.style.thumbSize);
        float trackHeight = density2.dpToPx(this.style.track.stroke);
        this.style.getClass();
        float thumbStroke = density2.dpToPx(4.0F);
        // The usable track starts half a thumb and half a track stroke inside each padding. With
        // 8px padding, a 20px thumb and a 4px stroke on a 300px width, xLeft is 20, xRight is 280
        // and the track is 260px wide.
        float xLeft = lPadding + (Float.intBitsToFloat((int) (tThumbSize >> 32)) / 2.0F) + (trackHeight / 2.0F);
        float xRight = width - rPadding - (Float.intBitsToFloat((int) (tThumbSize >> 32)) / 2.0F) - (trackHeight / 2.0F);
        float trackWidth = xRight - xLeft;
        float lineWidth = height - tPadding - bPadding;
        // Padding larger than the height clamps the vertical room to zero, so lineY sits at the
        // top padding.
        if (lineWidth < 0.0F) {
            lineWidth = 0.0F;
        }
        float lineY = tPadding + (lineWidth / 2.0F);
        return new ThumbBounds(tThumbSize, xLeft, lineY - (thumbStroke / 2.0F), trackWidth, thumbStroke, lineY, trackHeight);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, ChildMeasurable measurable, long packedConstraints) {
        measurable.getClass();
        // Unbounded width cannot place the track, so the slider is laid out with no width.
        int maxWidth = 0;
        if (!ConstraintsInfo.hasBoundedWidth(packedConstraints)) {
            LogUtils.warn("HueSlider requires a bounded width");
        } else {
            maxWidth = ConstraintsInfo.maxWidth(packedConstraints);
        }

        float thumbDiameter = DpSizeUtil.packedWidth(this.style.thumbSize);
        DimensionValue f =
            new DimensionValue(thumbDiameter);
        this.style.getClass();
        // Height is the thumb diameter raised to at least 4dp, plus the track stroke when
        // positive, plus vertical padding. A 24dp thumb, a 2dp stroke and 4dp padding at top and
        // bottom give 34dp before constraining.
        boolean belowMinimum = f.compareTo(new DimensionValue(4.0F)) < 0;
        float heightDp = belowMinimum ? 4.0F : thumbDiameter;
        int l1 = DimensionValue.signOf(this.style.track.stroke, 0.0F);
        if (l1 > 0) {
            heightDp += this.style.track.stroke;
        }

        float contentHeight = heightDp + this.style.padding.top() + this.style.padding.bottom();
        int height = ConstraintsFactory.constrainHeight(measureScope.dpToRoundedPx(contentHeight), packedConstraints);
        // Track geometry is refreshed on every measure so dragTo uses the latest size.
        updateTrack(computeThumb(measureScope, maxWidth, height, measureScope.getLayoutDirection()));

        if (!((maxWidth >= 0) & (height >= 0))) {
            Preconditions6.require("width and height must be >= 0");
        }
        int maxWidth2 = maxWidth;
        int maxHeight2 = height;
        // The child gets fixed constraints of exactly the computed width and height.
        Placeable p = measurable.measure(ConstraintsFactory.createBounds(maxWidth2, maxWidth2, maxHeight2, maxHeight2));
        return measureScope.layout(p.width, p.height, EmptyAlignmentLines.INSTANCE, new FallbackLayout(p, (byte) 14));
    }

    public final void updateTrack(ThumbBounds thumbBounds) {
        this.trackLeft = thumbBounds.left;
        float trackWidth = thumbBounds.width;
        this.trackRight = thumbBounds.left + thumbBounds.width;
        // hasTrack stays false unless both the bounds' width and height are positive, and while it
        // is false dragTo does nothing.
        this.hasTrack = trackWidth > 0.0F && thumbBounds.height > 0.0F;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Runs the drag handling in the pointer scope. The suspended marker is passed through so
        // the caller can resume later; otherwise Unit is returned.
        Object b = ImageUtils.runInScope(pointerInputScope, new DragAction(this, null, (byte) 0), continuation);
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ?
            b : Unit.INSTANCE;
    }

    /**
     * Converts a drag distance in pixels into degrees relative to the full track, adds it to
     * hueOffset and clamps the sum to 0..360. On a 200px track, a 50px drag from hue 100 yields
     * 190, and a drag past either end pins the value.
     */
    public final void dragTo(float hueOffset, float distance) {
        float hue;
        if (this.hasTrack && !(this.trackRight <= this.trackLeft)) {
            float trackWidth = this.trackRight - this.trackLeft;
            hue = RangeUtil.coerceInFloat(((distance / trackWidth) * 360.0F) + hueOffset, 0.0F, 360.0F);
            this.onHueChanged.invoke(hue);
        }
    }

    public final void update(HueSliderStyle hueSliderStyle, Function0 function0, Function0 function02, Function0 function03, Function1 function1) {
        hueSliderStyle.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function1.getClass();

        boolean hueProviderChanged;
        // Providers are compared by identity. When the style is unchanged, only a new hue provider
        // forces a pointer-input restart.
        if (function0 != this.hueProvider) {
            this.hueProvider = function0;
            hueProviderChanged = true;
        } else {
            hueProviderChanged = false;
        }

        this.enabledProvider = function02;
        this.colorProvider = function03;
        this.onHueChanged = function1;

        HueSliderStyle hueSliderStyle1 = this.style;
        boolean resetPointerInput = true;
        boolean layoutChanged = false;
        // A different style always restarts pointer input, unless a size change triggers a
        // remeasure instead.
        if (Intrinsics.areEqual(hueSliderStyle1, hueSliderStyle)) {
            resetPointerInput = hueProviderChanged;
        } else {
            this.style = hueSliderStyle;
            // Only size-related style changes need a new measure pass
            if (!hueSliderStyle1.padding.equals(hueSliderStyle.padding) || !DpSizeUtil.equalsPacked(hueSliderStyle1.thumbSize, hueSliderStyle.thumbSize) || !DimensionValue.equalsDimension(hueSliderStyle1.track.stroke, hueSliderStyle.track.stroke) || !DimensionValue.equalsDimension(4.0F, 4.0F)) {
                layoutChanged = true;
            }
        }

        // Nothing is invalidated on a detached node. A layout change invalidates measurements and
        // returns without also restarting pointer input.
        if (this.isAttached()) {
            if (layoutChanged) {
                NodeTraversal.requireLayoutNode(this).invalidateMeasurements();
                return;
            }
            if (resetPointerInput) {
                TreatmentButton.invalidate(this.pointerInput);
            }
        }
    }
}
