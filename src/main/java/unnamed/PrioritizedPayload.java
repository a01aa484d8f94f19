package unnamed;

/**
 * Data object for storing a payload along with an associated priority.
 */
public final class PrioritizedPayload
{
    /**
     * The payload of the event. Never null.
     */
    public final Object payload;

    /**
     * The priority hint to give to the scheduler.
     */
    public final TaskPriority priority;


    /**
     * Creates a new prioritized event.
     *
     * @param payload
     *     The event payload; must not be null.
     * @param priority
     *     The priority hint for the scheduler.
     */
    public PrioritizedPayload(Object payload, TaskPriority priority) {
        // Assertions.fail returns; throw null then raises a NullPointerException, so no instance
        // ever holds a null payload.
        if (payload == null) {
            Assertions.fail("Null payload");
            throw null;
        }
        this.payload = payload;
        // Priority is not checked here, yet equals and hashCode call methods on it, so callers
        // must pass a non-null value.
        this.priority = priority;
    }

    /**
     * Creates a new event with the default priority.
     *
     * @param payload
     *     The event payload.
     */
    public static PrioritizedPayload ofPayload(Object payload) {
        return new PrioritizedPayload(payload, TaskPriority.DEFAULT);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof PrioritizedPayload) {
                PrioritizedPayload that = (PrioritizedPayload) o;
                return this.payload.equals(that.payload) && this.priority.equals(that.priority);
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h *= 1000003;
        h ^= this.payload.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        h *= -721379959;
        return h;
    }

    @Override
    public final String toString() {
        // Prints as Event; code, productData and eventContext are always shown as null, and only
        // payload and priority vary.
        return "Event{" + "code=" + null + ", " + "payload=" + payload + ", " + "priority=" + priority + ", " + "productData=" + null + ", " + "eventContext=" + null + "}";
    }
}
