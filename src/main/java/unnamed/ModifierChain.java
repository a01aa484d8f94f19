/*
 * Holds a shared CompositionSlot built from a SharedConfig, plus a helper that appends an
 * IndicationModifierElement to a Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierChain {
    public static final CompositionSlot defaultInstance;

    static {
        SharedConfig config = new SharedConfig((byte) 8);
        defaultInstance = new CompositionSlot(config, (byte) 0);
    }

    public static final Modifier withOptional(Modifier modifier2, DataSourceProvider dataSourceProvider, Provider4 provider4) {
        // With no provider4 the same modifier comes back unchanged, so nothing is chained on.
        if (provider4 == null) {
            return modifier2;
        }
        return modifier2.then(new IndicationModifierElement(dataSourceProvider, provider4));
    }
}
