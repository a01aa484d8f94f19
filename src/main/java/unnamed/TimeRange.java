package unnamed;

public interface TimeRange {
    FloatTransform slice(long j);

    FactoryPair getPair();

    Object getValue();

    Object valueAt(long j);

    boolean isEmpty();

    long end();

    /**
     * True from end() onward, end included.
     */
    default boolean hasReached(long j) {
        return j >= end();
    }
}
