/*
 * Evaluates a yes/no condition over the ColorScheme's value, chosen by kind. Kind 0 asks whether
 * value is below maxValue, and any other kind asks whether value is above zero. For example, value
 * 0 yields false for every non-zero kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ColorScheme;

public final class IntCompareCondition implements Function0 {
    public final ColorScheme state;
    public final byte kind;

    public IntCompareCondition(ColorScheme state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch(this.kind) {
            case 0:
                ColorScheme scheme = this.state;
                result = scheme.value.getIntValue() < scheme.maxValue.getIntValue();
                break;
            default:
                ColorScheme current = this.state;
                boolean positive = true;
                if (current.value.getIntValue() <= 0) {
                    positive = false;
                }

                result = positive;
        }

        return Boolean.valueOf(result);
    }
}
