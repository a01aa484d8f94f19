/*
 * Maps two long values to one long for a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LongTransform {
    long transform(long nodePoolCap, long transform, LayoutDirection i);
}
