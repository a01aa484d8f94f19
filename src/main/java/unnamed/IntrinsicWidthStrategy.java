/*
 * Declares minimum and maximum width queries that each return an int for a DensityConverter
 * receiver, each in one form without and one form with a LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicWidthStrategy {
    public abstract int minWidth(DensityConverter receiver);
    public abstract int minWidthWithDirection(DensityConverter receiver, LayoutDirection value);
    public abstract int maxWidth(DensityConverter receiver);
    public abstract int maxWidthWithDirection(DensityConverter receiver, LayoutDirection value);
}
