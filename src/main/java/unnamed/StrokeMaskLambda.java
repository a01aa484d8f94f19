package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function6;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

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
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.source = source;
        super(6, continuation);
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
            bVar.colorValue = Arrangement2.hslToColor(f4, f5, f7);
        } else {
            if (customColorBox instanceof PresetColorBox) {
                z = ((PresetColorBox) customColorBox).enabled;
            }
        }
        int i2 = 0;
        RenderWorkerPool eoePool = (RenderWorkerPool) ((LazyValue) this.source.context.renderPool).getValue();
        PackedColor c2 = customColorBox.createDelegate();
        if (c2 != null) {
            i2 = ColorUtils2.toArgb(c2.packedValue);
        }
        RenderParams renderParams = eoePool.acquire();
        renderParams.rectLeft = f;
        renderParams.rectTop = f2;
        renderParams.rectRight = f3;
        renderParams.rectBottom = f4;
        renderParams.argb = i2;
        renderParams.enabled = z;
        return renderParams;
    }
}
