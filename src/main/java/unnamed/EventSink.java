/*
 * A contract for handlers that accept modifier nodes, report a priority and readiness, and process
 * event tokens on layout nodes. isEnabled defaults to true.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface EventSink {
    default boolean isEnabled(ModifierNode2 node) {
        return true;
    }

    boolean accepts(ModifierNode2 node);

    int getPriority();

    void process(LayoutNode node, long time, EventToken token, int pos, boolean insert);

    boolean canHandle(EventToken token, LayoutNode node);

    boolean isReady(LayoutNode node);
}
