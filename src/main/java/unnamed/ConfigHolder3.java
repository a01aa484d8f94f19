/*
 * Immutable holder for one ComposableLambda given at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ConfigHolder3 {
    public final ComposableLambda config;

    public ConfigHolder3(ComposableLambda config) {
        this.config = config;
    }
}
