/*
 * Modifier node exposing a scale fraction, keyed by default under EmptyMarker.SCALE_KEY.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ScalableKey extends ModifierNode {
    float getFraction();

    @Override
    default ContextKey getKey() {
        return EmptyMarker.SCALE_KEY;
    }
}
