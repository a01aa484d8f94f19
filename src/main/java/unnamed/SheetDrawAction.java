/*
 * Drawing and state callbacks for a bottom sheet, chosen by kind and sharing one ShadowDensity.
 * Kind 0 stores the measured size, and kind 1 draws the sheet background and shadow, or only runs
 * the content action when hidden. Kind 2 draws a shadow and the handle path, and kind 3 draws a
 * shadow with blurRadius. Any other kind adds a Float delta to alphaState and may expand the
 * sheet.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

public final class SheetDrawAction implements Function1 {
    public final byte kind;
    public final ShadowDensity sheet;

    public SheetDrawAction(ShadowDensity bottomSheetDrawState, byte id) {
        super();
        this.kind = id;
        this.sheet = bottomSheetDrawState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                SizeValue sizeValue = (SizeValue) arg;
                long j = sizeValue.packedSize;
                // sizeState is what the default case later reads as the sheet's height.
                sheet.sizeState.setValue(sizeValue);
                return Unit.INSTANCE;

            case 1:
                ActionCallback contentDrawScope = (ActionCallback) arg;
                ActionCallback contentDrawScope2 = contentDrawScope;
                Unit unit = Unit.INSTANCE;
                ShadowDensity bottomSheetDrawState = this.sheet;
                SheetState value = bottomSheetDrawState.getVisibility();
                unnamed.FloatProperty2 animatable = bottomSheetDrawState.alphaState;
                ShadowStyle bottomSheetDrawOption = bottomSheetDrawState.sizeHolder;
                if (value == SheetState.Hidden) {
                    contentDrawScope2.onAction();
                } else {
                    CanvasHelper.toCanvas(contentDrawScope2.getSize().getCanvas()).drawColor(ColorUtils2.toColor(bottomSheetDrawOption.color));
                    // The low 32 bits of packedSize, read as float bits, give the drawing height.
                    float height = Float.intBitsToFloat((int) (contentDrawScope2.packedSize() & 4294967295L));
                    ShadowDensity.drawShadow(bottomSheetDrawState, contentDrawScope2, animatable.getFloatValue(), FloatUtils.lerp(0.0f, height - animatable.getFloatValue(), 1, contentDrawScope2.packedSize()), bottomSheetDrawOption.sheetShadow, 2);
                }
                return unit;

            case 2:
                DrawSurface drawScope = (DrawSurface) arg;
                ShadowDensity.drawShadow(this.sheet, drawScope, 0.0f, 0L, this.sheet.sizeHolder.offset, 14);
                // The high 32 bits of the center offset give its x; the handle starts half its
                // width left of that and 4 dp from the top.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getCenterOffset() >> 32));

                ShadowStyle style = this.sheet.sizeHolder;
                long handleSize = style.handleSize;
                float dpToPx = drawScope.dpToPx(4.0f);
                float dpToPx2 = intBitsToFloat - (drawScope.dpToPx(SizeUtils.toDp(handleSize)) / 2.0f);
                PathSource outline = style.path.createPath(drawScope.packedDpToPx(handleSize), drawScope.getLayoutDirection(), drawScope);
                ((DrawTransform) drawScope.getSize().transform).moveTo(dpToPx2, dpToPx);
                // The transform is moved back by the same amount whether painting succeeds or
                // throws, so later drawing is not shifted.
                try {
                    PathPainter.paint(drawScope, outline, style.pathPaint, null, 60);
                    ((DrawTransform) drawScope.getSize().transform).moveTo(-dpToPx2, -dpToPx);
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    ((DrawTransform) drawScope.getSize().transform).moveTo(-dpToPx2, -dpToPx);
                    throw error;
                }

            case 3:
                DrawSurface drawScope2 = (DrawSurface) arg;
                ShadowDensity.drawShadow(this.sheet, drawScope2, 0.0f, 0L, this.sheet.sizeHolder.blurRadius, 14);
                return Unit.INSTANCE;

            default:
                float floatValue = ((Float) arg).floatValue();
                unnamed.FloatProperty2 animatable2 = this.sheet.alphaState;
                // The candidate value is the delta plus the current alphaState value. f3 is the
                // stored height minus the height from sheet.getIntSize(), each taken from the low
                // 32 bits as an int.
                float f = floatValue + animatable2.getFloatValue();
                float floatValue2 = animatable2.getFloatValue();

                ShadowDensity state = this.sheet;
                unnamed.AnimatedValue2 animationState = state.sizeState;
                float f3 = ((int) (((SizeValue) animationState.getValue()).packedSize & 4294967295L)) - ((float) ((int) (this.sheet.getIntSize() & 4294967295L)));
                // With f3 at or below zero the value is clamped to [f3, 0]; otherwise it is only
                // capped at 0. Heights 800 and 1000 give f3 of -200, so a delta of -300 from 0
                // ends at -200.
                if (f3 <= 0.0f) {
                    f = EditorUtils.coerceInFloat(f, f3, 0.0f);
                } else if (f > 0.0f) {
                    f = 0.0f;
                }
                if (f != floatValue2) {
                    animatable2.setFloatValue(f);
                }

                // A partially expanded sheet becomes Expanded once the value reaches minus half
                // the stored height; in the example, 200 is short of 400, so it stays.
                if (this.sheet.getVisibility() == SheetState.PartiallyExpanded) {
                    final float halfExpandedRatio = ((int) (((SizeValue) animationState.getValue()).packedSize & 4294967295L)) * 0.5f;
                    if (!(halfExpandedRatio <= 0.0f)) {
                        if (-animatable2.getFloatValue() >= halfExpandedRatio && this.sheet.getVisibility() == SheetState.PartiallyExpanded) {
                            state.visibilityState.setValue(SheetState.Expanded);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
