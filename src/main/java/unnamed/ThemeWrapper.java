package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The theme the tool panels and sheets put around their content, as the Java composables call it
 * (wrap(content, composer, 6)): material3's MaterialTheme with its defaults, as the app's own colour
 * scheme and type are not in the tree.
 */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void wrap(Function2 content, Composer composer, int changed) {
        // content is MaterialTheme's fourth parameter: its change bits move from slot 0 to slot 3;
        // the scheme, shapes and type are defaulted (mask 7).
        MaterialThemeKt.MaterialTheme(null, null, null, content, composer, (changed & 0xe) << 9, 7);
    }
}
