package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * A named item's name as the code gives it, a string resource id or a text (TimedCollection
 * keeps one, PresetItem and ArtEffectScene make them). resolve gives its text in
 * a composition (EditorPanels' group labels read it so).
 */
public final class GroupRef {
    public final Object value;

    public GroupRef(Object value) {
        this.value = value;
    }

    public final String resolve(Composer composer) {
        return value instanceof Integer
                ? StringResources_androidKt.stringResource((Integer) value, composer, 0)
                : String.valueOf(value);
    }
}
