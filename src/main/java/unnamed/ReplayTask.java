/*
 * Holds an index and two objects whose types depend on the constructor used: a TrackedValue pair
 * for invoke, or a ConfigSnapshot and EventRecord for execute. Calling the method that doesn't
 * match the constructor throws ClassCastException.
 */
package unnamed;

public final class ReplayTask implements WindowInsetsListener, Dispatcher {
    public final int index;
    public final Object first;
    public final Object second;

    public ReplayTask(int i, TrackedValue firstValue, TrackedValue secondValue) {
        this.index = i;
        this.first = firstValue;
        this.second = secondValue;
    }

    public ReplayTask(ConfigSnapshot configSnapshot, EventRecord eventRecord, int i) {
        this.first = configSnapshot;
        this.second = eventRecord;
        this.index = i;
    }

    @Override // unnamed.Dispatcher
    public Object execute() {
        // Schedules the upload job with the index advanced by one, e.g. 2 becomes 3, and always
        // returns null.
        ConfigSnapshot configSnapshot = (ConfigSnapshot) this.first;
        ((AppServices) configSnapshot.services).scheduleUploadJob((EventRecord) this.second, this.index + 1, false);
        return null;
    }

    @Override // unnamed.WindowInsetsListener
    public void invoke(Object obj) {
        TrackedValue firstValue = (TrackedValue) this.first;
        TrackedValue secondValue = (TrackedValue) this.second;
        ValueObserver observer = (ValueObserver) obj;
        // Calling getClass throws NullPointerException on a null observer before any use.
        observer.getClass();
        observer.onValueChanged(this.index, firstValue, secondValue);
    }
}
