package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The one-key panel's layout (OneKeyBeautifyPanel makes it by popupMode): overlay or inline, and
 * the modifiers of its parts. Exists nowhere; ContentLambda23 kind 12 reads the same holder as
 * FilterStyleState (intensityModifier, resetModifier). The order of the four modifiers is a reading
 * of the two constructor calls: the root (full height or full width), the style list (100 high
 * inline), the 44-high slider row, the reset row.
 */
public final class PanelLayout {
    public final boolean overlay;
    public final Modifier rootModifier;
    public final Modifier contentModifier;
    public final Modifier intensityModifier;
    public final Modifier resetModifier;

    public PanelLayout(boolean overlay, Modifier rootModifier, Modifier contentModifier, Modifier intensityModifier, Modifier resetModifier) {
        this.overlay = overlay;
        this.rootModifier = rootModifier;
        this.contentModifier = contentModifier;
        this.intensityModifier = intensityModifier;
        this.resetModifier = resetModifier;
    }
}
