/*
 * Passes shown and hidden events on to an optional ReminderSetController. While the delegate field
 * is null, both events do nothing.
 */
package unnamed;

public final class DelegatingLifecycleWrapper extends AdListenerProxy implements StateCallbacks {
    public ReminderSetController delegate;

    @Override
    public final synchronized void onShown() {
        // The field is read once into a local so that the null check and the call see the same
        // reference. Both methods lock this wrapper.
        ReminderSetController reminderSetController = this.delegate;
        if (reminderSetController != null) {
            reminderSetController.onShown();
        }
    }

    @Override
    public final synchronized void onHidden() {
        ReminderSetController reminderSetController = this.delegate;
        if (reminderSetController != null) {
            reminderSetController.onHidden();
        }
    }
}
