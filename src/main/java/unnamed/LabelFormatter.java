/*
 * Single-method interface that produces a label string during composition from the current
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface LabelFormatter {
    String formatLabel(Composer composer);
}
