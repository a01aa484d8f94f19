package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The screen the focus engine draws for: its density and layout direction, set by FocusFragment
 * when a binding is attached.
 */
public final class RenderEnvironment {
    public DensityDelegate6 density = new DensityDelegate6(1.0F, 1.0F);
    public LayoutDirection direction = LayoutDirection.Ltr;
}
