/*
 * Pairs a fixed value with the Timeline its source had at construction. The value never changes,
 * while metadata is a public mutable field that can be reassigned later, and the getters return
 * whatever the fields hold at the time.
 */
package unnamed;

public final class ValueHolder implements TimelineEntry {
    public final Object value;

    public Timeline metadata;
    public ValueHolder(Object obj, TimelineSource timelineSource) {
        this.value = obj;
        this.metadata = timelineSource.timeline;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Timeline getMetadata() {
        return this.metadata;
    }
}
