/*
 * Base for a callback that a NavigationEventDispatcher holds through its registrations and
 * CallbackRegistry; it carries enabled and attached flags, an event state and two item lists, and
 * subclasses fill in the empty hooks and update. detach takes it out of both the dispatcher and
 * the registry. setEnabled asks the registry to refresh when the flag changes.
 */
package unnamed;

import java.util.List;

public abstract class ActiveChangeTracker {
    public NavigationEventDispatcher owner;
    public NavigationEntry host;
    public List items;
    public List visibleItems;
    public EventState state;
    public boolean enabled;
    public boolean attached;

    public ActiveChangeTracker(NavigationEntry nodeCoordinator, boolean enabled) {
        // Fails at once on a null host, through getClass.
        nodeCoordinator.getClass();
        this.host = nodeCoordinator;
        this.items = EmptyList2.INSTANCE;
        this.visibleItems = EmptyList2.INSTANCE;
        this.state = IdleEventState.INSTANCE;
        this.enabled = enabled;
        this.attached = false;
    }

    public void onAttach() {
    }

    public void onChange(DragEvent2 event) {
    }

    public void onEvent(DragEvent2 event) {
        event.getClass();
    }

    public void onDetach() {
    }

    public final void detach() {
        NavigationEventDispatcher dispatcher = this.owner;
        // Does nothing unless a dispatcher owns this callback and its unregister call reports a
        // removal.
        if (dispatcher != null && dispatcher.registrations.unregister(this)) {
            CallbackRegistry registry = dispatcher.registry;
            // Applies only when this is the registry's active callback. Direction -1 resets state
            // to idle and calls onAttach, and 1 does the same with onDetach. Any other value only
            // clears the three active fields below.
            if (equals(registry.activeCallback)) {
                int direction = registry.activeDirection;
                IdleEventState idle = IdleEventState.INSTANCE;
                if (direction != -1) {
                    if (direction == 1) {
                        this.state = idle;
                        onDetach();
                    }
                } else {
                    this.state = idle;
                    onAttach();
                }
                registry.activeCallback = null;
                registry.activeDirection = 0;
                registry.activeEvent = null;
            }
            registry.callbacks.remove(this);
            registry.pendingCallbacks.remove(this);
            // owner is cleared before refresh, so later detach or setEnabled calls no longer reach
            // this dispatcher.
            this.owner = null;
            registry.refresh();
        }
    }

    public abstract void update();

    public final void setEnabled(boolean enabled) {
        // Only a real change triggers a refresh, and only while a dispatcher owns this callback.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            NavigationEventDispatcher dispatcher = this.owner;
            if (dispatcher != null) {
                dispatcher.registry.refresh();
            }
        }
    }
}
