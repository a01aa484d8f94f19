/*
 * Intrinsic measurable that can also resolve a value with a density converter.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public interface ModifierElement extends IntrinsicMeasurable {
    public Object resolve(DensityConverter converter, Object value);
}
