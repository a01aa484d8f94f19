/*
 * Copies six fields of an AdRequestHandler3 by casting each to Long. If any of them holds a
 * non-null value that is not a Long, the constructor throws ClassCastException.
 */
package unnamed;

public final class MetricsSnapshot {
    public final Long minTime;
    public final Long maxTime;
    public final Long avgTime;
    public final Long count;
    public final Long total;
    public final Long last;

    public MetricsSnapshot(AdRequestHandler3 source) {
        minTime = (Long) source.request;
        maxTime = (Long) source.loadLatch;
        avgTime = (Long) source.lock;
        count = (Long) source.service;
        total = (Long) source.context;
        last = (Long) source.databaseName;
    }
}
