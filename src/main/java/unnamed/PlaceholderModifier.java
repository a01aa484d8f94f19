/*
 * A Factory3 whose rememberValue null-checks the modifier, opens and closes an empty replace
 * group, and always returns the single ImmutableState created with this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class PlaceholderModifier extends Factory3 {
    public final ImmutableState placeholder = new ImmutableState();

    @Override // unnamed.Factory3
    public final AnimatedValue2 rememberValue(Modifier modifier, Composer composer, int i) {
        // getClass() rejects a null modifier with NullPointerException.
        modifier.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1730854585);
        composerImpl.endReplaceGroup();
        return this.placeholder;
    }
}
