/*
 * A drag state holding the latest drag event and a direction number, with value equality over
 * both.
 */
package unnamed;

public final class InProgressEvent extends DragState {

    public final DragEvent2 latestEvent;

    public final int direction;

    public InProgressEvent(DragEvent2 dragEvent, int direction) {
        super();
        this.latestEvent = dragEvent;
        this.direction = direction;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class, so an object of any other class, other DragState types
            // included, is never equal.
            if (obj != null && InProgressEvent.class == obj.getClass()) {
                InProgressEvent inProgressEvent = (InProgressEvent) obj;
                if (this.direction != inProgressEvent.direction || !ObjectUtils2.areEqual(this.latestEvent, inProgressEvent.latestEvent)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses direction times 31 plus the event's hash; direction 2, for example, adds 62.
        return this.latestEvent.hashCode() + (this.direction * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("InProgress(latestEvent=");
        sb2.append(this.latestEvent);
        sb2.append(", direction=");
        return HashCombiner.appendIntAndChar(sb2, this.direction, ')');
    }
}
