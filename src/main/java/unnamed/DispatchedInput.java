/*
 * Base for an input that is withdrawn through an InputDispatcher. When this input is the queue's
 * current one in direction -1, cancel clears the dispatcher's navigation queue. It then marks the
 * found callback idle or runs the back-press fallback, and publishes the idle state.
 */
package unnamed;

public abstract class DispatchedInput {
    public InputDispatcher cancel;
    public boolean attached;

    public final void cancel() {
        InputDispatcher dispatcher = cancel;
        if (dispatcher != null) {
            // An input that is not yet attached is attached first, before the queue is inspected.
            if (!attached) {
                dispatcher.attachInput(this, null);
            }
            NavigationEventQueue queue = dispatcher.queue;
            CallbackAdapter3 handler = dispatcher.callbackAdapter;
            if (equals(queue.currentInput) && -1 == queue.currentDirection) {
                ActiveChangeTracker controller = queue.activeCallback;
                if (controller == null) {
                    controller = queue.findCallback(-1);
                }
                // Queue state is cleared before any callback runs, so the callback sees no current
                // input.
                queue.activeCallback = null;
                queue.currentDirection = 0;
                queue.currentInput = null;
                NavigationState idle = NavigationState.IDLE;
                // When no callback is found, the back-press target's fallback action runs instead.
                if (controller == null) {
                    ((BackPressHandler) handler.target).fallbackAction.run();
                } else {
                    controller.state = idle;
                    controller.update();
                }
                queue.stateHolder.update(null, idle);
            }
            attached = false;
            return;
        }
        // Reached only when no dispatcher is set.
        LogUtils.fail("This input is not added to any dispatcher.");
    }

    public void onAttachChanged(boolean attached) {
    }
}
