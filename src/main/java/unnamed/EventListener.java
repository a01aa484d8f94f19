/*
 * Intrinsic-measurable element that also receives LayoutNodeState events through onEvent.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public interface EventListener extends IntrinsicMeasurable {
    void onEvent(LayoutNodeState layoutNodeState);
}
