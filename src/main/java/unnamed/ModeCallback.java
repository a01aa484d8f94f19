/*
 * Single-argument callback whose behavior is chosen by a mode byte fixed at construction. Mode 0
 * asks the owner view's parent to send an accessibility event on behalf of that view and returns
 * the parent's boolean answer. Any other mode takes an observed scope and, while that scope is
 * still in its active set, reruns its reads under the owner's snapshot observer with the owner's
 * layout callback and a new update task.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;

public final class ModeCallback implements Function1 {
    public final byte mode;
    public final ViewNodeOwner owner;

    public ModeCallback(ViewNodeOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        ViewNodeOwner owner = this.owner;
        switch (b) {
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) obj;
                View view = owner.ownerView;
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
            default: {
                ObservedScope scope = (ObservedScope) obj;
                // Scopes that have left their active set are skipped, and Unit is still returned.
                if (scope.activeSet.contains(scope)) {
                    SnapshotObserver snapshotObserver = owner.ownerView.getSnapshotObserver();
                    ModeCallback layoutCallback = owner.layoutCallback;
                    PagerStateUpdateTask task = new PagerStateUpdateTask(scope, owner, (byte) 15);
                    snapshotObserver.observer.observeReads(scope, layoutCallback, task);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
