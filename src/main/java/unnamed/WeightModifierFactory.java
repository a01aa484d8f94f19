/*
 * Appends a weight element to a Modifier. A weight that is not above zero, NaN included, triggers
 * PreconditionUtils.require with a message. Positive infinity is clamped to Float.MAX_VALUE before
 * the WeightElement is chained with then.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifierFactory implements ModifierFactory {
    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    public final Modifier applyWeight(Modifier modifier2, float weight) {
        if (!(weight > 0.0d)) {
            PreconditionUtils.require("invalid weight; must be greater than zero");
        }
        float weight2 = weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
        WeightElement weightElement = new WeightElement(weight2, true);
        return modifier2.then(weightElement);
    }
}
