/*
 * Marker interface that adds no members to IntrinsicMeasurable.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public interface ContentFilter extends IntrinsicMeasurable {
}
