/*
 * Interface that gives empty defaults for a(long) and onEffect, so implementers override only the
 * callbacks they use.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public interface EffectListener extends NodeElement, IntrinsicMeasurable {
    @Override
    default void a(long value) {
    }

    default void onEffect(Point2 point) {
    }
}
