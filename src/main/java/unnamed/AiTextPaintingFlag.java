package unnamed;

import kotlin.jvm.functions.Function0;
import com.tencent.mmkv.MMKV;

/** FeatureFlags2.flagW: whether AI text painting is offered (always on Google; else the stored AI_TEXT_PAINTING_SWITCH). Moved out of the flag factory (ProviderFactory2.2 kind 24). */
public final class AiTextPaintingFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        boolean v2 = true;
        // When isFlagN is set the result is always true. Otherwise the stored switch
        // decides, defaulting to the inverse of flagK.
        if (!FeatureFlags2.isFlagN()) {
            boolean defaultVal = !((Boolean) FeatureFlags2.flagK.getValue()).booleanValue();
            v2 = MMKV.mmkvWithID("app").getBoolean("AI_TEXT_PAINTING_SWITCH", defaultVal);
        }
        unit = v2;
        return unit;
    }
}
