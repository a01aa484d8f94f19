/*
 * Callback computing an integer from an IntrinsicWidthStrategy and a MeasureScope.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public interface ScoreCalculator {
    int calculate(IntrinsicWidthStrategy nodeCoordinator, MeasureScope lookaheadCapablePlaceable);
}
