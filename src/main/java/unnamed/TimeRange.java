/*
 * Values over time; hasReached reports true once time is at or past end().
 */
package unnamed;

public interface TimeRange {
    FloatTransform slice(long time);

    FactoryPair getPair();

    Object getValue();

    Object valueAt(long time);

    boolean isEmpty();

    long end();

    default boolean hasReached(long time) {
        return time >= end();
    }
}
