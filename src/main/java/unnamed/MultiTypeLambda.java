/*
 * A Function3 that switches on kind to act as one of three Compose lambdas, all driven by the same
 * long value. Kind 0 renders a Placeholder whose modifier carries a ChessBoardElement and a
 * remembered gradient brush background. Kind 1 shows the guide_skip string as text. Every other
 * kind measures a child into a 9:16 box, capped by a size packed into value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import com.zalnero.removal.R;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class MultiTypeLambda implements Function3 {
    /**
     * Meaning depends on kind: a color for kind 0, and the fifth argument to text for kind 1. For
     * layout it is a packed size, with max width in the high 32 bits and max height in the low 32,
     * so (720L << 32) | 1280 caps the box at 720 by 1280.
     */
    public final long value;
    public final byte kind;

    public MultiTypeLambda(long value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        // Only 0 and 1 are matched; every other kind value takes the layout branch.
        switch (this.kind) {
            case 0: {
                SliderState sliderState = (SliderState) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;
                sliderState.getClass();
                // Rendering is forced unless the bits under mask 0x11 equal exactly 16.
                // shouldRender also receives bit 0, and when it declines, skipToGroupEnd skips the
                // group; kind 1 repeats this test.
                boolean shouldRender = (changedFlags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRender(changedFlags & 1, shouldRender)) {
                    long value = this.value;
                    // The remembered brush is keyed on the color copy. It is rebuilt only when
                    // that color changed or the slot still holds the Composer empty sentinel, and
                    // it is then stored back with updateRememberedValue.
                    boolean changed = composerImpl.changed(PackedColor.copyColor(value, 1.0F, 0.0F, 0.0F, 0.0F, 14));
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        Object[] colors = new PackedColor[2];
                        colors[0] = PackedColor.box(PackedColor.Transparent);
                        // The gradient runs from Transparent to the same copyColor result used as
                        // the key, so the brush and the key stay in step.
                        colors[1] = PackedColor.box(PackedColor.copyColor(value, 1.0F, 0.0F, 0.0F, 0.0F, 14));
                        remembered = GradientBrushes.create(14, 0.0F, CollectionUtils.listOfArray(colors));
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Brush brush = (Brush) remembered;
                    Modifier modifier = ModifierUtils.drawWithHandler(SizeModifiers.fillFraction(SizeModifiers.fixedSize(SizeModifiers.fillFraction(Modifier.Companion, 1.0F), 32.0F), 1.0F), new DrawHandler((byte) 4));
                    GenericShape shape = ShapeKt.RectangleShape;
                    // Two fixed colors feed the ChessBoardElement, which is added to the modifier
                    // before the brush background, both using RectangleShape.
                    long startColor = Settings.colorFromLong(4293256677L);
                    long endColor = Settings.colorFromLong(4289243304L);
                    modifier.getClass();
                    shape.getClass();
                    TextEditComposables.Placeholder(composerImpl, BackgroundKt.background(modifier.then(new ChessBoardElement(startColor, endColor, shape)), brush, shape, 4));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                GuideScope guideScope = (GuideScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;
                guideScope.getClass();
                boolean shouldRender = (changedFlags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRender(changedFlags & 1, shouldRender)) {
                    String text = ProgressViewKt.getString2(composerImpl, R.string.guide_skip);
                    FontFamily fontFamily = FontFamily.DEFAULT;
                    TextComposables.text(text, null, 0L, null, this.value, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0,
                            262062);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UnchainedTransformation measureScope = (UnchainedTransformation) p1;
                MeasurableNode measurable = (MeasurableNode) p2;
                Constraints constraints = (Constraints) p3;
                measureScope.getClass();
                measurable.getClass();
                long packed = constraints.packed;
                EmptyMap2 alignmentLines = EmptyMap2.INSTANCE;
                LayoutResult result;
                // Both axes must be bounded for the aspect fit. Otherwise the child is measured
                // with the incoming constraints unchanged and placed through PlaceAction.
                if (Constraints.hasBoundedWidth(packed) && Constraints.hasBoundedHeight(packed)) {
                    BoxedInt width = new BoxedInt();
                    BoxedInt height = new BoxedInt();
                    // Fit a 9:16 box into the incoming constraints
                    if ((float) Constraints.maxWidth(packed) / Constraints.maxHeight(packed) > 0.5625F) {
                        // For example, max 2000 by 1000 has ratio 2, above 0.5625, giving height
                        // 1000 and width 562. Max 1080 by 1920 has ratio exactly 0.5625, giving
                        // width 1080 and height 1920.
                        height.element = Constraints.maxHeight(packed);
                        width.element = (int) (height.element * 0.5625F);
                    } else {
                        width.element = Constraints.maxWidth(packed);
                        height.element = (int) (width.element / 0.5625F);
                    }
                    // Clamp to the packed maximum size held in value
                    int maxWidth = (int) (this.value >> 32);
                    width.element = width.element > maxWidth ? maxWidth : width.element;
                    int maxHeight = (int) (0xffffffffL & this.value);
                    height.element = height.element > maxHeight ? maxHeight : height.element;
                    float widthF = width.element;
                    float heightF = height.element;
                    // Clamping one axis can break the ratio, so the box is fitted to 9:16 again by
                    // shrinking the longer side. For example, 1080 by 1920 capped at 720 by 2000
                    // becomes 720 by 1920, and then height 720 / 0.5625 = 1280.
                    if (widthF / heightF > 0.5625F) {
                        width.element = (int) (heightF * 0.5625F);
                    } else {
                        height.element = (int) (widthF / 0.5625F);
                    }
                    int fixedWidth = width.element;
                    int fixedHeight = height.element;
                    // Negative sizes, which a negative cap packed into value would produce, go to
                    // throwIllegalArgument.
                    if (fixedWidth < 0 || fixedHeight < 0) {
                        InternalErrors.throwIllegalArgument("width and height must be >= 0");
                    }
                    // The child is measured with exact constraints at the fitted size, but its
                    // reported size is what is kept. The layout's own size is then coerced into
                    // the incoming constraints.
                    MeasuredItem measured = measurable.measure(ConstraintsUtil.create(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
                    width.element = measured.width;
                    height.element = measured.height;
                    int layoutWidth = ConstraintsUtil.constrainWidth(width.element, packed);
                    int layoutHeight = ConstraintsUtil.constrainHeight(height.element, packed);
                    result = measureScope.layout(layoutWidth, layoutHeight, alignmentLines, new LayoutDrawAction(width, height, layoutWidth, layoutHeight, measureScope, measured));
                } else {
                    MeasuredItem measured = measurable.measure(packed);
                    result = measureScope.layout(measured.width, measured.height, alignmentLines, new PlaceAction(measured, (byte) 24));
                }
                return result;
            }
        }
    }
}
