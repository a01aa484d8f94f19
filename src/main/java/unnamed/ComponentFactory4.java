/*
 * Singleton indication factory whose create null-checks the interaction source and returns a new
 * CanvasDrawModifier node on each call. equals matches any instance of the class and hashCode
 * comes from the class, so all instances count as one indication.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

/** An indication that draws nothing over the pressed element. */
public final class ComponentFactory4 implements IndicationNodeFactory {
    public static final ComponentFactory4 INSTANCE = new ComponentFactory4();

    @Override
    public final DelegatableNode create(final InteractionSource dataSourceProvider) {
        dataSourceProvider.getClass();
        return new CanvasDrawModifier();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ComponentFactory4;
    }

    @Override
    public final int hashCode() {
        return ComponentFactory4.class.hashCode();
    }
}
