package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The brightness tool's slider mapping (cases 16 to 18 of MappingFunction): 16 for the
 * brightening mode, 17 for the darkening one, 18 the default set at start.
 */
public final class BrightnessMapping implements Function1 {
    public final byte caseIndex;

    public BrightnessMapping(byte _byte) {
        this.caseIndex = _byte;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 16:
                float it12 = ((Float) value).floatValue();
                // value / 100 * 25 * 0.03, so 40 gives 0.3 and 100 gives 0.75. Case 17 flips the
                // sign, and case 18 repeats this one.
                float value2 = (it12 - 0) / 100.0f;
                return value2 * 25 * 0.03f;
            case 17:
                float it13 = ((Float) value).floatValue();
                float value3 = (it13 - 0) / 100.0f;
                return value3 * 25 * -0.03f;
            default:
                float it14 = ((Float) value).floatValue();
                float value4 = (it14 - 0) / 100.0f;
                return value4 * 25 * 0.03f;
        }
    }
}
