package unnamed;

import androidx.core.graphics.ColorUtils;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function6;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A colour stack's render parameters (ClickListeners.events combines its four rendered levels and
 * its applied colour through this): level, gamma and saturation with the colour's ARGB, a custom
 * colour taking the hue level as its hue, and whether the colour is a locked (paid) one.
 */
public final class StrokeMaskLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public float rectLeft;
    public float rectTop;
    public float rectRight;
    public float rectBottom;
    public AbstractMatcher tool;
    public final float canvasWidth;
    public final float canvasHeight;
    public final ColorAdjustState source;

    public StrokeMaskLambda(float canvasWidth, float canvasHeight, ColorAdjustState source,
                            Continuation continuation) {
        super(6, continuation);
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        StrokeMaskLambda continuationImpl = new StrokeMaskLambda(
                this.canvasWidth,
                this.canvasHeight,
                this.source,
                (Continuation) obj6
        );
        continuationImpl.rectLeft = ((Number) obj).floatValue();
        continuationImpl.rectTop = ((Number) obj2).floatValue();
        continuationImpl.rectRight = ((Number) obj3).floatValue();
        continuationImpl.rectBottom = ((Number) obj4).floatValue();
        continuationImpl.tool = (AbstractMatcher) obj5;
        return continuationImpl.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float f = this.rectLeft;
        float f2 = this.rectTop;
        float f3 = this.rectRight;
        float f4 = this.rectBottom;
        AbstractMatcher customColorBox = this.tool;
        ResultKt.throwOnFailure(obj);
        boolean z = false;
        if (customColorBox instanceof CustomColorBox) {
            CustomColorBox bVar = (CustomColorBox) customColorBox;
            int i = PackedColor.unset;
            float f5 = this.canvasWidth;
            float f7 = this.canvasHeight;
            // The colour of that hue, saturation and lightness.
            bVar.colorValue = ColorUtils2.color(ColorUtils.HSLToColor(new float[]{f4, f5, f7}) & 0xffffffffL);
        } else if (customColorBox instanceof PaletteColor) {
            // PresetColorBox.enabled: the palette colour's lock.
            z = ((PaletteColor) customColorBox).isLocked;
        } else {
            // No colour applied (none, a reset, or nothing yet): the parameters of no colouring.
            return new RenderParams();
        }
        int i2 = 0;
        Object c2 = customColorBox.createDelegate();
        if (c2 != null) {
            i2 = ColorUtils2.toArgb(PackedColor.unbox(c2));
        }
        // A new RenderParams each time.
        RenderParams renderParams = new RenderParams();
        renderParams.setMode(f);
        renderParams.setIntensity(f2);
        renderParams.setSoftness(f3);
        renderParams.setColor(i2);
        renderParams.setRequiresVip(z);
        return renderParams;
    }
}
