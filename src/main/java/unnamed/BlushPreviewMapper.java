/*
 * Turns a blush material into a makeup configuration for previews. A single shared
 * function-reference instance is invoked with a BlushMaterial and returns a new MakeupConfig in
 * which only blush is switched on, with its settings taken from the material.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;

public final class BlushPreviewMapper extends FunctionReference implements Function1 {
    /**
     * Arity 1 matches invoke's single argument. The descriptor names a function from a blush
     * material to a MakeupConfig, but invoke builds the result itself rather than calling it.
     */
    public static final BlushPreviewMapper PREVIEW_CONFIG_MAPPER = new BlushPreviewMapper(1, BeautyUtils3.class, "toPreviewMakeupConfig", "toPreviewMakeupConfig(Lcom/ralbenex/bodybeautify/controller/makeup/blush/BlushMaterial;)Lcom/ralbenex/bodybeautify/controller/makeup/MakeupConfig;", 1);

    @Override
    public final Object invoke(Object obj) {
        BlushMaterial m = (BlushMaterial) obj;
        // Fails with NullPointerException on a null material before any config is built.
        m.getClass();
        MakeupConfig makeupConfig = new MakeupConfig(false, false, false, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, false, 0L, false, 0.0f, null, null, 0L, false, null, null, null, null, -1, 15, null);
        // The constructor's values are the starting point. Only the three feature flags and the
        // blush fields are overwritten below, so every other setting keeps its constructor value.
        makeupConfig.setLipstickEnabled(false);
        makeupConfig.setBlushEnabled(true);
        makeupConfig.setFreckleEnabled(false);
        makeupConfig.setBlushIntensity(m.defaultIntensity);
        // The stored color goes through ColorUtils2.toColor, while the other blush fields are
        // copied as they are.
        makeupConfig.setBlushColor(ColorUtils2.toColor(m.color));
        makeupConfig.setBlushVerticalOffsetPercent(m.verticalOffset);
        makeupConfig.setBlushRangeScale(m.range);
        makeupConfig.setBlushSpacingPercent(m.spacing);
        makeupConfig.setBlushAngleDegrees(m.angle);
        return makeupConfig;
    }

    public BlushPreviewMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
