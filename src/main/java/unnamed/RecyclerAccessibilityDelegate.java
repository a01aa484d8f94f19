/*
 * Accessibility delegate for a RecyclerView that first runs the base handling and then forwards
 * events, node info and actions to the view's layout manager. The layout manager is skipped
 * whenever recyclerView.R() is true or no layout manager is set. It also holds an ItemDelegate
 * bound to itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final RecyclerView recyclerView;
    public ItemDelegate itemDelegate;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        ItemDelegate existing = this.itemDelegate;
        if (existing != null) {
            this.itemDelegate = existing;
        } else {
            this.itemDelegate = new ItemDelegate(this);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Only events whose host is a RecyclerView reach the layout manager.
        if ((host instanceof RecyclerView) && !this.recyclerView.R()) {
            RecyclerView recyclerView = (RecyclerView) host;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoHolder info) {
        // Node info goes to originalDelegate with the unwrapped platform node, while the layout
        // manager receives the NodeInfoHolder itself.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        if (!this.recyclerView.R() && this.recyclerView.getLayoutManager() != null) {
            this.recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfo(info);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // An action handled by the base wins; the layout manager is tried only when the base
        // returns false.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (this.recyclerView.R() || this.recyclerView.getLayoutManager() == null) {
            return false;
        }
        return this.recyclerView.getLayoutManager().performAccessibilityAction(action, args);
    }
}
