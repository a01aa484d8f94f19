/*
 * Turns a StateField into a Binding: convert copies the damping ratio and stiffness and, when a
 * visibility threshold is set, first maps it through a ProviderFactory5 built from the given pair.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ConverterAdapter implements InteractionSource {
    public final StateField stateField;

    public ConverterAdapter(StateField stateField) {
        this.stateField = stateField;
    }

    /**
     * Equality and hash depend only on the wrapped StateField.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return (other instanceof ConverterAdapter adapter) &&
                stateField.equals(adapter.stateField);
    }

    @Override
    public final int hashCode() {
        return stateField.hashCode();
    }

    @Override
    public final BindingResult convert(FactoryPair pair) {
        Function1 convert = new ProviderFactory5(pair, (byte) 2);
        StateField field = stateField;
        Object visThreshold = field.visibilityThreshold;

        // A null threshold skips the conversion and reaches the Binding as null.
        if (visThreshold != null) {
            visThreshold = convert.invoke(visThreshold);
        }

        return new Binding(field.dampingRatio, field.stiffness,
                (FloatTransform) visThreshold);
    }
}
